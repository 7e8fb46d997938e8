/*
 * Binds order-book depth rows from WDBean items, with a full bind and a lighter payload-driven
 * refresh that can flash a row. setQuoteInfo supplies the shared precision, previous close and
 * market that both bind paths read. Price text is coloured against that previous close, and zero
 * price or volume shows as "-". A row flashes when it is refreshed with ALPHA_PAYLOAD and its
 * is_bh flag is set: pulseView fades the bg view in, and AlphaResetListener hides it again.
 */
package adapter

import android.annotation.SuppressLint
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.TextView
import androidx.core.view.ViewCompat
import app.UpDownPrefs
import bean.WDBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galdalix.R
import utils.AppUtils

class PanKouRightAdapter(data: MutableList<WDBean>?) :
    BaseQuickAdapter<WDBean, BaseViewHolder>(R.layout.item_pankouright, data) {

    /**
     * The default 0.0 stays in effect until setQuoteInfo is called, so before that any positive
     * price is coloured with color_zhang.
     */
    private var preClose = 0.0
    private var precision = 2
    private var market: String = ""

    /**
     * 闪烁动画：淡入至不透明，结束或取消时由 AlphaResetListener 复位透明度
     */
    private fun pulseView(iv_chat_head: View) {
        // Fades alpha linearly to 1 over 200 ms, and the listener drops it to 0 at the end. A new
        // call on the same view replaces the running animation, and the listener then resets alpha
        // to 0 either way.
        ViewCompat.animate(iv_chat_head)
            .setDuration(200)
            .setInterpolator(LinearInterpolator())
            .alpha(1f)
            .setListener(AlphaResetListener(iv_chat_head))
            .withLayer()
            .start()
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: WDBean) {
        val tv1: TextView = holder.getView(R.id.tv1)
        val tv2: TextView = holder.getView(R.id.tv2)
        val tv3: TextView = holder.getView(R.id.tv3)
        val tvUs: TextView = holder.getView(R.id.tv_us)
        // In the "US" market tv1 is hidden and tv_us is shown instead. Both branches set
        // visibility because holders are recycled.
        if ("US" == market) {
            tv1.visibility = View.GONE
            tvUs.visibility = View.VISIBLE
        } else {
            tv1.visibility = View.VISIBLE
            tvUs.visibility = View.GONE
        }
        // Concatenating with "" turns depthNo into a string.
        tv1.text = "" + item.depthNo
        tv2.text = AppUtils.formatDoubleByPrecision(item.price, precision)
        tv3.text = AppUtils.formatAmountWithUnit(context, item.vol)

        if (item.price == 0.0) {
            tv2.text = "-"
        } else {
            tv2.text = AppUtils.formatDoubleByPrecision(item.price, precision)
        }
        if (item.vol == 0.0) {
            tv3.text = "-"
        } else {
            tv3.text = AppUtils.formatAmountWithUnit(context, item.vol)
        }

        // Example: with preClose 10.0, a price of 10.5 gets color_zhang, 9.8 gets color_die and
        // 10.0 gets color_afb0. A zero price shows "-" but still gets color_die when preClose is
        // positive.
        if (item.price > preClose) {
            tv2.setTextColor(AppUtils.getSkinColor(context, R.color.color_zhang))
        } else if (item.price < preClose) {
            tv2.setTextColor(AppUtils.getSkinColor(context, R.color.color_die))
        } else {
            tv2.setTextColor(AppUtils.getColorRes(R.color.color_afb0))
        }
        // Only the row at layout position 0 gets the color_2E15 background. Other rows are reset
        // to translate so recycled views don't keep it.
        if (holder.layoutPosition == 0) {
            holder.itemView.setBackgroundColor(AppUtils.getSkinColor(context, R.color.color_2E15))
        } else {
            holder.itemView.setBackgroundColor(context.getColor(R.color.translate))
        }
    }

    /**
     * BaseQuickAdapter calls this overload only when payloads is non-empty, and it acts only on
     * Int payloads equal to ALPHA_PAYLOAD. A repeated ALPHA_PAYLOAD in one batch repeats the work
     * and restarts the pulse. tv1, tv_us and the row background are left untouched here.
     */
    override fun convert(holder: BaseViewHolder, item: WDBean, payloads: List<Any>) {
        for (payload in payloads) {
            if (payload is Int && payload == ALPHA_PAYLOAD) {
                val bg: View = holder.getView(R.id.bg)
                val tv2: TextView = holder.getView(R.id.tv2)
                val tv3: TextView = holder.getView(R.id.tv3)

                // When getUpDown() returns 0, is_duo maps to btn_0a_ac_left and is_di to
                // btn_0a_0f_left. Any other value swaps them. If neither flag is set, bg keeps
                // whatever background it already had.
                if (UpDownPrefs.getUpDown() == 0) {
                    if (item.is_duo) {
                        bg.setBackgroundResource(R.drawable.btn_0a_ac_left)
                    } else if (item.is_di) {
                        bg.setBackgroundResource(R.drawable.btn_0a_0f_left)
                    }
                } else {
                    if (item.is_duo) {
                        bg.setBackgroundResource(R.drawable.btn_0a_0f_left)
                    } else if (item.is_di) {
                        bg.setBackgroundResource(R.drawable.btn_0a_ac_left)
                    }
                }

                // 闪烁触发
                if (item.is_bh) {
                    pulseView(bg)
                } else {
                    // Forcing alpha to 0 hides a highlight that a recycled holder may still show.
                    bg.alpha = 0f
                }

                if (item.price == 0.0) {
                    tv2.text = "-"
                } else {
                    tv2.text = AppUtils.formatDoubleByPrecision(item.price, precision)
                }
                if (item.vol == 0.0) {
                    tv3.text = "-"
                } else {
                    tv3.text = AppUtils.formatAmountWithUnit(context, item.vol)
                }

                if (item.price > preClose) {
                    tv2.setTextColor(AppUtils.getSkinColor(context, R.color.color_zhang))
                } else if (item.price < preClose) {
                    tv2.setTextColor(AppUtils.getSkinColor(context, R.color.color_die))
                } else {
                    tv2.setTextColor(AppUtils.getColorRes(R.color.color_afb0))
                }
            }
        }
    }

    /**
     * Only stores the values and does not notify the adapter, so visible rows pick them up only at
     * their next bind.
     */
    fun setQuoteInfo(precision: Int, preClose: Double, market: String) {
        this.precision = precision
        this.preClose = preClose
        this.market = market
    }

    companion object {
        // 触发盘口行局部刷新的 payload 标识
        const val ALPHA_PAYLOAD = 200
    }
}
