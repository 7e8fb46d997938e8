/*
 * Wraps an optional Detail defaulting to null, while paymentDesc and paymentGuide default to empty
 * text yet still accept null.
 */
package bean

data class BankInfoBean(
    val detail: Detail? = null,
    val paymentDesc: String? = "",
    val paymentGuide: String? = ""
)
