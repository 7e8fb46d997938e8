package views

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

/**
 * NoScrollViewPager that drops the "pointerIndex out of range" a second finger can raise inside
 * ViewPager's touch handling, so a pinch on a chart page does not crash the screen.
 */
class MotionEventViewPager @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : NoScrollViewPager(context, attrs) {

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return try {
            super.onInterceptTouchEvent(ev)
        } catch (e: IllegalArgumentException) {
            false
        }
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return try {
            super.onTouchEvent(ev)
        } catch (e: IllegalArgumentException) {
            false
        }
    }
}
