/*
 * First step of resetting a password: the user enters a mobile number and a country code, and the
 * server is asked to send an SMS code. The country code is shown in actionText and is replaced
 * whenever the event handler receives a chosen country. The request sends both values with the
 * event name "resetpwd". On success, the same values and type 1 are passed to SMSCodeActivity.
 */
package activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import base.BaseActivity
import bean.HttpResult
import com.alibaba.fastjson.JSONObject
import com.galdalix.R
import com.galdalix.databinding.FindPasswordBinding
import event.FindPasswordActivityEvent
import http.ApiConfig
import http.BaseSubscriber
import http.SchedulerTransformers
import org.greenrobot.eventbus.Subscribe
import picker.PickActivity
import utils.AppUtils
import utils.ToastUtils

/**
 * 忘记密码入口页：输入手机号后请求重置验证码，跳转到短信验证页。
 */
class FindPasswordActivity : BaseActivity<FindPasswordBinding>(), View.OnClickListener {

    private fun init() {
        bindingView.actionText.setOnClickListener(this)
        bindingView.clearIcon.setOnClickListener(this)
        bindingView.titleText.setOnClickListener(this)
        bindingView.inputIcon.setOnClickListener(this)
    }

    /**
     * Shows a progress dialog and dismisses it in both onData and onResult, so it closes whichever
     * callback runs.
     */
    private fun sendRequest() {
        showProgressDialog()
        val requestParams = JSONObject()
        // countryCode is sent exactly as displayed, including the "+" that the event handler adds.
        requestParams["countryCode"] = bindingView.actionText.text.toString()
        requestParams["mobile"] = bindingView.inputEdit.text.toString()
        requestParams["event"] = "resetpwd"
        ApiConfig.initialize(this).sendSms(requestParams)
            .compose(SchedulerTransformers.schedulersTransformer())
            .compose(bindToLifecycle())
            .subscribe(object : BaseSubscriber<Any>(this) {
                override fun onData(data: Any) {
                    dismissProgressDialog()
                    val bundle = Bundle()
                    bundle.putString("quhao", bindingView.actionText.text.toString())
                    bundle.putString("phone", bindingView.inputEdit.text.toString())
                    bundle.putInt("type", 1)
                    // Carries the same number and code in the bundle, so the SMS page sees the
                    // values that were sent in the request.
                    baseStartActivity(SMSCodeActivity::class.java,bundle, true)
                }

                override fun onResult(data: HttpResult<Any>) {
                    dismissProgressDialog()
                }
            })
    }

    /**
     * Receives the chosen country from an EventBus post and shows its code with a "+" in front; a
     * null message is ignored.
     */
    @SuppressLint("SetTextI18n")
    @Subscribe
    fun event(message: FindPasswordActivityEvent?) {
        if (message != null) {
            val bean = message.mCountry
            bindingView.actionText.text = "+" + bean.code
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.find_password_back -> {
                finish()
            }

            R.id.xiala, R.id.quhao -> {
                baseStartActivity(PickActivity::class.java, false)
            }

            // An empty mobile field shows a toast and sends no request.
            R.id.hqyzm -> {
                if (AppUtils.isTextEmpty(bindingView.inputEdit)) {
                    ToastUtils.show(
                        this@FindPasswordActivity,
                        AppUtils.getStringRes(
                            this@FindPasswordActivity,
                            R.string.toast_sjhbnwk
                        )
                    )
                    return
                }

                sendRequest()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.a_find_password)

        init()
    }
}
