/*
 * Binds a stock row within a plate: name, symbol, a price at the item's own precision, a market
 * badge and the gain as a signed percentage. Price and gain share one colour chosen by the sign of
 * the gain. A watch icon reflects optionId.
 */
package adapter

import android.annotation.SuppressLint
import android.widget.TextView
import bean.PlateStockBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galdalix.R
import utils.AppUtils

class PlateStockAdapter(data: MutableList<PlateStockBean>?) :
    BaseQuickAdapter<PlateStockBean, BaseViewHolder>(R.layout.item_plate_stock, data), LoadMoreModule {
    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: PlateStockBean) {
        val tvPrice: TextView = holder.getView(R.id.tv_price)
        val tvMarket: TextView = holder.getView(R.id.tv_market)
        val tvZdf: TextView = holder.getView(R.id.tv_gain)
        holder.setText(R.id.tv_name, item.name)
            .setText(R.id.tv_symbol, item.symbol)
        // The decimal places come from each item's precision, not from a shared setting.
        tvPrice.text = AppUtils.formatDoubleByPrecision(item.latestPrice, item.precision)
        tvMarket.text = AppUtils.marketToCountryCode(item.market)
        // Example: a gain of -0.015 becomes formatTwoDecimalsGrouped(-1.5) with the signPrefix
        // result in front and "%" after.
        tvZdf.text = AppUtils.signPrefix(item.gain)+AppUtils.formatTwoDecimalsGrouped(item.gain*100.0)+"%"
        // "HKEX" and "US" get their own badge backgrounds, and every other market shares
        // radius_6mm_94.
        when (item.market) {
            "HKEX" -> tvMarket.setBackgroundResource(R.drawable.df_radius_6mm)
            "US" -> tvMarket.setBackgroundResource(R.drawable.radius_6mm_006)
            else -> tvMarket.setBackgroundResource(R.drawable.radius_6mm_94)
        }
        if (item.gain > 0) {
            tvPrice.setTextColor(AppUtils.getSkinColor(context, R.color.color_zhang))
            tvZdf.setTextColor(AppUtils.getSkinColor(context, R.color.color_zhang))
        } else if (item.gain < 0) {
            tvPrice.setTextColor(AppUtils.getSkinColor(context, R.color.color_die))
            tvZdf.setTextColor(AppUtils.getSkinColor(context, R.color.color_die))
        } else {
            tvPrice.setTextColor(AppUtils.getSkinColor(context, R.color.color_afb0))
            tvZdf.setTextColor(AppUtils.getSkinColor(context, R.color.color_afb0))
        }

        // A positive optionId shows icon_ax, while zero or a negative value shows icon_ax2.
        holder.setBackgroundResource(R.id.v_zx,
            if (item.optionId > 0) R.mipmap.icon_ax else R.mipmap.icon_ax2)
    }
}
