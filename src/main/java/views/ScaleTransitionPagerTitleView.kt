package views

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

/**
 * Tab title for the magic indicator: the selected title is full size and bold-coloured, the others
 * shrink to minScale and grey, scaling smoothly while the pager is dragged between them.
 */
class ScaleTransitionPagerTitleView(context: Context) : FrameLayout(context), IPagerTitleView {

    val tv = TextView(context)
    private val minScale = 0.8f
    private val selectedColor = Color.parseColor("#448EF6")
    private val normalColor = Color.parseColor("#AFB0B4")

    init {
        tv.gravity = Gravity.CENTER
        val padding = (10 * resources.displayMetrics.density).toInt()
        setPadding(padding, 0, padding, 0)
        addView(tv, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.CENTER))
        scale(minScale)
    }

    private fun scale(scale: Float) {
        tv.scaleX = scale
        tv.scaleY = scale
    }

    override fun onSelected(index: Int, totalCount: Int) {
        tv.setTextColor(selectedColor)
    }

    override fun onDeselected(index: Int, totalCount: Int) {
        tv.setTextColor(normalColor)
    }

    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
        scale(minScale + (1f - minScale) * enterPercent)
    }

    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
        scale(1f + (minScale - 1f) * leavePercent)
    }
}
