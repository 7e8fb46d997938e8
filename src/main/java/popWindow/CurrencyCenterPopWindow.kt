package popWindow

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.TextView
import com.galdalix.R
import razerdp.basepopup.BasePopupWindow

/**
 * Centre popup confirming a currency exchange. The caller fills each row with setViewText and sets
 * the confirm listener; cancel only dismisses.
 */
class CurrencyCenterPopWindow(mContext: Context) : BasePopupWindow(mContext, WRAP_CONTENT, WRAP_CONTENT) {

    init {
        setContentView(R.layout.pop_currency_center)
        setOverlayMask(true)
        setPopupGravity(Gravity.CENTER)
        findViewById<View>(R.id.cancel).setOnClickListener { dismiss() }
    }

    override fun onCreateDismissAnimation(): Animation {
        val animation = ScaleAnimation(1f, 0f, 1f, 0f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f)
        animation.duration = 300
        return animation
    }

    override fun onCreateShowAnimation(): Animation {
        val animation = ScaleAnimation(0f, 1f, 0f, 1f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f)
        animation.duration = 300
        return animation
    }

    /**
     * The view for id must be a TextView.
     */
    fun setViewText(text: String, id: Int): CurrencyCenterPopWindow {
        findViewById<TextView>(id).text = text
        return this
    }
}
