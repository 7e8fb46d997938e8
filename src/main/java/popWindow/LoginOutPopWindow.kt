/*
 * Builds a centred logout confirmation popup from a data-bound layout and scales it in and out
 * from its centre. The binding is inflated lazily on its first use in init. init then installs the
 * binding's root as content and routes clicks on the two bound text views to onClick. onClick
 * closes the popup on any click and tells the optional callBack only when the clicked view's id is
 * R.id.confirm.
 */
package popWindow

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import androidx.databinding.DataBindingUtil
import com.galdalix.R
import com.galdalix.databinding.PopLoginOutConfirmBinding
import razerdp.basepopup.BasePopupWindow

/**
 * -2, -2 request wrap-content width and height.
 */
class LoginOutPopWindow(val mContext: Context) : BasePopupWindow(mContext, -2, -2), View.OnClickListener {
    /**
     * The caller sets this after construction; while it is null, clicks only close the popup.
     */
    var callBack: LoginOutCallBack? = null

    private val bindView by lazy {
        DataBindingUtil.inflate<PopLoginOutConfirmBinding>(
            LayoutInflater.from(mContext),
            R.layout.pop_login_out_confirm,
            null,
            false
        )
    }

    init {
        setContentView(bindView.root)
        setOverlayMask(true)
        setPopupGravity(17)
        bindView.cancelText.setOnClickListener(this)
        bindView.confirmText.setOnClickListener(this)
    }

    /**
     * Shrinks both axes from 1 to 0 about the pivot (0.5, 0.5 of the view, its centre) over 300
     * ms. onCreateShowAnimation mirrors this from 0 to 1.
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
        // dismiss() runs for every click before the id check, so each handled view closes the popup.
        dismiss()
        when (v.id) {
            R.id.confirm -> {
                callBack?.onConfirm()
            }
        }
    }

    interface LoginOutCallBack {
        fun onConfirm()
    }

}
