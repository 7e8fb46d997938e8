package views.mzbanner

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.viewpager.widget.ViewPager
import com.galdalix.R

/**
 * Dots under a pager, one a page, following the pager's selection. A page count of 1 or 0 shows
 * no dots.
 */
class CustomIndicator @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs), ViewPager.OnPageChangeListener {

    private var viewPager: ViewPager? = null

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
    }

    fun setViewPager(viewPager: ViewPager) {
        this.viewPager?.removeOnPageChangeListener(this)
        this.viewPager = viewPager
        viewPager.addOnPageChangeListener(this)
        removeAllViews()
        val count = viewPager.adapter?.count ?: 0
        if (count <= 1) return
        val size = (6 * resources.displayMetrics.density + 0.5f).toInt()
        for (i in 0 until count) {
            val dot = View(context)
            val lp = LayoutParams(size, size)
            lp.setMargins(size / 2, 0, size / 2, 0)
            addView(dot, lp)
        }
        setRealCurrentItem(viewPager.currentItem)
    }

    fun setRealCurrentItem(position: Int) {
        for (i in 0 until childCount) {
            getChildAt(i).setBackgroundResource(if (i == position) R.drawable.oval_448 else R.drawable.oval_afb0)
        }
    }

    override fun onPageSelected(position: Int) = setRealCurrentItem(position)

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageScrollStateChanged(state: Int) {}
}
