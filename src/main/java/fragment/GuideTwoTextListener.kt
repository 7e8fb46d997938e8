/*
 * Animation listener with three empty callbacks, given to each text fade in GuideTwoFragment, so a
 * fade triggers nothing further.
 */
package fragment

import android.view.View
import androidx.core.view.ViewPropertyAnimatorListener

class GuideTwoTextListener internal constructor() : ViewPropertyAnimatorListener {
    override fun onAnimationEnd(view: View) {
    }

    override fun onAnimationCancel(view: View) {
    }

    override fun onAnimationStart(view: View) {
    }
}
