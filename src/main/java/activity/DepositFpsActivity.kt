/*
 * Shows the FPS deposit details for the bank passed in the extras and forwards the user to
 * DepositConfirmActivity. initViews fills in the bank name and FPS code from the extras right
 * away. loadBankInfo then fetches fuller details on IO; on code 1 it fills the bank's full name
 * and the payee, replaces the code only when the server sends one, and keeps payVoucher and
 * paymentGuide for the confirm and guide buttons. Other result codes branch to the base class's
 * handlers or to a toast. onClick does nothing until a bank is present, and a DepositSuccess event
 * closes the screen.
 */
package activity

import android.content.ClipData
import android.content.ClipboardManager
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import base.BaseActivity
import bean.Bank
import bean.BankInfoBean
import bean.HttpResult
import com.alibaba.fastjson.JSONObject
import com.galdalix.R
import com.galdalix.databinding.DepositFpsBinding
import event.DepositSuccess
import http.ApiConfig
import http.ApiException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe
import utils.AppUtils
import utils.LogUtils

/**
 * FPS deposit: shows the bank's FPS id, the receiving bank and the payee, each with a copy button,
 * then goes on to DepositConfirmActivity with the same "currency" and "bean" extras.
 */
class DepositFpsActivity : BaseActivity<DepositFpsBinding>(), View.OnClickListener {

    private var currency: String = ""
    private var bank: Bank? = null
    /**
     * The payment description from the bank info, forwarded to the confirm screen as its tips
     * text. It stays empty until loadBankInfo succeeds.
     */
    private var payVoucher: String = ""
    /**
     * The guide page url from the bank info; tv_guide opens it in WebViewActivity.
     */
    private var paymentGuide: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.a_deposit_fps)
        initViews()
    }

    private fun initViews() {
        bindingView.includedBar.textSecond.text = AppUtils.getStringRes(this, R.string.s_crzj)
        bindingView.includedBar.frameLayout.setOnClickListener { finish() }
        currency = intentExtras.getString("currency") ?: ""
        bank = intentExtras.getSerializable("bean") as Bank?
        bank?.let {
            bindingView.boldTitleView.text = AppUtils.getStringRes(this, R.string.s_hkyh) + ": " + it.bankName
            bindingView.headerView.text = it.paymentFpsCode ?: ""
            loadBankInfo(it)
        }
        // copy_code, copy_name and copy_person; tv_confirm and tv_guide
        bindingView.amountView.setOnClickListener(this)
        bindingView.subtitleView.setOnClickListener(this)
        bindingView.footerView.setOnClickListener(this)
        bindingView.rateView.setOnClickListener(this)
        bindingView.titleView.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        val bank = bank ?: return
        when (v.id) {
            R.id.copy_code -> copyText(bindingView.headerView.text.toString())
            R.id.copy_name -> copyText(bindingView.actionView.text.toString())
            R.id.copy_person -> copyText(bindingView.noteView.text.toString())
            R.id.tv_confirm -> {
                val bundle = Bundle()
                bundle.putString("payVoucher", payVoucher)
                bundle.putString("currency", currency)
                bundle.putSerializable("bean", bank)
                baseStartActivity(DepositConfirmActivity::class.java, bundle, false)
            }
            R.id.tv_guide -> {
                // The guide is a page of the server's; without one the link does nothing.
                if (paymentGuide.isNotBlank()) {
                    val bundle = Bundle()
                    bundle.putString("url", paymentGuide)
                    baseStartActivity(WebViewActivity::class.java, bundle, false)
                }
            }
        }
    }

    private fun copyText(text: String) {
        val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        // The clip has a null label, and the toast confirms the copy.
        clipboard.setPrimaryClip(ClipData.newPlainText(null, text))
        AppUtils.showToastMessage(AppUtils.getStringRes(this, R.string.s_yfz))
    }

    private fun loadBankInfo(bank: Bank) {
        // The whole coroutine starts on IO, including building the params and running the request.
        // Only the handling of the result switches to Main, where views may be touched.
        lifecycleScope.launch(Dispatchers.IO) {
            val params = JSONObject()
            params["bankId"] = bank.bankId
            // Any throwable is converted by ApiException.handleException into the HttpResult that
            // the when block below inspects.
            val result: HttpResult<BankInfoBean> = try {
                ApiConfig.initialize(this@DepositFpsActivity).getBankInfo(params)
            } catch (e: Throwable) {
                ApiException.handleException(this@DepositFpsActivity, e)
            }
            LogUtils.e("ApiCaller", result.msg)
            withContext(Dispatchers.Main) {
                when (result.code) {
                    1 -> {
                        payVoucher = result.data?.paymentDesc ?: ""
                        paymentGuide = result.data?.paymentGuide ?: ""
                        result.data?.detail?.let {
                            // The code shown from the extras is kept when the server sends none or
                            // a blank one.
                            if (!it.paymentFpsCode.isNullOrBlank()) bindingView.headerView.text = it.paymentFpsCode
                            bindingView.actionView.text = it.bankFullName
                            bindingView.noteView.text = it.paymentName
                        }
                    }
                    // Code 6 is only logged, and 400, 401, 402 and 500 go to the base class's
                    // handlers.
                    6 -> LogUtils.d("---->ApiCaller:数据拉取失败")
                    400 -> showParamError()
                    401 -> startLoginActivity(this@DepositFpsActivity, result)
                    402 -> startLoginCounterActivity(this@DepositFpsActivity, result)
                    500 -> showServerError()
                    // These three codes are passed over without any message. Any code not listed
                    // toasts the server's message if there is one.
                    1010110, 1010109, 1010602 -> {}
                    else -> result.msg?.let { AppUtils.showToastMessage(it) }
                }
            }
        }
    }

    /**
     * Closes this screen when the deposit has been confirmed.
     */
    @Subscribe
    fun event(success: DepositSuccess?) {
        // A null event is ignored.
        success?.run { finish() }
    }
}
