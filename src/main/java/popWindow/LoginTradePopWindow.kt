/*
 * Runs a modal verification-code popup. The user requests a code, the caller hears of it through
 * LoginTradeCallBack, and the entered code is handed back on confirm. Outside touches neither pass
 * through nor close it, so only the cancel branch or the caller dismisses it. The caller drives
 * the swap between loadingBar and submitView with showCountdown, startCountdown,
 * showSendCodeButton and cancelCountdown. A lazily built CodeCountDownTimer is tied to submitView.
 */
package popWindow

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import androidx.databinding.DataBindingUtil
import com.galdalix.R
import com.galdalix.databinding.PopLoginTradeBinding
import razerdp.basepopup.BasePopupWindow
import utils.AppUtils
import utils.CodeCountDownTimer

class LoginTradePopWindow(val mContext: Context, val callBack: LoginTradeCallBack) : BasePopupWindow(mContext, -2, -2), View.OnClickListener {

    private val bindView by lazy {
        DataBindingUtil.inflate<PopLoginTradeBinding>(
            LayoutInflater.from(mContext),
            R.layout.pop_login_trade,
            null, false
        )
    }
    /**
     * Created only when startCountdown or cancelCountdown first touches it, and the same instance
     * is reused for every later countdown.
     */
    private val timer by lazy {
        CodeCountDownTimer(60000, 1000, bindView.submitView, 3)
    }
    init {
        setContentView(bindView.root)
        setOverlayMask(true)
        setOutSideTouchable(false)
        setOutSideDismiss(false)
        setPopupGravity(17)
        bindView.submitView.setOnClickListener(this)
        bindView.messageView.setOnClickListener(this)
        bindView.tipView.setOnClickListener(this)
    }
    /**
     * Clears the input after the base show, so each opening starts with an empty code field.
     */
    override fun showPopupWindow() {
        super.showPopupWindow()
        bindView.passwordInput.setText("")
    }
    fun showSendCodeButton() {
        bindView.loadingBar.visibility = View.GONE
        bindView.submitView.visibility = View.VISIBLE
    }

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
     * Calls onFinish before cancel so the timer's finish handling still runs when the countdown is
     * stopped early. It then brings submitView back in place of the loading bar.
     */
    fun cancelCountdown() {
        timer.onFinish()
        timer.cancel()
        showSendCodeButton()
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
     * Starts the timer, then swaps the loading bar back for submitView. showCountdown does the
     * reverse swap.
     */
    fun startCountdown() {
        timer.start()
        showSendCodeButton()
    }
    fun showCountdown() {
        bindView.loadingBar.visibility = View.VISIBLE
        bindView.submitView.visibility = View.GONE
    }

    override fun onClick(v: View) {
        when (v.id) {
            // Shows the loading bar before notifying, so the caller must later call
            // startCountdown, cancelCountdown or showSendCodeButton to bring submitView back.
            R.id.send_code -> {
                showCountdown()
                callBack.onSendCode()
            }

            R.id.confirm -> {
                // If AppUtils.isTextEmpty reports the input empty, a toast appears and the method
                // returns without calling onConfirm or dismissing. Otherwise the text is trimmed
                // before sending, so " 1234 " becomes "1234".
                if (AppUtils.isTextEmpty(bindView.passwordInput)
                ) {
                    AppUtils.showToastMessage(AppUtils.getStringRes(getContext(), R.string.s_qsryzm))
                    return
                }
                callBack.onConfirm(bindView.passwordInput.text.toString().trim())
            }
            R.id.cancel -> dismiss()
        }
    }

    fun setAccountId(accountId: String) {
        bindView.titleView.setText(accountId)
    }
    interface LoginTradeCallBack {
        fun onSendCode()
        fun onConfirm(smsCode:String)
    }
}
