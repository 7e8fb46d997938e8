/*
 * Binds each MarkHotStockBean into a hot-stock row. The row shows a country code derived from
 * market, plus the name and symbol. market also picks the background of the code badge.
 */
package adapter

import bean.MarkHotStockBean

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galdalix.R

import utils.AppUtils

class SearchHotStockAdapter(data: MutableList<MarkHotStockBean>?) : BaseQuickAdapter<MarkHotStockBean, BaseViewHolder>(R.layout.item_searchhotstock, data) {

    override fun convert(holder: BaseViewHolder, item: MarkHotStockBean) {

        holder.setText(R.id.type, AppUtils.marketToCountryCode(item.market))
        AppUtils.setRichText(holder.getView(R.id.name),item.name)
        AppUtils.setRichText(holder.getView(R.id.code),item.symbol)

        // Only "HKEX" and "US" have their own badge drawables; every other market, including
        // unknown ones, uses radius_6mm_94.
        when(item.market){
            "HKEX"->{
                holder.setBackgroundResource(R.id.type,R.drawable.df_radius_6mm)
            }
            "US"->{
                holder.setBackgroundResource(R.id.type,R.drawable.radius_6mm_006)
            }
            else->{
                holder.setBackgroundResource(R.id.type,R.drawable.radius_6mm_94)
            }
        }

    }


}
