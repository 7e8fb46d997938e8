/*
 * Renders the header rows of the two-level list: the title text, plus an arrow icon and a divider
 * line that reflect whether the node is expanded. A full bind sets the icon state instantly. A tap
 * asks the adapter to toggle the node with payload 110, and the payload bind then animates the
 * arrow.
 */
package adapter

import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView

import androidx.core.view.ViewCompat

import bean.RzRqTitleBean

import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mukesh.R

//一级item(标题)
class RzRqTitleProvider : BaseNodeProvider() {
    override val itemViewType: Int
        get() = 0
    override val layoutId: Int
        get() = com.galdalix.R.layout.rzrqtitle

    //更新箭头图标
    private fun updateIcon(helper: BaseViewHolder, data: BaseNode, isAnimate: Boolean) {
        // When expanded, the arrow sits at 0 degrees and the line is hidden; when collapsed, the
        // arrow turns to 180 degrees and the line shows.
        val entity = data as RzRqTitleBean
        val imageView = helper.getView<ImageView>(R.id.icon)
        val line = helper.getView<View>(R.id.line)
        if (entity.isExpanded) {
            if (isAnimate) {
                // A 200 ms decelerating rotation, used only by the payload rebind after a tap.
                ViewCompat.animate(imageView)
                    .setDuration(200)
                    .setInterpolator(DecelerateInterpolator())
                    .rotation(0f)
                    .start()
            } else {
                imageView.rotation = 0f
            }
            line.visibility = View.GONE;
        } else {
            if (isAnimate) {
                ViewCompat.animate(imageView)
                    .setDuration(200)
                    .setInterpolator(DecelerateInterpolator())
                    .rotation(180f)
                    .start()
            } else {
                imageView.rotation = 180f
            }
            line.visibility = View.VISIBLE;
        }
    }

    override fun convert(baseViewHolder: BaseViewHolder, baseNode: BaseNode) {
        baseViewHolder.setText(R.id.title, (baseNode as RzRqTitleBean).mTitle)
        updateIcon(baseViewHolder, baseNode, false)
    }

    override fun convert(helper: BaseViewHolder, item: BaseNode, payloads: List<Any>) {
        for (payload in payloads) {
            // Only payload 110 triggers work; other partial updates leave the row unchanged.
            if (payload is Int && payload == 110) {
                updateIcon(helper, item, true)
            }
        }
    }

    override fun onClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {
        // This 110 must match the check in the payload convert, or the arrow will not animate.
        if (getAdapter() != null)
            (getAdapter()!!).expandOrCollapse(position, true, true, 110)
    }
}
