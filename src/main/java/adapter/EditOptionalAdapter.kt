/*
 * Binds rows of a watchlist editor whose rows can be dragged to reorder them through the library's
 * DraggableModule. Each row shows the market badge, name and symbol. It also shows a reminder icon
 * chosen by isWarning and a selection icon chosen by is_select. Every icon is set in both
 * branches, so recycled rows never keep another item's state.
 */
package adapter

import android.widget.ImageView
import android.widget.TextView
import bean.OptionalsBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.DraggableModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galdalix.R
import utils.AppUtils

class EditOptionalAdapter(data: MutableList<OptionalsBean>?) :
    BaseQuickAdapter<OptionalsBean, BaseViewHolder>(R.layout.item_editoptional, data),
    DraggableModule {
    override fun convert(holder: BaseViewHolder, item: OptionalsBean) {
        holder.setText(
            R.id.stock_type,
            AppUtils.marketToCountryCode(item.market)
        )
        AppUtils.setRichText(holder.getView<TextView>(R.id.name), item.name)
        AppUtils.setRichText(holder.getView<TextView>(R.id.code), item.symbol)
        val iv: ImageView = holder.getView(R.id.iv_select)
        // A row without a warning shows tixing, and a row with one shows ctixing.
        if (!item.isWarning){
            holder.setImageResource(R.id.yujing, R.mipmap.tixing)
        } else {
            holder.setImageResource(R.id.yujing, R.mipmap.ctixing)
        }

        // 判断地区
        when ( item.market) {
            "HKEX" -> holder.setBackgroundResource(
                R.id.stock_type,
                R.drawable.df_radius_6mm
            )

            "US" -> holder.setBackgroundResource(R.id.stock_type, R.drawable.radius_6mm_006)
            else -> holder.setBackgroundResource(R.id.stock_type, R.drawable.radius_6mm_94)
        }

        // iv was fetched earlier and is updated here, so the selection mark always matches
        // is_select for this item.
        if (item.is_select) {
            iv.setImageResource(R.mipmap.ovel_select)
        } else {
            iv.setImageResource(R.mipmap.ovel_nor)
        }
    }
}
