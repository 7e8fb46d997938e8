/*
 * Shows a centred confirm/cancel dialog whose message and button labels are set by the caller and
 * whose two button clicks are forwarded to a ConfirmCallback. The init block loads the layout
 * first and only then touches the lazy button views to attach this popup as their click listener,
 * so the layout exists before any lookup runs. Neither click dismisses the popup here; closing it
 * is left to the callback or the caller.
 */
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
 *  通用二次确认弹窗
 */
class ConfirmPopup(mContext: Context): BasePopupWindow(mContext, WRAP_CONTENT,WRAP_CONTENT),View.OnClickListener {

    private val mPopContent: TextView by lazy { findViewById(R.id.pop_content) as TextView }
    private val mPopCancel: TextView by lazy { findViewById(R.id.pop_cancel) as TextView }
    private val mPopConfirm: TextView by lazy { findViewById(R.id.pop_confirm) as TextView }
    /**
     * Null until setCallback is called; clicks before that are ignored by the safe calls in
     * onClick.
     */
    private var callback: ConfirmCallback? = null

    init {
        setContentView(R.layout.pop_confirm)
        setPopupGravity(Gravity.CENTER)
        mPopCancel.setOnClickListener(this)
        mPopConfirm.setOnClickListener(this)
    }

    /**
     * Shrinks to zero around the view's centre over 300 ms; onCreateShowAnimation is its mirror.
     */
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

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.pop_cancel -> {
                callback?.onCancel()
            }
            R.id.pop_confirm -> {
                callback?.onConfirm()
            }
        }

    }

    /**
     * Null is mapped to an empty string before setText.
     */
    fun setContent(content: String?) = mPopContent.setText(content?:"")

    fun setCancelText(content: String?) = mPopCancel.setText(content?:"")

    fun setConfirmText(content: String?) = mPopConfirm.setText(content?:"")

    fun setCallback(onCallback: ConfirmCallback) {
        callback = onCallback
    }

    interface ConfirmCallback {
        fun onCancel()
        fun onConfirm()

    }
}
