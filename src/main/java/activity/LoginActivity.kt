package activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.CompoundButton
import android.widget.EditText
import androidx.core.view.ViewCompat
import androidx.core.view.ViewPropertyAnimatorListener
import app.UserSession
import base.BaseActivity
import bean.HttpResult
import bean.LoginBean
import com.alibaba.fastjson.JSONObject
import com.galdalix.R
import com.galdalix.databinding.LoginBinding2
import com.umeng.message.PushAgent
import event.FindPasswordActivityEvent
import http.ApiConfig
import http.BaseSubscriber
import http.SchedulerTransformers
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.Subscribe
import picker.PickActivity
import popWindow.LogoffLoginPopWindow
import utils.AppActivityStack
import utils.AppUtils
import utils.CodeCountDownTimer
import utils.LogUtils
import utils.ToastUtils
import views.CircleBigView

class LoginActivity : BaseActivity<LoginBinding2>(), View.OnClickListener {
    private var loginMode = 0
    private var backCode = 0

    // 按钮定时器
    private val countDownTimer: CodeCountDownTimer by lazy {
        // 60 000 ms total with 1000 ms ticks, so 60 ticks.
        CodeCountDownTimer(
            60 * 1000L, 1000L, bindingView.sendCodeText, 1
        )
    }

    private val circleView: CircleBigView by lazy {
        CircleBigView(this)
    }

    private val popWindow: LogoffLoginPopWindow by lazy {
        LogoffLoginPopWindow(this).apply {
            setCallBack(object : LogoffLoginPopWindow.LogoffLoginCallBack {
                override fun onConfirm() {
                    // Confirming re-runs the whole check with ignoreDestroy = 1, reading loginMode
                    // and the fields again as they are now.
                    doLogin(1)
                }

                override fun cancel() {

                }
            })
        }
    }

    private fun slideView(view: View, distance: Float) {
        // translationX is absolute, so repeated toggles always land at 0 or ±width. The move takes
        // 200 ms, linear, on a hardware layer. The listener does nothing.
        ViewCompat.animate(view).setDuration(200).setInterpolator(LinearInterpolator())
            .translationX(distance)
            .setListener(object : ViewPropertyAnimatorListener {
                override fun onAnimationStart(view: View) {
                }

                override fun onAnimationEnd(view: View) {
                }

                override fun onAnimationCancel(view: View) {
                }
            }).withLayer().start()
    }

