/*
 * Registers a new account by phone number: the user picks a country code, requests an SMS code,
 * enters a password twice and accepts the agreement before the form is posted. onClick routes
 * every tap by view id and validates fields in a fixed order before calling sendRegisterCode or
 * submitRegister, each of which shows a progress dialog and posts a fastjson object through
 * ApiConfig. The agreeChecked flag is shared between the agreement toggle and the submit check,
 * and the country field is filled by the EventBus handler. On success the user info is saved and
 * MainActivity opens.
 */
package activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.InputFilter
import android.text.Spanned
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.EditText
import app.LanguagePrefs
import app.ThemePrefs
import app.UserSession
import base.BaseActivity
import bean.HttpResult
import bean.LoginBean
import com.galdalix.R
import com.galdalix.databinding.RegisBinding
import event.FindPasswordActivityEvent
import http.ApiConfig
import http.BaseSubscriber
import http.SchedulerTransformers
import org.greenrobot.eventbus.Subscribe
import picker.Country
import picker.PickActivity
import utils.AppUtils
import utils.AppUtils2
import utils.CodeCountDownTimer

class RegisActivity : BaseActivity<RegisBinding>(), View.OnClickListener {

    /**
     * Lazy, so it is built only after the layout is bound; it gets 60000, 1000, the code button
     * and 1. sendRegisterCode starts it on success and finishes and cancels it otherwise.
     */
    private val timer: CodeCountDownTimer by lazy {
        CodeCountDownTimer(60000, 1000, bindingView.textButton, 1)
    }
    private var agreeChecked = false


    private fun initView() {
        // Each initView starts with the agreement unaccepted, so submit is refused until the
        // toggle is tapped.
        agreeChecked = false
        bindingView.includedLayout.frameLayout.setOnClickListener { finish() }
        bindingView.textLabel.setOnClickListener(this)
        bindingView.textButton.setOnClickListener(this)
        bindingView.textFourth.setOnClickListener(this)
        bindingView.textThird.setOnClickListener(this)
        bindingView.linearContainer.setOnClickListener(this)
        bindingView.textSecond.setOnClickListener(this)
        bindingView.imageSecond.setOnClickListener(this)

        // 为输入框添加空格过滤器
        addSpaceFilter(bindingView.editPassword)
        addSpaceFilter(bindingView.editPassword1)


        // Switches the field between visible and masked text, then sets the cursor to the text
        // length (0 when empty) so it stays at the end after the switch.
        bindingView.checkBoxFirst.setOnCheckedChangeListener { _, isChecked ->
            bindingView.editPassword.transformationMethod =
                if (isChecked) HideReturnsTransformationMethod.getInstance() else PasswordTransformationMethod.getInstance()
            bindingView.editPassword.setSelection(
                if (AppUtils.isTextEmpty(bindingView.editPassword)) 0 else bindingView.editPassword.text.toString().length)
        }
        bindingView.checkBoxSecond.setOnCheckedChangeListener { _, isChecked ->
            bindingView.editPassword1.transformationMethod =
                if (isChecked) HideReturnsTransformationMethod.getInstance() else PasswordTransformationMethod.getInstance()
            bindingView.editPassword1.setSelection(
                if (AppUtils.isTextEmpty(bindingView.editPassword1)) 0 else bindingView.editPassword1.text.toString().length)
        }
    }


    /**
     * 注册接口
     */
    private fun submitRegister() {
        // Both callbacks below dismiss this dialog, so it closes on whichever path BaseSubscriber
        // takes.
        this.showProgressDialog()
        val param = com.alibaba.fastjson.JSONObject()
        param["mobile"] = bindingView.editThird.text.toString()
        param["captcha"] = bindingView.editFifth.text.toString()
        // Sent as displayed, including the "+" the event handler adds, e.g. "+86".
        param["countryCode"] = bindingView.textSecond.text.toString()
        // Both passwords are trimmed here, while onClick compared the untrimmed text.
        param["password"] = bindingView.editPassword.text.toString().trim()
        param["repassword"] = bindingView.editPassword1.text.toString().trim()
        param["inviteCode"] = bindingView.editFourth.text.toString()
        param["platform"] = "Android"
        param["ssid"] = UserSession.deviceToken

        ApiConfig.initialize(this).register(param)
            .compose(SchedulerTransformers.schedulersTransformer())
            .compose(this.bindToLifecycle())
            .subscribe(object : BaseSubscriber<LoginBean>(this@RegisActivity) {
                override fun onResult(result: HttpResult<Any>) {
                    this@RegisActivity.dismissProgressDialog()
                }

                override fun onData(data: LoginBean) {
                    this@RegisActivity.dismissProgressDialog()
                    // The user info is stored before MainActivity opens; the bundle carries type 0
                    // and isskip true.
                    UserSession.saveUserInfo(data.userinfo)
                    AppUtils.showToastMessage(
                        AppUtils.getResString(this@RegisActivity, R.string.s_zccg))

                    val bundle = Bundle()
                    bundle.putInt("type", 0)
                    bundle.putBoolean("isskip", true)
                    this@RegisActivity.baseStartActivity(MainActivity::class.java, bundle, true)
                }
            })
    }


