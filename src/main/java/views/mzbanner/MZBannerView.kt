/*
 * Stacks a ViewPager and a CustomIndicator and drives the pager with a repeating 3-second
 * Runnable. start binds the indicator to the pager and schedules the runnable. Each turn advances
 * one page and schedules the next, and pause or detaching removes the pending one.
 */
package views.mzbanner

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import androidx.viewpager.widget.ViewPager

/**
 * Banner: a pager with dots at the bottom that moves on to the next page every few seconds while
 * started.
 */
class MZBannerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    val viewPager = ViewPager(context)
    val indicator = CustomIndicator(context)
    private val next = Runnable { turn() }

    init {
        addView(viewPager, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(indicator, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
            Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL))
    }

    fun start() {
        indicator.setViewPager(viewPager)
        // Clears any pending turn so that repeated starts keep a single chain running.
        pause()
        postDelayed(next, 3000)
    }

    fun pause() {
        removeCallbacks(next)
    }

    private fun turn() {
        val count = viewPager.adapter?.count ?: 0
        // Wraps to the first page: with 4 pages, page 3 goes to 0. With fewer than 2 pages the
        // pager stays put, but the turn is still rescheduled.
        if (count > 1) viewPager.currentItem = (viewPager.currentItem + 1) % count
        postDelayed(next, 3000)
    }

    override fun onDetachedFromWindow() {
        pause()
        super.onDetachedFromWindow()
    }
}
