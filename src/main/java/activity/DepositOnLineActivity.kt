/*
 * Shows the details of one bank for an online deposit and lets the user copy those details or move
 * on to a confirm screen. initViews reads the currency and a Bank from the launch extras; if a
 * Bank is present it sets the title and calls loadBankInfo. loadBankInfo fetches the bank's
 * payment details off the main thread, handles error codes, then fills the bound views and
 * payVoucher on the main thread. onClick later reads those same views and fields, so copying or
 * confirming only carries data once the load has succeeded. The screen closes when a
 * DepositSuccess event arrives.
 */
package activity

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.View
import androidx.lifecycle.lifecycleScope
import base.BaseActivity
import bean.Bank
import bean.BankInfoBean
import bean.HttpResult
import com.alibaba.fastjson.JSONObject
import com.galdalix.R
import com.galdalix.databinding.DepositBinding
import com.orhanobut.hawk.Hawk
import event.DepositSuccess
import http.ApiConfig
import http.ApiException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe
import utils.AppUtils
import utils.LogUtils

class DepositOnLineActivity : BaseActivity<DepositBinding>(), View.OnClickListener {

    /**
     * Taken from the "currency" extra, falling back to an empty string, and passed on unchanged to
     * DepositConfirmActivity.
     */
    private var currency: String = ""
    /**
     * Stays null when the "bean" extra is missing; then no bank info is loaded and onClick does
     * nothing.
     */
    private var bank: Bank? = null
    /**
     * Empty until loadBankInfo succeeds, so a confirm before that passes an empty "payVoucher"
     * extra.
     */
    private var payVoucher: String = ""


    /**
     * Must run after setContentView, because it reads bindingView and intentExtras and registers
     * this activity as the click handler.
     */
    private fun initViews() {
        bindingView.run {
            titleBar.textSecond.text = AppUtils.getStringRes(this@DepositOnLineActivity, R.string.s_crzj)
            titleBar.frameLayout.setOnClickListener {
                onBackClick(
                    it
                )
            }
            currency = intentExtras.getString("currency") ?: ""

            // The cast is nullable, so a missing extra gives null rather than an exception.
            bank = intentExtras.getSerializable("bean") as Bank?
            val requireNotNull = bank
            if (requireNotNull != null) {
                // For example, a bankName of "ABC" gives the string resource text followed by ":
                // ABC".
                amountTitle.text =
                    AppUtils.getStringRes(
                        this@DepositOnLineActivity,
                        R.string.s_hkyh
                    ) + ": " + requireNotNull.bankName
                // The request is sent only when a Bank exists, because it needs bank.bankId.
                loadBankInfo()
            }
            // Every view below shares the one onClick, which chooses its action by view id.
            balanceValue.setOnClickListener(this@DepositOnLineActivity)
            depositTerm.setOnClickListener(this@DepositOnLineActivity)
            titleText.setOnClickListener(this@DepositOnLineActivity)
            unitLabel.setOnClickListener(this@DepositOnLineActivity)
            hintText.setOnClickListener(this@DepositOnLineActivity)
            accountNumber.setOnClickListener(this@DepositOnLineActivity)
            currencyName.setOnClickListener(this@DepositOnLineActivity)
            accountName.setOnClickListener(this@DepositOnLineActivity)
            depositType.setOnClickListener(this@DepositOnLineActivity)
            amountValue.setOnClickListener(this@DepositOnLineActivity)

        }
    }


