/*
 * Holds one hot-stock entry with its price and gain. Every property is mutable. Market defaults to
 * an empty string, while the other strings default to null.
 */
package bean

data class MarkHotStockBean(
    var id: Int = 0,
    var market: String? = "",
    var securityType: Int = 0,
    var precision: Int = 0,
    var symbol: String? = null,
    var desc: String? = null,
    var create_time: Long = 0L,
    var name: String? = null,
    var title: String? = null,
    var latestPrice: Double = 0.0,
    var gain: Double = 0.0
)
