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

/**
 * Two-choice popup that reports both confirm and cancel through a nullable callBack.
 */
class LogoffLoginPopWindow(val mContext: Context) : BasePopupWindow(mContext, -2, -2), View.OnClickListener {
    var callBack: LogoffLoginCallBack? = null

    private val bindView by lazy {
        DataBindingUtil.inflate<PopLogoffLoginBinding>(
            LayoutInflater.from(mContext),
            R.layout.pop_logoff_login,
            null, false
        )
    }

    init {
        Q0(bindView.root)
        w1(true)
        v1(false)
        u1(false)
        D1(17)
        bindView.tvTitle.setOnClickListener(this)
        bindView.tvContent.setOnClickListener(this)
    }


    /**
     * Shrinks to zero about the centre over 300 ms.
     */
    override fun f0(): Animation {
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
     * Grows from zero to full size about the centre over 300 ms.
     */
    override fun j0(): Animation {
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
            // Each branch calls n() before notifying, so the callback runs after the call to n().
            R.id.confirm -> {
                n()
                callBack?.onConfirm()
            }
            // Unlike the other popups, cancel is reported to the callback too.
            R.id.cancel -> {
                n()
                callBack?.cancel()
            }

        }
    }
    /**
     * A null message becomes an empty string, so old tip text is cleared.
     */
    fun setTipText(message: String?) {
        bindView.tvConfirm.text = message ?: ""
    }
    interface LogoffLoginCallBack {
        fun onConfirm()
        fun cancel()
    }
}
