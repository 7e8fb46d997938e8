/*
 * Holds PlateStockBean entries in a nullable list that defaults to empty.
 */
package bean

data class PlateStockListBean(
    val list: MutableList<PlateStockBean>?= mutableListOf()
)
