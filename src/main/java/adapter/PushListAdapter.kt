/*
 * Binds push-setting rows. Each row shows a switch reflecting the item's status, and a title
 * chosen by the row's position rather than by the item. The divider is hidden on the row just
 * before the footer position.
 */
package adapter

import android.view.View
import bean.PushListIndexBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.kyleduo.switchbutton.SwitchButton
import com.galdalix.R
import utils.AppUtils

class PushListAdapter(data: MutableList<PushListIndexBean.PushTypeBean.PushListBean>?) :
    BaseQuickAdapter<PushListIndexBean.PushTypeBean.PushListBean, BaseViewHolder>(R.layout.item_pushlist, data) {
    override fun convert(holder: BaseViewHolder, item: PushListIndexBean.PushTypeBean.PushListBean) {
        val switchButton: SwitchButton = holder.getView(R.id.swith)
        val v: View = holder.getView(com.mukesh.R.id.line)
        // footerViewPosition comes from BaseQuickAdapter. The row one above it has its line
        // hidden, and every other row shows the line again in case it was recycled.
        if (holder.layoutPosition == footerViewPosition - 1) {
            v.visibility = View.GONE
        } else {
            v.visibility = View.VISIBLE
        }

        // Position 0 gets s_gjyj, position 1 gets s_dstx, and every later position shares s_gggg.
        if (holder.layoutPosition == 0) {
            holder.setText(R.id.tv, AppUtils.getStringRes(context, R.string.s_gjyj))
        } else if (holder.layoutPosition == 1) {
            holder.setText(R.id.tv, AppUtils.getStringRes(context, R.string.s_dstx))
        } else {
            holder.setText(R.id.tv, AppUtils.getStringRes(context, R.string.s_gggg))
        }
        // Only status 1 counts as on, with color_448. Any other value turns the switch off with
        // color_166.
        if (item.status == 1) {
            switchButton.isChecked = true
            switchButton.setBackColorRes(R.color.color_448)
        } else {
            switchButton.isChecked = false
            switchButton.setBackColorRes(R.color.color_166)
        }
    }
}
