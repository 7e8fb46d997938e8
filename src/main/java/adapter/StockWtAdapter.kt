/*
 * Binds each EntrustBean order to a data-binding row: name, market country code, symbol, trade
 * price, grouped deal and trade quantities, and status text. The market picks the badge
 * background, and direction picks the label text and its color.
 */
package adapter

import android.annotation.SuppressLint
import bean.EntrustBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.galdalix.R
import com.galdalix.databinding.StockWtItemBinding
import utils.AppUtils

class StockWtAdapter(data: MutableList<EntrustBean>?) :
    BaseQuickAdapter<EntrustBean, BaseDataBindingHolder<StockWtItemBinding>>(R.layout.item_stock_wt, data),LoadMoreModule {



    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseDataBindingHolder<StockWtItemBinding>, item: EntrustBean) {
        // dataBinding may be null, and every ?. call below then does nothing.
        val bingding = holder.dataBinding
        bingding?.volumeText?.text=item.name
        bingding?.changeText?.text=AppUtils.marketToCountryCode(item.market)
        bingding?.highText?.text=item.symbol
        bingding?.closeText?.text= item.tradePrice
        bingding?.nameText?.text= AppUtils.formatGroupedAuto(item.dealNum)
        bingding?.lowText?.text=AppUtils.formatGroupedAuto(item.tradeNum)
        bingding?.amountText?.text= AppUtils.getOrderStatusText(context,item.status)
        val assetsType = item.market
        // HKEX and US each get their own badge drawable, and every other market, including null,
        // gets radius_6mm_94.
        if ("HKEX" == assetsType) {
            bingding?.changeText?.setBackgroundResource(R.drawable.df_radius_6mm)
        } else if ("US" == assetsType) {
            bingding?.changeText?.setBackgroundResource(R.drawable.radius_6mm_006)
        } else {
            bingding?.changeText?.setBackgroundResource(R.drawable.radius_6mm_94)
        }

        // direction 1 shows s_mr in color_zhang, and any other value, including 0, shows s_mc1 in
        // color_die.
        if (item.direction==1){
            bingding?.priceText?.text=AppUtils.getStringRes(context, R.string.s_mr)
            bingding?.priceText?.setTextColor(AppUtils.getColorFromContext(context, R.color.color_zhang))
        }else{
            bingding?.priceText?.text=AppUtils.getStringRes(context, R.string.s_mc1)
            bingding?.priceText?.setTextColor(AppUtils.getColorFromContext(context, R.color.color_die))
        }

    }
}
