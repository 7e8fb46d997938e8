/*
 * Animation listener whose callbacks all do nothing, given to the last image animation in
 * GuideTwoFragment, which ends the chain.
 */
package fragment

import android.view.View
import androidx.core.view.ViewPropertyAnimatorListener

class GuideTwoButtonListener internal constructor() : ViewPropertyAnimatorListener {
    override fun onAnimationEnd(view: View) {

    }

    override fun onAnimationCancel(view: View) {
    }

    override fun onAnimationStart(view: View) {
    }
}
