package valneTro.popWindow

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import com.galdalix.R
import razerdp.basepopup.BasePopupWindow

/**
 * Centre popup for saving a screener strategy: name field with its length counter and the filter
 * summary. The caller sets the confirm listener and dismisses after saving; cancel only dismisses.
 */
class SavePolicyCenterPopWindow(context: Context) : BasePopupWindow(context, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT) {

    init {
        setContentView(R.layout.pop_save_policy_center)
        setPopupGravity(Gravity.CENTER)
        findViewById<View>(R.id.cancel).setOnClickListener { dismiss() }
    }

    // grows from the centre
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
