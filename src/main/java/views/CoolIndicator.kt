package views

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.ProgressBar

/**
 * Thin page-load bar over a web view: start() runs it up towards 90% while the page loads,
 * complete() fills it and hides it. show()/hide() are the same two steps.
 */
class CoolIndicator @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ProgressBar(context, attrs, android.R.attr.progressBarStyleHorizontal) {

    private var animator: ValueAnimator? = null

    init {
        max = 100
    }

    fun start() {
        visibility = View.VISIBLE
        animateTo(90, 3000) {}
    }

    fun complete() {
        animateTo(100, 200) { visibility = View.GONE; progress = 0 }
    }

    fun show() = start()

    fun hide() = complete()

    private fun animateTo(target: Int, duration: Long, end: () -> Unit) {
        animator?.cancel()
        animator = ValueAnimator.ofInt(progress, target).apply {
            this.duration = duration
            interpolator = DecelerateInterpolator()
            addUpdateListener {
                progress = it.animatedValue as Int
                if (progress >= target) end()
            }
            start()
        }
    }

    override fun onDetachedFromWindow() {
        animator?.cancel()
        super.onDetachedFromWindow()
    }
}
