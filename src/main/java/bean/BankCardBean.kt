/*
 * A bank card entry whose six String fields are all required and non-null, and which, unlike
 * BankCardDetail, is Serializable.
 */
package bean

import java.io.Serializable

data class BankCardBean(
    val bankAccount: String,
    val bankAccountHide: String,
    val bankCode: String,
    val bankIcon: String,
    val currency: String,
    val paymentName: String
) : Serializable
