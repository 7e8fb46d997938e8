/*
 * Wraps the ranking rows; the list itself may be null, not just empty.
 */
package bean

data class RankingListBean(
        val list:MutableList<RankingBean>?
)
