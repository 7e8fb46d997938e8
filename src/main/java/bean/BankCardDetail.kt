/*
 * A plain value holder with seven required fields, where bankArea is the only Int; it is not
 * Serializable.
 */
package bean

data class BankCardDetail(
    val account: String,
    val address: String,
    val bankArea: Int,
    val bankCode: String,
    val bankName: String,
    val cardCode: String,
    val swiftCode: String
)
