/*
 * Shows a centred popup that displays a message and can only close itself. It has no callback to
 * the caller. Outside touches do not pass through, but tapping outside dismisses it. Only
 * titleText gets a click listener, and onClick dismisses only for the R.id.cancel id. Show and
 * dismiss use the same 300 ms centre scale as the other popups here.
 */
package popWindow

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import androidx.databinding.DataBindingUtil
import com.galdalix.R
import com.galdalix.databinding.LogoffCancelPopupBinding
import razerdp.basepopup.BasePopupWindow

class LogoffCancelPopWindow(val mContext: Context) : BasePopupWindow(mContext, -2, -2), View.OnClickListener {

    /**
     * Inflated on first access in init, so setMessage can be called any time after construction.
     */
    private val bindView by lazy {
        DataBindingUtil.inflate<LogoffCancelPopupBinding>(
            LayoutInflater.from(mContext),
            R.layout.pop_logoff_cancel,
            null, false
        )
    }

    init {
        setContentView(bindView.root)
        setOverlayMask(true)
        setOutSideTouchable(false)
        setOutSideDismiss(true)
        setPopupGravity(17)
        bindView.titleText.setOnClickListener(this)
    }


    /**
     * Shrinks from full size to zero about the popup's centre in 300 ms.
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

    override fun onClick(v: View) {
        when (v.id) {
            R.id.cancel -> dismiss()
        }
    }

    /**
     * A null message is shown as an empty string, so the previous text is cleared rather than
     * kept.
     */
    fun setMessage(message: String?) {
        bindView.messageText.text = message ?: ""
    }

}
