/*
 * Immutable record of account, amount, fee and currency strings plus status and time fields;
 * implements Serializable for Java object serialization.
 */
package bean

import java.io.Serializable

data class DrawBean(
    val chargeAccount: String,
    val chargeAmount: String,
    val chargeBank: String,
    val chargeCurrency: String,
    val chargeFee: String,
    val checkTime: Long,
    val createTime: Long,
    val realAmount: String,
    val reasons: String,
    val status: Int,
    val successTime: Int
):Serializable
