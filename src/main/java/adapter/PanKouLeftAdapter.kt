/*
 * Binds depth rows (WDBean) and colours each price against a previous close. setQuoteInfo stores
 * precision, preClose and market in adapter fields that every bind reads, so it must run before
 * rows are bound or be followed by a refresh. A payloadRefresh partial bind re-applies price and
 * volume text and briefly flashes the bg view.
 */
package adapter

import android.annotation.SuppressLint
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.TextView
import androidx.core.view.ViewCompat
import bean.WDBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galdalix.R
import app.UpDownPrefs
import utils.AppUtils

class PanKouLeftAdapter(data: MutableList<WDBean>?) : BaseQuickAdapter<WDBean, BaseViewHolder>(R.layout.item_pankouleft, data) {

    /**
     * Defaults until setQuoteInfo runs: 2 decimal places, a preClose of 0.0 so any positive price
     * colours as up, and an empty market, which gives the non-US layout.
     */
    private var precision: Int = 2
    private var preClose: Double = 0.0
    private var market: String = ""

    /**
     * Fades bg to alpha 1 in 200 ms. PanKouFadeOutListener then sets it straight to 0, so the
     * flash ends abruptly instead of fading out.
     */
    private fun animateIn(iv_chat_head: View) {
        ViewCompat.animate(iv_chat_head).setDuration(200L).setInterpolator(LinearInterpolator()).alpha(1f)
            .setListener(PanKouFadeOutListener(iv_chat_head)).withLayer().start()
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: WDBean) {
        val tv1: TextView = holder.getView(R.id.tv1)
        val tv2: TextView = holder.getView(R.id.tv2)
        val tv3: TextView = holder.getView(R.id.tv3)
        val tv_us: TextView = holder.getView(R.id.tv_us)

        // US rows hide the numeric depth label tv1 and show tv_us instead. The payload path never
        // changes this.
        if ("US" == market){
            tv1.visibility = View.GONE
            tv_us.visibility = View.VISIBLE
        }else{
            tv1.visibility = View.VISIBLE
            tv_us.visibility = View.GONE
        }
        tv1.text = item.depthNo.toString()
        tv2.text = AppUtils.formatDoubleByPrecision(item.price,precision)
        tv3.text = AppUtils.formatAmountWithUnit(context,item.vol)

        // A price or volume of exactly 0.0 is shown as a dash, replacing the formatted value set
        // just above.
        if (item.price == 0.0){
            tv2.text = "-"
        }else{
            tv2.text = AppUtils.formatDoubleByPrecision(item.price,precision)
        }
        if (item.vol == 0.0){
            tv3.text = "-"
        }else{
            tv3.text = AppUtils.formatAmountWithUnit(context,item.vol)
        }

        // Colour comes from comparing with preClose. With preClose 10.0, a price of 10.5 gets
        // color_zhang and 9.8 gets color_die. An equal price gets color_afb0 through getColorRes
        // rather than the skin lookup.
        if (item.price > preClose) {
            tv2.setTextColor(AppUtils.getSkinColor(context,R.color.color_zhang))
        } else if (item.price < preClose) {
            tv2.setTextColor(AppUtils.getSkinColor(context,R.color.color_die))
        } else {
            tv2.setTextColor(AppUtils.getColorRes(R.color.color_afb0))
        }

        // The row at layout position 0 gets the color_2EF3 highlight. Every other row is reset to
        // transparent so a recycled view loses it.
        if (holder.layoutPosition==0){
            holder.itemView.setBackgroundColor(AppUtils.getSkinColor(context,R.color.color_2EF3))
        }else{
            holder.itemView.setBackgroundColor(context.getColor(R.color.translate))
        }
    }

    /**
     * Partial bind for Int payloads equal to payloadRefresh. It leaves tv1/tv_us visibility and
     * the row background as the last full bind set them.
     */
    override fun convert(holder: BaseViewHolder, item: WDBean, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        val bg = holder.getView<View>(R.id.bg)
        val tv2: TextView = holder.getView(R.id.tv2)
        val tv3: TextView = holder.getView(R.id.tv3)
        for (payload in payloads) {
            if (payload is Int) {
                if (payload == payloadRefresh) {
                    // When getUpDown() is 0, is_duo maps to btn_0a_ac and is_di to btn_0a_0f;
                    // other values swap them. With neither flag set, the old background is kept.
                    if (UpDownPrefs.getUpDown() == 0) {
                        if (item.is_duo) {
                            bg.setBackgroundResource(R.drawable.btn_0a_ac)
                        } else if (item.is_di) {
                            bg.setBackgroundResource(R.drawable.btn_0a_0f)
                        }
                    } else {
                        if (item.is_duo) {
                            bg.setBackgroundResource(R.drawable.btn_0a_0f)
                        } else if (item.is_di) {
                            bg.setBackgroundResource(R.drawable.btn_0a_ac)
                        }
                    }

                    if (item.is_bh) {
                        animateIn(bg)
                    } else {
                        bg.alpha = 0f
                    }

                    if (item.price == 0.0){
                        tv2.text = "-"
                    }else{
                        tv2.text = AppUtils.formatDoubleByPrecision(item.price,precision)
                    }

                    if (item.vol == 0.0){
                        tv3.text = "-"
                    }else{
                        tv3.text = AppUtils.formatAmountWithUnit(context,item.vol)
                    }
                    if (item.price > preClose) {
                        tv2.setTextColor(AppUtils.getSkinColor(context,R.color.color_zhang))
                    } else if (item.price < preClose) {
                        tv2.setTextColor(AppUtils.getSkinColor(context,R.color.color_die))
                    } else {
                        tv2.setTextColor(AppUtils.getColorRes(R.color.color_afb0))
                    }
                }
            }
        }
    }

    /**
     * Only stores the values; rows already on screen show them after their next bind.
     */
    fun setQuoteInfo(precision: Int,preClose:Double,market:String){
        this.precision = precision
        this.preClose = preClose
        this.market = market
    }

    companion object {
        const val payloadRefresh = 200
    }
}
