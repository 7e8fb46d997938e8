/*
 * Renders the title rows of an expandable node list and handles their clicks. convert fills the
 * market badge, name and code and the expand look from a TitleNode, then wires three listeners:
 * edit opens AddWarnActivity with the row's symbol, market and security type, delete sends a
 * deleteWarn request handled by RefreshSubscriber, and tapping the row expands or collapses it
 * through the owning adapter.
 */
package adapter

import activity.AddWarnActivity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import bean.TitleNode
import com.alibaba.fastjson.JSONObject
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galdalix.R
import http.ApiConfig
import http.SchedulerTransformers
import utils.AppUtils

class Level1NodeProvider : BaseNodeProvider() {
    override val layoutId: Int
        get() = R.layout.expand_item_level1

    /**
     * View type 0 identifies this provider's rows to the node adapter.
     */
    override val itemViewType: Int
        get() = 0

    override fun convert(helper: BaseViewHolder, baseNode: BaseNode) {
        // The cast assumes only TitleNode items are routed to view type 0; any other node throws
        // ClassCastException.
        val level1Item = baseNode as TitleNode
        helper.setText(com.galdalix.R.id.stockType, AppUtils.marketToCountryCode(level1Item.stockType))
        val textView: TextView =(helper.getView(com.galdalix.R.id.name_code))
        AppUtils.setRichText(textView,level1Item.name + "   "+level1Item.code)
        // The badge background follows the raw stockType: "HKEX", "US", or one shared fallback for
        // every other value.
        if (level1Item.stockType == "HKEX") {
            helper.setBackgroundResource(com.galdalix.R.id.stockType,R.drawable.df_radius_6mm)
        } else if (level1Item.stockType == "US") {
            helper.setBackgroundResource(com.galdalix.R.id.stockType,R.drawable.radius_6mm_006)
        } else {
            helper.setBackgroundResource(com.galdalix.R.id.stockType,R.drawable.radius_6mm_94)
        }
        val icon = helper.getView<ImageView>(com.mukesh.R.id.icon)
        val layout : RelativeLayout =helper.getView<RelativeLayout>(com.galdalix.R.id.layout)
       val edit : TextView = helper.getView(com.galdalix.R.id.edit)
        val delete : TextView = helper.getView(com.galdalix.R.id.delete)
        val empty : View = helper.getView(com.galdalix.R.id.empty1)
        // Spacer visibility and arrow icon are set from the node's current expansion state, so a
        // recycled holder shows the look of the node it now binds.
        if (level1Item.isExpanded) {
            empty.visibility=View.GONE
            icon.setImageResource(R.mipmap.shouqi)
        } else {
            empty.visibility=View.VISIBLE
            icon.setImageResource(R.mipmap.dakai)

        }
        // Listeners are reassigned on every bind, so a recycled view acts on the node it currently
        // shows.
        edit.setOnClickListener {
            openAddWarn(level1Item,this,it)
        }
        delete.setOnClickListener {
            onDeleteClick(this,level1Item,it)
        }
        layout.setOnClickListener {
            toggleExpand(helper,level1Item,this,empty,icon,it)
        }


    }
    private fun openAddWarn(level1Item: TitleNode, provider: Level1NodeProvider, it: View) {
        val bundle=Bundle()
        bundle.putInt("type",1)
        bundle.putString("symbol",level1Item.code)
        bundle.putString("market",level1Item.stockType)
        bundle.putInt("securityType",level1Item.securityType)
        val intent=Intent(provider.context,AddWarnActivity::class.java)
        intent.putExtras(bundle)
        provider.context.startActivity(intent)
    }

    private fun onDeleteClick(provider: Level1NodeProvider, level1Item: TitleNode, it: View) {
        provider.deleteWarning(level1Item.id)
    }

    private fun toggleExpand(
        helper: BaseViewHolder,
        level1Item: TitleNode,
        provider: Level1NodeProvider,
        empty: View,
        icon: ImageView,
        it: View?
    ) {
        // layoutPosition is read at click time rather than at bind time, so the adapter receives
        // the row's current index.
        val pos: Int = helper.layoutPosition
        if (level1Item.isExpanded) {
            // When getAdapter() returns null no expand or collapse happens, though the spacer and
            // icon still change.
            provider.getAdapter()?.collapse(pos)
            empty.visibility=View.GONE
            icon.setImageResource(R.mipmap.shouqi)
        } else {
            provider.getAdapter()?.expand(pos)
            empty.visibility=View.VISIBLE
            icon.setImageResource(R.mipmap.dakai)
        }
    }
    /**
     * 删除预警
     */
    fun deleteWarning(id:Int){
        // The request body carries only the node id, e.g. {"id": 42}.
        val param= JSONObject()
        param["id"] = id
        ApiConfig.initialize(context).deleteWarn(param)
            .compose(SchedulerTransformers.schedulersTransformer())
            .subscribe(RefreshSubscriber(context))
    }
}
