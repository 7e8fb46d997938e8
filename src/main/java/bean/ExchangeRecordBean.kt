/*
 * Mutable exchange record whose fields all default to zero or empty, so it can be built without
 * arguments.
 */
package bean

data class ExchangeRecordBean(
    var id: Int = 0,
    var assetId: Int = 0,
    var from: String = "",
    var to: String = "",
    var fromAmount: Double = 0.0,
    var toAmount: Double = 0.0,
    var rate: String = "",
    var fee: Double = 0.0,
    var status: Int = 0,
    var createTime: Long = 0,
)
