/*
 * Wraps a mutable list of subscription records, which defaults to a new empty ArrayList.
 */
package bean

data class SubscribeRecordListBean(val list: MutableList<SubscribeRecordBean> = ArrayList()) {
}
