package bean

import java.io.Serializable

/**
 * One row of the trade record list: the fields of EntrustBean, plus isSys (1 when the system, not
 * the user, cancelled the order).
 */
class TradeRecordBean : Serializable {
    var orderId = ""
    var market = ""
    var symbol = ""
    var tradePrice = ""
    var dealPrice = ""
    var name = ""
    var currency = ""
    var reason: String? = ""
    var status = 0
    var isSys = 0
    var tradeNum = 0.0
    var dealNum = 0.0
    var restNum = 0.0
    var dealFare = 0.0
    var tradeFare = 0.0
    var tradeTime: Long = 0
    var dealTime: Long = 0
    var direction = 0
    var priceType = 0
    var expireType = 0
    var expireTime: Long = 0
}
