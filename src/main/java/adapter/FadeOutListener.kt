/*
 * Sets the target view fully transparent when an animation ends or is cancelled; the start
 * callback does nothing.
 */
package adapter

import android.view.View
import androidx.core.view.ViewPropertyAnimatorListener

class FadeOutListener(private val target: View) : ViewPropertyAnimatorListener {
    override fun onAnimationCancel(view: View) {
        target.alpha = 0f
    }

    override fun onAnimationEnd(view: View) {
        target.alpha = 0f
    }

    override fun onAnimationStart(view: View) {

    }
}
