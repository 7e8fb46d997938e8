/*
 * Holds a mutable list of exchange records; the list has no default and must be passed in.
 */
package bean

data class ExchangeRecordListBean(
    var list: MutableList<ExchangeRecordBean>
)
