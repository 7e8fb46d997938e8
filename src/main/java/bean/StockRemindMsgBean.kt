/*
 * Pairs a nullable time string with a nullable list of stock messages.
 */
package bean

data class StockRemindMsgBean(
    var time: String? = null,
    var list: List<StockMsgBean>? = null
)
