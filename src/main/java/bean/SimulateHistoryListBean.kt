/*
 * Wraps a required list of RanKing entries that has no default value.
 */
package bean

data class SimulateHistoryListBean(

        val list: List<RanKing>
)
