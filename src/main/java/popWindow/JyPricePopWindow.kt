package popWindow

import android.content.Context
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import com.galdalix.R
import razerdp.basepopup.BasePopupWindow

/**
 * Tells that an order price is off the tick grid. The caller fills content and handles cancel and
 * rrtj (submit anyway).
 */
class JyPricePopWindow(context: Context) : BasePopupWindow(context) {

    init {
        setContentView(R.layout.pop_jy_price)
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
