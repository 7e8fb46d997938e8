/*
 * Lists AssetBean balances, showing each currency beside its enableBalance formatted to two
 * grouped decimals.
 */
package adapter

import bean.AssetBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galdalix.R
import utils.AppUtils

class AssetAdapter(data: MutableList<AssetBean>) :
    BaseQuickAdapter<AssetBean, BaseViewHolder>(R.layout.item_asset, data) {
    override fun convert(helper: BaseViewHolder, item: AssetBean) {
        helper.setText(R.id.tv_currency, item.currency)
            .setText(R.id.tv_balance, AppUtils.formatTwoDecimalsGrouped(item.enableBalance))
    }
}
