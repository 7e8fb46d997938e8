/*
 * Binds MarketBean rows for a stock gain list. Each row gets a market tag with a background chosen
 * by market, the symbol and name, the percentage change, and the latest price formatted to the
 * item's precision. Price and change are coloured by the sign of the gain. LoadMoreModule lets the
 * list page in more rows.
 */
package adapter

import android.widget.TextView
import bean.MarketBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galdalix.R
import utils.AppUtils
import views.FakeBoldTextView

class AllAStockGainListAdapter(data: MutableList<MarketBean>?) :
    BaseQuickAdapter<MarketBean, BaseViewHolder>(R.layout.item_allastockgainlist, data),LoadMoreModule {
    override fun convert(helper: BaseViewHolder, item: MarketBean) {
        val name = helper.getView<FakeBoldTextView>(R.id.name)
        val tag = helper.getView<TextView>(R.id.tag)

        val zdf = helper.getView<FakeBoldTextView>(R.id.zdf)
        val zxj = helper.getView<FakeBoldTextView>(R.id.zxj)

        tag.text = AppUtils.marketToCountryCode(item.market)
        helper.setText(R.id.code, item.symbol)
        name.text = item.name
        // Gain is treated as a fraction and scaled by 100. For example, 0.0345 is passed as 3.45
        // to formatPrice2Grouped, prefixed by signPrefix of the raw gain, and followed by "%".
        zdf.text = AppUtils.signPrefix(item.gain) + AppUtils.formatPrice2Grouped(item.gain * 100) + "%"
        // The number of decimals comes from item.precision, so prices of different instruments in
        // the same list can show different decimal counts.
        zxj.text = (AppUtils.formatDoubleByPrecision(item.latestPrice.toDouble(), item.precision.toInt()))

        // Markets other than "US" and "HKEX", including null, get the radius_6mm_94 background.
        when (item.market) {
            "US" -> {
                tag.setBackgroundResource(R.drawable.radius_6mm_006)
            }
            "HKEX" -> {
                tag.setBackgroundResource(R.drawable.df_radius_6mm)
            }
            else -> {
                tag.setBackgroundResource(R.drawable.radius_6mm_94)
            }
        }
        
        // Both the price and the change take the same colour: above zero is color_zhang, below
        // zero is color_die, and exactly zero is color_afb0.
        if (item.gain.toDouble() > 0) {
            zxj.setTextColor(AppUtils.getSkinColor(context!!, R.color.color_zhang))
            zdf.setTextColor(AppUtils.getSkinColor(context!!, R.color.color_zhang))
        } else if (item.gain.toDouble() < 0) {
            zxj.setTextColor(AppUtils.getSkinColor(context!!, R.color.color_die))
            zdf.setTextColor(AppUtils.getSkinColor(context!!, R.color.color_die))
        } else {
            zxj.setTextColor(AppUtils.getSkinColor(context!!, R.color.color_afb0))
            zdf.setTextColor(AppUtils.getSkinColor(context!!, R.color.color_afb0))
        }

    }
}
