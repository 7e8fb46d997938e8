/*
 * Shows a centred popup with one button area that cannot be closed by tapping outside or pressing
 * back. No click listener is set here, so closing it is left to code that holds the popup or its
 * public bindView. setButtonText and setTextColorById return this, so text and colour changes can
 * be chained before showing.
 */
package popWindow

import android.content.Context
import android.view.LayoutInflater
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.galdalix.R
import com.galdalix.databinding.SingleButtonBinding
import razerdp.basepopup.BasePopupWindow

/**
 * -2, -2 request wrap-content width and height.
 */
class SingleButtonPopWindow(context: Context) : BasePopupWindow(context, -2, -2) {
    /**
     * Public, so callers can reach the bound views directly.
     */
    val bindView by lazy {
        DataBindingUtil.inflate<SingleButtonBinding>(
            LayoutInflater.from(context),
            R.layout.d_single_button,
            null,
            false
        )
    }

    init {
        setContentView(bindView.root)
        setPopupGravity(17)
        setOverlayMask(true)
        setOutSideDismiss(false)
        setOutSideTouchable(false)
        setBackPressEnable(false)
    }

    /**
     * Shrinks both axes from 1 to 0 about the centre in 300 ms. onCreateShowAnimation runs the
     * reverse.
     */
    override fun onCreateDismissAnimation(): Animation {
        val set = ScaleAnimation(
            1.0f,
            0.0f,
            1.0f,
            0.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f
        )
        set.duration = 300
        return set
    }

    override fun onCreateShowAnimation(): Animation {
        val set = ScaleAnimation(
            0.0f,
            1.0f,
            0.0f,
            1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f
        )
        set.duration = 300
        return set
    }

    /**
     * Writes only to textThird. A null text leaves it empty, because TextView shows null as an
     * empty string.
     */
    fun setButtonText(text: String?, id:Int): SingleButtonPopWindow {
        bindView.textThird.text = text
        return this
    }

    /**
     * Looks the view up by id in the popup content, so it can colour any TextView there.
     */
    fun setTextColorById(color: Int, id: Int): SingleButtonPopWindow {
        findViewById<TextView>(id).setTextColor(color)
        return this
    }
}