    /**
     * Runs inside bank?.run, so `this` is the Bank and nothing happens while bank is null; ids not
     * in the when are ignored.
     */
    override fun onClick(v: View) {
        bank?.run {
            when (v.id
            ) {
                R.id.tv_confirm -> {
                    // Hands the voucher text, the currency and the Bank itself to the confirm
                    // screen under fixed keys, which that screen must read under the same names.
                    val bundle = Bundle()
                    bundle.putString("payVoucher", payVoucher)
                    bundle.putString("currency", currency)
                    bundle.putSerializable("bean", this)
                    baseStartActivity(
                        DepositConfirmActivity::class.java,
                        bundle,
                        false
                    )
                }

                // Each copy branch puts the current text of one bound view on the clipboard as
                // plain text, then shows the same toast; for example, copy_account copies
                // availableBalance, which loadBankInfo fills with paymentAccount.
                R.id.copy_account -> {
                    val clipboard = (getSystemService(CLIPBOARD_SERVICE)) as ClipboardManager
                    val clip = ClipData.newPlainText(null, bindingView.availableBalance.text.toString())
                    clipboard.setPrimaryClip(clip)
                    AppUtils.showToastMessage(AppUtils.getStringRes(this@DepositOnLineActivity, R.string.s_yfz))
                }

                R.id.copy_attr -> {
                    val clipboard = (getSystemService(CLIPBOARD_SERVICE)) as ClipboardManager
                    val clip = ClipData.newPlainText(null, bindingView.frozenBalance.text.toString())
                    clipboard.setPrimaryClip(clip)
                    AppUtils.showToastMessage(AppUtils.getStringRes(this@DepositOnLineActivity, R.string.s_yfz))
                }

                R.id.copy_bank_adr -> {
                    val clipboard = (getSystemService(CLIPBOARD_SERVICE)) as ClipboardManager
                    val clip = ClipData.newPlainText(null, bindingView.todayInterest.text.toString())
                    clipboard.setPrimaryClip(clip)
                    AppUtils.showToastMessage(AppUtils.getStringRes(this@DepositOnLineActivity, R.string.s_yfz))
                }

                R.id.copy_bank_country -> {
                    val clipboard = (getSystemService(CLIPBOARD_SERVICE)) as ClipboardManager
                    val clip = ClipData.newPlainText(null, bindingView.interestRate.text.toString())
                    clipboard.setPrimaryClip(clip)
                    AppUtils.showToastMessage(AppUtils.getStringRes(this@DepositOnLineActivity, R.string.s_yfz))
                }

                R.id.copy_bank_full_name -> {
                    val clipboard = (getSystemService(CLIPBOARD_SERVICE)) as ClipboardManager
                    val clip = ClipData.newPlainText(null, bindingView.maturityDate.text.toString())
                    clipboard.setPrimaryClip(clip)
                    AppUtils.showToastMessage(AppUtils.getStringRes(this@DepositOnLineActivity, R.string.s_yfz))
                }

                R.id.copy_person -> {
                    val clipboard = (getSystemService(CLIPBOARD_SERVICE)) as ClipboardManager
                    val clip = ClipData.newPlainText(null, bindingView.submitButton.text.toString())
                    clipboard.setPrimaryClip(clip)
                    AppUtils.showToastMessage(AppUtils.getStringRes(this@DepositOnLineActivity, R.string.s_yfz))
                }

                R.id.copy_person_adr -> {
                    val clipboard = (getSystemService(CLIPBOARD_SERVICE)) as ClipboardManager
                    val clip = ClipData.newPlainText(null, bindingView.noticeText.text.toString())
                    clipboard.setPrimaryClip(clip)
                    AppUtils.showToastMessage(AppUtils.getStringRes(this@DepositOnLineActivity, R.string.s_yfz))
                }

                R.id.copy_person_country -> {
                    val clipboard = (getSystemService(CLIPBOARD_SERVICE)) as ClipboardManager
                    val clip = ClipData.newPlainText(null, bindingView.rateLabel.text.toString())
                    clipboard.setPrimaryClip(clip)
                    AppUtils.showToastMessage(AppUtils.getStringRes(this@DepositOnLineActivity, R.string.s_yfz))
                }

                R.id.copy_swift -> {
                    val clipboard = (getSystemService(CLIPBOARD_SERVICE)) as ClipboardManager
                    val clip = ClipData.newPlainText(null, bindingView.rateValue.text.toString())
                    clipboard.setPrimaryClip(clip)
                    AppUtils.showToastMessage(AppUtils.getStringRes(this@DepositOnLineActivity, R.string.s_yfz))
                }
            }
        }
    }

