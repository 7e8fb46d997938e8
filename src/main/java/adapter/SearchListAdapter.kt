/*
 * Binds each SearchStockBean.ListBean into a search-result row. The row shows a country code from
 * market, with name and symbol set through setRichText. market also picks the badge background.
 */
package adapter

import bean.SearchStockBean

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galdalix.R

import utils.AppUtils

class SearchListAdapter(data: MutableList<SearchStockBean.ListBean>?) : BaseQuickAdapter<SearchStockBean.ListBean, BaseViewHolder>(R.layout.item_searchlist, data) {

    override fun convert(holder: BaseViewHolder, item: SearchStockBean.ListBean) {

        holder.setText(R.id.stocktype, AppUtils.marketToCountryCode(item.market))
        AppUtils.setRichText(holder.getView(R.id.name),item.name)
        AppUtils.setRichText(holder.getView(R.id.code),item.symbol)
        // Any market other than "HKEX" or "US" falls to the else branch, so it gets the
        // radius_6mm_94 background.
        when(item.market){
            "HKEX"->{
                holder.setBackgroundResource(R.id.stocktype,R.drawable.df_radius_6mm)
            }
            "US"->{
                holder.setBackgroundResource(R.id.stocktype,R.drawable.radius_6mm_006)
            }
            else->{
                holder.setBackgroundResource(R.id.stocktype,R.drawable.radius_6mm_94)
            }
        }

    }


}