    // 初始化点击事件
    private fun initListeners() {
        bindingView.logoImage.setOnClickListener { view: View -> this.onBackClick(view) }
        bindingView.registerText.setOnClickListener { view: View -> this.onRegisterClick(view) }

        // 设置点击监听器
        bindingView.accountLabel.setOnClickListener(this)
        bindingView.forgotPasswordText.setOnClickListener(this)
        bindingView.sendCodeText.setOnClickListener(this)
        bindingView.eyeImage.setOnClickListener(this)
        bindingView.passwordLabel.setOnClickListener(this)
        bindingView.loadingView.setOnClickListener(this)
        bindingView.passwordToggleImage.setOnClickListener(this)
        bindingView.passwordEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // The toggle image shows only while passwordEdit has text. Clearing it hides the
                // image again.
                if (TextUtils.isEmpty(s.toString())) {
                    bindingView.passwordToggleImage.visibility = View.GONE
                } else {
                    bindingView.passwordToggleImage.visibility = View.VISIBLE
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })
        bindingView.rememberCheckBox.setOnCheckedChangeListener { buttonView: CompoundButton, isChecked: Boolean ->
            this.onPasswordVisibilityChanged(
                buttonView, isChecked
            )
        }
    } // 点击事件处理方法

    private fun onBackClick(view: View) {
        finish()
    }

    private fun onRegisterClick(view: View) {
        baseStartActivity(RegisActivity::class.java, false)
    }

    private fun onPasswordVisibilityChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // 切换密码可见性
        bindingView.accountEdit.setTransformationMethod(if (isChecked) HideReturnsTransformationMethod.getInstance() else PasswordTransformationMethod.getInstance())
        // 保持光标在文本最后
        bindingView.accountEdit.setSelection(if (AppUtils.isTextEmpty(bindingView.accountEdit)) 0 else bindingView.accountEdit.text.toString().length)
    }

    private fun initData() {
        loginMode = 0 // 0为验证码登录，1为密码登录
        AppUtils.limitSpaceInput(bindingView.accountEdit)
        // Missing "code" gives 0. onNewIntent overwrites this only when the new intent has extras.
        backCode = intentExtras.getInt("code", 0)
        LogUtils.log("--------backCode:$backCode")
    }

    /**
     * 判断点击区域是否在EditText外
     *
     * @param v  当前获得焦点的View
     * @param ev 触摸事件
     * @return true：点击区域在EditText外
     */
    private fun isOutsideEditText(v: View?, ev: MotionEvent): Boolean {
        if (v is EditText) {
            val editTextCoords = intArrayOf(0, 0)
            val editText = v
            editText.getLocationInWindow(editTextCoords)
            val left = editTextCoords[0]
            val top = editTextCoords[1]
            val bottom = top + editText.height
            val right = left + editText.width
            // Compares the touch against the EditText's window rectangle. A touch exactly on an
            // edge counts as outside. Null or non-EditText focus returns false, so the keyboard
            // stays.
            return (ev.x <= left || ev.x >= right || ev.y <= top || ev.y >= bottom)
        }
        return false
    }

    /**
     * Both modes require passwordEdit first, because it holds the mobile or account number. In
     * password mode the password itself is read from accountEdit. ignoreDestroy is 0 from the
     * login button and 1 from the popup's confirm.
     */
    private fun doLogin(ignoreDestroy: Int) {
        if (AppUtils.isTextEmpty(bindingView.passwordEdit)) {
            ToastUtils.showMessage(this, AppUtils.getStringRes(this, R.string.toast_sjhbnwk))
            return
        }
        // 登录验证
        if (loginMode == 0) {
            // 验证码
            if (AppUtils.isTextEmpty(bindingView.codeEdit)) {
                ToastUtils.showMessage(this, AppUtils.getStringRes(this, R.string.toast_yzmbnwk))
                return
            }
            loginByCaptcha(ignoreDestroy)
        } else {
            // 密码
            if (AppUtils.isTextEmpty(bindingView.accountEdit)) {
                ToastUtils.showMessage(this, AppUtils.getStringRes(this, R.string.toast_mmbnwk))
                return
            }
            loginByPassword(ignoreDestroy)
        }
    }

    private fun loginByPassword(ignoreDestroy: Int) {
        val jsonObject =
            JSONObject().apply {
                put("account", bindingView.passwordEdit.text.toString())
                // The password is trimmed of whitespace at both ends. countryCode is the label
                // text, so it includes the leading "+".
                put("password", bindingView.accountEdit.text.toString().trim())
                put("countryCode", bindingView.passwordLabel.text.toString())
                put("platform", "Android")
                put("ssid", UserSession.deviceToken)
                put("ignoreDestroy", ignoreDestroy)
            }
        ApiConfig.initialize(this).postPasswordLogin(jsonObject)
            .compose(SchedulerTransformers.schedulersTransformer())
            .compose(bindToLifecycle()).subscribe(object : BaseSubscriber<LoginBean>(this) {
                // Restores what onData disables (registerText, loadingView) and stops the loading
                // animation.
                override fun onResult(t: HttpResult<Any>) {
                    bindingView.loadingView.stopLoading()
                    bindingView.registerText.isEnabled = true
                    bindingView.loadingView.isEnabled = true
                    // Only this result code opens the popup, and it shows the server's own
                    // message. Every other result just restores the controls.
                    if (t.code == 1010602) {
                        popWindow.tipText = t.msg
                        popWindow.show()
                    }
                }

                @SuppressLint("CheckResult")
                override fun onData(bean: LoginBean) {
                    // Blocks starting registration while the login transition runs.
                    bindingView.registerText.isEnabled = false
                    bindingView.loadingView.startLoading()
                    // Waits 1500 ms (2000 ms in the captcha path) and then for the loading
                    // animation to finish before saving the user. bindToLifecycle drops the timer
                    // if the activity goes away first.
                    Observable.timer(1500, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(bindToLifecycle())
                        .subscribe {
                            bindingView.loadingView.runAfterAnimation {
                                UserSession.saveUserInfo(bean.userinfo)
                                // The circle starts where the button is. For a button at screen x
                                // = 100, width 600 and height 120, radius = 60 and the center is
                                // (400, button top).
                                circleView.radius = bindingView.loadingView.measuredHeight / 2
                                circleView.setColorBg(AppUtils.getColorRes(R.color.color_448))
                                val loc = IntArray(2)
                                bindingView.loadingView.getLocationOnScreen(loc)
                                circleView.setCenter(
                                    loc[0] + bindingView.loadingView.measuredWidth / 2,
                                    loc[1]
                                )
                                // 把circleView添加到 DecorView（以覆盖整个屏幕
                                val decor = window.decorView as ViewGroup
                                val lp = ViewGroup.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.MATCH_PARENT
                                )
                                // 冗余移除一次，避免重复添加
                                decor.removeView(circleView)
                                decor.addView(circleView, lp)
                                // Only backCode 401 or 402 opens MainActivity with type 0 and
                                // isskip = true. Any other value, including the default 0, uses
                                // plain expand.
                                if (backCode == 401 || backCode == 402) {
                                    val args = Bundle().apply {
                                        putInt("type", 0)
                                        putBoolean("isskip", true)
                                    }
                                    circleView.expandAndOpen(
                                        this@LoginActivity,
                                        MainActivity::class.java,
                                        args,
                                        ignoreDestroy
                                    )
                                } else {
                                    circleView.expand(this@LoginActivity, ignoreDestroy)
                                }
                            }
                        }
                    // Runs at once, not after the timer, so loadingView is enabled again during
                    // the wait.
                    bindingView.loadingView.isEnabled = true
                }
            })
    }

    private fun sendSmsCode() {
        // The dialog is dismissed on both the result and the data path.
        showProgressDialog()
        val jsonObject = JSONObject().apply {
            put("mobile", bindingView.passwordEdit.text.toString())
            put("event", "mobilelogin")
            put("countryCode", bindingView.passwordLabel.text.toString())
        }
        ApiConfig.initialize(this).postSmsCode(jsonObject)
            .compose(SchedulerTransformers.schedulersTransformer())
            .compose(bindToLifecycle())
            .subscribe(object : BaseSubscriber<Any>(this) {
                override fun onResult(t: HttpResult<Any>) {
                    dismissProgressDialog()
                    // Runs the timer's end-of-countdown handling directly, then cancels so no
                    // pending tick follows. The 60 s countdown starts only after a successful
                    // send.
                    countDownTimer.onFinish()
                    countDownTimer.cancel()
                }

                override fun onData(any: Any) {
                    dismissProgressDialog()
                    countDownTimer.start()
                }
            })
    }

    private fun loginByCaptcha(ignoreDestroy: Int) {
        val jsonObject = JSONObject().apply {
            put("mobile", bindingView.passwordEdit.text.toString())
            // Strips every char up to ' ' (spaces and control chars) from both ends. The mobile
            // number is sent untrimmed.
            put("captcha", bindingView.codeEdit.text.toString().trim { it <= ' ' })
            put("countryCode", bindingView.passwordLabel.text.toString())
            put("platform", "Android")
            put("ssid", UserSession.deviceToken)
            put("ignoreDestroy", ignoreDestroy)
        }

        ApiConfig.initialize(this).postCaptchaLogin(jsonObject)
            .compose(SchedulerTransformers.schedulersTransformer())
            .subscribe(object : BaseSubscriber<LoginBean>(this) {
                override fun onResult(t: HttpResult<Any>) {
                    bindingView.loadingView.stopLoading()
                    bindingView.registerText.isEnabled = true
                    bindingView.loadingView.isEnabled = true
                    if (t.code == 1010602) {
                        popWindow.tipText = t.msg
                        popWindow.show()
                    }
                }

                @SuppressLint("CheckResult")
                override fun onData(bean: LoginBean) {
                    bindingView.loadingView.startLoading()
                    Observable.timer(2000, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(bindToLifecycle())
                        .subscribe {
                            bindingView.loadingView.runAfterAnimation {
                                UserSession.saveUserInfo(bean.userinfo)
                                circleView.radius = bindingView.loadingView.measuredHeight / 2
                                circleView.setColorBg(AppUtils.getColorRes(R.color.color_448))
                                val loc = IntArray(2)
                                bindingView.loadingView.getLocationOnScreen(loc)
                                circleView.setCenter(
                                    loc[0] + bindingView.loadingView.measuredWidth / 2,
                                    loc[1]
                                )
                                // 把circleView添加到 DecorView（以覆盖整个屏幕
                                val decor = window.decorView as ViewGroup
                                val lp = ViewGroup.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.MATCH_PARENT
                                )
                                // 冗余移除一次，避免重复添加
                                decor.removeView(circleView)
                                decor.addView(circleView, lp)

                                if (backCode == 401 || backCode == 402) {
                                    val args = Bundle().apply {
                                        putInt("type", 0)
                                        putBoolean("isskip", true)
                                    }
                                    circleView.expandAndOpen(
                                        this@LoginActivity,
                                        MainActivity::class.java,
                                        args,
                                        ignoreDestroy
                                    )
                                } else {
                                    circleView.expand(this@LoginActivity, ignoreDestroy)
                                }
                            }
                        }
                    bindingView.loadingView.isEnabled = true
                }
            })
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // 如果是按下事件并点击EditText外部（允许父类处理事件）
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val v = currentFocus // 获取当前获得焦点的View
            if (isOutsideEditText(v, ev)) {
                // v is non-null here because isOutsideEditText returns false for null.
                hideSoftInput(v!!.windowToken) // 隐藏键盘
            }
        }
        // The touch is always passed on, so hiding the keyboard never swallows the tap.
        return super.dispatchTouchEvent(ev)
    }

    @Subscribe
    @SuppressLint("SetTextI18n")
    fun event(findPasswordActivityEvent: FindPasswordActivityEvent) {
        val mCountry = findPasswordActivityEvent.mCountry
        // The code is stored in the label with a "+" prefix, and that text is sent as countryCode
        // as is.
        bindingView.passwordLabel.text = "+" + mCountry.code
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // super has already handled back. When not logged in with backCode 401, every activity
        // except MainActivity is also finished.
        if (!isLogin && backCode == 401) {
            AppActivityStack.finishAllActivitiesExcept(MainActivity::class.java)
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.qiehuan -> {
                if (loginMode == 1) {
                    loginMode = 0
                    // Back to captcha: codeLayout returns to 0 and formLayout moves right by its
                    // own width.
                    slideView(bindingView.codeLayout, 0F)
                    slideView(bindingView.formLayout, bindingView.formLayout.width.toFloat())
                    bindingView.accountLabel.text =
                        AppUtils.getStringRes(this@LoginActivity, R.string.s_mmdl)
                    bindingView.forgotPasswordText.visibility = View.GONE
                } else {
                    // 切换到密码登录
                    loginMode = 1
                    // 验证码布局移出屏幕
                    slideView(bindingView.codeLayout, -bindingView.formLayout.width.toFloat())
                    // 账号密码布局移入屏幕
                    slideView(bindingView.formLayout, 0F)
                    // 更新切换按钮
                    bindingView.accountLabel.text =
                        AppUtils.getStringRes(this@LoginActivity, R.string.s_yzmdl)
                    bindingView.forgotPasswordText.visibility = View.VISIBLE
                }
            }

            R.id.xiala, R.id.quhao -> {
                baseStartActivity(PickActivity::class.java, false)
            }

            // A code is requested only when passwordEdit, the mobile field, is non-empty.
            R.id.hqyzm -> {
                if (AppUtils.isTextEmpty(bindingView.passwordEdit)) {
                    ToastUtils.showMessage(
                        this@LoginActivity,
                        AppUtils.getStringRes(this@LoginActivity, R.string.toast_sjhbnwk)
                    )
                    return
                }
                sendSmsCode()
            }

            R.id.wjmm -> {
                baseStartActivity(FindPasswordActivity::class.java, false)
            }

            R.id.clean -> {
                bindingView.passwordEdit.setText("")
            }

            R.id.login -> {
                doLogin(0)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.a_login)
        initData()
        initListeners()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Makes getIntent return the new intent for later reads.
        setIntent(intent)
        val extras = intent.extras
        if (extras != null) {
            backCode = extras.getInt("code", 0)
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, including returns from other screens. It removes the "APP" alias
        // for the device token and clears the stored session. The callback only logs, and the
        // result is ignored.
        val deviceToken = UserSession.deviceToken
        PushAgent.getInstance(this)
            .deleteAlias(deviceToken, "APP") { isSuccess: Boolean, message: String? ->
                LogUtils.log("----${deviceToken}解除别名绑定已发送至友盟服务器")
            }
        UserSession.clearUserData()
    }
}
