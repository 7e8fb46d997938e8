/*
 * Holds trade data for one security in a single Serializable object: quote details, a market bean,
 * stock financing and short-selling figures, and user balances. Each part is a separate nullable
 * property, so any of them may be absent and readers must null-check it. Every nested class
 * implements Serializable so the object graph can be written with Java serialization. That also
 * requires StockDetailsBean.MarketBean to be Serializable whenever market is non-null.
 */
package bean

import java.io.Serializable

class PtTradeBean : Serializable {
    var detail: PtTradeBean.DetailBean? = null
    var market: StockDetailsBean.MarketBean? = null
    var stock: StockBean? = null
    var user: UserBean? = null

    /**
     * Quote fields. Numeric ones start at 0.0 or 0, so an unset value cannot be told apart from a
     * real zero.
     */
    class DetailBean : Serializable {
        var currency: String? = null
        var market: String? = null
        var name: String? = null
        var close: Double = 0.toDouble()
        var gain: Double = 0.toDouble()
        var chg: Double = 0.toDouble()
        var symbol: String? = null
        var high: Double = 0.toDouble()
        var open: Double = 0.toDouble()
        var low: Double = 0.toDouble()
        var precision: Int = 0
        var volume: Double = 0.toDouble()
        var securityType: Int = 0
        var amount: Double = 0.toDouble()
        var biddingChg: Double = 0.toDouble()
        var biddingTime: Long = 0
        var tickSize: Double = 0.toDouble()//最小变动价位
        var lotSize: Double = 0.toDouble()//最小单位
        /**
         * Unlike close, high and low, the latest and bidding prices are strings, so callers must
         * parse them before doing arithmetic.
         */
        var latestPrice: String? = null
        var latestTime: Long = 0
        var biddingPrice: String? = null
        var biddingHigh: Double = 0.toDouble()
        var biddingLow: Double = 0.toDouble()
        var biddingAmount: Double = 0.toDouble()
        var biddingVolume: Double = 0.toDouble()
        var biddingGain: Double = 0.toDouble()
        var isSell: Int = 0
        /**
         * Read-only, so every instance created in code keeps the default 3.
         */
        val greyFlag: Int = 3//默认为3
        /**
         * Declared nullable but starts as an empty string.
         */
        val greyNotice: String?=""
    }

    class StockBean : Serializable {
        var buyLongRate: Double = 0.toDouble()
        var isSupportFinance: Boolean = false
        var isSupportShort: Boolean = false
        var longMultiple: Int = 0
        var shortMultiple: Int = 0
        var shortSellFeeRate: Double = 0.toDouble()
        var shortSellRate: Double = 0.toDouble()
        var shortSellSurplus: Int = 0
    }

    class UserBean : Serializable {
        var ableBalance: Double = 0.toDouble()
            /**
             * The private setter lets other classes read this balance but not assign it; the same
             * holds for ablePower and totalAblePower.
             */
            private set
        var ablePower: Double = 0.toDouble()
            private set
        var ableTradeNum: Double = 0.toDouble()
        var assetType: Int = 0
        var direction: Int = 0
        var maxFinanceAmount: Double = 0.toDouble()
        var rate: Double = 0.toDouble()
        var totalAblePower: Double = 0.toDouble()
            private set
        var tradeType: Int = 0
        /**
         * A count held as a nullable string that starts at "0", not as a number.
         */
        var restNum: String? = "0"
    }
}
