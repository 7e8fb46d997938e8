/*
 * Binds IndustryPlateBean items to item_hy rows with load-more paging. convert writes the market
 * code and name, and sets the symbol, price and percentage change through AppUtils.setRichText. It
 * then picks a badge background per market and colors both the price and the change according to
 * the sign of gain.
 */
package adapter

import android.widget.TextView
import bean.IndustryPlateBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galdalix.R
import utils.AppUtils

class IndustryPlateStockAdapter : BaseQuickAdapter<IndustryPlateBean, BaseViewHolder>,
    LoadMoreModule {
    constructor(data: MutableList<IndustryPlateBean>?) : super(R.layout.item_hy, data)

    override fun convert(holder: BaseViewHolder, item: IndustryPlateBean) {
        holder.setText(R.id.stocktype, AppUtils.marketToCountryCode(item.market))
            .setText(R.id.name, item.name)
        val code: TextView = holder.getView(R.id.code)
        AppUtils.setRichText(code,item.symbol)

        val zxj: TextView = holder.getView(R.id.zxj)
        // The latest price is formatted using the item's own precision value.
        AppUtils.setRichText(zxj,AppUtils.formatDoubleByPrecision(item.latestPrice, item.precision))

        val zdf: TextView = holder.getView(R.id.zdf)
        // gain is multiplied by 100 before formatting, so 0.0123 becomes 1.23; the sign prefix
        // goes in front and the "%" suffix after.
        AppUtils.setRichText(zdf,AppUtils.signPrefix(item.gain) + AppUtils.formatPrice2Grouped(item.gain * 100) + "%")
        // HKEX and US each have their own background; any other market, including null, falls
        // through to radius_6mm_94.
        if ("HKEX" == item.market) {
            holder.setBackgroundResource(R.id.stocktype, R.drawable.df_radius_6mm)
        } else if ("US" == item.market) {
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
        // These fetch the same zdf and zxj views used above, so each color applies to the change
        // and the price together.
        val hqZf = holder.getView<TextView>(R.id.zdf)
        val hqZhangDie = holder.getView<TextView>(R.id.zxj)
        if (item.gain > 0) {
            hqZf.setTextColor(
                AppUtils.getSkinColor(
                    context,
                    R.color.color_zhang
                )
            )
            hqZhangDie.setTextColor(
                AppUtils.getSkinColor(
                    context,
                    R.color.color_zhang
                )
            )
        } else if (item.gain < 0) {
            hqZf.setTextColor(
                AppUtils.getSkinColor(
                    context,
                    R.color.color_die
                )
            )
            hqZhangDie.setTextColor(
                AppUtils.getSkinColor(
                    context,
                    R.color.color_die
                )
            )
        } else {
            // Zero gain is colored with color_afb0 through getColorRes instead of getSkinColor.
            hqZf.setTextColor(
                AppUtils.getColorRes(
                    R.color.color_afb0
                )
            )
            hqZhangDie.setTextColor(
                AppUtils.getColorRes(
                    R.color.color_afb0
                )
            )
        }
    }
}
