/*
 * Binds each RqBean.ListBean into an item_rqzbzfb row and keeps every row's horizontally scrolling
 * part at one shared offset. Each convert call scrolls the row's id_move_layout to scrollX and
 * records it in moveLayouts, so a caller can reach every bound row to move them together. Rates
 * are multiplied by 100 and get "%" appended. The sign of gain picks the color of the price and
 * change texts. LoadMoreModule adds the library's load-more paging.
 */
package adapter

import android.view.View
import android.widget.LinearLayout

import bean.RqBean

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galdalix.R

import utils.AppUtils

/**
 * 融券列表
 */
class RqZBzfbAdapter(data: MutableList<RqBean.ListBean>?) : BaseQuickAdapter<RqBean.ListBean, BaseViewHolder>(R.layout.item_rqzbzfb, data),LoadMoreModule {
    /**
     * Horizontal offset given to each row as it is bound; changing it does not move rows already
     * on screen, which are reached only through moveLayouts.
     */
    var scrollX = 0
    /**
     * Gets one entry per convert call, including repeat binds of a recycled view, and nothing here
     * removes entries, so one LinearLayout can appear more than once.
     */
    val moveLayouts=ArrayList<View>()


    override fun convert(holder: BaseViewHolder, item: RqBean.ListBean) {
        var mMoveLayout=holder.getView<LinearLayout>(R.id.id_move_layout)
        // Scrolling before display makes a recycled view show the current shared offset instead of
        // the one it had when last bound.
        mMoveLayout.scrollTo(scrollX, 0)
        moveLayouts.add(mMoveLayout)

        holder.setText(R.id.stocktype, AppUtils.marketToCountryCode(item.market))
        AppUtils.setRichText(holder.getView(R.id.name),item.name)
        AppUtils.setRichText(holder.getView(R.id.code),item.symbol)
        AppUtils.setRichText(holder.getView(R.id.zuixinjia),AppUtils.formatDoubleByPrecision(item.latestPrice,item.precision))
        // gain is a fraction, so 0.0123 becomes 1.23 before formatting; unlike the financing list,
        // no sign prefix is added.
        AppUtils.setRichText(holder.getView(R.id.zhangdiefu),"${AppUtils.formatPrice2Grouped(item.gain*100)}%")
        AppUtils.setRichText(holder.getView(R.id.wcbzjl),"${AppUtils.formatPrice2Grouped(item.maintenanceMarginRate*100)}%")
        AppUtils.setRichText(holder.getView(R.id.gybzjl),"${AppUtils.formatPrice2Grouped(item.overnightMarginRate*100)}%")
        AppUtils.setRichText(holder.getView(R.id.mkfl),"${AppUtils.formatPrice2Grouped(item.shortMarginFeeRate*100)}%")
        AppUtils.setRichText(holder.getView(R.id.makcsy),AppUtils.formatAmountWithUnit(context, item.shortSurplus))
        AppUtils.setRichText(holder.getView(R.id.zdbzjl),"${AppUtils.formatPrice2Grouped(item.shortMarginRate*100)}%")

        // A gain of exactly 0.0 falls to the else branch, which uses a fixed color from
        // getColorRes rather than a skin color.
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
        // Any market other than "HKEX" or "US" gets the radius_6mm_94 badge background.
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
