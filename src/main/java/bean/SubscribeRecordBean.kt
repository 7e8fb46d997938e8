/*
 * Holds one subscription record as a mutable, serializable data class that can nest an optional
 * SuccessBean.
 */
package bean

import java.io.Serializable

data class SubscribeRecordBean(
    var id: Int = 0,
    var market: String = "",
    var securityType: Int,
    var symbol: String = "",
    var name: String? = null,
    var currency: String = "",
    var tradeNum: Int = 0,
    var tradeAmount: Double = 0.0,
    var createTime: Long = 0,
    var dealTime: Long = 0,
    var publishTime: Long = 0,
    var status:Int = 0,
    var isFinance: Boolean = false,
    var cashFare: Double = 0.0,
    var financeFare: Double = 0.0,
    var tradeLoanAmount: Double = 0.0,
    var success: SuccessBean?=null
) : Serializable
