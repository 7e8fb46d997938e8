/*
 * Binds withdrawal currency choices, each with a text label picked by currency code and an icon
 * loaded from a URL.
 */
package adapter

import android.widget.ImageView
import android.widget.TextView
import bean.DrawCurrencyBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galdalix.R
import utils.AppUtils
import views.FakeBoldTextView

class ExtractSelectCurrencyAdapter(data: MutableList<DrawCurrencyBean>?) :
    BaseQuickAdapter<DrawCurrencyBean, BaseViewHolder>(R.layout.item_paytype, data) {
    override fun convert(holder: BaseViewHolder, item: DrawCurrencyBean) {
        val tv:TextView = holder.getView<FakeBoldTextView>(R.id.tv)
        // Calling equals on the literal means a null currency does not throw. A null currency
        // falls through to the s_tqrmb label like any other code.
        if (("HKD".equals(item.currency))){
            tv.text = AppUtils.getStringRes(context,R.string.s_tqgb)
        }else if ("USD".equals(item.currency)){
            tv.text = AppUtils.getStringRes(context,R.string.s_tqmy)
        }else{
            tv.text = AppUtils.getStringRes(context,R.string.s_tqrmb)
        }
        // The image id is taken from com.mukesh.R, while the text id comes from
        // com.galdalix.R.
        val icon:ImageView = holder.getView(com.mukesh.R.id.image)
        // Loads item.icon into the row's image view through AppUtils.
        AppUtils.loadUrlImage(icon,item.icon)
    }
}
