/*
 * Binds warrant quote rows, each with a horizontally scrollable section (id_move_layout). On every
 * bind that section is scrolled to the shared offset fixX and appended to scrollViews. A caller
 * can then move all bound rows together through getScrollViews and setFixX. Price, change and
 * percent fields are coloured by the sign of gain. Empty optional fields show "--". The market
 * badge's background is chosen by the market string.
 */
package adapter

import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import bean.WarrantsBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galdalix.R
import utils.AppUtils

class WarrantsAdapter(data: MutableList<WarrantsBean>?) : BaseQuickAdapter<WarrantsBean, BaseViewHolder>(R.layout.item_warrants, data),
    LoadMoreModule {

    /**
     * Horizontal scroll offset in pixels, applied to each row when it is bound.
     */
    private var fixX = 0
    /**
     * Appended on every bind with no removal, so a recycled view appears once per bind.
     */
    private val scrollViews = ArrayList<View>()

    /**
     * Returns the live list rather than a copy, so callers see later additions.
     */
    fun getScrollViews(): ArrayList<View> {
        return scrollViews
    }
    /**
     * Affects only rows bound afterwards. Rows already on screen keep their offset until scrolled
     * through getScrollViews.
     */
    fun setFixX(fixX: Int) {
        this.fixX = fixX
    }
    override fun convert(holder: BaseViewHolder, item: WarrantsBean) {
        val scrollView = holder.getView<LinearLayout>(R.id.id_move_layout)
        // Resets a recycled row's offset to the current shared value before it is shown.
        scrollView.scrollTo(fixX, 0)
        scrollViews.add(scrollView)
        holder.setText(R.id.stocktype, AppUtils.marketToCountryCode(item.market))
        AppUtils.setRichText(holder.getView(R.id.zuixinjia),item.latestPrice)
        // gain is treated as a fraction: 0.0123 becomes 1.23 before formatting, and "%" is
        // appended after the AppUtils.signPrefix prefix.
        AppUtils.setRichText(holder.getView(R.id.zhangdiefu),AppUtils.signPrefix(item.gain) + AppUtils.formatPrice2Grouped(item.gain*100)+"%")
        // chg is parsed to Double only to choose the prefix. The original string is what gets
        // shown.
        AppUtils.setRichText(holder.getView(R.id.zhangdie),AppUtils.signPrefix(item.chg.toDouble()) + item.chg)

        AppUtils.setRichText(holder.getView(R.id.name),item.name)
        AppUtils.setRichText(holder.getView(R.id.code),item.symbol)
        // volume and amount are parsed to Double when not empty, so a non-numeric value throws
        // instead of showing "--".
        AppUtils.setRichText(holder.getView(R.id.chengjiaoliang),if(TextUtils.isEmpty(item.volume)) "--" else AppUtils.formatAmountWithUnit(context ,item.volume.toDouble()))
        AppUtils.setRichText(holder.getView(R.id.chengjiaoe),if(TextUtils.isEmpty(item.amount)) "--" else AppUtils.formatAmountWithUnit(context ,item.amount.toDouble()))
        AppUtils.setRichText(holder.getView(R.id.xingshijia),if(TextUtils.isEmpty(item.exercisePrice)) "--" else item.exercisePrice)
        AppUtils.setRichText(holder.getView(R.id.shangxianjia),if(TextUtils.isEmpty(item.strikePrice2)) "--" else item.strikePrice2)
        AppUtils.setRichText(holder.getView(R.id.xiaxianjia),if(TextUtils.isEmpty(item.strikePrice1)) "--" else item.strikePrice1)
        AppUtils.setRichText(holder.getView(R.id.shouhuijia),if(TextUtils.isEmpty(item.callPrice)) "--" else item.callPrice)
        AppUtils.setRichText(holder.getView(R.id.daoqiri),if(!TextUtils.isEmpty(item.maturityDate)) item.maturityDate else "--")

        // An exactly zero gain uses color_afb0 through getColorRes. Positive and negative gains
        // use skin colours from getSkinColor.
        if (item.gain > 0.0) {
            holder.setTextColor(R.id.zuixinjia, AppUtils.getSkinColor(context, R.color.color_zhang))
            holder.setTextColor(R.id.zhangdiefu, AppUtils.getSkinColor(context, R.color.color_zhang))
            holder.setTextColor(R.id.zhangdie, AppUtils.getSkinColor(context, R.color.color_zhang))
        } else if (item.gain < 0.0) {
            holder.setTextColor(R.id.zuixinjia, AppUtils.getSkinColor(context, R.color.color_die))
            holder.setTextColor(R.id.zhangdiefu, AppUtils.getSkinColor(context, R.color.color_die))
            holder.setTextColor(R.id.zhangdie, AppUtils.getSkinColor(context, R.color.color_die))
        }else{
            holder.setTextColor(R.id.zuixinjia, AppUtils.getColorRes(R.color.color_afb0))
            holder.setTextColor(R.id.zhangdiefu, AppUtils.getColorRes(R.color.color_afb0))
            holder.setTextColor(R.id.zhangdie, AppUtils.getColorRes(R.color.color_afb0))
        }

        // "HKEX" and "US" each get their own badge drawable, and every other market shares
        // radius_6mm_94.
        when (item.market) {
            "HKEX" -> {
                holder.setBackgroundResource(R.id.stocktype, R.drawable.df_radius_6mm)
            }
            "US" -> {
                holder.setBackgroundResource(R.id.stocktype, R.drawable.radius_6mm_006)
            }
            else -> {
                holder.setBackgroundResource(R.id.stocktype, R.drawable.radius_6mm_94)
            }
        }
    }
}
