/*
 * Runs a screen where the user types an SMS code sent to a phone number, then either logs in or
 * checks the code and opens a follow-up screen. initView reads the phone, country code and type
 * from the intent extras, starts the resend countdown, and for types 2 and 3 asks the server to
 * send the code at once. When the OTP view reports a full code, onOtpCompleted hands it to login
 * for type 0 and to verifyCaptcha for any other type. Both paths clear the OTP field when the
 * server does not accept the code. sendSms and verifyCaptcha map type to the same "event" strings,
 * so the two mappings must change together.
 */
package activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.ThemePrefs
import app.UserSession
import base.BaseActivity
import bean.HttpResult
import bean.LoginBean
import com.alibaba.fastjson.JSONObject
import com.galdalix.R
import com.galdalix.databinding.VerifyCodeBinding
import com.mukesh.OnOtpCompletionListener
import http.ApiConfig
import http.ApiException
import http.BaseSubscriber
import http.SchedulerTransformers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import utils.AppUtils
import utils.CodeCountDownTimer
import utils.LogUtils

class SMSCodeActivity : BaseActivity<VerifyCodeBinding>(), View.OnClickListener,
    OnOtpCompletionListener {
    /**
     * Counts down 60 * 1000 = 60000 ms in 1000 ms ticks on sendText; it is built lazily, on its
     * first use in initView.
     */
    private val countdownTimer: CodeCountDownTimer by lazy {
        CodeCountDownTimer(
            60 * 1000.toLong(),
            1000, bindingView.sendText, 1
        )
    }
    private var phone = ""
    private var countryCode = ""
    /**
     * Types 0, 1 and 3 each have their own event string; any other value, 2 included, is sent as
     * "changemobile".
     */
    private var type = 0
    private fun initView() {
        bindingView.toolbar.frameLayout.setOnClickListener { finish() }
        val bundle = intentExtras
        // Missing extras become empty strings, so later requests are still sent, with a blank
        // mobile or country code.
        phone = bundle.getString("phone") ?: ""
        countryCode = bundle.getString("quhao") ?: ""
        type = bundle.getInt("type", 0)
        bindingView.titleText.text = phone
        bindingView.phoneText.text = countryCode
        bindingView.sendText.setOnClickListener(this)
        // Theme 0 gets pinview_bg with white text; any other theme value gets pinview_bg_white
        // with black33 text.
        if (ThemePrefs.getTheme() == 0) {
            bindingView.otpView.setItemBackground(AppUtils.getDrawableRes(R.drawable.pinview_bg))
            bindingView.otpView.setTextColor(
                AppUtils.getColorFromContext(
                    this,
                    R.color.white
                )
            )
        } else {
            bindingView.otpView.setItemBackground(AppUtils.getDrawableRes(R.drawable.pinview_bg_white))
            bindingView.otpView.setTextColor(
                AppUtils.getColorFromContext(
                    this,
                    R.color.black33
                )
            )
        }
        bindingView.otpView.setOtpCompletionListener(this)
        when (type) {
            2 -> {
                bindingView.toolbar.textSecond.text = AppUtils.getStringRes(this, R.string.s_ghsjh)
            }

            3 -> {
                bindingView.toolbar.textSecond.text = AppUtils.getStringRes(this, R.string.s_czjymm)
            }
        }
        // The countdown starts on every entry, even for types 0 and 1, which send no SMS from this
        // screen.
        countdownTimer.start()
        // Only types 2 and 3 request the code here.
        if (type == 2 || type == 3) {
            sendSms()
        }
        bindingView.otpView.isFocusable = true
        bindingView.otpView.isFocusableInTouchMode = true
    }

    private fun sendSms() {
        showProgressDialog()
        val jsonObject = JSONObject()
        jsonObject["mobile"] = phone
        jsonObject["countryCode"] = countryCode
        when (type) {
            0 -> jsonObject["event"] = "mobilelogin"
            1 -> jsonObject["event"] = "resetpwd"
            3 -> jsonObject["event"] = "forgetpwd"
            else -> jsonObject["event"] = "changemobile"
        }
        ApiConfig.initialize(this)
            .sendSms(jsonObject)
            .compose(SchedulerTransformers.schedulersTransformer())
            .compose(bindToLifecycle())
            .subscribe(object : BaseSubscriber<Any>(this) {
                // On the non-data result this runs the timer's finish step at once and then stops
                // it, so the countdown does not keep running after an unsuccessful send.
                override fun onResult(t: HttpResult<Any>) {
                    dismissProgressDialog()
                    countdownTimer.onFinish()
                    countdownTimer.cancel()
                }

                override fun onData(t: Any) {
                    dismissProgressDialog()
                    // A successful send starts the countdown again.
                    countdownTimer.start()
                }
            })
    }

    private fun verifyCaptcha(captcha: String) {
        // The body runs on the IO dispatcher, so every view or toast call below switches to Main
        // first.
        lifecycleScope.launch(Dispatchers.IO) {
            val jsonObject = JSONObject()
            jsonObject["mobile"] = phone
            jsonObject["countryCode"] = countryCode
            when (type) {
                0 -> jsonObject["event"] = "mobilelogin"
                1 -> jsonObject["event"] = "resetpwd"
                3 -> jsonObject["event"] = "forgetpwd"
                else -> jsonObject["event"] = "changemobile"
            }
            jsonObject["captcha"] = captcha
            val result = withContext(Dispatchers.IO) {
                val context: Context = this@SMSCodeActivity
                // A thrown error becomes an HttpResult through ApiException.handleException, so
                // the checks below handle network failures and server errors in the same way.
                val response: HttpResult<Any> = try {
                    ApiConfig.initialize(this@SMSCodeActivity).checkSms(jsonObject)
                } catch (e: Throwable) {
                    ApiException.handleException(context, e)
                }
                LogUtils.e("ApiCaller", response.msg)
                // Code 1 means success. 401 opens LoginActivity and 402 opens
                // LoginCounterActivity, each with the code in its extras. 400 and 500 show fixed
                // toasts.
                if (response.code != 1) {
                    when (response.code) {
                        6 -> LogUtils.d("---->ApiCaller:\u6570\u636e\u62c9\u53d6\u5931\u8d25")
                        400 -> withContext(Dispatchers.Main) {
                            AppUtils.showToast("param error")
                        }

                        401 -> withContext(Dispatchers.Main) {
                            val intent = Intent(context, LoginActivity::class.java)
                            val bundle = Bundle()
                            bundle.putInt("code", response.code)
                            intent.putExtras(bundle)
                            context.startActivity(intent)
                        }

                        402 -> withContext(Dispatchers.Main) {
                            val intent = Intent(context, LoginCounterActivity::class.java)
                            val bundle = Bundle()
                            bundle.putInt("code", response.code)
                            intent.putExtras(bundle)
                            context.startActivity(intent)
                        }

                        500 -> withContext(Dispatchers.Main) {
                            AppUtils.showToast("server error")
                        }

                        else -> {
                            // These codes are handled by the caller without a message
                            if (response.code != 1010110 && response.code != 1010109 && response.code != 1010602) {
                                // If the server sends no message, no toast is shown.
                                val msg = response.msg
                                if (msg != null) {
                                    withContext(Dispatchers.Main) {
                                        AppUtils.showToast(msg)
                                    }
                                }
                            }
                        }
                    }
                }
                response
            }
            // Type 3 goes to SetJyPasswordActivity and type 1 goes to SetPasswordActivity, which
            // also gets countryCode. Each gets the mobile, the captcha and type 1. Any other type
            // goes to BindNewPhoneActivity with no extras.
            if (result.code == 1) {
                withContext(Dispatchers.Main) {
                    when (type) {
                        3 -> {
                            val bundle = Bundle()
                            // The mobile comes from titleText, which initView filled with phone.
                            bundle.putString("mobile", bindingView.titleText.text.toString())
                            bundle.putString("captcha", captcha)
                            bundle.putInt("type", 1)
                            baseStartActivity(SetJyPasswordActivity::class.java, bundle, true)
                        }

                        1 -> {
                            val bundle = Bundle()
                            bundle.putString("mobile", bindingView.titleText.text.toString())
                            bundle.putString("captcha", captcha)
                            bundle.putString("countryCode", countryCode)
                            bundle.putInt("type", 1)
                            baseStartActivity(SetPasswordActivity::class.java, bundle, true)
                        }

                        else -> baseStartActivity(BindNewPhoneActivity::class.java, true)
                    }
                }
            } else {
                // Clearing the text and moving the cursor back to 0 lets the user type a new code.
                withContext(Dispatchers.Main){
                    bindingView.otpView.setText("")
                    bindingView.otpView.setSelection(0)
                }
            }
        }
    }

    /**
     * The handler matches clicks by view id; ids other than these two do nothing.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.back -> finish()
            com.mukesh.R.id.time -> sendSms()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is set before initView, which reads and wires views through bindingView.
        setContentView(R.layout.a_jsyzm)
        initView()
    }

    /**
     * Type 0 logs in directly. Type 1 and every other type go through verifyCaptcha; the 1 branch
     * and the else branch do the same thing.
     */
    override fun onOtpCompleted(otp: String) {
        when (type) {
            0 -> {
                login(otp)
            }

            1 -> {
                verifyCaptcha(otp)
            }

            else -> {
                verifyCaptcha(otp)
            }
        }
    }

    /**
     * The request sends the mobile from titleText, the platform "Android" and the device token
     * from UserSession as ssid.
     */
    fun login(captcha: String?) {
        val jsonObject = JSONObject()
        jsonObject["mobile"] = bindingView.titleText.text.toString()
        jsonObject["captcha"] = captcha
        jsonObject["countryCode"] = countryCode
        jsonObject["platform"] = "Android"
        jsonObject["ssid"] = UserSession.deviceToken
        ApiConfig.initialize(this)
            .loginByMobile(jsonObject)
            .compose(SchedulerTransformers.schedulersTransformer())
            .compose(bindToLifecycle())
            .subscribe(object : BaseSubscriber<LoginBean>(this) {
                // Any result that is not data clears the OTP field and moves the cursor to the
                // start, so the user can retry.
                override fun onResult(t: HttpResult<Any>) {
                    bindingView.otpView.setText("")
                    bindingView.otpView.setSelection(0)
                }

                override fun onData(t: LoginBean) {
                    // User info is saved before MainActivity starts, with type 0 and isskip true
                    // in its extras.
                    UserSession.saveUserInfo(t.userinfo)
                    val bundle = Bundle()
                    bundle.putInt("type", 0)
                    bundle.putBoolean("isskip", true)
                    baseStartActivity(MainActivity::class.java, bundle, true)
                }
            })
    }
}
