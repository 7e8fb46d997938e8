/*
 * Binds withdrawal history rows, turning a numeric status into text and showing the time, currency
 * and two-decimal amount.
 */
package adapter

import android.widget.TextView
import bean.DrawBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mukesh.R
import utils.AppUtils
import utils.DateUtils

class DrawRecordAdapter(data: MutableList<DrawBean>?) :
    BaseQuickAdapter<DrawBean, BaseViewHolder>(
        com.galdalix.R.layout.item_tixianrecord, data),
    LoadMoreModule {

    /**
     * Overwritten on every bind, so it only holds the status text of the most recently bound row.
     */
    private var statusText:String? = null
    override fun convert(helper: BaseViewHolder, item: DrawBean) {
        val tv: TextView = helper.getView(R.id.time)
        // The seconds value is multiplied by 1000 to give milliseconds, so 12 becomes 12000.
        tv.text = DateUtils.formatTimestamp(item.createTime * 1000L, "yyyy-MM-dd HH:mm")
        // Statuses 0 and 1 share one label. Any value other than 0 to 3 gives an empty status.
        statusText = when (item.status) {
            0, 1 -> AppUtils.getStringRes(context,com.galdalix.R.string.s_ckz)
            2 -> AppUtils.getStringRes(context,com.galdalix.R.string.s_ckcg)
            3 -> AppUtils.getStringRes(context,com.galdalix.R.string.s_cksb)
            else -> ""
        }
        helper.setText(com.galdalix.R.id.bz, item.chargeCurrency)
            .setText(com.galdalix.R.id.status, statusText)
            .setText(com.galdalix.R.id.price, AppUtils.formatTwoDecimalsGrouped(item.chargeAmount))
    }

}
