/*
 * Binds corporate action rows, each with a diamond-framed label for the action type, a market
 * badge, and the stock name and symbol.
 */
package adapter

import android.widget.TextView
import bean.ActionBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galdalix.R
import utils.AppUtils
import views.FakeBoldTextView

class CompanyActionAdapter(data: MutableList<ActionBean>?) :
    BaseQuickAdapter<ActionBean, BaseViewHolder>(R.layout.view_tp_stock, data), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: ActionBean) {
        // Type codes arrive as the strings "1" to "5". Any other value gives an empty label rather
        // than an empty diamond frame.
        val type = when (item.type) {
            "1" -> "◆ ${AppUtils.getStringRes(context, R.string.s_tp2)} ◆"
            "2" -> "◆ ${AppUtils.getStringRes(context, R.string.s_fp)} ◆"
            "3" -> "◆ ${AppUtils.getStringRes(context, R.string.s_cx)} ◆"
            "4" -> "◆ ${AppUtils.getStringRes(context, R.string.s_cq)} ◆"
            "5" -> "◆ ${AppUtils.getStringRes(context, R.string.s_gszrz)} ◆"
            else -> ""
        }
        holder.setText(R.id.type, type)
        val tag: TextView = holder.getView(R.id.tag)


        // 判断地区
        when ( item.market) {
            "HKEX" -> tag.setBackgroundResource(R.drawable.df_radius_6mm)

            "US" -> tag.setBackgroundResource(R.drawable.radius_6mm_006)
            else -> tag.setBackgroundResource(R.drawable.radius_6mm_94)
        }

        // The badge text and its background both follow item.market. Anything other than "HKEX" or
        // "US" gets the third background.
        tag.text=AppUtils.marketToCountryCode( item.market)
        // The layout declares these views as FakeBoldTextView, but only their text is set here, so
        // the plain TextView type is enough.
        val name: TextView = holder.getView<FakeBoldTextView>(R.id.name)
        val code: TextView = holder.getView<FakeBoldTextView>(R.id.symbol)
        name.text = item.name
        code.text = item.symbol

    }
}
