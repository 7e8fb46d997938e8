/*
 * Pairs a TotalBean with a mutable list of Int values, which starts empty unless one is passed in.
 */
package bean

data class GainDistributeBean(
    val total: TotalBean,
    val list: MutableList<Int> = ArrayList()
)
