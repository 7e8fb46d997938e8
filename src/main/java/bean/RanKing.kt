/*
 * Immutable ranking entry; only matchInfo may be omitted, and it then defaults to null.
 */
package bean

data class RanKing(val matchInfo: Match? = null,//比赛详情
                   val profitRate: Float,
                   val ranking: String,
                   val calcTime: String) {

}
