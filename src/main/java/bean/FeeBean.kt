/*
 * Plain non-data class of three nullable fee strings, each null until set.
 */
package bean

class FeeBean(
    var us: String? = null,
    var max: String? = null,
    var min: String? = null
)
