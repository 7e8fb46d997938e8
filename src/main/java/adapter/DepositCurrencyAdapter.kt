/*
 * Binds the currency choices for a deposit, showing a localized name and marking the selected
 * entry.
 */
package adapter

import android.widget.TextView
import bean.CurrencyBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galdalix.R
import utils.AppUtils

class DepositCurrencyAdapter(data: MutableList<CurrencyBean>?) :
    BaseQuickAdapter<CurrencyBean, BaseViewHolder>(R.layout.item_deposit_currency, data) {
    override fun convert(holder: BaseViewHolder, item: CurrencyBean) {
        val tvBi: TextView = holder.getView(R.id.tv_currency)
        // Anything other than "HKD" or "USD" is labeled with s_rmb, so an unknown code still shows
        // a name.
        tvBi.text =
            when (item.currency) {
                "HKD" -> AppUtils.getStringRes(context, R.string.s_hkd)
                "USD" -> AppUtils.getStringRes(context, R.string.s_usd)
                else -> AppUtils.getStringRes(context, R.string.s_rmb)
            }
        // 判断是否选中
        if (item.isSelect) {
            holder.setGone(R.id.select,false)
            tvBi.setBackgroundResource(R.drawable.bg_448_radius_9)
            tvBi.setTextColor(context.getColor(R.color.color_448)) // 选中文字颜色
        } else {
            holder.setGone(R.id.select,true)
            tvBi.setBackgroundResource(R.drawable.bg_efefef_radius_9)
            tvBi.setTextColor(AppUtils.getSkinColor(context, R.color.white)) // 默认文字颜色
        }
    }
}
