/*
 * Describes a bank where only bankId and bankName are required and every other field defaults to
 * null; it is java.io Serializable.
 */
package bean

import java.io.Serializable

data class Bank(
    val bankIcon: String? = null,
    val bankId: Int,
    val bankName: String,
    val paymentEddaCode: String? = null,
    val paymentFpsCode: String? = null,
    val paymentDesc: String? = null,
    val currency: String? = null,
) : Serializable
