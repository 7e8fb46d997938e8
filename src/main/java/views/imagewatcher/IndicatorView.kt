package views.imagewatcher

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout

/**
 * A row of dots, one a picture; the dot of the current picture shows selectedRes, the others
 * normalRes.
 */
class IndicatorView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
    }

    fun initIndicators(count: Int, position: Int, normalRes: Int, selectedRes: Int) {
        removeAllViews()
        // 6dp dots, 4dp apart, rounded to whole pixels.
        val size = (6 * resources.displayMetrics.density + 0.5f).toInt()
        val gap = (2 * resources.displayMetrics.density + 0.5f).toInt()
        for (i in 0 until count) {
            val dot = ImageView(context)
            val lp = LayoutParams(size, size)
            lp.setMargins(gap, 0, gap, 0)
            addView(dot, lp)
        }
        updateSelection(position, normalRes, selectedRes)
    }

    fun updateSelection(position: Int, normalRes: Int, selectedRes: Int) {
        for (i in 0 until childCount) {
            (getChildAt(i) as ImageView).setImageResource(if (i == position) selectedRes else normalRes)
        }
    }
}
