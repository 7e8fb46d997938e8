/*
 * Snaps its target view to alpha 0 when the animation ends or is cancelled, so a highlight
 * vanishes at once.
 */
package adapter

import android.view.View
import androidx.core.view.ViewPropertyAnimatorListener

class PanKouFadeOutListener(private val target: View) : ViewPropertyAnimatorListener {
    override fun onAnimationCancel(view: View) {
        target.alpha = 0f
    }

    override fun onAnimationEnd(view: View) {
        target.alpha = 0f
    }

    override fun onAnimationStart(view: View) {

    }
}
