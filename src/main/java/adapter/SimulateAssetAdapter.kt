/*
 * Binds each Asset into an item_simulate_asset row with a market icon and a composed account name.
 * The type code picks the icon and the market label. Whether matchInfo is set decides between the
 * label plus s_bszh and a match date range, or the label plus s_mnzh. Because convert may assign a
 * placeholder matchInfo first, that same check also decides whether R.id.v is shown.
 */
package adapter

import bean.Asset
import bean.MatchInfo
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galdalix.R
import utils.AppUtils
import utils.DateUtils

class SimulateAssetAdapter(data:MutableList<Asset>?) :
    BaseQuickAdapter<Asset, BaseViewHolder>(R.layout.item_simulate_asset,data),
    LoadMoreModule {



    override fun convert(holder: BaseViewHolder, item: Asset) {
        // Match accounts without match details get a placeholder so the match label is still shown
        if (item.matchId>0 && item.matchInfo==null) {
            // The placeholder is written into the Asset object itself, so later rebinds of the
            // same item find matchInfo already set and skip this step.
            item.matchInfo =  MatchInfo(0L, 0, 0L, 1)
        }
        // HK and US get their own icon and label; any other type, null included, gets icon_cn and
        // s_agt.
        val name = when (item.type) {
            "HK" -> {
                holder.setBackgroundResource(R.id.v_icon,R.mipmap.icon_hk)

                // run always yields a String, so the elvis fallback is reached only when matchInfo
                // is null. Both times are multiplied by 1000 before MM.dd formatting, so a
                // startTime of 5 is passed as 5000.
                item.matchInfo?.run {  AppUtils.getStringRes(context, R.string.s_hk) + AppUtils.getStringRes(context, R.string.s_bszh) + "(" + DateUtils.formatTimestamp(
                    startTime * 1000,"MM.dd"
                ) + "-" + DateUtils.formatTimestamp(
                    endTime  * 1000,"MM.dd"
                ) + ")"  }?:  (AppUtils.getStringRes(context, R.string.s_hk) + AppUtils.getStringRes(context, R.string.s_mnzh))
            }
            "US" -> {
                holder.setBackgroundResource(R.id.v_icon,R.mipmap.icon_us)
                item.matchInfo?.run {  AppUtils.getStringRes(context, R.string.s_us) + AppUtils.getStringRes(context, R.string.s_bszh) + "(" + DateUtils.formatTimestamp(
                    startTime * 1000,"MM.dd"
                ) + "-" + DateUtils.formatTimestamp(
                    endTime  * 1000,"MM.dd"
                ) + ")" }?: (AppUtils.getStringRes(context, R.string.s_us) + AppUtils.getStringRes(context, R.string.s_mnzh))
            }
            else -> {
                holder.setBackgroundResource(R.id.v_icon,R.mipmap.icon_cn)
                item.matchInfo?.run {  AppUtils.getStringRes(context, R.string.s_agt) + AppUtils.getStringRes(context, R.string.s_bszh) + "(" + DateUtils.formatTimestamp(
                    startTime * 1000,"MM.dd"
                ) + "-" + DateUtils.formatTimestamp(
                    endTime  * 1000,"MM.dd"
                ) + ")" }?:  (AppUtils.getStringRes(context, R.string.s_agt) + AppUtils.getStringRes(context, R.string.s_mnzh))
            }
        }
        // This check runs after the possible placeholder assignment, so any asset with matchId
        // above zero shows R.id.v.
        if(item.matchInfo!=null){
            holder.setGone(R.id.v,false)
        }else{
            holder.setGone(R.id.v,true)
        }
        holder.setText(R.id.tv_name,name)
    }
}
