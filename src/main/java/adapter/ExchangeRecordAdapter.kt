/*
 * Binds currency exchange history rows. The status decides the status text and color, and whether
 * the received amount and fee are shown. Only status 2 shows them, and any other status shows "--"
 * for both. Every row also shows the currency pair, the amount given and the exchange time.
 */
package adapter

import android.widget.TextView
import bean.ExchangeRecordBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galdalix.R
import utils.AppUtils
import utils.DateUtils

class ExchangeRecordAdapter(data: MutableList<ExchangeRecordBean>?) :
    BaseQuickAdapter<ExchangeRecordBean, BaseViewHolder>(R.layout.item_exchangerecord, data), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: ExchangeRecordBean) {
        val status = holder.getView<TextView>(R.id.tv_status)
        // Status 1 and the else branch both blank the amounts and differ only in text and color.
        // The else branch catches every value other than 1 and 2.
        when (item.status) {
            1 -> {
                status.text = AppUtils.getStringRes(context,R.string.s_dhz)
                status.setTextColor(AppUtils.getSkinColor(context,R.color.white))
                //可兑换得bi
                holder.setText(R.id.to, "--")
                holder.setText(R.id.fee, "--")
            }
            2 -> {
                status.text = AppUtils.getStringRes(context,R.string.s_dhcg)
                status.setTextColor(AppUtils.getSkinColor(context,R.color.color_448))
                //可兑换得bi
                holder.setText(
                    R.id.to,
                    AppUtils.formatTwoDecimalsGrouped(item.toAmount) +
                            item.to
                )
                holder.setText(
                    R.id.fee,
                    AppUtils.formatTwoDecimalsGrouped(item.fee) +
                            item.to
                )
            }
            else -> {
                status.text = AppUtils.getStringRes(context,R.string.s_dhsb)
                status.setTextColor(AppUtils.getSkinColor(context,R.color.color_df))
                //可兑换得bi
                holder.setText(R.id.to, "--")
                holder.setText(R.id.fee, "--")
            }
        }
        // Reads as the source currency name, then the s_t1 string, then the target currency name.
        holder.setText(
            R.id.from_to,(AppUtils.getCurrencyName(context,item.from) +
                    AppUtils.getStringRes(context,R.string.s_t1)) +
                    AppUtils.getCurrencyName(context,item.to)
        )
        // The amount given ends with the source currency code. The time below appends "000" to the
        // seconds and parses the result, which multiplies by 1000, so 12 becomes 12000
        // milliseconds.
        holder.setText(
            R.id.from,
            AppUtils.formatTwoDecimalsGrouped(item.fromAmount) +
                    item.from
        )
        //兑换时间
        holder.setText(
            com.mukesh.R.id.time,
            DateUtils.formatTimestamp((item.createTime.toString() +"000").toLong(),"yyyy-MM-dd HH:mm:ss")
        )
    }
}
