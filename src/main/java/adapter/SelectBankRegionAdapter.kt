/*
 * Binds each CurrencyRegionBean into a row, with a region label chosen by type and an icon loaded
 * from the bean's URL.
 */
package adapter

import android.widget.TextView

import bean.CurrencyRegionBean

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galdalix.R

import utils.AppUtils

class SelectBankRegionAdapter(data: MutableList<CurrencyRegionBean>?) : BaseQuickAdapter<CurrencyRegionBean, BaseViewHolder>(R.layout.item_bank_region, data) {

    override fun convert(holder: BaseViewHolder, item: CurrencyRegionBean) {
        val region = holder.getView<TextView>(R.id.region)
        // type 1 and 2 each have their own string; every other value, such as 0 or 3, shows
        // s_qtdqyhzh.
        region.text = when (item.type) {
            1 -> {
                AppUtils.getStringRes(context,R.string.s_xgyhzh)
            }
            2 -> {
                AppUtils.getStringRes(context,R.string.s_ndyhzh)
            }
            else -> {
                AppUtils.getStringRes(context,R.string.s_qtdqyhzh)
            }
        }

        // The image id comes from com.mukesh.R rather than the app's own R, so it must exist in
        // that package.
        AppUtils.loadUrlImage(holder.getView(com.mukesh.R.id.image), item.icon)
    }


}
