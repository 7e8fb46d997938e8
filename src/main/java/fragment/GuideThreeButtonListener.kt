/*
 * Animation listener whose three callbacks do nothing, so the final icon animation in
 * GuideThreeFragment ends the chain.
 */
package fragment

import android.view.View
import androidx.core.view.ViewPropertyAnimatorListener

class GuideThreeButtonListener internal constructor() : ViewPropertyAnimatorListener {
    override fun onAnimationEnd(view: View) {
    }

    override fun onAnimationCancel(view: View) {
    }

    override fun onAnimationStart(view: View) {
    }
}
