/*
 * Binds each RanKing into an item_simulate_history row. When matchInfo is present, the name is a
 * market label chosen by type followed by a period label chosen by period, and the date range
 * comes from startTime and endTime. Gain and ranking are written for every row.
 */
package adapter

import bean.RanKing
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galdalix.R
import utils.AppUtils
import utils.DateUtils

class SimulateHistoryAdapter(data : MutableList<RanKing>?) :
    BaseQuickAdapter<RanKing, BaseViewHolder>(R.layout.item_simulate_history,data),
    LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: RanKing) {
        item.matchInfo?.run {

            // An unknown type code adds an empty string, so the name can be the period label
            // alone.
            val name1 = when(type){
                "HK"->{
                    AppUtils.getStringRes(context, R.string.s_hk)
                }
                "US"->{
                    AppUtils.getStringRes(context, R.string.s_us)
                }
                "CN"->{
                    AppUtils.getStringRes(context, R.string.s_agt)
                }
                else->{
                    ""
                }
            }
            // Period 1 maps to s_zhousai and 2 to s_yuesai; for example type US with period 2
            // gives s_us followed by s_yuesai.
            val name2 = when(period){
                1->{
                    AppUtils.getStringRes(context, R.string.s_zhousai)
                }
                2->{
                    AppUtils.getStringRes(context, R.string.s_yuesai)
                }
                else -> ""
            }

            holder.setText(R.id.name,name1+name2)
            // Both times are multiplied by 1000, formatted as yy.MM.dd and joined with a hyphen.
            holder.setText(R.id.date, DateUtils.formatTimestamp(startTime * 1000,"yy.MM.dd")+"-"+ DateUtils.formatTimestamp(endTime * 1000,"yy.MM.dd"))
        }
        // The sign comes from the unscaled rate and the digits from the rate times 100, so a
        // profitRate of 0.125 is formatted from 12.5 and followed by %.
        holder.setText(R.id.gain,AppUtils.signPrefixFloat(item.profitRate) + AppUtils.formatPrice2Grouped(item.profitRate * 100) + "%")
        holder.setText(R.id.ranking,item.ranking)
    }

}
