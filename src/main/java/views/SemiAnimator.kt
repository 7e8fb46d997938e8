package views

import android.animation.ValueAnimator
import android.view.animation.DecelerateInterpolator

/**
 * Runs a 0..1 value over a duration for RingView and calls onUpdate on every frame. Before the
 * first start the value is 1, so a view drawn without animation shows in full.
 */
class SemiAnimator(private val onUpdate: () -> Unit) {

    private var animator: ValueAnimator? = null
    private var value = 1f

    fun start(duration: Long) {
        cancel()
        value = 0f
        animator = ValueAnimator.ofFloat(0f, 1f).apply {
            this.duration = duration
            interpolator = DecelerateInterpolator()
            addUpdateListener {
                value = it.animatedValue as Float
                onUpdate()
            }
            start()
        }
    }

    fun cancel() {
        animator?.cancel()
        animator = null
    }

    fun currentValue(): Float = value
}
