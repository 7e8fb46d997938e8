/*
 * Binds a plate-list row: the plate name, its leading stock's name, and its gain as a signed
 * percentage coloured by the gain's sign.
 */
package adapter

import bean.PlateBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galdalix.R
import utils.AppUtils

class PlateNameAdapter(data: MutableList<PlateBean>?) :
    BaseQuickAdapter<PlateBean, BaseViewHolder>(R.layout.item_plate, data), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: PlateBean) {
        // A null leadUp gives an empty string, which clears text left over from a recycled row.
        val name = item.leadUp?.name ?: ""
        holder.setText(R.id.name1, name)
        AppUtils.setRichText(holder.getView(R.id.name), item.name)
        AppUtils.setRichText(holder.getView(R.id.zdf),
            AppUtils.signPrefix(item.gain)+AppUtils.formatPrice2Grouped(item.gain*100)+"%")
        // The hot marker is shown only when isPreferred is true.
        holder.setGone(R.id.hot, !item.isPreferred)

        // A zero gain uses color_afb0.
        if (item.gain > 0) {
            holder.setTextColor(R.id.zdf, AppUtils.getSkinColor(context, R.color.color_zhang))
        } else if (item.gain < 0) {
            holder.setTextColor(R.id.zdf, AppUtils.getSkinColor(context, R.color.color_die))
        } else {
            holder.setTextColor(R.id.zdf, AppUtils.getColorRes(R.color.color_afb0))
        }
    }
}
