/*
 * Runs the withdraw-funds screen: it loads the user's per-currency assets and bank cards, lets the
 * user pick a currency and an amount, checks the amount on the device and posts the withdrawal
 * once a confirmation popup is accepted. The currency code, assetList and enableBalance are shared
 * state: updateBalanceView derives the shown balance from the asset whose currency matches, and
 * the confirm and all-funds buttons read that balance. onCreate runs initView before loadData, so
 * the currency from the intent is set before any balance is looked up. loadBankCards runs on every
 * resume and clears cardCode and cardAccount when a successful reply holds no cards;
 * submitWithdrawal sends those card fields with the amount and currency.
 */
package activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.InputType
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.UserSession
import base.BaseActivity
import bean.AssetBean
import com.alibaba.fastjson.JSONObject
import com.bigkoo.pickerview.view.OptionsPickerView
import com.galdalix.R
import com.galdalix.databinding.WithdrawalBinding
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import popWindow.WithdrawalPopWindow
import utils.AppUtils
import utils.EditTextWatcher

/**
 * 提取資金頁面
 */
class WithdrawalActivity : BaseActivity<WithdrawalBinding>(), View.OnClickListener {

    /**
     * Holds the assets from the last successful fetch; it is cleared and refilled as a whole,
     * never merged.
     */
    private val assetList: MutableList<AssetBean> by lazy { mutableListOf() }
    /**
     * The order here must match the indices used in the picker callback and in setSelectOptions: 0
     * is HKD, 1 is USD, 2 is CNY.
     */
    private val currencyList: ArrayList<Any> by lazy { arrayListOf(AppUtils.getResString(this, R.string.s_hkd), AppUtils.getResString(this, R.string.s_usd), AppUtils.getResString(this, R.string.s_rmb)) }
    /**
     * Upper bound for the typed amount, set only by updateBalanceView; it is 0.0 when no asset
     * matches the current currency.
     */
    private var enableBalance: Double = 0.00
    /**
     * Confirming in the popup is the only path shown here that reaches submitWithdrawal.
     */
    private val popWindow: WithdrawalPopWindow by lazy { WithdrawalPopWindow(this) { submitWithdrawal() } }
    var cardCode: String = ""
    var cardAccount: String = ""
    private var currency: String = ""
    /**
     * Makes sure the picker gets its list and initial selection only once, so a later reopen keeps
     * what the user last picked.
     */
    private var optionsShown: Boolean = false
    private val currencyOptions: OptionsPickerView<Any> by lazy {
        // Only the first wheel is used; a picked index of 1, for example, sets the currency to USD
        // and then refreshes the balance for it.
        OptionsPickerBuilder(this) { options1: Int, _: Int, _: Int, _: View? ->
            when (options1) {
                0 -> {
                    currency = "HKD"
                    getBindingView().maxView.text = AppUtils.getResString(this, R.string.s_hkd)
                }

                1 -> {
                    currency = "USD"
                    getBindingView().maxView.text = AppUtils.getResString(this, R.string.s_usd)
                }

                2 -> {
                    currency = "CNY"
                    getBindingView().maxView.text = AppUtils.getResString(this, R.string.s_rmb)
                }
            }
            updateBalanceView()

        }.setDividerColor(AppUtils.getColorRes(R.color.color_0f1))
            .setTextColorCenter(AppUtils.getSkinColor(this, R.color.white))
            .setLineSpacingMultiplier(1.6f)
            .setTitleBgColor(AppUtils.getSkinColor(this, R.color.bg_app))
            .setBgColor(AppUtils.getSkinColor(this, R.color.bg_app))
            .setSubmitColor(AppUtils.getColorRes(R.color.color_448))
            .setCancelColor(AppUtils.getColorRes(R.color.color_448))
            .setContentTextSize(20)
            .setCyclic(false, false, false)
            .build()
    }

    /**
     * Any code other than the three supported ones gives an empty name.
     */
    private fun getCurrencyName(currency: String): String = when (currency) {
        "HKD" -> AppUtils.getResString(this, R.string.s_hkd)
        "USD" -> AppUtils.getResString(this, R.string.s_usd)
        "CNY" -> AppUtils.getResString(this, R.string.s_rmb)
        else -> ""
    }

