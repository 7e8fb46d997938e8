/*
 * Equality and copy use only symbol; the ask and bid lists start null, not empty.
 */
package bean

data class WDListBean(val symbol: String?) {
    var market: String? = null
    var close = 0.0
    var latestPrice = 0.0
    var securityType: String? = null
    var ask: MutableList<WDBean>? = null
    var bid: MutableList<WDBean>? = null
}
