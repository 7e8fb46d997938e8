/*
 * Serializable value with an asset account's id, currency and open number, all required, no
 * defaults.
 */
package bean

import java.io.Serializable

data class AssetInfoBean(
    val assetId: Int,
    val currency: String,
    val openNum:String
): Serializable{

}
