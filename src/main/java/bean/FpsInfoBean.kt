/*
 * Payment details where bank name, code and person are required and the description defaults to
 * empty.
 */
package bean

data class FpsInfoBean(
    val paymentFpsBankName: String,
    val paymentFpsCode: String,
    val paymentFpsPerson: String,
    val paymentDesc: String? = ""
)
