/*
 * Holds one position as mutable properties with non-null defaults. It is Serializable so the whole
 * object can be passed along, and Gson reads its property names as JSON keys, except for timeX.
 */
package bean

import java.io.Serializable

import com.google.gson.annotations.SerializedName

class PositionBean : Serializable {
    var market: String = ""
    var symbol: String = ""
    var costPrice: String = ""
    var currency: String = ""
    var greyFlag: Int = 3
    var stockPrice: String = ""
    var name: String = ""
    var profitRate: Double = 0.0
    /**
     * The getter returns ableNum whenever it is positive and falls back to the stored value
     * otherwise. For example, with ableNum 100 and a stored 50 it reads 100, and with ableNum 0 it
     * reads 50.
     */
    var enableNum: Double = 0.0
        get() {
            if (ableNum > 0) {
                return ableNum
            }
            return field
        }
    var id: Int = 0
    var profit: Double = 0.0
    var totalNum: Double = 0.0
    var isIPO: Int = 0
    var isFinance: Int = 0
    var latestPrice: Double = 0.0
        get() = field
    var ableNum: Double = 0.0
    var interestAmount: Double = 0.0
    var marketValue: Double = 0.0
    var createTime: Long = 0L
    var securityType: Int = 0
    var tradeType: Int = 0
    var isMargin: Int = 0
    var splitsRecord: Int = 0
    var unsettledInterest: Double = 0.0
    var instrument: String = ""
    var targetProfit: Double = 0.0
    var targetLoss: Double = 0.0
    var direction: Int = 0
    var isShowData: Boolean = true
    var tradeFinance: Double = 0.0
    var precision = 0
    var restTime = -1L
    var tradeBond: Double = 0.0
    /**
     * Gson reads and writes this property under the JSON key "time", not "timeX".
     */
    @SerializedName(value = "time")
    var timeX: String = ""
}
