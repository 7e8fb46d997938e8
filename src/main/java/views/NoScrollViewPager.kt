/*
 * Puts ViewPager's touch handling behind one flag. While the flag is off, both intercept and touch
 * return false and swipes are ignored.
 */
package views

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * ViewPager whose swipe can be switched off; pages still change through currentItem.
 */
open class NoScrollViewPager @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ViewPager(context, attrs) {

    private var canScrollable = true

    fun setCanScrollable(canScrollable: Boolean) {
        this.canScrollable = canScrollable
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // The && short-circuits, so ViewPager never sees the event while scrolling is off.
        return canScrollable && super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return canScrollable && super.onTouchEvent(ev)
    }
}
