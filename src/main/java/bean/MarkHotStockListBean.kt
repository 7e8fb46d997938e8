/*
 * Wraps a nullable mutable list of hot-stock entries, which stays null unless one is supplied.
 */
package bean

data class MarkHotStockListBean(
    val list: MutableList<MarkHotStockBean>? = null
)
