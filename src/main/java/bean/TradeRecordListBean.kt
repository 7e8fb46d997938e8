package bean

/**
 * One page of trade records; the list is null when the server sends none.
 */
data class TradeRecordListBean(val list: MutableList<TradeRecordBean>? = null)
