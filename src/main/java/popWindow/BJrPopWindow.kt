/*
 * Confirm-only popup. init inflates the layout and makes confirm dismiss it. Both animations run
 * for 300 ms and scale about the view's centre, growing from zero on show and shrinking to zero on
 * dismiss.
 */
package popWindow

import android.content.Context
import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import com.galdalix.R
import razerdp.basepopup.BasePopupWindow

/**
 * Explanation popup: the callers fill the title and content views, confirm only closes it.
 */
class BJrPopWindow(context: Context) : BasePopupWindow(context) {

    init {
        setContentView(R.layout.pop_bjr)
        // Wired after setContentView, because findViewById needs the inflated content.
        findViewById<View>(R.id.confirm).setOnClickListener { dismiss() }
    }

    override fun onCreateShowAnimation(): Animation {
        val animation = ScaleAnimation(0f, 1f, 0f, 1f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f)
        animation.duration = 300
        return animation
    }

    override fun onCreateDismissAnimation(): Animation {
        val animation = ScaleAnimation(1f, 0f, 1f, 0f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f)
        animation.duration = 300
        return animation
    }
}
