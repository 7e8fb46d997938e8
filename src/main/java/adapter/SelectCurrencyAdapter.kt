/*
 * Binds each DepositCurrencyBean into an item_paytype row. The row shows a label chosen by the
 * currency code and an icon loaded from the bean's URL.
 */
package adapter

import bean.DepositCurrencyBean

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galdalix.R

import utils.AppUtils

import views.FakeBoldTextView

class SelectCurrencyAdapter(data: MutableList<DepositCurrencyBean>?) : BaseQuickAdapter<DepositCurrencyBean, BaseViewHolder>(R.layout.item_paytype, data) {

    override fun convert(holder: BaseViewHolder, item: DepositCurrencyBean) {

        val tv = holder.getView<FakeBoldTextView>(R.id.tv)

        // Only "HKD" and "USD" are matched exactly; any other code, such as "CNY" or an unexpected
        // value, gets s_crrmb.
        when (item.currency) {
            "HKD" -> {
                tv.text = AppUtils.getStringRes(context,R.string.s_crgb)
            }
            "USD" -> {
                tv.text = AppUtils.getStringRes(context,R.string.s_crmy)
            }
            else -> {
                tv.text = AppUtils.getStringRes(context,R.string.s_crrmb)
            }
        }

        // The image view id is taken from com.mukesh.R, not com.galdalix.R.
        AppUtils.loadUrlImage(holder.getView(com.mukesh.R.id.image), item.icon)

    }


}
