/*
 * Groups three optional sections, detail, record and success, each a separate nested class of
 * mutable properties with zero, empty-string or empty-list defaults. The sections are independent,
 * so any one of them may be null while the others are set.
 */
package bean

import java.util.ArrayList

class IPOSubscribeDetailsBean {

    var detail: DetailBean? = null
    var record: RecordBean? = null
    var success: SuccessBean? = null

    class DetailBean {

        var governmentFee: Double = 0.toDouble()
        var status: Int = 0
        var symbol: String = ""
        var market: String = ""
        var name: String = ""
        /**
         * Unlike name and market, currency is nullable even though it starts as an empty string,
         * so readers must handle both cases.
         */
        var currency: String? = ""
        var priceGear: List<PriceGearBean> = ArrayList()
    }

    class RecordBean {

        var subFee: Double = 0.toDouble()
        var tradeFinance: Double = 0.toDouble()
        var tradeAmount: Double = 0.toDouble()
        var tradeAmountTotal: Double = 0.toDouble()
        var tradeCash: Double = 0.toDouble()
        var status: Int = 0
        var isFinance: Int = 0

        var tradeFreeze: Double = 0.toDouble()
        var tradeNum: Double = 0.toDouble()
        var tradeHands: String? = ""
        var tradeTime: String? = ""
        var dealTime: String? = ""
    }

    class SuccessBean {

        var dealHands: String = ""
        var dealNum: Double = 0.toDouble()
        var dealFee: Double = 0.toDouble()
        var paymentAmount: Double = 0.toDouble()
        var refundAmount: Double = 0.toDouble()
        var tradeInterest: Double = 0.toDouble()
        var dealPrice: Double = 0.toDouble()
        /**
         * reason is nullable, like currency, unlike the non-null dealHands.
         */
        var reason: String? = ""
    }
}
