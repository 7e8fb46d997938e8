/*
 * Binds MarkTopBean items to item_markhothy rows. The market badge and name1 come from the nested
 * leadUp entry. The name and the percentage change come from the item itself, and the change text
 * is colored by the sign of gain.
 */
package adapter

import android.widget.TextView
import bean.MarkTopBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galdalix.R
import utils.AppUtils

class MarkHotHYAdapter : BaseQuickAdapter<MarkTopBean, BaseViewHolder> {
    constructor(data: MutableList<MarkTopBean>?) : super(R.layout.item_markhothy, data)

    override fun convert(holder: BaseViewHolder, item: MarkTopBean) {
        // A null leadUp gives an empty market string for the code lookup and "--" for name1.
        holder.setText(
            R.id.stocktype,
            AppUtils.marketToCountryCode(item.leadUp?.market ?: "")
        )
            .setText(R.id.name1, item.leadUp?.name ?: "--")
        val name = holder.getView<TextView>(R.id.name)
        AppUtils.setRichText(name,item.name)
        val hotHyZf = holder.getView<TextView>(R.id.zdf)
        // gain is scaled by 100 before formatting, so a gain of 0.05 is passed as 5.0, wrapped
        // with the sign prefix and a "%" suffix.
        AppUtils.setRichText(hotHyZf,AppUtils.signPrefix(item.gain) + AppUtils.formatPrice2Grouped(item.gain * 100) + "%")
        // The badge background follows leadUp's market rather than the item's; a null leadUp falls
        // through to radius_6mm_94.
        if ("HKEX" == item.leadUp?.market) {
            holder.setBackgroundResource(R.id.stocktype, R.drawable.df_radius_6mm)
        } else if ("US" == item.leadUp?.market) {
            holder.setBackgroundResource(
                R.id.stocktype,
                R.drawable.radius_6mm_006
            )
        } else {
            holder.setBackgroundResource(
                R.id.stocktype,
                R.drawable.radius_6mm_94
            )
        }
        if (item.gain > 0) {
            holder.setTextColor(R.id.zdf, AppUtils.getSkinColor(context, R.color.color_zhang) )
        } else if (item.gain < 0) {
            holder.setTextColor(R.id.zdf, AppUtils.getSkinColor(context, R.color.color_die) )
        } else {
            holder.setTextColor(
                R.id.zdf,
                AppUtils.getColorRes(R.color.color_afb0)
            )
        }
    }
}
