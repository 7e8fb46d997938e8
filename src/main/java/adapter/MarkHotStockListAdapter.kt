/*
 * Binds MarkHotStockBean items to item_markhotstock rows with load-more paging. convert fills the
 * title and description, sets the name and price through setRichText, and sets the market badge
 * text and background. It then uses the sign of gain to color both the price and the gain text,
 * and to build the gain string.
 */
package adapter

import android.annotation.SuppressLint
import android.widget.TextView
import bean.MarkHotStockBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galdalix.R
import utils.AppUtils

class MarkHotStockListAdapter : BaseQuickAdapter<MarkHotStockBean, BaseViewHolder>,
    LoadMoreModule {
    constructor(data: MutableList<MarkHotStockBean>?) : super(R.layout.item_markhotstock, data)

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: MarkHotStockBean) {
        // The title view id comes from com.mukesh.R rather than the app's own R class.
        holder.setText(com.mukesh.R.id.title, item.title)
            .setText(R.id.desc, item.desc)
        val name= holder.getView<TextView>(R.id.name)
        AppUtils.setRichText(name,item.name)

        val price= holder.getView<TextView>(R.id.price)
        // The latest price is formatted using the item's precision value.
        AppUtils.setRichText(price,AppUtils.formatDoubleByPrecision(item.latestPrice,item.precision))
        val type= holder.getView<TextView>(R.id.type)
        type.text = AppUtils.marketToCountryCode(item.market)
        if ("HKEX" == item.market) {
            type.setBackgroundResource(R.drawable.df_radius_6mm)
        } else if ("US" == item.market) {
            type.setBackgroundResource(R.drawable.radius_6mm_006)
        } else {
            type.setBackgroundResource(R.drawable.radius_6mm_94)
        }
        val gain= holder.getView<TextView>(R.id.gain)
        // Only a positive gain gets signPrefix; negative and zero gains show the formatted number
        // alone. In every branch the value is scaled first, so 0.021 becomes 2.1 before formatting
        // and the "%" suffix.
        if(item.gain>0){
            holder.setTextColor(R.id.price, AppUtils.getSkinColor(context, R.color.color_zhang) )
            gain.setTextColor(AppUtils.getSkinColor(context, R.color.color_zhang))
            gain.text = AppUtils.signPrefix(item.gain) + AppUtils.formatPrice2Grouped(item.gain * 100) +"%"
        }else if(item.gain<0){
            holder.setTextColor(R.id.price, AppUtils.getSkinColor(context, R.color.color_die) )
            gain.setTextColor(AppUtils.getSkinColor(context, R.color.color_die))
            gain.text = AppUtils.formatPrice2Grouped(item.gain * 100) +"%"
        }else{
            // The neutral branch passes color_afb0 through getSkinColor for both the price and the
            // gain.
            holder.setTextColor(R.id.price, AppUtils.getSkinColor(context, R.color.color_afb0) )
            gain.setTextColor(AppUtils.getSkinColor(context, R.color.color_afb0))
            gain.text = AppUtils.formatPrice2Grouped(item.gain * 100) +"%"
        }
    }
}
