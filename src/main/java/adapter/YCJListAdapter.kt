/*
 * Binds one completed trade record per row, showing the market badge, direction, quantity, price
 * and execution time. The badge background is picked for "HKEX", for "US", or for any other
 * market. direction 1 shows s_mr in color_zhang, and any other value shows s_mc1 in color_die. The
 * date and the clock time are formatted from the same dealTime into two separate views.
 */
package adapter

import android.widget.TextView
import bean.TradeRecordBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galdalix.R
import utils.AppUtils
import utils.DateUtils

class YCJListAdapter(data: MutableList<TradeRecordBean>?) :
    BaseQuickAdapter<TradeRecordBean, BaseViewHolder>(R.layout.item_ycjlist, data), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: TradeRecordBean) {

        val typeView = holder.getView<TextView>(R.id.type)
        val fxView = holder.getView<TextView>(R.id.fx)
        typeView.text = AppUtils.marketToCountryCode(item.market)
        when (item.market) {
            "HKEX" -> {
                typeView.setBackgroundResource(R.drawable.df_radius_6mm)
            }
            "US" -> {
                typeView.setBackgroundResource(R.drawable.radius_6mm_006)
            }
            else -> {
                typeView.setBackgroundResource(R.drawable.radius_6mm_94)
            }
        }
        // Every direction value except 1 falls into the second branch, not only one specific
        // value.
        if (item.direction == 1) {
           fxView.text = AppUtils.getStringRes(context, R.string.s_mr)
            fxView.setTextColor(AppUtils.getSkinColor(context, R.color.color_zhang))
        } else {
            fxView.text = AppUtils.getStringRes(context, R.string.s_mc1)
            fxView.setTextColor(AppUtils.getSkinColor(context, R.color.color_die))
        }
        // dealTime is in seconds and is multiplied by 1000L into milliseconds, so 90 becomes
        // 90000. Using a Long factor keeps large values from overflowing Int. tradeNum is widened
        // to Double for grouping.
        holder.setText(R.id.name, item.name)
            .setText(R.id.code, item.symbol)
            .setText(R.id.order_type, AppUtils.getPeriodLabel(context, item.priceType))
            .setText(R.id.num, AppUtils.formatIntegerGrouped(item.tradeNum.toDouble())+"" )
            .setText(R.id.price, item.dealPrice)
            .setText(R.id.cjsj, DateUtils.formatTimestamp(item.dealTime*1000L, "yyyy-MM-dd"))
            .setText(R.id.cjsj_time, DateUtils.formatTimestamp(item.dealTime*1000L, "HH:mm:ss"))

    }
}
