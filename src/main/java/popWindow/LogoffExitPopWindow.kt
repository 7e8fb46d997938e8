/*
 * Presents a centred, modal exit confirmation whose outcome reaches the caller through the
 * optional callBack. Outside taps neither close it nor pass through, so it closes only from
 * onClick or from the caller. init registers this popup as the click listener on label1 and
 * label2, and onClick picks a branch by the clicked view's id.
 */
package popWindow

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import androidx.databinding.DataBindingUtil
import com.galdalix.R
import com.galdalix.databinding.PopLogoffExitBinding
import razerdp.basepopup.BasePopupWindow

class LogoffExitPopWindow(val mContext: Context) : BasePopupWindow(mContext, -2, -2), View.OnClickListener {
    /**
     * The caller assigns this before showing the popup.
     */
    var callBack: LogoffExitCallBack? = null

    private val bindView by lazy {
        DataBindingUtil.inflate<PopLogoffExitBinding>(
            LayoutInflater.from(mContext),
            R.layout.pop_logoff_exit,
            null, false
        )
    }

    init {
        setContentView(bindView.root)
        setOverlayMask(true)
        setOutSideTouchable(false)
        setOutSideDismiss(false)
        setPopupGravity(17)
        bindView.label1.setOnClickListener(this)
        bindView.label2.setOnClickListener(this)
    }


    /**
     * Both axes go from 1 to 0 with the pivot at half width and half height, so the popup shrinks
     * into its centre over 300 ms.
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

    /**
     * The reverse of the dismiss animation: the popup grows from 0 to full size around its centre
     * in 300 ms.
     */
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
            // Calls dismiss() first, then notifies. With a null callBack it only calls dismiss().
            R.id.confirm -> {
                dismiss()
                callBack?.onConfirm()
            }
            // Calls dismiss() without notifying.
            R.id.cancel -> dismiss()
        }
    }
    interface LogoffExitCallBack {
        fun onConfirm()
    }
}
