/*
 * Second step of setting the trade password: it reads the first entry from the "jypassword" extra
 * and asks the user to type it again in the OTP view. When the view reports a completed code,
 * onOtpCompleted compares it with the first entry. A mismatch shows a toast and clears the input.
 * A match sends the code to setTradePassword. On success it marks the session as having a trade
 * password, posts TradePassEvent and finishes.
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
import com.galdalix.databinding.SetPayPasswordBinding
import com.mukesh.OnOtpCompletionListener
import event.TradePassEvent
import http.ApiConfig
import http.BaseSubscriber
import http.SchedulerTransformers
import org.greenrobot.eventbus.EventBus
import utils.AppUtils

class SetJyPassword2Activity : BaseActivity<SetPayPasswordBinding>(),
    OnOtpCompletionListener {
    private var jyPassword: String = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.a_setjypassword)
        initViews()
    }

    private fun initViews() {
        val intent = intentExtras
        // A missing extra becomes an empty string, so the check in onOtpCompleted compares against
        // "".
        jyPassword = intent.getString("jypassword") ?: ""

        bindingView.includedPanel.textSecond.text = AppUtils.getStringRes(this, R.string.s_szjymm)
        bindingView.includedPanel.frameLayout.setOnClickListener { onBackClick(this, it) }

        // Theme 0 gets the dark PIN-box background with white digits; any other theme value gets
        // the white background with dark text.
        if (ThemePrefs.getTheme() == 0) {
            bindingView.passwordView.setItemBackground(AppUtils.getDrawableRes(R.drawable.pinview_bg))
            bindingView.passwordView.setTextColor(AppUtils.getColorFromContext(this, R.color.white))

        } else {
            bindingView.passwordView.setItemBackground(AppUtils.getDrawableRes(R.drawable.pinview_bg_white))
            bindingView.passwordView.setTextColor(AppUtils.getColorFromContext(this, R.color.black33))

        }
        bindingView.hintText.text = AppUtils.getStringRes(this, R.string.s_qzcsrlwszjymm)
        bindingView.passwordView.setOtpCompletionListener(this)
    }

    override fun onOtpCompleted(otp: String) {
        // Exact string comparison: entering 123456 after a first entry of 123465 is rejected.
        if (jyPassword != otp) {
            AppUtils.showToastMessage(AppUtils.getStringRes(this, R.string.s_lcjymmsrbyz))
            // Clearing the text and resetting the selection to 0 puts the cursor back in the first
            // box for another attempt.
            bindingView.passwordView.setText("")
            bindingView.passwordView.setSelection(0)
        } else {
            submitPassword(otp)

        }
    }

    private fun submitPassword(value: String) {
        var params = JSONObject()
        // The request body carries only the confirmed code under the "password" key.
        params["password"] = value
        ApiConfig.initialize(this).setTradePassword(
            params
        ).compose(SchedulerTransformers.schedulersTransformer())
            .compose(bindToLifecycle())
            .subscribe(object : BaseSubscriber<Any>(this) {
                override fun onResult(data: HttpResult<Any>) {

                }

                override fun onData(o: Any) {
                    // Updating the session flag first means later screens see that a trade
                    // password now exists.
                    UserSession.updateSetTradePass(true)

                    AppUtils.showToastMessage(AppUtils.getStringRes(this@SetJyPassword2Activity, R.string.s_szjymmcg))
                    // Other screens listening for TradePassEvent can refresh once the password has
                    // been saved.
                    EventBus.getDefault().post(TradePassEvent())
                    finish()
                }
            });
    }

    private fun onBackClick(activity: SetJyPassword2Activity, view: View) {
        activity.finish()
    }
}
