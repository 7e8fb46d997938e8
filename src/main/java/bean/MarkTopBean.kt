/*
 * Pairs a key, name and gain with an optional nested LeadUpBean, which is null by default.
 */
package bean

data class MarkTopBean(
    val key: String? = null,
    val name: String? = null,
    val gain: Double = 0.0,
    val leadUp: LeadUpBean? = null
)
