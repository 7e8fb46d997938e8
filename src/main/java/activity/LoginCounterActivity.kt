/*
 * Runs a trade-account login screen where the user enters an account id and password, or picks one
 * from a popup list of saved accounts. Tapping login saves the id and calls checkLoginTrade, which
 * either opens password setup or passes the server reply to CheckLoginTradeCoroutine. From there
 * the flow reaches either the SMS dialog built here or doLogin. In the dialog, the send button
 * requests a code and starts a countdown, and confirm calls startLoginWithCaptcha. Network calls
 * run in lifecycleScope on Dispatchers.IO and switch to Main for any UI change.
 */
package activity

import adapter.TradeAccountListAdapter
import android.content.Intent
import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.UserSession
import base.BaseActivity
import bean.CheckLoginTradeBean
import bean.HttpResult
import bean.ListBean
import com.alibaba.fastjson.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.galdalix.R
import com.galdalix.databinding.LoginTradeBinding2
import http.ApiConfig
import http.BaseSubscriber
import http.SchedulerTransformers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import popWindow.TradeAccountPopWindow
import razerdp.basepopup.BasePopupWindow
import utils.AppActivityStack
import utils.AppUtils
import utils.AppUtils2
import utils.CodeCountDownTimer
import views.CustomDialog
import views.MaxHeightLinearLayoutManager

/**
 * 类描述：交易柜台登录界面
 */