    /**
     * The layout is set before initViews so the bound views exist when listeners and text are
     * applied.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.a_deposit_wy)
        initViews()
    }

    /**
     * Reads bank when it runs, so it must be called after bank is assigned.
     */
    private fun loadBankInfo() {
        lifecycleScope.launch(Dispatchers.IO) {
            // The body is a fastjson object with a single "bankId" key.
            val params = JSONObject().apply {
                put("bankId", bank?.bankId)
            }
            val context: Context = this@DepositOnLineActivity
            val result: HttpResult<BankInfoBean> = withContext(Dispatchers.IO) {
                // Any Throwable from the call is turned into an HttpResult by
                // ApiException.handleException, so the code checks below always have a response to
                // read.
                val response: HttpResult<BankInfoBean> = try {
                    ApiConfig.initialize(this@DepositOnLineActivity)
                        .getBankInfo(params)
                } catch (e: Throwable) {
                    ApiException.handleException(context, e)
                }
                LogUtils.e("ApiCaller", response.msg)
                // A code of 1 means success; every other code is handled below and the result is
                // still returned.
                if (response.code != 1) {
                    when (response.code) {
                        // Code 6 is only logged and nothing is shown to the user.
                        6 -> LogUtils.d("---->ApiCaller:\u6570\u636e\u62c9\u53d6\u5931\u8d25")

                        // Toasts have to run on the main thread, so each branch that touches the
                        // UI switches to Dispatchers.Main.
                        500 -> withContext(Dispatchers.Main) {
                            AppUtils.showToastMessage("server error")
                        }

                        400 -> withContext(Dispatchers.Main) {
                            AppUtils.showToastMessage("param error")
                        }

                        // A 401 opens LoginActivity and a 402 opens LoginCounterActivity, each
                        // with the code in its extras; this screen stays open.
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

                        else -> {
                            // these codes are not shown to the user
                            if (response.code != 1010110 && response.code != 1010109 && response.code != 1010602) {
                                // A null msg shows no toast.
                                response.msg?.let { msg ->
                                    withContext(Dispatchers.Main) {
                                        AppUtils.showToastMessage(msg)
                                    }
                                }
                            }
                        }
                    }
                }
                // The response leaves the IO block whether it succeeded or failed; only the code
                // check below decides whether the views change.
                response
            }
            // Views and payVoucher are written only on success and only on the main thread; a null
            // data or detail leaves the views unchanged.
            if (result.code == 1) {
                withContext(Dispatchers.Main) {
                    payVoucher = result.data?.paymentDesc ?: ""
                    result.data?.detail?.run {
                        bindingView.apply {
                            submitButton.text = paymentName
                            availableBalance.text = paymentAccount
                            // FROM_HTML_MODE_LEGACY exists only on API 24 (N) and later; older
                            // devices use the one-argument overload.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                rateValue.text = Html.fromHtml(paymentSwift, Html.FROM_HTML_MODE_LEGACY)
                            } else {
                                rateValue.text = Html.fromHtml(paymentSwift)
                            }
                            noticeText.text = paymentAddress
                            rateLabel.text = paymentCountry
                            interestRate.text = bankCountry
                            maturityDate.text = bankFullName
                            todayInterest.text = bankAddress
                            // The copy_attr branch later copies this text from frozenBalance.
                            frozenBalance.text = paymentAttr
                            // Stores paymentAttr in Hawk under the "hkfy" key, replacing any
                            // earlier value.
                            Hawk.put("hkfy", paymentAttr)
                        }

                    }
                }
            }
        }
    }

    /**
     * The view argument is not used; the back control just finishes the activity.
     */
    private fun onBackClick(view: View) {
        finish()
    }


    /**
     * When EventBus delivers a non-null DepositSuccess, this screen closes; a null event is
     * ignored.
     */
    @Subscribe
    fun event(success: DepositSuccess?) {
        success?.run {
            finish()
        }
    }
}
