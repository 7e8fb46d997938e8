/*
 * Wraps a nullable list of reminder message beans, which stays null when the list is omitted.
 */
package bean

data class StockRemindMsgListBean(val list: List<StockRemindMsgBean>? = null)
