/*
 * Plain class, not a data class, so equality is by identity; wraps DrawInfoBean entries.
 */
package bean

class DrawListInfoBean (
    val list: List<DrawInfoBean>
)
