/*
 * Binds a ranking row: market badge, name, symbol and price, then a percentage column whose
 * content depends on mType. When mType is "3" the column shows turnover and only the price is
 * coloured. Otherwise it shows the signed gain, and both price and percentage are coloured by the
 * gain's sign.
 */
package adapter

import android.annotation.SuppressLint
import android.widget.TextView
import bean.RankingBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galdalix.R
import utils.AppUtils

class RankingListAdapter(data: MutableList<RankingBean>?, private val mType: String) :
    BaseQuickAdapter<RankingBean, BaseViewHolder>(R.layout.item_rankinglist, data), LoadMoreModule {
    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: RankingBean) {
        holder.setText(R.id.stocktype, AppUtils.marketToCountryCode(item.market))
        val tvPrice: TextView = holder.getView(R.id.price)
        val tvZdf: TextView = holder.getView(R.id.zf)

        AppUtils.setRichText(holder.getView(R.id.name), item.name)
        AppUtils.setRichText(holder.getView(R.id.code), item.symbol)
        // The price view is the same view held in tvPrice, which is coloured further down.
        AppUtils.setRichText(holder.getView(R.id.price), AppUtils.formatDoubleByPrecision(item.latestPrice, item.precision))

        // "HKEX" and "US" have their own badge backgrounds, and all other markets share
        // radius_6mm_94.
        when (item.market) {
            "HKEX" -> holder.setBackgroundResource(R.id.stocktype, R.drawable.df_radius_6mm)
            "US" -> holder.setBackgroundResource(R.id.stocktype, R.drawable.radius_6mm_006)
            else -> holder.setBackgroundResource(R.id.stocktype, R.drawable.radius_6mm_94)
        }

        // mType is compared as a string, so only the exact value "3" selects turnover mode.
        if ("3" == mType) {
            // Example: a turnover of 0.05 is formatted as 5 and shown with "%" and no sign prefix.
            // The column's text colour is not set in this branch.
            tvZdf.text = AppUtils.formatPrice2Grouped(item.turnover*100)+"%"
            when {
                item.gain > 0 -> tvPrice.setTextColor(AppUtils.getSkinColor(context, R.color.color_zhang))
                item.gain < 0 -> tvPrice.setTextColor(AppUtils.getSkinColor(context, R.color.color_die))
                else -> tvPrice.setTextColor(AppUtils.getSkinColor(context, R.color.color_afb0))
            }
        } else {
            // In this branch the percentage is the gain times 100 with the signPrefix result in
            // front. A zero gain colours both views with color_afb0.
            AppUtils.setRichText(tvZdf, AppUtils.signPrefix(item.gain)+ AppUtils.formatPrice2Grouped(item.gain*100)+"%")
            when {
                item.gain > 0 -> {
                    tvZdf.setTextColor(AppUtils.getSkinColor(context, R.color.color_zhang))
                    tvPrice.setTextColor(AppUtils.getSkinColor(context, R.color.color_zhang))
                }
                item.gain < 0 -> {
                    tvZdf.setTextColor(AppUtils.getSkinColor(context, R.color.color_die))
                    tvPrice.setTextColor(AppUtils.getSkinColor(context, R.color.color_die))
                }
                else -> {
                    tvZdf.setTextColor(AppUtils.getSkinColor(context, R.color.color_afb0))
                    tvPrice.setTextColor(AppUtils.getSkinColor(context, R.color.color_afb0))
                }
            }
        }
    }
}
