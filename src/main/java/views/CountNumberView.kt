package views

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import utils.AppUtils

/**
 * Text that counts up from 0 to the number it is given, shown grouped with two decimals.
 */
class CountNumberView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    private var animator: ValueAnimator? = null

    fun showNumber(number: Float) {
        animator?.cancel()
        animator = ValueAnimator.ofFloat(0f, number).apply {
            duration = 1000
            addUpdateListener { text = AppUtils.formatPrice2Grouped(it.animatedValue as Float) }
            start()
        }
    }
}