class LoginCounterActivity : BaseActivity<LoginTradeBinding2>(), View.OnClickListener,
    OnItemClickListener {

    /**
     * Set only in onNewIntent from the "code" extra, so on a first launch it stays 0.
     * onBackPressed acts only when it equals 402.
     */
    internal var code = 0

    private val timer: CodeCountDownTimer by lazy {
        // 60,000 ms counted in 1,000 ms ticks gives 60 ticks shown on sendCodeView. Reading
        // sendCodeView here builds the dialog if it does not exist yet.
        CodeCountDownTimer(millisInFuture = 60 * 1000, countDownInterval = 1000, sendCodeView, 3)
    }

    /**
     * Every dialog view below is reached through the lazy dialog property, so the first read of
     * any of them builds the whole dialog once.
     */
    internal val accountView: TextView by lazy {
        dialog.getView(R.id.account) as TextView
    }
    internal val codeEdit: EditText by lazy {
        dialog.getView(R.id.et_code) as EditText
    }

    private val sendCodeView: TextView by lazy {
        dialog.getView(R.id.send_code) as TextView
    }

    private val progressBar: ProgressBar by lazy {
        dialog.getView(R.id.progressbar) as ProgressBar
    }

    internal val dialog: CustomDialog.Builder by lazy {
        // Touching outside does not close the dialog, so it is closed only by the cancel button or
        // by startLoginWithCaptcha succeeding.
        CustomDialog.create(this, R.style.FullHeightDialog)
            .setContentView(R.layout.pop_login_trade)
            .setOnClickIds(R.id.send_code, R.id.confirm, R.id.cancel)
            .setGravity(Gravity.CENTER)
            .setCancelOnTouchOutside(false)
            .setClickListener { view ->
                run {
                    when (view.id) {
                        R.id.send_code -> {
                            // The spinner replaces the send button until the request answers, and
                            // both subscriber callbacks swap them back.
                            progressBar.visibility = View.VISIBLE
                            sendCodeView.visibility = View.GONE
                            sendVerifyCode()
                        }

                        R.id.confirm -> {
                            // This local value shadows the activity's code field.
                            val code = codeEdit.text.toString().trim()
                            if (code.isBlank()) {
                                AppUtils.showToastMessage(
                                    AppUtils.getStringRes(
                                        this@LoginCounterActivity,
                                        R.string.s_qsryzm
                                    )
                                )
                                // This exits only the click lambda, so the dialog stays open for
                                // another try.
                                return@setClickListener
                            }
                            startLoginWithCaptcha(code)
                        }

                        R.id.cancel -> dialog.dismiss()
                    }
                }
            }
            .applyWindowParams()
    }

    private val tradeAdapter: TradeAccountListAdapter by lazy {
        TradeAccountListAdapter(null)
    }

    private val popWindow: TradeAccountPopWindow by lazy {
        TradeAccountPopWindow(this)
    }

    private fun sendVerifyCode() {
        val jsonObject = JSONObject()
        jsonObject.put("mobile", UserSession.userAccount)
        jsonObject.put("event", "tradeLogin")
        jsonObject.put("countryCode", UserSession.countryCode)
        ApiConfig.getApi(this)
            .sendSms(jsonObject)
            .compose(SchedulerTransformers.schedulersTransformer())
            .compose(bindToLifecycle())
            .subscribe(object : BaseSubscriber<Any>(this) {
                override fun onResult(t: HttpResult<Any>) {
                    // In this callback the timer is finished and cancelled at once, so no
                    // countdown runs and the send button can be pressed again.
                    timer.onFinish()
                    timer.cancel()
                    progressBar.visibility = View.GONE
                    sendCodeView.visibility = View.VISIBLE
                }

                override fun onData(data: Any) {
                    // In this callback the 60 second countdown starts on sendCodeView.
                    timer.start()
                    progressBar.visibility = View.GONE
                    sendCodeView.visibility = View.VISIBLE
                }

            })
    }

    override fun onBackPressed() {
        // The default back handling runs first. After that, if the user is not logged in to trade
        // and the screen was reopened with code 402, every activity except MainActivity is closed.
        super.onBackPressed()
        if (!isLoginTrade()) {
            if (code == 402) {
                AppActivityStack.finishAllActivitiesExcept(MainActivity::class.java)
            }
        }
    }

    /**
     * Sends the account, password and SMS code. On server code 1 it closes the dialog and finishes
     * with RESULT_OK, without setting the UserSession login flag the way doLogin does. On any
     * other code it shows the server message. A thrown exception only hides the progress dialog.
     */
    private fun startLoginWithCaptcha(captcha: String) {
        showProgressDialog()
        lifecycleScope.launch(Dispatchers.IO) {
            val jsonObject = JSONObject()
            jsonObject.put("accountId", bindingView.accountInput.text.toString().trim())
            jsonObject.put("password", bindingView.passwordInput.text.toString().trim())
            jsonObject.put("captcha", captcha)
            val httpResult = try {
                withContext(Dispatchers.IO) {
                    ApiConfig.getApi(this@LoginCounterActivity).loginAccount(jsonObject)
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    dismissProgressDialog()
                }
                return@launch
            }
            if (httpResult.code == 1) {
                withContext(Dispatchers.Main) {
                    dialog.dismiss()
                    setResult(RESULT_OK)
                    finish()
                }
            } else {
                withContext(Dispatchers.Main) {
                    dismissProgressDialog()
                    AppUtils.showToastMessage(httpResult.msg)
                }
            }
        }
    }

    private fun initViews() {
        bindingView.includedPanel.frameLayout.setOnClickListener {
            finish()
        }
        // The list is copied from UserSession.accountList. When the list is empty, the adapter
        // keeps the null data it was built with, so the dropdown shows no rows.
        val list: MutableList<ListBean> = UserSession.accountList.toMutableList()
        // The icon mirrors the saved flag, and the stored id is prefilled only while that flag is
        // on.
        if (UserSession.isSaveTradeId) {//是否保存账户及密码
            bindingView.eyeIcon.setImageResource(R.mipmap.ovel_select)
            bindingView.accountInput.setText(UserSession.tradeId)
        } else {
            bindingView.eyeIcon.setImageResource(R.mipmap.ovel_nor)
        }
        tradeAdapter.setOnItemClickListener(this)
        if (list.size != 0) {
            tradeAdapter.setNewInstance(list)
        }
        // A checked state shows the password as plain text, and an unchecked state masks it.
        bindingView.rememberCheck.setOnCheckedChangeListener { compoundButton, b ->
            bindingView.passwordInput.setTransformationMethod(if (b) HideReturnsTransformationMethod.getInstance() else PasswordTransformationMethod.getInstance())
            // Moves the caret to the end of the password, or to 0 when the field is empty, after
            // the transformation is swapped.
            bindingView.passwordInput.setSelection(if (AppUtils.isTextEmpty(bindingView.passwordInput)) 0 else bindingView.passwordInput.text.toString().length)
        }
        bindingView.eyeIcon.setOnClickListener(this)
        bindingView.submitText.setOnClickListener(this)
        bindingView.titleText.setOnClickListener(this)
        bindingView.forgotText.setOnClickListener(this)
        bindingView.clearIcon.setOnClickListener(this)
    }

    /**
     * A server code of 1 with null data leaves the progress dialog showing. An account with no
     * password yet (isPassword false) sends the trimmed account id to SetTradePasswordActivity.
     * Otherwise CheckLoginTradeCoroutine shows the SMS dialog when isNeedCheck, else runs doLogin,
     * which shows the progress dialog again. Other codes only dismiss it.
     */
    private fun checkLoginTrade() {
        // On the isPassword path the progress dialog stays visible here, and doLogin shows it
        // again.
        showProgressDialog()
        lifecycleScope.launch(Dispatchers.IO) {
            val jsonObject = JSONObject()
            jsonObject.put("accountId", bindingView.accountInput.text.toString().trim())
            val httpResult = try {
                withContext(Dispatchers.IO) {
                    ApiConfig.getApi(this@LoginCounterActivity).checkLogin(jsonObject)
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    dismissProgressDialog()
                }
                return@launch
            }
            if (httpResult.code == 1) {
                val data: CheckLoginTradeBean? = httpResult.data
                if (data != null) {
                    withContext(Dispatchers.Main) {
                        if (!data.isPassword) {
                            dismissProgressDialog()
                            val bundle = Bundle()
                            bundle.putString(
                                "accountId",
                                bindingView.accountInput.text.toString().trim()
                            )
                            // The account id is trimmed here, but the change_pwd branch in onClick
                            // passes it untrimmed.
                            baseStartActivity(SetTradePasswordActivity::class.java, bundle, false)
                        } else {
                            CheckLoginTradeCoroutine(data, this@LoginCounterActivity)
                        }
                    }
                }
            } else {
                withContext(Dispatchers.Main) {
                    dismissProgressDialog()
                }
            }
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            // Passes the raw account text, which is not trimmed.
            R.id.change_pwd -> {
                val bundle = Bundle()
                bundle.putString("accountId", bindingView.accountInput.text.toString())
                baseStartActivity(SetTradePasswordActivity::class.java, bundle, false)
            }

            // Flips the saved-id flag and icon with the same pairing initViews uses: a selected
            // icon means saved, a normal icon means not saved.
            R.id.tv, com.mukesh.R.id.icon -> {
                if (UserSession.isSaveTradeId) {
                    UserSession.setSaveTradeId(false)
                    bindingView.eyeIcon.setImageResource(R.mipmap.ovel_nor)
                } else {
                    UserSession.setSaveTradeId(true)
                    bindingView.eyeIcon.setImageResource(R.mipmap.ovel_select)
                }
            }

            // The account is checked before the password, and the first empty field shows its
            // message and stops. The id is saved before the server check, even if that check
            // fails.
            R.id.login -> {
                if (AppUtils.isTextEmpty(bindingView.accountInput)) {
                    AppUtils2.showMessage(
                        this,
                        AppUtils.getStringRes(
                            this,
                            R.string.s_qsrzhhm
                        )
                    )
                    return
                }
                if (AppUtils.isTextEmpty(bindingView.passwordInput)) {
                    AppUtils2.showMessage(
                        this,
                        AppUtils.getStringRes(
                            this,
                            R.string.s_qsrmm
                        )
                    )
                    return
                }
                // Stored trimmed, which matches what checkLoginTrade sends.
                UserSession.saveTradeId(bindingView.accountInput.text.toString().trim())
                checkLoginTrade()
            }

            R.id.xiala -> {
                // A fresh layout manager and the shared adapter are attached each time the
                // dropdown opens. The popup is anchored below passwordLayout on a transparent
                // background.
                popWindow.setOverlayNavigationBar(false)
                val rvList = popWindow.contentView.findViewById<RecyclerView>(R.id.rv)
                rvList.setLayoutManager(
                    MaxHeightLinearLayoutManager(
                        this
                    )
                )
                rvList.setAdapter(tradeAdapter)
                popWindow.linkTo(bindingView.passwordLayout).setPopupGravity(
                    BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR,
                    Gravity.BOTTOM
                ).setBackgroundColor(android.R.color.transparent).showPopupWindow(bindingView.passwordLayout)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.a_login_trade)
        // initViews reads bindingView and wires the listeners, so it runs once after the content
        // view is set.
        initViews()
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Copies the chosen account id into the input, then calls popWindow.dismiss().
        val bean = tradeAdapter.data.get(position)
        bindingView.accountInput.setText(bean.accountId)
        popWindow.dismiss()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replacing the stored intent lets doLogin read the newest isSwitchCounties and
        // isModifyPwd extras. When the new intent has no extras, code keeps its previous value.
        setIntent(intent)
        val extras = intent.extras
        if (extras != null) {
            code = extras.getInt("code", 0)
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs every time the screen becomes visible, so the trade login flag stays cleared until
        // a successful doLogin sets it again.
        UserSession.clearLoginTradeAccount()
    }

    /**
     * A suspend function that shows progress on Main, reads the fields, then makes the login
     * request on IO. On failure it only hides the progress dialog and shows no server message,
     * unlike startLoginWithCaptcha.
     */
    internal suspend fun doLogin() {
        withContext(Dispatchers.Main) {
            showProgressDialog()
        }
        val jsonObject = JSONObject()
        jsonObject.put("accountId", bindingView.accountInput.text.toString().trim())
        jsonObject.put("password", bindingView.passwordInput.text.toString().trim())
        val httpResult = try {
            withContext(Dispatchers.IO) {
                ApiConfig.getApi(this@LoginCounterActivity).loginAccount(jsonObject)
            }
        } catch (e: Exception) {
            withContext(Dispatchers.Main) {
                dismissProgressDialog()
            }
            return
        }
        if (httpResult.code == 1) {
            withContext(Dispatchers.Main) {
                // For a country switch, it marks the user logged in, resets trade data and closes
                // the top activity. Whenever the isModifyPwd extra is present, whatever its value,
                // it just returns RESULT_OK. Otherwise it marks the user logged in, resets trade
                // data and opens MainActivity.
                if (intent.getBooleanExtra("isSwitchCounties", false)) {
                    UserSession.setLoginTradeAccount(true)
                    UserSession.resetAllTradeData()
                    AppActivityStack.finishTopActivity()
                } else if (intent.hasExtra("isModifyPwd")) {
                    setResult(RESULT_OK)
                    finish()
                } else {
                    UserSession.setLoginTradeAccount(true)
                    UserSession.resetAllTradeData()
                    baseStartActivity(MainActivity::class.java, true)
                }
            }
        } else {
            withContext(Dispatchers.Main) {
                dismissProgressDialog()
            }
        }
    }
}
