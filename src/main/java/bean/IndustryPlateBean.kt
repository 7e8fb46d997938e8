/*
 * One mutable industry plate quote row; numbers default to zero, text to empty, and the data class
 * supplies copy and equality.
 */
package bean

data class IndustryPlateBean(
    var market: String = "",
    var volume: String  = "",
    var symbol: String  = "",
    var latestPrice: Double = 0.0,
    var amplitude: Double = 0.0,
    var chg: Double = 0.0,
    var securityType: Int = 0,
    var precision: Int = 0,
    var name: String = "",
    var gain: Double = 0.0 //涨幅
)
