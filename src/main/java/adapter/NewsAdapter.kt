/*
 * Binds news articles into item_zixun rows, and draws a placeholder row when an item has a blank
 * id. A real item gets its title, an author-and-date line, an optional thumbnail and a symbol chip
 * coloured by the sign of gain. A placeholder row only gets a tinted background on its text views.
 * Paging comes from LoadMoreModule.
 */
package adapter

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import bean.NewsBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mukesh.R
import utils.AppUtils
import utils.DateUtils

class NewsAdapter(data: MutableList<NewsBean>?) : BaseQuickAdapter<NewsBean, BaseViewHolder>(com.galdalix.R.layout.item_zixun, data), LoadMoreModule {

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: NewsBean) {
        val image = holder.getView<ImageView>(R.id.image)
        // A blank image URL hides the image with GONE, so the row collapses instead of leaving an
        // empty box.
        if (item.articleImage.isNotBlank()) {
            image.visibility = View.VISIBLE
            AppUtils.loadUrlRounded(image,item.articleImage,14)
        } else {
            image.visibility = View.GONE
        }

        if (item.id.isNotBlank()) {
            // publishTime is treated as seconds and scaled by 1000L, so 60 becomes 60000
            // milliseconds before yyyy/MM/dd formatting.
            holder.setText(R.id.title, item.articleTitle)
                .setText(com.galdalix.R.id.source, "${item.articleAuth}-${DateUtils.formatTimestamp(item.publishTime * 1000L, "yyyy/MM/dd")}")
            // Resets to transparent because a recycled holder may still carry the placeholder tint
            // from the else branch below.
            holder.setBackgroundResource(R.id.title, com.galdalix.R.color.translate)
                .setBackgroundResource(com.galdalix.R.id.source, com.galdalix.R.color.translate)

            val symbol = holder.getView<TextView>(com.galdalix.R.id.symbol)
            if (!TextUtils.isEmpty(item.symbol)) {
                // gain is scaled by 100 for display, e.g. 0.025 is formatted from 2.5 with a
                // trailing %; a null name shows as unknown.
                symbol.text = "${item.name ?: "unknown"}  ${AppUtils.signPrefix(item.gain)}${AppUtils.formatPrice2Grouped(item.gain*100)}%"
                symbol.visibility = View.VISIBLE
                if (item.gain > 0) {
                    symbol.setTextColor(AppUtils.getSkinColor(context,com.galdalix.R.color.color_zhang))
                    symbol.setBackgroundResource(com.galdalix.R.drawable.bg_1ade_radius_9mm)
                } else if (item.gain < 0) {
                    symbol.setTextColor(AppUtils.getSkinColor(context,com.galdalix.R.color.color_die))
                    symbol.setBackgroundResource(com.galdalix.R.drawable.bg_1a2e_radius_9mm)
                } else {
                    symbol.setTextColor(AppUtils.getSkinColor(context,com.galdalix.R.color.color_afb0))
                    symbol.setBackgroundResource(com.galdalix.R.drawable.bg_0819_radius_9mm)
                }
            } else {
                symbol.visibility = View.GONE
            }
        } else {
            // In a placeholder row no text is set and the symbol's visibility is left as it was;
            // only the backgrounds are tinted.
            holder.setBackgroundResource(R.id.title, com.galdalix.R.color.color_1a88)
                .setBackgroundResource(com.galdalix.R.id.source, com.galdalix.R.color.color_1a88)
                .setBackgroundResource(com.galdalix.R.id.symbol, com.galdalix.R.color.color_1a88)
        }
    }
}
