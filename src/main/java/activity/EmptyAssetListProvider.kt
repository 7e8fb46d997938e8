/*
 * Supplies the accounts currently held in UserSession as a List of AssetBean.
 */
package activity

import app.UserSession
import bean.AssetBean

private object EmptyAssetListProvider : () -> List<AssetBean> {
    
    override fun invoke(): List<AssetBean> = UserSession.accounts
}
