/*
 * Binds watchlist quote rows and flashes a highlight on partial refreshes. The two-argument
 * convert fills name, code, market tag, price, percentage gain, feature badges and the US bidding
 * row. The payload overload runs only for payloadRefresh. It redraws price, gain and the US
 * bidding fields, then flashes the bg view by fading it in over 500 ms and out over 500 ms. The
 * highlight drawable depends on UpDownPrefs and the item's is_duo and is_di flags.
 */
package adapter

import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.core.view.ViewPropertyAnimatorListener
import app.UpDownPrefs
import bean.OptionalsBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galdalix.R
import utils.AppUtils

class OptionalListAdapter(data: MutableList<OptionalsBean>?) : BaseQuickAdapter<OptionalsBean, BaseViewHolder>(R.layout.item_optionallist, data) {

    /**
     * Fades the view to alpha 1 in 500 ms on a hardware layer. When that ends it chains
     * animateOut; a cancel leaves the view at alpha 0 instead.
     */
    private fun animateIn(iv_chat_head: View) {
        ViewCompat.animate(iv_chat_head).setDuration(500L).setInterpolator(LinearInterpolator()).alpha(1f)
            .setListener(object : ViewPropertyAnimatorListener {
                override fun onAnimationCancel(view: View) {
                    iv_chat_head.alpha = 0f
                }

                override fun onAnimationEnd(view: View) {
                    animateOut(iv_chat_head)
                }

                override fun onAnimationStart(view: View) {

                }

            }).withLayer().start()
    }

    ///从1变为0
    private fun animateOut(iv_chat_head: View) {
        // FadeOutListener pins alpha to 0 when this half ends or is cancelled, so the view never
        // stays partly visible.
        ViewCompat.animate(iv_chat_head).setDuration(500L).setInterpolator(LinearInterpolator()).alpha(0f)
            .setListener(FadeOutListener(iv_chat_head)).withLayer().start()
    }

    /**
     * Full bind for a new row or an update without payload; it never touches the bg highlight
     * view.
     */
    override fun convert(holder: BaseViewHolder, item: OptionalsBean) {
        AppUtils.setRichText(holder.getView(R.id.name),item.name)
        AppUtils.setRichText(holder.getView(R.id.code),item.symbol)

        val tv_ch: TextView = holder.getView(R.id.zxj)
        val tv_zdf: TextView = holder.getView(R.id.zdf)
        val tv_country: TextView = holder.getView(R.id.tag)
        val pqph_tv: TextView = holder.getView(R.id.pqph_tv)

        // The tag text comes from the market code; its background is chosen in the market branch
        // further down.
        tv_country.text = AppUtils.marketToCountryCode(item.market)
        AppUtils.setRichText(tv_ch,AppUtils.formatDoubleByPrecision(item.latestPrice,item.precision))
        // gain is a fraction scaled by 100, e.g. gain 0.0123 is formatted from 1.23 and followed
        // by %.
        AppUtils.setRichText(tv_zdf,"${AppUtils.signPrefix(item.gain)}${AppUtils.formatPrice2Grouped(item.gain*100)}%")

        // Price text colour and percent badge follow the sign of gain; exactly 0 takes the neutral
        // afb0 styling.
        if (item.gain > 0) {
            tv_ch.setTextColor(AppUtils.getSkinColor(context,R.color.color_zhang))
            tv_zdf.setBackgroundResource(R.drawable.bg_zhang_7mm)
        } else if (item.gain < 0) {
            tv_zdf.setBackgroundResource(R.drawable.bg_die_7mm)
            tv_ch.setTextColor(AppUtils.getSkinColor(context,R.color.color_die))
        } else {
            tv_zdf.setBackgroundResource(R.drawable.bg_afb0_7mm)
            tv_ch.setTextColor(AppUtils.getSkinColor(context,R.color.color_afb0))
        }

        // Each badge shows only when its flag is true, since setGone(id, true) hides the view.
        holder.setGone(R.id.gptixing, !item.isWarning)
        holder.setGone(R.id.rzrq, !item.isSupportShort)
        holder.setGone(R.id.rong, !item.isSupportFinance)

        // Only US quotes can show the bidding row. It is hidden when marketStatus is 2 or
        // biddingAmount is exactly 0.0; otherwise it is labelled s_pq for marketStatus 1 and s_ph
        // for any other value. HKEX and every other market hide the row and differ only in the tag
        // background.
        if (item.market =="US") {
             if (item.marketStatus != 2) {
                if (item.biddingAmount == 0.0){
                    holder.setGone(R.id.pqph_layout,true)
                    holder.setGone(R.id.pqph_price,true)
                }else {
                    AppUtils.setRichText(holder.getView<TextView>(R.id.pqph_price),AppUtils.formatDoubleByPrecision(item.biddingPrice, item.precision))
                    AppUtils.setRichText(holder.getView<TextView>(R.id.pqph_gain),"${AppUtils.signPrefix(item.biddingGain)}${AppUtils.formatPrice2Grouped(item.biddingGain*100)}%")
                    holder.setGone(R.id.pqph_layout,false)
                    holder.setGone(R.id.pqph_price,false)
                    when (item.marketStatus) {
                        1 -> {
                            pqph_tv.text = AppUtils.getStringRes(context,R.string.s_pq)
                        }

                        else -> {
                            pqph_tv.text = AppUtils.getStringRes(context,R.string.s_ph)
                        }
                    }
                }
            } else {
                holder.setGone(R.id.pqph_layout, true)
                holder.setGone(R.id.pqph_price, true)
            }
            tv_country.setBackgroundResource(R.drawable.radius_6mm_006)
        } else if (item.market =="HKEX"){
            holder.setGone(R.id.pqph_layout,true)
            holder.setGone(R.id.pqph_price,true)

            tv_country.setBackgroundResource(R.drawable.df_radius_6mm)
        }else{
            holder.setGone(R.id.pqph_layout,true)
            holder.setGone(R.id.pqph_price,true)

            tv_country.setBackgroundResource(R.drawable.radius_6mm_94)
        }
    }

