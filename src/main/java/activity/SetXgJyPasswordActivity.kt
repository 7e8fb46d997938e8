/*
 * Changes the trade password by first checking the current one. The user types it into the OTP
 * view, and the completed code goes to checkTradePassword. On success it opens
 * SetJyPasswordActivity with type 1, which shows the change title, to enter the new code. Tapping
 * textTwo instead opens SMSCodeActivity with the account, country code and type 3. The result
 * callback clears the OTP view so the user can type again.
 */
package activity

import android.os.Bundle
import android.view.View
import app.ThemePrefs
import app.UserSession
import base.BaseActivity
import bean.HttpResult
import com.alibaba.fastjson.JSONObject
import com.galdalix.R
import com.galdalix.databinding.XgjyPasswordBinding
import com.mukesh.OnOtpCompletionListener
import http.ApiConfig
import http.BaseSubscriber
import http.SchedulerTransformers
import utils.AppUtils

class SetXgJyPasswordActivity : BaseActivity<XgjyPasswordBinding>(), View.OnClickListener,
    OnOtpCompletionListener {
    /**
     * Read from the "countryCode" extra, defaulting to an empty string; it is only passed on to
     * SMSCodeActivity as "quhao".
     */
    private var countryCode: String = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.a_xgjypassword)
        initViews()
    }

    private fun initViews() {

        bindingView.titleBar.textSecond.text = AppUtils.getStringRes(this, R.string.s_xgjymm)

        bindingView.titleBar.frameLayout.setOnClickListener { onBackClick(this, it) }
        val intent = intentExtras
        intent.let {
            countryCode = it.getString("countryCode") ?: ""
        }
        if (ThemePrefs.getTheme() == 0) {
            bindingView.otpView.setItemBackground(AppUtils.getDrawableRes(R.drawable.pinview_bg))
            bindingView.otpView.setTextColor(AppUtils.getColorFromContext(this, R.color.white))

        } else {
            bindingView.otpView.setItemBackground(AppUtils.getDrawableRes(R.drawable.pinview_bg_white))
            bindingView.otpView.setTextColor(AppUtils.getColorFromContext(this, R.color.black33))

        }

        bindingView.textTwo.setOnClickListener(this)
        bindingView.otpView.setOtpCompletionListener(this)
    }

    /**
     * Each completed entry is sent straight to the server with no local check.
     */
    override fun onOtpCompleted(otp: String) {
        submitPassword(otp)
    }

    private fun submitPassword(value: String) {
        var params = JSONObject()
        params["password"] = value
        ApiConfig.initialize(this).checkTradePassword(params)
            .compose(SchedulerTransformers.schedulersTransformer())
            .compose(bindToLifecycle())
            .subscribe(object : BaseSubscriber<Any>(this) {
                // Blanks the OTP boxes and moves the cursor back to the first box.
                override fun onResult(data: HttpResult<Any>) {
                    bindingView.otpView.setText("")
                    bindingView.otpView.setSelection(0)

                }

                override fun onData(o: Any) {

                    val bundle = Bundle()
                    // Type 1 makes SetJyPasswordActivity show the change-trade-password title
                    // rather than the set title.
                    bundle.putInt("type", 1)
                    baseStartActivity(
                        SetJyPasswordActivity::class.java,
                        bundle,
                        true
                    )

                }
            });
    }

    /**
     * Only textTwo is registered with this listener, so no view id check is done. The bundle keys
     * "phone", "quhao" and "type" are the ones SMSCodeActivity will receive.
     */
    override fun onClick(view: View) {
        val bundle = Bundle()
        bundle.putString("phone", UserSession.userAccount)
        bundle.putString("quhao", countryCode)
        bundle.putInt("type", 3)
        baseStartActivity(SMSCodeActivity::class.java, bundle, true)
    }

    private fun onBackClick(activity: SetXgJyPasswordActivity, view: View) {
        activity.finish()
    }
}
