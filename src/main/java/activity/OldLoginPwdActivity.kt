/*
 * Offers two ways to change the login password. The user can prove the old password to the server,
 * or request an SMS code for the account. The account and country code come in as intent extras
 * and are only forwarded to the SMS request and the next screen. Each path makes one
 * lifecycle-bound server call and opens the next screen only when that call succeeds. A failed
 * call leaves the user on this screen.
 */
package activity

import android.os.Bundle
import android.view.View
import base.BaseActivity
import bean.HttpResult
import com.alibaba.fastjson.JSONObject
import com.galdalix.R
import com.galdalix.databinding.OldLoginPwdBinding
import http.ApiConfig
import http.BaseSubscriber
import http.SchedulerTransformers
import utils.AppUtils

class OldLoginPwdActivity : BaseActivity<OldLoginPwdBinding>() {
    /**
     * Both fields stay empty strings when the caller omits them, and are then sent as-is in the
     * SMS request.
     */
    private var countryCode = ""
    private var account = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.a_oldloginpwd)
        initView()
    }

    private fun initView() {
        val bundle = intentExtras
        account = bundle.getString("account") ?: ""
        countryCode = bundle.getString("countryCode") ?: ""
        bindingView.includedBar.textSecond!!.text = AppUtils.getStringRes(this, R.string.s_xgdlmm)
        bindingView.includedBar.frameLayout!!.setOnClickListener { finish() }
        // labelText starts the old-password path; hintText below starts the SMS path.
        bindingView.labelText.setOnClickListener { v: View? -> verifyOldPassword() }
        bindingView.hintText.setOnClickListener { v: View? -> sendResetCode() }
    }

    private fun verifyOldPassword() {
        // Blank input is stopped locally, so no request is made.
        if (AppUtils.isTextEmpty(bindingView.passwordEdit)) {
            AppUtils.showToastMessage(AppUtils.getStringRes(this, R.string.toast_mmbnwk))
            return
        }
        val json = JSONObject()
        // Trims leading and trailing spaces, so " abc " is checked as "abc".
        json["password"] = bindingView.passwordEdit.text.toString().trim()
        ApiConfig.initialize(this).checkPassword(json).compose(SchedulerTransformers.schedulersTransformer())
            .compose(bindToLifecycle())
            .subscribe(object : BaseSubscriber<Any>(this) {
                public override fun onResult(data: HttpResult<Any>) {

                }

                // Success alone is the signal here; the response payload t is not inspected.
                public override fun onData(t: Any) {
                    baseStartActivity(
                        ReplacePwdActivity::class.java,
                        true
                    )
                }
            })
    }

    private fun sendResetCode() {
        val jsonObject2 = JSONObject()
        jsonObject2["countryCode"] = countryCode
        jsonObject2["mobile"] = account
        // Fixed event tag telling the SMS endpoint which flow the code is for.
        jsonObject2["event"] = "resetpwd"
        ApiConfig.initialize(this).sendSms(jsonObject2).compose(SchedulerTransformers.schedulersTransformer())
            .compose(bindToLifecycle())
            .subscribe(object : BaseSubscriber<Any>(this) {
                public override fun onData(t: Any) {
                    // The dialog is dismissed in both callbacks, so it closes whether the call
                    // ends in data or in an error result.
                    dismissProgressDialog()
                    val bundle = Bundle()
                    // Keys change on the way out: countryCode is passed on as "quhao" and account
                    // as "phone", and type is set to 1.
                    bundle.putString("quhao", countryCode)
                    bundle.putString("phone", account)
                    bundle.putInt("type", 1)
                    baseStartActivity(
                        SMSCodeActivity::class.java,
                        bundle,
                        true
                    )
                }

                public override fun onResult(data: HttpResult<Any>) {
                    dismissProgressDialog()
                }
            })
    }
}
