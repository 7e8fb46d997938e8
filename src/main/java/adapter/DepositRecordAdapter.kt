/*
 * Binds deposit history rows, showing the time, the currency, a status text and the amount
 * formatted to two decimals.
 */
package adapter

import android.widget.TextView
import bean.DepositBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mukesh.R
import utils.AppUtils
import utils.DateUtils

class DepositRecordAdapter(data: MutableList<DepositBean>?) :
    BaseQuickAdapter<DepositBean, BaseViewHolder>(
        com.galdalix.R.layout.item_rujinrecord, data),
    LoadMoreModule {
    override fun convert(helper: BaseViewHolder, item: DepositBean) {
        // R here is com.mukesh.R, so the time id comes from that package. The other ids come from
        // com.galdalix.R.
        val tv: TextView = helper.getView(R.id.time)
        // createTime is in seconds and is multiplied by 1000 to give milliseconds, so 12 becomes
        // 12000.
        tv.text = DateUtils.formatTimestamp(item.createTime * 1000L, "yyyy-MM-dd HH:mm")
        // Starts empty, and the when below has no else, so a status other than 0, 1 or 2 shows an
        // empty status.
        var status: String? = ""
        when (item.status) {
            0 -> status = AppUtils.getStringRes(context, com.galdalix.R.string.s_shz)
            1 -> status = AppUtils.getStringRes(context, com.galdalix.R.string.rjcg)
            2 -> status = AppUtils.getStringRes(context, com.galdalix.R.string.rjsb)
        }
        // setText returns the holder, which lets the three fields be set in one chain.
        helper.setText(com.galdalix.R.id.bz, item.chargeCurrency)
            .setText(com.galdalix.R.id.status, status)
            .setText(com.galdalix.R.id.price, AppUtils.formatTwoDecimalsGrouped(item.chargeAmount))
    }
}
