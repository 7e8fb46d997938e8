/*
 * Immutable deposit record holding its amounts, fee, currency, voucher, status, timestamps and
 * asset.
 */
package bean

import java.io.Serializable

/**
 * Java serialization of this object also needs AssetInfoBean to be Serializable.
 */
data class DepositBean(
    val assetId: Int,
    val assetInfo: AssetInfoBean,
    val chargeAmount: Double,
    val chargeCurrency: String,
    val chargeDesc: String,
    val chargeFee: Double,
    val chargeVoucher: String,
    val createTime: Long,
    val realAmount: Double,
    val reasons: String,
    val status: Int,
    val updateTime: Long
) : Serializable
