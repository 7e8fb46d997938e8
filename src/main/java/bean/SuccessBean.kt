/*
 * Serializable holder nested in SubscribeRecordBean; both fields have defaults, with refundAmount
 * defaulting to null.
 */
package bean

import java.io.Serializable

data class SuccessBean(var dealNum: Int=0,var refundAmount:String?=null) : Serializable {
}
