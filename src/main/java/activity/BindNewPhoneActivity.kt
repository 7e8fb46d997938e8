/*
 * Changes the account's mobile number using an SMS code. A country code label, a phone field and a
 * code field feed two requests. sendSmsCode asks the server for a "bindmobile" code and starts a
 * one-minute countdown on firstLabel. updatePhone submits the new number with the code and closes
 * on success. A FindPasswordActivityEvent sets the country code label, and that label text is sent
 * as countryCode in both requests.
 */
package activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import base.BaseActivity
import bean.HttpResult
import com.alibaba.fastjson.JSONObject
import com.galdalix.R
import com.galdalix.databinding.NewPhoneBinding
import event.FindPasswordActivityEvent
import http.ApiConfig
import http.BaseSubscriber
import http.SchedulerTransformers
import org.greenrobot.eventbus.Subscribe
import picker.PickActivity
import utils.AppUtils
import utils.AppUtils2
import utils.CodeCountDownTimer

class BindNewPhoneActivity : BaseActivity<NewPhoneBinding>(), View.OnClickListener {
    /**
     * Lazy because bindingView is needed for the label. It runs 60000 ms in 1000 ms ticks, using
     * the companion constants.
     */
    private val countdown: CodeCountDownTimer by lazy { CodeCountDownTimer(one_minute, second, bindingView.firstLabel, 1) }

    private fun initViews() {
        bindingView.includedBinding.frameLayout.setOnClickListener { finish() }
        bindingView.includedBinding.textSecond.text = AppUtils.getResString(this, R.string.s_ghsjh)
        bindingView.submitButton.setOnClickListener(this)
        bindingView.firstLabel.setOnClickListener(this)
        bindingView.secondLabel.setOnClickListener(this)
        bindingView.actionImage.setOnClickListener(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.a_newphone)
        initViews()
    }

    /**
     * 获取验证码
     */
    private fun sendSmsCode() {
        // The dialog is dismissed in both callbacks, so it closes whatever the outcome.
        showProgressDialog()
        val params = JSONObject()
        params["countryCode"] = bindingView.secondLabel.text.toString()
        params["mobile"] = bindingView.secondEditText.text.toString()
        params["event"] = "bindmobile"
        ApiConfig.initialize(this).sendSms(params)
                .compose(SchedulerTransformers.schedulersTransformer())
                .compose(bindToLifecycle())
                .subscribe(object : BaseSubscriber<Any>(this) {
                    override fun onResult(t: HttpResult<Any>) {
                        dismissProgressDialog()
                        // Calling onFinish and then cancel puts the label back to its idle state
                        // and stops any running timer, so the user can request again.
                        countdown.onFinish()
                        countdown.cancel()
                    }

                    override fun onData(t: Any) {
                        // The timer starts only after the server accepts the request.
                        countdown.start()
                        dismissProgressDialog()
                    }
                })
    }

    /**
     * 修改手机号
     */
    fun updatePhone() {
        val params = JSONObject()
        params["countryCode"] = bindingView.secondLabel.text.toString()
        params["mobile"] = bindingView.secondEditText.text.toString()
        // Only the captcha is trimmed. The mobile number is sent exactly as typed.
        params["captcha"] = bindingView.firstEditText.text.toString().trim()
        ApiConfig.initialize(this).changeMobile(params)
                .compose(SchedulerTransformers.schedulersTransformer())
                .compose(bindToLifecycle())
                .subscribe(object : BaseSubscriber<Any>(this) {
                    override fun onResult(t: HttpResult<Any>) {}

                    override fun onData(t: Any) {
                        AppUtils.showToastMessage(AppUtils.getResString(this@BindNewPhoneActivity, R.string.s_xgcg))
                        finish()
                    }
                })
    }

    @Subscribe
    @SuppressLint("SetTextI18n")
    fun event(findPasswordActivityEvent: FindPasswordActivityEvent) {
        val mCountry = findPasswordActivityEvent.mCountry
        // Prefixes the code with "+", so a code of 86 shows as "+86". The same string becomes
        // countryCode in later requests.
        bindingView.secondLabel.text = "+" + mCountry.code
    }

    override fun onClick(view: View) {
        when (view.id) {
            // Checks the phone field first, then the code field. It submits only if both are
            // non-empty.
            R.id.btn -> {
                if (AppUtils.isTextEmpty(bindingView.secondEditText)) {
                    AppUtils2.showMessage(this, AppUtils.getResString(this, R.string.toast_sjhbnwk))
                    return
                }
                if (AppUtils.isTextEmpty(bindingView.firstEditText)) {
                    AppUtils2.showMessage(this, AppUtils.getResString(this, R.string.toast_yzmbnwk))
                    return
                }
                updatePhone()
            }
            // Only the phone number is required to request a code.
            R.id.getcode -> {
                if (AppUtils.isTextEmpty(bindingView.secondEditText)) {
                    AppUtils2.showMessage(this, AppUtils.getResString(this, R.string.toast_sjhbnwk))
                    return
                }
                sendSmsCode()
            }
            R.id.quhao,
            R.id.xiala,
            -> baseStartActivity(PickActivity::class.java, false)
        }
    }

    companion object {
        /**
         * 60 × 1000 = 60000 ms, the total length of the countdown.
         */
        const val one_minute = (1000 * 60).toLong()
        const val second = (1000).toLong()
    }
}
