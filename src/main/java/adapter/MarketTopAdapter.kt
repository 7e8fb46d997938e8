/*
 * Shows MarkTopBean rows in item_marketop: the group name and the group gain, plus the name, price
 * and gain of the leadUp entry. The group gain colors only hyzdf, while leadUp's gain colors both
 * the zuo price and the you percentage. When leadUp is null, the row shows "--", a price of 0.0 at
 * precision 2, and a zero gain in the neutral color.
 */
package adapter

import android.widget.TextView
import bean.MarkTopBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galdalix.R
import utils.AppUtils

class MarketTopAdapter(data: MutableList<MarkTopBean>?) : BaseQuickAdapter<MarkTopBean, BaseViewHolder>(R.layout.item_marketop, data) {
    override fun convert(holder: BaseViewHolder, item: MarkTopBean) {
        holder.setText(R.id.nametop,item.name)
            .setText(R.id.name,item.leadUp?.name?:"--")

        // The group gain is scaled by 100 for display, so -0.05 becomes -5 before the sign prefix
        // and % are added.
        AppUtils.setRichText(holder.getView<TextView>(R.id.hyzdf),"${AppUtils.signPrefix(item.gain)}${AppUtils.formatPrice2Grouped(item.gain*100)}%")

        // If leadUp is null, the price falls back to 0.0 and the precision to 2, so the row shows
        // a formatted zero instead of staying blank.
        AppUtils.setRichText(holder.getView<TextView>(R.id.zuo),AppUtils.formatDoubleByPrecision(item.leadUp?.latestPrice?:0.0,item.leadUp?.precision?:2))
        AppUtils.setRichText(holder.getView<TextView>(R.id.you),"${AppUtils.signPrefix(item.leadUp?.gain?:0.0)}${AppUtils.formatPrice2Grouped((item.leadUp?.gain?:0.0)*100)}%")


        // Each branch sets a color because rows are recycled, and a skipped branch would leave the
        // previous item's color.
        when {
            item.gain>0 -> {
                holder.setTextColor(R.id.hyzdf,AppUtils.getSkinColor(context, R.color.color_zhang))
            }
            item.gain<0 -> {
                holder.setTextColor(R.id.hyzdf,AppUtils.getSkinColor(context, R.color.color_die))
            }
            else -> {
                holder.setTextColor(R.id.hyzdf,AppUtils.getSkinColor(context, R.color.color_afb0))
            }
        }

        when {
            (item.leadUp?.gain?:0.0)>0 -> {
                holder.setTextColor(R.id.you,AppUtils.getSkinColor(context, R.color.color_zhang))
                holder.setTextColor(R.id.zuo,AppUtils.getSkinColor(context, R.color.color_zhang))
            }
            (item.leadUp?.gain?:0.0)<0 -> {
                holder.setTextColor(R.id.you,AppUtils.getSkinColor(context, R.color.color_die))
                holder.setTextColor(R.id.zuo,AppUtils.getSkinColor(context, R.color.color_die))
            }
            else -> {
                // A null leadUp ends up here, because its gain falls back to 0.0.
                holder.setTextColor(R.id.you,AppUtils.getSkinColor(context, R.color.color_afb0))
                holder.setTextColor(R.id.zuo,AppUtils.getSkinColor(context, R.color.color_afb0))
            }
        }
    }
}
