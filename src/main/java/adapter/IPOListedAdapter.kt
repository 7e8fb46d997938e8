/*
 * Binds listed-IPO rows in a table whose right-hand columns scroll sideways together. convert
 * first scrolls each row's movable layout to the shared scrollOffset and records it in
 * scrolledViews, so the hosting screen can read that list and scroll all rows at once after
 * calling setScrollOffset. It then fills the text columns. It colours the first close and the
 * latest price against the issue price, and the first-day gain by its sign.
 */
package adapter

import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout

import bean.IPOBean

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galdalix.R

import java.util.ArrayList

import utils.AppUtils
import utils.DateUtils

class IPOListedAdapter(data: MutableList<IPOBean>?) :
    BaseQuickAdapter<IPOBean, BaseViewHolder>(R.layout.item_listed, data), LoadMoreModule {
    /**
     * Horizontal offset applied to every row as it is bound, so rows recycled after a sideways
     * scroll line up with those already on screen.
     */
    private var scrollOffset: Int = 0
    /**
     * Every bind appends a layout here, including repeat binds of a recycled view.
     */
    private val scrolledViews = ArrayList<View>()
    private val NA = "--"
    fun getScrolledViews(): ArrayList<View> {
        return scrolledViews
    }
    fun setScrollOffset(offset: Int) {
        this.scrollOffset = offset
    }

    override fun convert(holder: BaseViewHolder, item: IPOBean) {
        val layout = holder.getView<LinearLayout>(R.id.id_move_layout)
        layout.scrollTo(scrollOffset, 0)
        scrolledViews.add(layout)
        AppUtils.setRichText(holder.getView(R.id.name),item.name)
        AppUtils.setRichText(holder.getView(R.id.symbol),item.symbol)
        holder
            .setText(R.id.name, item.name.orEmpty().ifBlank { NA })
            .setText(R.id.symbol, item.symbol.orEmpty().ifBlank { NA })
            .setText(R.id.market, AppUtils.marketToCountryCode(item.market))
            .setText(R.id.fxj, item.issuePrice)
            .setText(R.id.srspj, if(TextUtils.isEmpty(item.firstClose)) NA else item.firstClose)
            .setText(R.id.srzdf, "${AppUtils.signPrefix(item.firstGain)}${AppUtils.formatNumberAuto(item.firstGain * 100)}%")
            .setText(R.id.zxj, item.latestPrice)
            .setText(R.id.ssts, item.listingDay)
            .setText(R.id.ssrq, DateUtils.formatTimestamp(item.listingTime * 1000, "yyyy-MM-dd"))


        // 比较 srspj 与 issuePrice
        val srspjValue = try {
            // Empty or non-numeric text parses as 0.0, so a missing first close compares as below
            // any positive issue price and takes the down colour.
            item.firstClose.toDouble()
        } catch (_: Exception) {
            0.0
        }

        val fxjValue = try {
            item.issuePrice.toDouble()
        } catch (_: Exception) {
            0.0
        }

        val zxjValue = try {
            item.latestPrice.toDouble()
        } catch (_: Exception) {
            0.0
        }

        if (srspjValue > fxjValue) {
            holder.setTextColor(
                R.id.srspj,
                AppUtils.getSkinColor(context, R.color.color_zhang)
            )
        } else if (srspjValue < fxjValue) {
            holder.setTextColor(R.id.srspj, AppUtils.getSkinColor(context,R.color.color_die))
        } else {
            holder.setTextColor(R.id.srspj, AppUtils.getColorFromContext(context, R.color.color_88))
        }

        if (zxjValue > fxjValue) {
            holder.setTextColor(
                R.id.zxj,
                AppUtils.getSkinColor(context, R.color.color_zhang)
            )
        } else if (zxjValue < fxjValue) {
            holder.setTextColor(R.id.zxj, AppUtils.getSkinColor(context, R.color.color_die))
        } else {
            holder.setTextColor(R.id.zxj, AppUtils.getColorFromContext(context, R.color.color_88))
        }
        // An exactly zero gain uses the neutral grey rather than a skin colour.
        if (item.firstGain == 0.0) {
            holder.setTextColor(R.id.srzdf, AppUtils.getColorFromContext(context,R.color.color_88))
        }else if (item.firstGain > 0){
            holder.setTextColor(R.id.srzdf, AppUtils.getSkinColor(context,R.color.color_zhang))
        }else{
            holder.setTextColor(R.id.srzdf, AppUtils.getSkinColor(context,R.color.color_die))
        }
        // HKEX rows get one badge background; every other market shares the second.
        if ("HKEX"==item.market){
            holder.setBackgroundResource(R.id.market,R.drawable.df_radius_6mm)
        }else{
            holder.setBackgroundResource(R.id.market,R.drawable.radius_6mm_006)
        }
    }

}
