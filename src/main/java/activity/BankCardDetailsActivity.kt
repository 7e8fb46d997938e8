/*
 * Shows one bank card and lets the user reveal its account number or unbind it, both gated behind
 * a trade password. Both click paths either open the password pop window or, when no trade
 * password is set, start SetJyPasswordActivity with type 0. Before opening the window, onClick
 * stores the requested action in pendingAction. The entered password goes to submitTradePass,
 * which verifies it on the server. On success, pendingAction picks between unbindCard and
 * revealing the account number.
 */
package activity

import android.os.Bundle
import android.view.View
import app.UserSession
import base.BaseActivity
import bean.BankCardBean
import bean.HttpResult
import bean.UserBean
import com.alibaba.fastjson.JSONObject
import com.galdalix.R
import com.galdalix.databinding.BankCardDetailsBinding
import event.TradePassEvent
import http.ApiConfig
import http.BaseSubscriber
import http.SchedulerTransformers
import org.greenrobot.eventbus.Subscribe
import popWindow.TradePassPopWindow
import utils.AppUtils

class BankCardDetailsActivity :
        BaseActivity<BankCardDetailsBinding>(),
        View.OnClickListener {
    /**
     * Read from the "bean" intent extra in initViews. It stays null if that extra is absent, and
     * then the password success path does nothing.
     */
    private var bankCard: BankCardBean? = null

    /**
     * 卡是否显示
     */
    private var cardVisible = false

    /**
     * 0-无操作 1-删除卡 2-卡号显示
     */
    private var pendingAction = 0
    /**
     * Created on first use through the popWindow getter, so the window is built only when a click
     * first needs it. The window hands the typed password straight to submitTradePass.
     */
    private val popWindowLazy by lazy {
        TradePassPopWindow(this) { submitTradePass(it) }
    }

    private fun initViews() {
        bindingView.titleBar.frameLayout.setOnClickListener { finish() }
        bindingView.titleBar.textSecond.text = AppUtils.getResString(this, R.string.s_skyhzh)
        // The cast is nullable, so a missing extra gives null rather than an exception.
        bankCard = intentExtras.getSerializable("bean") as BankCardBean?
        bankCard?.let {
            bindingView.bankText.text = it.bankCode
            AppUtils.loadCircleImageUrl(bindingView.logoImage, it.bankIcon)
        }
    }

    private fun bindClickListeners() {
        bindingView.iconImage.setOnClickListener(this)
        bindingView.balanceText.setOnClickListener(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.a_bankcarddetails)
        initViews()
        bindClickListeners()
    }

    /**
     * On a non-null event, marks the cached user as having a trade password that is set and
     * checked, then saves it. Nothing changes if no user is cached.
     */
    @Subscribe
    fun setTradePass(tradePassEvent: TradePassEvent?) {
        if (tradePassEvent != null) {
            val userBean: UserBean? = UserSession.getUserInfo()

            if (userBean != null) {
                userBean.isSetTradePass = true
                userBean.isCheckTradePass = true
                UserSession.saveUserInfo(userBean)
            }
        }
    }

    /**
     * 提交交易密码
     */
    private fun submitTradePass(tradePass: String) {
        // 服务器验证密码
        val params = JSONObject()
        params["password"] = tradePass
        // Both callbacks close the pop window and clear its input, so the next prompt starts
        // empty.
        ApiConfig.initialize(this).checkTradePassword(params)
                .compose(SchedulerTransformers.schedulersTransformer())
                .compose(bindToLifecycle())
                .subscribe(object : BaseSubscriber<Any>(this) {

                    override fun onResult(t: HttpResult<Any>) {
                        popWindow.dismiss()
                        popWindow.clearInput()
                    }

                    override fun onData(t: Any) {
                        popWindow.dismiss()
                        popWindow.clearInput()
                        bankCard?.let {
                            // pendingAction 0-无操作 1-删除卡 2-卡号显示
                            when (pendingAction) {
                                1 -> {
                                    unbindCard(it.bankCode, it.bankAccount)
                                }
                                else -> {
                                    cardVisible = true
                                    bindingView.iconImage.setImageResource(R.mipmap.eye_open_bai)
                                    bindingView.bankText.text = it.bankAccount
                                }
                            }
                        }
                    }
                })
    }

    /**
     * 删除卡
     */
    private fun unbindCard(bankCode: String, bankAccount: String) {
        val params = JSONObject()
        params["cardCode"] = bankCode
        params["cardAccount"] = bankAccount
        // Sends the card's code and account. On success it shows a toast and closes the screen.
        // onResult is empty here, so no extra UI reacts through it.
        ApiConfig.initialize(this).untieBankCard(params)
                .compose(SchedulerTransformers.schedulersTransformer())
                .compose(bindToLifecycle())
                .subscribe(object : BaseSubscriber<Any>(this) {
                    override fun onResult(t: HttpResult<Any>) {}

                    override fun onData(t: Any) {
                        AppUtils.showToastMessage(AppUtils.getResString(this@BankCardDetailsActivity, R.string.s_jbcg))
                        finish()
                    }
                })
    }

    private val popWindow: TradePassPopWindow
        get() = popWindowLazy

    override fun onClick(view: View) {
        when (view.id) {
            R.id.eye -> {
                // Hiding needs no password, masks four fields with "****" and puts back the bank code.
                if (cardVisible) {
                    cardVisible = false
                    bindingView.iconImage.setImageResource(R.mipmap.eye_close_bai)
                    bindingView.cardNoText.text = "****"
                    bindingView.expiryText.text = "****"
                    bindingView.typeText.text = "****"
                    bindingView.numberText.text = "****"
                    bindingView.bankText.text = bankCard?.bankCode
                } else {
                    // With no trade password, the user goes to set one and the card stays hidden.
                    if (UserSession.isSetTradePass) {
                        popWindow.showPopupWindow()
                        // Set after showing the window. The value is read only when the server
                        // verification succeeds.
                        pendingAction = 2
                    } else {
                        val bundle = Bundle()
                        bundle.putInt("type", 0)
                        baseStartActivity(SetJyPasswordActivity::class.java, bundle, false)
                    }
                }
            }
            R.id.unbind -> {
                if (UserSession.isSetTradePass) {
                    // Same gate as revealing, but it records 1 so that a verified password leads
                    // to unbindCard.
                    popWindow.showPopupWindow()
                    pendingAction = 1
                } else {
                    val bundle = Bundle()
                    bundle.putInt("type", 0)
                    baseStartActivity(SetJyPasswordActivity::class.java, bundle, false)
                }
            }
        }
    }
}
