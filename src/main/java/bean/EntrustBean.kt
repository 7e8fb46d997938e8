/*
 * Mutable, Serializable holder of one order's fields, built with no arguments and filled by
 * assignment; most properties start as empty strings or zero.
 */
package bean

import java.io.Serializable

class EntrustBean : Serializable {
    var orderId = ""
    var instrument = ""
    var market = ""
    var symbol = ""
    var tradePrice = ""
    var dealPrice = ""
    var name = ""
    var currency = ""
    /**
     * Only reason is nullable, so readers must handle null here but not in the other strings.
     */
    var reason: String? = ""
    var ableNum = ""
    var status = 0
    var securityType = 0
    var tradeType = 0
    var totalNum: Long = 0
    var dealNum = 0.0
    var dealFare = 0.0
    var tradeTime: Long = 0
    var dealTime: Long = 0
    var amendTime: Long = 0
    var direction = 0
    var isFinance = 0
    var tradeFinance = 0.0
    var tradeFare = 0.0
    var tradeFreeze = 0.0
    var priceType = 0
    var expireType = 0
    var expireTime: Long = 0
    var precision = 0
    var tradeNum = 0.0
    var restNum = 0.0
    var latestPrice = 0.0
    var greyFlag = 3
}
