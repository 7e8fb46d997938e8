/*
 * Binds the hot-plate cards: a blank key shows a rounded loading placeholder instead of content.
 * Otherwise the card shows the plate image and texts and, when present, its leading stock. The
 * leading stock's texts, colours and background all follow the sign of its gain.
 */
package adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import bean.PlateBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galdalix.R
import utils.AppUtils

class PlateAdapter(data: MutableList<PlateBean>?) :
    BaseQuickAdapter<PlateBean, BaseViewHolder>(R.layout.item_plate_hot, data), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: PlateBean) {
        // The view with id v is shown only on the first row.
        holder.setGone(R.id.v, holder.layoutPosition != 0)
        // The image id comes from com.mukesh.R rather than the app's own R.
        val ivPlate: ImageView = holder.getView(com.mukesh.R.id.image)
        val stockLayout: LinearLayout = holder.getView(R.id.stock_layout)
        // A blank key, including an all-whitespace one, hides content_layout and shows the loading
        // drawable with corner radius 14.
        if (item.key.isBlank()) {
            holder.setGone(R.id.content_layout, true)
            AppUtils.loadResRounded(ivPlate, R.drawable.loading, 14)
        } else {
            holder.setGone(R.id.content_layout, false)
            AppUtils.loadUrlRounded(ivPlate, item.background, 14)
            holder.setText(R.id.tv_plate, item.name)
                .setText(R.id.tv_title, item.title)

            // A null leadUp hides stock_layout. The non-null branch sets it visible again, which
            // recycled rows need.
            item.leadUp?.let { lead ->
                stockLayout.visibility = View.VISIBLE
                holder.setText(R.id.tv_name, lead.name)
                holder.setText(
                    R.id.tv_chg,
                    AppUtils.signPrefix(lead.chg) + AppUtils.formatPrice2Grouped(lead.chg)
                )
                // The sign prefix comes from the raw gain while the number is scaled by 100, so a
                // gain of 0.0123 is formatted as 1.23 before "%" is appended.
                holder.setText(
                    R.id.tv_gain,
                    AppUtils.signPrefix(lead.gain) + AppUtils.formatPrice2Grouped(lead.gain*100) + "%"
                )
                // Colour and background depend on gain only, never on chg. Each branch sets all
                // three texts and the background so that recycled rows change fully. A gain of
                // exactly 0 falls through to color_afb0 and bg_ping_3dp.
                when {
                    lead.gain > 0 -> {
                        stockLayout.setBackgroundResource(R.drawable.bg_zhang_3dp)
                        holder.setTextColor(R.id.tv_chg, AppUtils.getSkinColor(context, R.color.color_zhang))
                        holder.setTextColor(R.id.tv_gain, AppUtils.getSkinColor(context, R.color.color_zhang))
                        holder.setTextColor(R.id.tv_name, AppUtils.getSkinColor(context, R.color.color_zhang))
                    }
                    lead.gain < 0 -> {
                        stockLayout.setBackgroundResource(R.drawable.bg_die_3dp)
                        holder.setTextColor(R.id.tv_chg, AppUtils.getSkinColor(context, R.color.color_die))
                        holder.setTextColor(R.id.tv_gain, AppUtils.getSkinColor(context, R.color.color_die))
                        holder.setTextColor(R.id.tv_name, AppUtils.getSkinColor(context, R.color.color_die))
                    }
                    else -> {
                        stockLayout.setBackgroundResource(R.drawable.bg_ping_3dp)
                        holder.setTextColor(R.id.tv_chg, AppUtils.getSkinColor(context, R.color.color_afb0))
                        holder.setTextColor(R.id.tv_gain, AppUtils.getSkinColor(context, R.color.color_afb0))
                        holder.setTextColor(R.id.tv_name, AppUtils.getSkinColor(context, R.color.color_afb0))
                    }
                }
            } ?: run {
                stockLayout.visibility = View.GONE
            }
        }
    }
}
