/*
 * Binds subscription records to list rows: name, market country code, status text, symbol, grouped
 * quantity, two-decimal amount and publish date. The status value also sets the status text color,
 * and the market sets the badge background. Load-more paging comes from LoadMoreModule.
 */
package adapter

import android.widget.TextView
import bean.SubscribeRecordBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galdalix.R
import utils.AppUtils
import utils.DateUtils
import views.FakeBoldTextView

/**
 * 认购台账
 */
class SubscribeRecordAdapter(data: MutableList<SubscribeRecordBean>) : BaseQuickAdapter<SubscribeRecordBean, BaseViewHolder>(R.layout.item_subscriberecord,data),LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: SubscribeRecordBean) {

        val name = holder.getView<FakeBoldTextView>(R.id.name)
        val status = holder.getView<FakeBoldTextView>(R.id.status)
        val market = holder.getView<TextView>(R.id.market)
        name.setText(item.name)
        market.setText(AppUtils.marketToCountryCode(item.market))
        status.text= AppUtils.getSubscriptionStateText(context,item.status)
        // publishTime is in seconds, so it is multiplied by 1000 (1700000000 becomes
        // 1700000000000), and 0 is shown as "--" instead of a date.
        holder.setText(R.id.symbol,item.symbol)
            .setText(R.id.num,AppUtils.formatIntegerGrouped(item.tradeNum))
            .setText(R.id.price,AppUtils.formatTwoDecimalsGrouped(item.tradeAmount))
            .setText(com.mukesh.R.id.time,if(item.publishTime==0L){
                "--"
            }else{
                DateUtils.formatTimestamp(item.publishTime*1000,"yyyy-MM-dd")
            })
        // Statuses 1 and 3 share color_f346, and 2 uses color_15a8. Status 0 and unknown values
        // take skin-aware colors through getSkinColor rather than getColorFromContext.
        when(item.status){
            0->{
                status.setTextColor(AppUtils.getSkinColor(context,R.color.white))
            }
            1->{
                status.setTextColor(AppUtils.getColorFromContext(context,R.color.color_f346))
            }
            2->{
                status.setTextColor(AppUtils.getColorFromContext(context,R.color.color_15a8))
            }
            3->{
                status.setTextColor(AppUtils.getColorFromContext(context,R.color.color_f346))
            }
            else->{
                status.setTextColor(AppUtils.getSkinColor(context,R.color.color_afb0))
            }
        }

       // Only HKEX gets df_radius_6mm, and every other market, US or not, gets radius_6mm_006.
       if ("HKEX" ==item.market){
           market.setBackgroundResource(R.drawable.df_radius_6mm)
       }else{
           market.setBackgroundResource(R.drawable.radius_6mm_006)
       }
    }
}
