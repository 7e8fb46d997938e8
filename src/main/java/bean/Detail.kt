/*
 * Holds a bank's identity and a payment account's details as one immutable value with generated
 * equality and copy.
 */
package bean

/**
 * Only bankId lacks a default; every string field starts empty but may also be null.
 */
data class Detail(
    val bankAddress: String? = "",
    val bankCode: String? = "",
    val bankCountry: String? = "",
    val bankFullName: String? = "",
    val bankIcon: String? = "",
    val bankId: Int,
    val bankName: String? = "",
    val paymentAccount: String? = "",
val paymentAddress: String? = "",
val paymentAttr: String? = "",
val paymentCostBearer: String? = "",
val paymentCountry: String? = "",
val paymentCurrency: String? = "",
val paymentFpsCode: String? = "",
val paymentName: String? = "",
val paymentSwift: String? = ""
)