    /**
     * Partial bind. Only Int payloads equal to payloadRefresh are handled and all other payloads
     * are skipped. Each matching payload in the list repeats the whole refresh. Name, code, tag
     * and badges keep their values from the last full bind.
     */
    override fun convert(holder: BaseViewHolder, item: OptionalsBean, payloads: List<Any>) {
        for (payload in payloads) {
            if (payload is Int) {
                if (payload == payloadRefresh) {
                    val tv_ch: TextView = holder.getView(R.id.zxj)
                    val tv_zdf: TextView = holder.getView(R.id.zdf)
                    val pqph_tv: TextView = holder.getView(R.id.pqph_tv)

                    // Unlike the full bind, non-US rows are not touched here, so their bidding
                    // views keep what the last full bind set.
                    if ("US" == item.market) {
                        if (item.marketStatus != 2) {
                            if (item.biddingAmount == 0.0){
                                holder.setGone(R.id.pqph_layout,true)
                                holder.setGone(R.id.pqph_price,true)
                            }else {
                                holder.setGone(R.id.pqph_layout,false)
                                holder.setGone(R.id.pqph_price,false)
                                when (item.marketStatus) {
                                    1 -> {
                                        pqph_tv.text = AppUtils.getStringRes(context,R.string.s_pq)
                                    }

                                    else -> {
                                        pqph_tv.text = AppUtils.getStringRes(context,R.string.s_ph)
                                    }
                                }
                                // The bidding price and gain are rewritten with the same
                                // formatting as the full bind.
                                holder.setText(R.id.pqph_price, AppUtils.formatDoubleByPrecision(item.biddingPrice, item.precision))
                                    .setText(R.id.pqph_gain,"${AppUtils.signPrefix(item.biddingGain)}${AppUtils.formatPrice2Grouped(item.biddingGain*100)}%")
                            }
                        } else {
                            holder.setGone(R.id.pqph_layout, true)
                            holder.setGone(R.id.pqph_price, true)
                        }
                    }

                    val bg = holder.getView<View>(R.id.bg)
                    // With getUpDown() equal to 0, an is_duo item gets btn_0a_ac and an is_di item
                    // gets btn_0a_0f; any other value swaps the two. When neither flag is set, the
                    // recycled view keeps its previous background.
                    if (UpDownPrefs.getUpDown() == 0) {
                        if (item.is_duo) {
                            holder.setBackgroundResource(R.id.bg, R.drawable.btn_0a_ac)
                        } else if (item.is_di) {
                            holder.setBackgroundResource(R.id.bg, R.drawable.btn_0a_0f)
                        }
                    } else {
                        if (item.is_duo) {
                            holder.setBackgroundResource(R.id.bg, R.drawable.btn_0a_0f)
                        } else if (item.is_di) {
                            holder.setBackgroundResource(R.id.bg, R.drawable.btn_0a_ac)
                        }
                    }

                    // Alpha is reset to 0 first, so every flash starts from invisible. Without
                    // is_bh the highlight simply stays hidden.
                    if (item.is_bh) {
                        holder.getView<View>(R.id.bg).alpha = 0f
                        animateIn(bg)
                    } else {
                        holder.getView<View>(R.id.bg).alpha = 0f
                    }
                    // Price and gain are rewritten with the same formatting and colour rules as
                    // the full bind.
                    AppUtils.setRichText(tv_ch,AppUtils.formatDoubleByPrecision(item.latestPrice,item.precision))
                    AppUtils.setRichText(tv_zdf,"${AppUtils.signPrefix(item.gain)}${AppUtils.formatPrice2Grouped(item.gain*100)}%")

                    if (item.gain > 0) {
                        tv_ch.setTextColor(AppUtils.getSkinColor(context,R.color.color_zhang))
                        tv_zdf.setBackgroundResource(R.drawable.bg_zhang_7mm)
                    } else if (item.gain < 0) {
                        tv_zdf.setBackgroundResource(R.drawable.bg_die_7mm)
                        tv_ch.setTextColor(AppUtils.getSkinColor(context,R.color.color_die))
                    } else {
                        tv_zdf.setBackgroundResource(R.drawable.bg_afb0_7mm)
                        tv_ch.setTextColor(AppUtils.getSkinColor(context,R.color.color_afb0))
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Payload value that callers pass to choose the partial refresh path in the three-argument
         * convert.
         */
        const val payloadRefresh = 200
    }
}
