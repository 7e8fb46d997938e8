/*
 * Binds trade records to list rows. Time, price and quantity each prefer the deal value and fall
 * back to the trade value when the deal value is zero or empty. Direction sets the label and its
 * color, and the market sets the badge background.
 */
package adapter

import android.text.TextUtils
import android.widget.TextView
import bean.TradeRecordBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galdalix.R
import utils.AppUtils
import utils.DateUtils
import views.FakeBoldTextView

/**
 * 交易记录
 */
class TradeRecordAdapter(data: MutableList<TradeRecordBean>?) :
    BaseQuickAdapter<TradeRecordBean, BaseViewHolder>(R.layout.item_trade_record,data),LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: TradeRecordBean) {

        val name = holder.getView<FakeBoldTextView>(R.id.tv_name)
        val marketText = holder.getView<TextView>(R.id.tv_market)
        val fx = holder.getView<TextView>(R.id.fx)
        name.text=item.name
        marketText.setText(AppUtils.marketToCountryCode(item.market))
        // A dealTime of 0 selects tradeTime. Either value is in seconds and is multiplied by 1000
        // for the date below.
        val time=if (item.dealTime==0L){
            item.tradeTime
        }else{
            item.dealTime
        }
        // Price shows dealPrice unless it is empty or parses to 0.0, so "0.00" shows tradePrice
        // instead. Quantity shows dealNum when it is above 0, else tradeNum.
        holder.setText(R.id.tv_symbol,item.symbol)
            .setText(R.id.order_type,AppUtils.getPeriodLabel(context,item.priceType))
            .setText(R.id.price,if (TextUtils.isEmpty(item.dealPrice)||item.dealPrice.toDouble()==0.0){
                item.tradePrice
            }else{
                item.dealPrice
            })
            .setText(R.id.num,AppUtils.formatGroupedAuto(if(item.dealNum>0){
                item.dealNum
            }else{
                item.tradeNum
            }))
            .setText(R.id.status, AppUtils.getOrderStatusText(context,item.status))
            .setText(R.id.date,DateUtils.formatTimestamp(time*1000,"yyyy-MM-dd"))

        // direction 1 shows s_mr in color_zhang, and anything else shows s_mc1 in color_die, both
        // through skin-aware colors.
        if (item.direction == 1){
            fx.text=AppUtils.getStringRes(context, R.string.s_mr)
            fx.setTextColor(AppUtils.getSkinColor(context,R.color.color_zhang))
        }else{
            fx.text= AppUtils.getStringRes(context, R.string.s_mc1)
            fx.setTextColor(AppUtils.getSkinColor(context,R.color.color_die))
        }

        val assetsType = item.market
        // HKEX and US have their own badge drawables, and all other markets use radius_6mm_94.
        if ("HKEX" == assetsType) {
            marketText.setBackgroundResource(R.drawable.df_radius_6mm)
        } else if ("US" == assetsType) {
            marketText.setBackgroundResource(R.drawable.radius_6mm_006)
        } else {
            marketText.setBackgroundResource(R.drawable.radius_6mm_94)
        }
    }
}
