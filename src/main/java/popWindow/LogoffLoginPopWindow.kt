/*
 * Shows a centred, modal prompt with two outcomes, confirm and cancel. Both are reported to an
 * optional LogoffLoginCallBack. Outside touches neither close it nor reach views behind it. init
 * attaches onClick to tvTitle and tvContent, and onClick routes by view id. setTipText fills
 * tvConfirm and works any time after construction, because the binding is inflated in init.
 */
package popWindow

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import androidx.databinding.DataBindingUtil
import com.galdalix.R
import com.galdalix.databinding.PopLogoffLoginBinding
import razerdp.basepopup.BasePopupWindow

class LogoffLoginPopWindow(val mContext: Context) : BasePopupWindow(mContext, -2, -2), View.OnClickListener {
    /**
     * Stays null unless the caller assigns it, and a null value turns both branches into plain
     * dismissals.
     */
    var callBack: LogoffLoginCallBack? = null

    private val bindView by lazy {
        DataBindingUtil.inflate<PopLogoffLoginBinding>(
            LayoutInflater.from(mContext),
            R.layout.pop_logoff_login,
            null, false
        )
    }

    init {
        setContentView(bindView.root)
        setOverlayMask(true)
        setOutSideTouchable(false)
        setOutSideDismiss(false)
        setPopupGravity(17)
        bindView.tvTitle.setOnClickListener(this)
        bindView.tvContent.setOnClickListener(this)
    }


    /**
     * Scales from full size to zero about the popup's centre in 300 ms. onCreateShowAnimation runs
     * the same scale from zero to full size.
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
            // Each branch calls dismiss() before notifying, so the callback runs after the call to dismiss().
            R.id.confirm -> {
                dismiss()
                callBack?.onConfirm()
            }
            R.id.cancel -> {
                dismiss()
                callBack?.cancel()
            }

        }
    }
    /**
     * A null message clears tvConfirm by showing an empty string.
     */
    fun setTipText(message: String?) {
        bindView.tvConfirm.text = message ?: ""
    }
    interface LogoffLoginCallBack {
        fun onConfirm()
        fun cancel()
    }
}
