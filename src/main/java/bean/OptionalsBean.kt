/*
 * Holds one security's identifiers, prices and flags in a mutable data class whose properties all
 * have defaults, allowing construction with no arguments.
 */
package bean

/**
 * Equality and hash code cover every property, so mutating an instance changes both.
 */
data class OptionalsBean(
    var id: Int = 0,
    var market: String = "",
    var securityType: Int = 0,
    var symbol: String = "",
    var isNotice: Int = 0,
    var sort: Int = 0,
    var gain: Double = 0.0,
    var latestPrice: Double=0.0,
    var oldPrice: Double=0.0,
    var biddingPrice: Double=0.0,
    var biddingGain: Double=0.0,
    var biddingAmount: Double=0.0,
    var precision: Int = 0,
    var name: String = "",
    var isWarning: Boolean = false,
    var isSupportFinance: Boolean = false,
    var isSupportShort: Boolean = false,
    var marketStatus: Int = 0,
    var is_duo: Boolean = false,
    var is_di: Boolean = false,
    var is_bh: Boolean = false,
    var is_select: Boolean = false,
)
