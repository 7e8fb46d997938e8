/*
 * Binds a level-2 expandable list row that shows up to four figures from a ContentNode: a high and
 * a low target price and a daily gain and decline. Each figure's layout is hidden when its value
 * is exactly 0.0 and shown with that value otherwise, so a true zero is never displayed.
 */
package adapter

import bean.ContentNode

import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galdalix.R

import utils.AppUtils

class TargetPriceNodeProvider : BaseNodeProvider() {
    /**
     * View type 1 links this provider to the nodes the parent adapter reports as type 1.
     */
    override val itemViewType = 1
    override val layoutId: Int = R.layout.expand_item_level2

    override fun convert(helper: BaseViewHolder, baseNode: BaseNode) {
        // The cast throws ClassCastException for any node that is not a ContentNode.
        val node = baseNode as ContentNode
        if (node.targetHigh == 0.0) {
            helper.setGone(R.id.shangzhang_layout, true)
        } else {
            helper.setGone(R.id.shangzhang_layout, false)
            helper.setText(R.id.shangzhang, node.targetHigh.toString())
        }
        if (node.targetLow == 0.0) {
            helper.setGone(R.id.xiadie_layout, true)
        } else {
            helper.setGone(R.id.xiadie_layout, false)
            helper.setText(R.id.xiadie, node.targetLow.toString())
        }
        if (node.dayGain == 0.0) {
            helper.setGone(R.id.rizhangfu_layout, true)
        } else {
            helper.setGone(R.id.rizhangfu_layout, false)
            // The fraction is scaled by 100 before formatting, e.g. 0.035 becomes 3.5 followed by
            // "%", with the digits as formatPrice2Grouped renders them.
            helper.setText(
                R.id.rizhangfu,
                AppUtils.formatPrice2Grouped(node.dayGain * 100) + "%"
            )
        }
        if (node.dayDecline == 0.0) {
            helper.setGone(R.id.ridiefu_layout, true)
        } else {
            helper.setGone(R.id.ridiefu_layout, false)
            helper.setText(
                R.id.ridiefu,
                AppUtils.formatPrice2Grouped(node.dayDecline * 100) + "%"
            )
        }
    }
}
