package popWindow

import android.content.Context
import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.TextView
import com.galdalix.R
import razerdp.basepopup.BasePopupWindow

/**
 * New-version popup: version name, release notes, update button and download progress. The caller
 * handles update and hides cancel for a forced update; cancel otherwise dismisses.
 */
class UpDatePopWindow(context: Context) : BasePopupWindow(context) {

    init {
        setContentView(R.layout.pop_update)
        findViewById<View>(R.id.cancel).setOnClickListener { dismiss() }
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

    /**
     * Returns this for chaining. The view for id must be a TextView.
     */
    fun setTextById(text: String, id: Int): UpDatePopWindow {
        findViewById<TextView>(id).text = text
        return this
    }
}
