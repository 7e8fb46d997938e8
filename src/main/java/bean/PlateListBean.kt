/*
 * Holds PlateBean entries in a mutable list that starts empty by default.
 */
package bean

data class PlateListBean(
    val list: MutableList<PlateBean> = mutableListOf()
)
