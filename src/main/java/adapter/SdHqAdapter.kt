/*
 * Binds each SdHqBean into a market-data card. The card shows restDay and a title made of a market
 * string, "Level-" plus level, and the s_hqk string. type picks the market string and the
 * background image.
 */
package adapter

import bean.SdHqBean

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galdalix.R

import utils.AppUtils

class SdHqAdapter(data: MutableList<SdHqBean>?) : BaseQuickAdapter<SdHqBean, BaseViewHolder>(R.layout.item_sdhq, data) {

    override fun convert(holder: BaseViewHolder, item: SdHqBean) {

        // The template turns restDay into its string form before it reaches setText.
        holder.setText(R.id.tianshu, "${item.restDay}")

        // Only "HK" and "US" are matched; any other type gets s_hs1 and cnhangqk. For example,
        // "HK" with level 2 gives s_hk + "Level-2" + s_hqk.
        when (item.type) {

            "HK" -> {
                holder.setText(R.id.name, AppUtils.getStringRes(context,R.string.s_hk)+ "Level-${item.level}"+AppUtils.getStringRes(context,R.string.s_hqk))
                holder.setBackgroundResource(R.id.bg, R.mipmap.hkshiyk)
            }
            "US" -> {
                holder.setText(R.id.name, AppUtils.getStringRes(context,R.string.s_us) + "Level-${item.level}"+AppUtils.getStringRes(context,R.string.s_hqk))
                holder.setBackgroundResource(R.id.bg, R.mipmap.ushangqk)
            }
            else -> {
                holder.setText(R.id.name,AppUtils.getStringRes(context,R.string.s_hs1)+ "Level-${item.level}"+AppUtils.getStringRes(context,R.string.s_hqk))
                holder.setBackgroundResource(R.id.bg, R.mipmap.cnhangqk)
            }
        }

    }


}
