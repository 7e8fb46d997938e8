/*
 * Binds each RzBean.ListBean into an item_rzzbzfb row and keeps each row's horizontally scrolling
 * part at a shared offset. Each convert call scrolls id_move_layout to scrollX and adds it to
 * moveLayouts, so all bound rows can be moved together later. Rates are multiplied by 100 and
 * shown with "%". The sign of gain sets the price and change colors.
 */
package adapter

import android.view.View
import android.widget.LinearLayout

import bean.RzBean

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galdalix.R

import utils.AppUtils

/**
 * 融资列表
 */
class RzZBzfbAdapter(data: MutableList<RzBean.ListBean>?) : BaseQuickAdapter<RzBean.ListBean, BaseViewHolder>(R.layout.item_rzzbzfb, data),LoadMoreModule {

    /**
     * Offset applied only when a row is bound; rows already shown must be moved through
     * moveLayouts.
     */
    var scrollX = 0
    /**
     * Nothing here removes entries, so a recycled view that is bound again is added again.
     */
    val moveLayouts=ArrayList<View>()

    override fun convert(holder: BaseViewHolder, item: RzBean.ListBean) {
        var mMoveLayout=holder.getView<LinearLayout>(R.id.id_move_layout)
        // Applying the shared offset here stops a recycled view from keeping its old scroll
        // position.
        mMoveLayout.scrollTo(scrollX, 0)
        moveLayouts.add(mMoveLayout)

        holder.setText(R.id.stocktype, AppUtils.marketToCountryCode(item.market))
        AppUtils.setRichText(holder.getView(R.id.name),item.name)
        AppUtils.setRichText(holder.getView(R.id.code),item.symbol)
        AppUtils.setRichText(holder.getView(R.id.zuixinjia),AppUtils.formatDoubleByPrecision(item.latestPrice,item.precision))
        // signPrefix(gain) is put before the number, so the sign is derived from gain itself; a
        // gain of 0.05 yields the prefix, then 5 formatted, then "%".
        AppUtils.setRichText(holder.getView(R.id.zhangdiefu),"${AppUtils.signPrefix(item.gain)}${AppUtils.formatPrice2Grouped(item.gain*100)}%")
        AppUtils.setRichText(holder.getView(R.id.wcbzjl),"${AppUtils.formatPrice2Grouped(item.maintenanceMarginRate*100)}%")
        AppUtils.setRichText(holder.getView(R.id.gybzjl),"${AppUtils.formatPrice2Grouped(item.overnightMarginRate*100)}%")
        // The zdbzjl column shows longMarginRate here, where the securities-lending list shows
        // shortMarginRate.
        AppUtils.setRichText(holder.getView(R.id.zdbzjl),"${AppUtils.formatPrice2Grouped(item.longMarginRate*100)}%")

        // Zero gain takes the else branch and a fixed color from getColorRes instead of a skin
        // color.
        if (item.gain > 0.0) {
            holder.setTextColor(R.id.zuixinjia,AppUtils.getSkinColor(context,R.color.color_zhang))
            holder.setTextColor(R.id.zhangdiefu,AppUtils.getSkinColor(context,R.color.color_zhang))
        } else if (item.gain < 0.0) {
            holder.setTextColor(R.id.zuixinjia,AppUtils.getSkinColor(context,R.color.color_die))
            holder.setTextColor(R.id.zhangdiefu,AppUtils.getSkinColor(context,R.color.color_die))
        }else{
            holder.setTextColor(R.id.zuixinjia,AppUtils.getColorRes(R.color.color_afb0))
            holder.setTextColor(R.id.zhangdiefu,AppUtils.getColorRes(R.color.color_afb0))

        }
        // "HKEX" and "US" get their own badge drawables; any other market falls back to
        // radius_6mm_94.
        when(item.market){
            "HKEX"->{
                holder.setBackgroundResource(R.id.stocktype,R.drawable.df_radius_6mm)
            }
            "US"->{
                holder.setBackgroundResource(R.id.stocktype,R.drawable.radius_6mm_006)
            }
            else->{
                holder.setBackgroundResource(R.id.stocktype,R.drawable.radius_6mm_94)
            }
        }

    }


}
