/*
 * Binds IPOBean items to item_tobelisted rows with load-more paging. convert sets the market
 * badge, name, symbol, price range and two dates. It shows the R.id.dark label only when isGrey is
 * set and chooses that label's text from greyBeginTime. It hides R.id.yrg unless isSub is true.
 */
package adapter

import android.annotation.SuppressLint
import android.view.View
import android.widget.TextView
import bean.IPOBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galdalix.R
import utils.AppUtils
import utils.DateUtils

class IPOTobeListedAdapter : BaseQuickAdapter<IPOBean, BaseViewHolder>, LoadMoreModule {

    constructor(data: MutableList<IPOBean>?) : super(R.layout.item_tobelisted, data)

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: IPOBean) {
        val dark: TextView = holder.getView(R.id.dark)
        val market: TextView = holder.getView(R.id.market)
        market.text = AppUtils.marketToCountryCode(item.market)
        if ("HKEX" == item.market) {
            market.setBackgroundResource(R.drawable.df_radius_6mm)
        } else {
            market.setBackgroundResource(R.drawable.radius_6mm_006)
        }
        holder.setText(R.id.name, item.name ?: "")
            .setText(R.id.symbol, item.symbol)
            .setText(R.id.jgqj, item.priceRange)
            .setText(
                R.id.gbzqrq,
                DateUtils.formatTimestamp(item.publishTime * 1000L, "yyyy-MM-dd")
            )
            .setText(
                R.id.ssrq,
                DateUtils.formatTimestamp(item.listingTime * 1000L, "yyyy-MM-dd")
            )

        if (item.isGrey) {
            dark.visibility = View.VISIBLE
            // A greyBeginTime of 0 shows "--". Otherwise the seconds value is scaled to
            // milliseconds and passed as a string, together with the current time, to the same-day
            // check.
            if (item.greyBeginTime == 0L) {
                dark.text = "--"
            } else if (DateUtils.isSameDayTimestamps(
                    (item.greyBeginTime * 1000L).toString(), System.currentTimeMillis().toString()
                )) {
                dark.text = AppUtils.getStringRes(context, R.string.s_jrap)
            } else {
                // On a different day, the text is the MM-dd date followed by R.string.s_ap.
                dark.text = DateUtils.formatTimestamp(
                    item.greyBeginTime * 1000L, "MM-dd"
                ) + AppUtils.getStringRes(context, R.string.s_ap)
            }
        } else {
            dark.visibility = View.GONE
        }
        // setGone hides the view when its flag is true, so R.id.yrg shows only for items with
        // isSub.
        holder.setGone(R.id.yrg, !item.isSub)
    }
}
