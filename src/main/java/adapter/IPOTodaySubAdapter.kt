/*
 * Binds IPOBean items to item_ipotodaysub rows. Each row shows the name, the market code, the
 * first gear amount as a grouped two-decimal figure, and the date of the later of the two end
 * times.
 */
package adapter

import bean.IPOBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galdalix.R
import kotlin.math.max
import utils.AppUtils
import utils.DateUtils

class IPOTodaySubAdapter : BaseQuickAdapter<IPOBean, BaseViewHolder> {
    constructor(data: MutableList<IPOBean>?) : super(R.layout.item_ipotodaysub, data)

    override fun convert(holder: BaseViewHolder, item: IPOBean) {
        // R.id.view is visible only on the row whose layout position equals the last data index;
        // it is gone on every other row.
        if(holder.layoutPosition == data.size - 1){
            holder.setGone(R.id.view,false)
        }else{
            holder.setGone(R.id.view,true)
        }
        var jgqj = "--"
        // A null or empty gear list leaves the amount as "--".
        if ((item.gear?.size ?: 0) > 0) {
            jgqj =
                AppUtils.formatTwoDecimalsGrouped(item.gear?.get(0)?.amount)
        }
        // max picks the later deadline in seconds, which is then scaled by 1000 for formatting.
        val endTime = max(item.applyEndTime, item.financeEndTime)
        holder.setText(R.id.name, item.name ?: "")
            .setText(R.id.market, AppUtils.marketToCountryCode(item.market))
            .setText(
                R.id.price,
                AppUtils.getStringRes(context,R.string.s_qgje) + "：" + jgqj + " " + item.currency
            )
            .setText(R.id.symbol, item.symbol ?: "")
            .setText(
                R.id.date,
                AppUtils.getStringRes(context,R.string.s_rgjzr) + "：" + DateUtils.formatTimestamp(
                    endTime * 1000L, "yyyy-MM-dd"
                )
            )

    }
}