    private fun loadData() {
        // Fetches a reminder for withdrawals; only a result code of 1 with a non-null remind shows
        // a message, and any other reply is ignored.
        lifecycleScope.launch(Dispatchers.IO) {
            val result = withContext(Dispatchers.IO) { fetchDrawCurrencyCoroutine(this@WithdrawalActivity, this@WithdrawalActivity) }
            if (result.code == 1) {
                val data = result.data
                val remind = data?.remind
                if (remind != null) {
                    // The message is shown on the main thread, since the coroutine itself runs on
                    // the IO dispatcher.
                    withContext(Dispatchers.Main) { showMessageCoroutine(this@WithdrawalActivity, remind) }
                }
            }

        }
        // Assets are fetched only when none are cached; otherwise the balance is recomputed
        // straight from the cached list.
        if (assetList.isEmpty()) {
            lifecycleScope.launch(Dispatchers.IO) {
                val result = withContext(Dispatchers.IO) { AssetListFetcher(this@WithdrawalActivity, this@WithdrawalActivity)() }
                if (result.code == 1) {
                    val data = result.data
                    val newList = data?.list
                    if (newList != null) {
                        // Clearing before adding replaces the cached list, so an asset dropped by
                        // the server does not linger.
                        assetList.clear()
                        assetList.addAll(newList)
                        withContext(Dispatchers.Main) { updateBalanceView() }
                        // The accounts are stored in the session only after the screen has been
                        // updated from them.
                        UserSession.saveAccounts(newList)
                    }
                }

            }
        } else {
            updateBalanceView()
        }
    }

    private fun initView() {
        getBindingView().includedBar.frameLayout.setOnClickListener { closeActivity(it) }
        getBindingView().includedBar.textSecond.text = AppUtils.getResString(this, R.string.s_tqzj)
        getBindingView().includedBar.textFirst.visibility = View.VISIBLE
        getBindingView().includedBar.textFirst.text = AppUtils.getResString(this, R.string.s_jl1)
        getBindingView().includedBar.textFirst.setOnClickListener(this)
        // With no currency extra this is empty, so no asset matches and the balance shows as zero
        // until a currency is picked.
        currency = getIntentExtras().getString("currency", "")
        getBindingView().balanceView.setOnClickListener(this)
        getBindingView().maxView.setOnClickListener(this)
        getBindingView().nameView.setOnClickListener(this)
        getBindingView().feeView.setOnClickListener(this)
        getBindingView().amountInput.setInputType(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL)
        getBindingView().amountInput.addTextChangedListener(EditTextWatcher(getBindingView().amountInput, 2, null))
    }

    fun submitWithdrawal() {
        showProgressDialog()
        lifecycleScope.launch(Dispatchers.IO) {
            val body = JSONObject()
            body.put("cardCode", cardCode)
            body.put("cardAccount", cardAccount)
            body.put("drawMoney", getBindingView().amountInput.text.toString().trim().toString())
            body.put("currency", currency)
            val result = withContext(Dispatchers.IO) { callApi(this@WithdrawalActivity, this@WithdrawalActivity, body) }
            if (result.code == 1) {
                withContext(Dispatchers.Main) { ExtractSuccessHandler(this@WithdrawalActivity)() }
            } else {
                withContext(Dispatchers.Main) { DismissProgressHandler(this@WithdrawalActivity)() }
            }
        }

    }

