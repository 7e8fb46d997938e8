/*
 * Binds one trade record per row, showing the market badge, an optional reason, the direction and
 * the order fields. The badge text comes from AppUtils.marketToCountryCode. Its background is
 * picked for "HKEX", for "US", or for any other market. direction 1 shows s_mr in color_zhang, and
 * any other value shows s_mc1 in color_die. The status line shows s_xtcx when isSys is 1 and
 * s_sdcx otherwise.
 */
package adapter

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import bean.TradeRecordBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galdalix.R
import utils.AppUtils

class YCDListAdapter(data: MutableList<TradeRecordBean>?) :
    BaseQuickAdapter<TradeRecordBean, BaseViewHolder>(R.layout.item_ycdlist, data), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: TradeRecordBean) {

        val typeView = holder.getView<TextView>(R.id.type)
        val reasonView = holder.getView<TextView>(R.id.reason)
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

        // A null or empty reason hides the view. Otherwise the reason is inserted into the s_yy1
        // format string. VISIBLE is set again because a recycled row may have been hidden.
        if (TextUtils.isEmpty(item.reason)) {
            reasonView.visibility = View.GONE
        } else {
            reasonView.visibility = View.VISIBLE
            reasonView.text = AppUtils.getStringFormatted(context , R.string.s_yy1, item.reason)
        }

        if (item.direction == 1) {
            holder.setText(R.id.fx, AppUtils.getStringRes(context, R.string.s_mr))
            holder.setTextColor(R.id.fx, AppUtils.getSkinColor(context, R.color.color_zhang))
        } else {
            holder.setText(R.id.fx, AppUtils.getStringRes(context, R.string.s_mc1))
            holder.setTextColor(R.id.fx, AppUtils.getSkinColor(context, R.color.color_die))
        }
        // dealNum and tradeNum are widened to Double for AppUtils.formatIntegerGrouped. priceType
        // is mapped to a label by AppUtils.getPeriodLabel.
        holder.setText(R.id.name, item.name)
            .setText(R.id.code,item.symbol)
            .setText(R.id.wtj,item.tradePrice)
            .setText(R.id.order_type,AppUtils.getPeriodLabel(context, item.priceType))
            .setText(R.id.yc,AppUtils.formatIntegerGrouped(item.dealNum.toDouble()))
            .setText(R.id.zl, AppUtils.formatIntegerGrouped(item.tradeNum.toDouble()))
            .setText(R.id.status, AppUtils.getStringRes(context,if (item.isSys==1) R.string.s_xtcx else R.string.s_sdcx))
    }
}
