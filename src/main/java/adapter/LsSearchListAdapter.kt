/*
 * Binds LsSearchBean items to item_lssearchlist rows. Each row shows the market code text, the
 * name and symbol through setRichText, and a badge background chosen from the market.
 */
package adapter

import android.widget.TextView
import bean.LsSearchBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galdalix.R
import utils.AppUtils

class LsSearchListAdapter : BaseQuickAdapter<LsSearchBean, BaseViewHolder> {
    constructor(data: MutableList<LsSearchBean>?) : super(R.layout.item_lssearchlist, data)

    override fun convert(holder: BaseViewHolder, item: LsSearchBean) {
        holder.setText(R.id.type, AppUtils.marketToCountryCode(item.market))
        val name = holder.getView<TextView>(R.id.name)
        AppUtils.setRichText(name,item.name)
        val symbol = holder.getView<TextView>(R.id.code)
        AppUtils.setRichText(symbol,item.symbol)
        // Only HKEX and US have dedicated backgrounds; any other market, including null, uses
        // radius_6mm_94.
        if ("HKEX" == item.market) {
            holder.setBackgroundResource(R.id.type, R.drawable.df_radius_6mm)
        } else if ("US" == item.market) {
            holder.setBackgroundResource(
                R.id.type,
                R.drawable.radius_6mm_006
            )
        } else {
            holder.setBackgroundResource(
                R.id.type,
                R.drawable.radius_6mm_94
            )
        }
        // The row at footerViewPosition minus one, just before the footer position, hides
        // R.id.empty; every other row shows it.
        if (holder.layoutPosition == footerViewPosition - 1) {
            holder.setGone(R.id.empty, true)
        } else {
            holder.setGone(R.id.empty, false)
        }
    }
}