    @SuppressLint("SetTextI18n")
    private fun updateBalanceView() {
        // Clears any typed amount on every refresh, so switching currency or receiving new assets
        // discards the previous entry.
        getBindingView().amountInput.setText("")
        // indexOfFirst gives -1 when nothing matches, so the in-indices test sends that case to
        // the else branch; with currency "" the else branch shows "0.00 " followed by the empty
        // code.
        val index = assetList.indexOfFirst { it.currency == currency }
        if (index in assetList.indices) {
            val asset = assetList[index]
            enableBalance = asset.enableBalance
            when (currency) {
                "HKD" -> getBindingView().availableView.text = "HKD"
                "USD" -> getBindingView().availableView.text = "$"
                else -> getBindingView().availableView.text = "￥"
            }
            getBindingView().maxView.text = getCurrencyName(currency)
            // Shows the balance grouped to two decimals followed by the code, for example
            // "1,234.50 HKD".
            getBindingView().confirmView.text = AppUtils.formatTwoDecimalsGrouped(enableBalance) + " " + currency
        } else {
            enableBalance = 0.0
            getBindingView().availableView.text = ""
            getBindingView().maxView.text = ""
            getBindingView().confirmView.text = "0.00 " + currency
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            // The card list, whose add button is the way to a first card.
            R.id.bank -> baseStartActivity(BankCardListActivity::class.java, false)

            R.id.confirm -> {
                // Checks run in order and the first failure shows its toast and stops: a card must
                // be set, then the amount must be non-empty, a valid number, non-zero and within
                // the balance.
                if (cardCode.isBlank()) {
                    AppUtils.showToastMessage(AppUtils.getResString(this, R.string.s_qxtjyhk))
                    return
                }
                if (TextUtils.isEmpty(getBindingView().amountInput.text.toString().trim().toString())) {
                    AppUtils.showToastWithFlag(AppUtils.getResString(this, R.string.s_txjebnxy0), true)
                    return
                }
                if (!AppUtils.isValidNumber(getBindingView().amountInput.text.toString().trim().toString())) {
                    AppUtils.showToastWithFlag(AppUtils.getResString(this, R.string.s_srjebzq), true)
                    return
                }
                val enterAmount = getBindingView().amountInput.text.toString().trim().toString().toDouble()
                if (enterAmount == 0.0) {
                    AppUtils.showToastWithFlag(AppUtils.getResString(this, R.string.s_jebxdy), true)
                    return
                }
                // With a balance of 100.50, an entry of 100.51 is rejected here, while 100.50 goes
                // on to the popup.
                if (enterAmount > enableBalance) {
                    AppUtils.showToastWithFlag(AppUtils.getResString(this, R.string.s_ktqjebz), true)
                    return
                }
                popWindow.showAmount(currency, AppUtils.formatTwoDecimalsGrouped(enterAmount))
                popWindow.showPopupWindow()
            }

            R.id.currency -> {
                if (!optionsShown) {
                    optionsShown = true
                    currencyOptions.setPicker(currencyList)
                    // Any currency that is not HKD or USD, including an empty one, preselects the
                    // third entry, CNY.
                    currencyOptions.setSelectOptions(
                        when (currency) {
                            "HKD" -> 0
                            "USD" -> 1
                            else -> 2
                        }
                    )
                }
                currencyOptions.show()
            }

            R.id.right_title -> {
                val bundle = Bundle()
                bundle.putInt("type", 1)
                baseStartActivity(CapitalRecordActivity::class.java, bundle, false)
            }

            R.id.all -> {
                try {
                    // Fills the whole balance rounded down to two decimals, so the amount never
                    // goes above enableBalance.
                    getBindingView().amountInput.setText(AppUtils.formatTwoDecimalsDown(enableBalance))
                    if (enableBalance.toString().length < 20) {
                        getBindingView().amountInput.setSelection(enableBalance.toString().length)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.a_withdrawal)
        initView()
        loadData()
    }

    override fun onResume() {
        super.onResume()
        // Reloading here on every resume shows cards added on the card list screen as soon as the
        // user returns.
        loadBankCards()
    }

    private fun closeActivity(v: View) {
        finish()
    }

    @SuppressLint("SetTextI18n")
    private fun loadBankCards() {
        lifecycleScope.launch(Dispatchers.IO) {
            val result = withContext(Dispatchers.IO) { BankCardListLoader(this@WithdrawalActivity, this@WithdrawalActivity).load() }
            // A non-success code leaves the current card fields as they are.
            if (result.code != 1) return@launch

            val data = result.data
            val list = data?.list
            // Three cases: a non-empty list updates the card view, an empty list clears the view
            // and the card fields, and a null list clears only the fields.
            if (list != null && list.size > 0) {
                withContext(Dispatchers.Main) { updateBankCard(this@WithdrawalActivity, list) }
            } else if (list != null) {
                withContext(Dispatchers.Main) { clearBankCard(this@WithdrawalActivity) }
                cardCode = ""
                cardAccount = ""
            } else {
                cardCode = ""
                cardAccount = ""
            }
        }

    }

    companion object {
        /**
         * Opens cls from the given screen with bundle as extras, closing that screen when finish is set.
         */
        fun openPage(activity: WithdrawalActivity, cls: Class<*>, bundle: Bundle, finish: Boolean) {
            activity.baseStartActivity(cls, bundle, finish)
        }
    }
}
