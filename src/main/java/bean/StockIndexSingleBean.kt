/*
 * Holds an optional list of quote records with price, volume and market fields per symbol.
 */
package bean

data class StockIndexSingleBean(
    var list: MutableList<ListBean>? = null
) {
    /**
     * Every field is non-null and has no default, so each must be supplied at construction.
     */
    data class ListBean(
        var amount: Double,
        var chg: Double,
        var close: Double,
        var currency: String,
        var gain: Double,
        var high: Double,
        var latestPrice: Double,
        var latestTime: Long,
        var lotSize: Int,
        var low: Double,
        var market: String,
        var name: String,
        var open: Double,
        var precision: Int,
        var securityStatus: Int,
        var securityType: Int,
        var symbol: String,
        var volume: Long
    )
}
