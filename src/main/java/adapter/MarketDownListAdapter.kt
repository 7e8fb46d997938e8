/*
 * Shows each MarketBean as an item_marketlist row. The name and symbol are shown as rich text, and
 * a market tag gets a background chosen from the market code. The latest price is formatted to the
 * item's own precision, and the gain appears as a signed percentage. The sign of gain picks one
 * shared color for both the price and the percentage.
 */
package adapter

import android.widget.TextView
import bean.MarketBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galdalix.R
import utils.AppUtils

class MarketDownListAdapter(data: MutableList<MarketBean>?) : BaseQuickAdapter<MarketBean, BaseViewHolder>(R.layout.item_marketlist, data) {
    override fun convert(holder: BaseViewHolder, item: MarketBean) {
        AppUtils.setRichText(holder.getView(R.id.name),item.name)
        AppUtils.setRichText(holder.getView(R.id.code),item.symbol)
        val zxjTv = holder.getView<TextView>(R.id.zxj)
        val zdfTv = holder.getView<TextView>(R.id.zdf)
        val tagTv = holder.getView<TextView>(R.id.tag)
        // "US" and "HKEX" each get their own tag background. Any other market value, including an
        // unexpected one, gets the third drawable.
        when(item.market){
            "US"->{
                tagTv.setBackgroundResource(R.drawable.radius_6mm_006)
            }
            "HKEX"->{
                tagTv.setBackgroundResource(R.drawable.df_radius_6mm)
            }
            else->{
                tagTv.setBackgroundResource(R.drawable.radius_6mm_94)
            }
        }
        tagTv.text = AppUtils.marketToCountryCode(item.market)
        AppUtils.setRichText(zxjTv,AppUtils.formatDoubleByPrecision(item.latestPrice,item.precision))
        // Gain is multiplied by 100 before formatting, so 0.0123 is formatted as 1.23, then gets
        // its sign prefix and a trailing %.
        AppUtils.setRichText(zdfTv,"${AppUtils.signPrefix(item.gain)}${AppUtils.formatPrice2Grouped(item.gain*100)}%")
        // A gain of exactly zero takes the neutral color. Every branch sets both colors, so a
        // recycled row never keeps the color of a previous item.
        when {
            item.gain>0 -> {
                zxjTv.setTextColor(AppUtils.getSkinColor(context, R.color.color_zhang))
                zdfTv.setTextColor(AppUtils.getSkinColor(context, R.color.color_zhang))
            }
            item.gain<0 -> {
                zdfTv.setTextColor(AppUtils.getSkinColor(context, R.color.color_die))
                zxjTv.setTextColor(AppUtils.getSkinColor(context, R.color.color_die))
            }
            else -> {
                zdfTv.setTextColor(AppUtils.getSkinColor(context, R.color.color_afb0))
                zxjTv.setTextColor(AppUtils.getSkinColor(context, R.color.color_afb0))
            }
        }
    }
}
