/*
 * A plain class, not a data class, wrapping a nullable mutable list of top entries.
 */
package bean

class MarkTopListBean(
    val list: MutableList<MarkTopBean>? = null
)
