/*
 * Binds market quote rows for a paged list whose middle section scrolls sideways in step across
 * all rows. Each bind applies the shared horizontal offset to the row's movable layout and records
 * that layout in scrolledViews. A caller can then move every bound row together, and calls
 * setScrollX so that later binds start at the same offset. Price, change and percent fields are
 * colored by the sign of gain, and the market badge gets its text and background from the market.
 */
package adapter

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import bean.MarketBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galdalix.R
import utils.AppUtils

class CommonAdapter(data: MutableList<MarketBean>?) :
    BaseQuickAdapter<MarketBean, BaseViewHolder>(R.layout.item_zbzfb, data), LoadMoreModule {
    /**
     * Horizontal offset in pixels applied to every newly bound row. It changes only through
     * setScrollX.
     */
    private var scrollX = 0
    /**
     * Every movable layout passed through convert, in bind order. A recycled layout is appended
     * again on each rebind, so the list can hold the same view more than once.
     */
    val scrolledViews = ArrayList<View>()
    override fun convert(holder: BaseViewHolder, item: MarketBean) {
        val contentLayout: LinearLayout = holder.getView(R.id.id_move_layout)
        // Rows are recycled, so without this a reused row would keep its earlier offset instead of
        // lining up with the others.
        contentLayout.scrollTo(scrollX, 0)
        scrolledViews.add(contentLayout)
        holder.setText(
            R.id.stocktype,
            AppUtils.marketToCountryCode(item.market)
        )
        AppUtils.setRichText(holder.getView<TextView>(R.id.zuixinjia), AppUtils.formatDoubleByPrecision(item.latestPrice, item.precision))
        // gain is a fraction, so 0.0123 becomes 1.23 before grouping. The sign prefix and the
        // percent sign are then put around it.
        AppUtils.setRichText(holder.getView<TextView>(R.id.zhangdiefu), "${AppUtils.signPrefix(item.gain)}${AppUtils.formatPrice2Grouped(item.gain*100)}%")
        AppUtils.setRichText(holder.getView<TextView>(R.id.zhangdie), "${AppUtils.signPrefix(item.chg)}${AppUtils.formatDoubleByPrecision(item.chg, item.precision)}")
        AppUtils.setRichText(holder.getView<TextView>(R.id.name), item.name)
        AppUtils.setRichText(holder.getView<TextView>(R.id.code), item.symbol)
        AppUtils.setRichText(holder.getView<TextView>(R.id.chengjiaoliang), AppUtils.formatAmountWithUnit(context, item.volume))
        AppUtils.setRichText(holder.getView<TextView>(R.id.chengjiaoe), AppUtils.formatAmountWithUnit(context, item.amount))
        AppUtils.setRichText(holder.getView<TextView>(R.id.huanshoulv), "${AppUtils.formatPrice2Grouped(item.turnover*100)}%")
        AppUtils.setRichText(holder.getView<TextView>(R.id.zongshizhi), AppUtils.formatAmountWithUnit(context, item.marketValue))
        // All three price views are colored in every branch, so a recycled row never keeps the
        // previous item's color. A gain of exactly zero takes the neutral color, which comes from
        // getColorRes rather than the skin.
        if (item.gain > 0) {
            holder.setTextColor(R.id.zuixinjia, AppUtils.getSkinColor(context ,R.color.color_zhang))
            holder.setTextColor(R.id.zhangdiefu, AppUtils.getSkinColor(context ,R.color.color_zhang))
            holder.setTextColor(R.id.zhangdie, AppUtils.getSkinColor(context ,R.color.color_zhang))
        } else if (item.gain < 0) {
            holder.setTextColor(R.id.zuixinjia, AppUtils.getSkinColor(context ,R.color.color_die))
            holder.setTextColor(R.id.zhangdiefu, AppUtils.getSkinColor(context ,R.color.color_die))
            holder.setTextColor(R.id.zhangdie, AppUtils.getSkinColor(context ,R.color.color_die))
        } else {
            holder.setTextColor(R.id.zuixinjia, AppUtils.getColorRes(R.color.color_afb0))
            holder.setTextColor(R.id.zhangdiefu, AppUtils.getColorRes(R.color.color_afb0))
            holder.setTextColor(R.id.zhangdie, AppUtils.getColorRes(R.color.color_afb0))
        }
        // 判断地区
        when ( item.market) {
            "HKEX" -> holder.setBackgroundResource(
                R.id.stocktype,
                R.drawable.df_radius_6mm
            )

            "US" -> holder.setBackgroundResource(R.id.stocktype, R.drawable.radius_6mm_006)
            else -> holder.setBackgroundResource(R.id.stocktype, R.drawable.radius_6mm_94)
        }
    }

    /**
     * Only stores the offset. Views already bound keep their position until they are rebound or
     * scrolled through scrolledViews.
     */
    fun setScrollX(fixX: Int) {
        scrollX = fixX
    }
}