    /**
     * 注册获取验证码
     */
    private fun sendRegisterCode() {
        this.showProgressDialog()

        val params = com.alibaba.fastjson.JSONObject()
        params["mobile"] = bindingView.editThird.text.toString()
        params["event"] = "register"
        params["countryCode"] = bindingView.textSecond.text.toString()
        ApiConfig.initialize(this).sendSms(params)
            .compose(SchedulerTransformers.schedulersTransformer())
            .compose(this.bindToLifecycle())
            .subscribe(object : BaseSubscriber<Any>(this@RegisActivity) {
                // Calling onFinish and then cancel ends the countdown at once instead of running
                // it, so another code can be requested.
                override fun onResult(result: HttpResult<Any>) {
                    this@RegisActivity.dismissProgressDialog()
                    timer.onFinish()
                    timer.cancel()
                }

                override fun onData(data: Any) {
                    this@RegisActivity.dismissProgressDialog()
                    // The countdown starts only after the request returned data.
                    timer.start()
                }
            })
    }

    /**
     * 选择国家区号
     */
    @Subscribe
    @SuppressLint("SetTextI18n")
    fun event(findPasswordActivityEvent: FindPasswordActivityEvent) {
        // Fills the country-code field from the posted event, prefixing "+"; a Country with code
        // 86 shows "+86", which both requests later send as countryCode.
        val country: Country = findPasswordActivityEvent.mCountry
        bindingView.textSecond.setText("+" + country.code)
    }

    override fun onClick(v: View) {
        // Created on every tap but filled only by the two agreement-page branches.
        val bundle: Bundle = Bundle()
        when (v.id) {
            R.id.xiala, R.id.quhao -> {
                this@RegisActivity.baseStartActivity(PickActivity::class.java, false)
            }
            // The first failing check shows its toast and returns, so one tap reports at most one
            // problem; the form is posted only when every check passes, agreement included.
            R.id.confirm -> {
                if (AppUtils.isTextEmpty(bindingView.editThird)) {
                    AppUtils.showToastMessage(
                        AppUtils.getResString(this, R.string.toast_sjhbnwk))
                    return
                }
                if (AppUtils.isTextEmpty(bindingView.editFifth)) {
                    AppUtils.showToastMessage(
                        AppUtils.getResString(this, R.string.toast_yzmbnwk))
                    return
                }
                if (AppUtils.isTextEmpty(bindingView.editPassword)) {
                    AppUtils.showToastMessage(
                        AppUtils.getResString(this, R.string.toast_mmbnwk))
                    return
                }
                if (!AppUtils2.isValidPassword(bindingView.editPassword.text.toString())) {
                    AppUtils.showToastMessage(
                        AppUtils.getResString(this, R.string.s_qsr6d16w))
                    return
                }

                if (AppUtils.isTextEmpty(bindingView.editPassword1)) {
                    AppUtils.showToastMessage(
                        AppUtils.getResString(this, R.string.s_qrmmbnwk))
                    return
                }
                // Compared exactly as typed, before the trimming done in submitRegister.
                if (bindingView.editPassword.text.toString() != bindingView.editPassword1.text.toString()) {
                    AppUtils.showToastMessage(
                        AppUtils.getResString(this, R.string.s_lcmmsrbyz))
                    return
                }
                if (!agreeChecked) {
                    AppUtils.showToastMessage(
                        AppUtils.getResString(this, R.string.toast_qtyxy))
                    return
                }
                this.submitRegister()
            }

            // Only the phone number is required to ask for a code; the country field is sent as it
            // stands.
            R.id.hqyzm -> {
                if (AppUtils.isTextEmpty(bindingView.editThird)) {
                    AppUtils.showToastMessage(
                        AppUtils.getResString(this, R.string.toast_sjhbnwk))
                    return
                }
                this.sendRegisterCode()
            }
            // Flips agreeChecked and swaps the icon to match its new value.
            R.id.login_reg -> {
                if (agreeChecked) {
                    agreeChecked = false
                    bindingView.imageFirst.setImageResource(R.mipmap.ovel_nor)
                } else {
                    agreeChecked = true
                    bindingView.imageFirst.setImageResource(R.mipmap.ovel_select)
                }
            }
            R.id.zcxy -> {
                // The two agreement URLs differ only in pageId; the language tag and theme are
                // appended so the page follows the app settings.
                bundle.putString(
                    "url", "${ApiConfig.getBaseH5Url()}app_page/explain.html?pageId=9&lang=${LanguagePrefs.getLanguageTag()}&platform=android&bg=${ThemePrefs.getTheme()}")
                this@RegisActivity.baseStartActivity(
                    WebViewActivity::class.java,
                    bundle,
                    false
                )
            }
            R.id.ysxy -> {
                bundle.putString(
                    "url", "${ApiConfig.getBaseH5Url()}app_page/explain.html?pageId=10&lang=${LanguagePrefs.getLanguageTag()}&platform=android&bg=${ThemePrefs.getTheme()}")
                this@RegisActivity.baseStartActivity(
                    WebViewActivity::class.java,
                    bundle,
                    false
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.a_regis)
        this.initView()
    }


    /**
     * 不允许输入空格
     */
    private fun addSpaceFilter(editText: EditText) {
        // Wraps filterSpace as this field's InputFilter.
        val filter = InputFilter { source, start, end, dest, dstart, dend ->
            filterSpace(source, start, end, dest, dstart, dend)
        }
        // Assigning replaces any filters already on the field, so this becomes its only filter.
        editText.filters = arrayOf(filter)
    }

    /**
     * Per the InputFilter contract, returning "" discards the incoming text and null accepts it;
     * since the test is equality with " ", a multi-character insertion passes unchanged, spaces
     * included.
     */
    private fun filterSpace(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        // 新输入的内容恰为一个空格时将其丢弃
        return if (source == " ") {
            "" // 这里返回一个空字符串来丢弃空格部分
        } else {
            null // 允许输入其他字符
        }
    }

}
