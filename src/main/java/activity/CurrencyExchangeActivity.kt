/*
 * Runs a currency exchange screen for HKD, USD and CNY balances: the user picks a source and a
 * target currency, types an amount, sees the balances that would result, confirms in a popup and
 * submits the exchange. Each time the screen resumes or a currency is picked, loadFeeAndAssets
 * requests the fee and reminder for the pair, then requestRate fetches the rate, then
 * refreshAccounts redraws the labels and picker lists. The asset list is fetched alongside, but
 * only when the cached list is empty. Every method reads the paired state fields
 * fromCurrency/fromIndex and toCurrency/toIndex, where index 0 is HKD, 1 is USD and 2 is CNY.
 * refreshAmounts recomputes the preview on every edit, and onClick checks the input before filling
 * the confirmation popup, whose confirm button calls back into onClick to run submitExchange.
 */
package activity

import adapter.AccountSelectAdapter
import adapter.AssetAdapter
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.UserSession
import base.BaseActivity
import bean.AccountBean
import bean.AssetBean
import bean.AssetListBean
import bean.CurrencyExchangeBean
import bean.FeeBean
import bean.HttpResult
import bean.RateBean
import com.alibaba.fastjson.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.galdalix.R
import com.galdalix.databinding.CurrencyExchangeBinding
import http.ApiConfig
import http.ApiException
import http.BaseSubscriber
import http.SchedulerTransformers
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import popWindow.AccountButtomTopPopWindow
import popWindow.CurrencyCenterPopWindow
import utils.AppUtils
import utils.EditTextWatcher
import utils.LogUtils

/**
 * Acts as its own click listener for the toolbar, the layout views and the popup's confirm button.
 * It is also the item listener for both currency picker lists, and pickerSide tells onItemClick
 * which list was tapped.
 */
class CurrencyExchangeActivity : BaseActivity<CurrencyExchangeBinding>(), View.OnClickListener,
    OnItemClickListener {
    /**
     * Picker popup for the source currency. Its adapter is attached in refreshAccounts, so it has
     * no list before the first refresh that finds assets.
     */
    private val fromPopWindow: AccountButtomTopPopWindow by lazy {
        AccountButtomTopPopWindow(this@CurrencyExchangeActivity)
    }
    /**
     * Source picker adapter; it starts empty and refreshAccounts fills it with fromAccounts.
     */
    private val fromAdapter: AccountSelectAdapter by lazy { AccountSelectAdapter(null) }
    private var fromCurrency: String = ""
    /**
     * Position of fromCurrency in the picker lists: 0 HKD, 1 USD, 2 CNY. It is compared with
     * toIndex to refuse exchanging a currency into itself.
     */
    private var fromIndex = 0
    private var remark: String = ""
    /**
     * Fee rule for the current pair. It is null until the first fee response, and is replaced by a
     * FeeBean with every field "0.0" when that response carries none.
     */
    private var fee: FeeBean? = null
    private var toCurrency: String = ""
    private var toIndex = 0
    private val toPopWindow: AccountButtomTopPopWindow by lazy {
        AccountButtomTopPopWindow(this@CurrencyExchangeActivity)
    }
    private val toAdapter: AccountSelectAdapter by lazy { AccountSelectAdapter(null) }

    /**
     * Asset entry for each currency, picked out of assetList by refreshAccounts. refreshAmounts
     * does nothing until all three are set.
     */
    private var usdAsset: AssetBean? = null
    private var hkdAsset: AssetBean? = null
    private var cnyAsset: AssetBean? = null
    /**
     * Intent extra "type", read in initViews to choose the starting pair.
     */
    private var exchangeType = 0
    private var isLoaded = false

    /**
     * Divisor for the conversion: the target amount is the input divided by rate. It stays 0.0
     * until a rate response arrives, and the preview then shows 0.00.
     */
    private var rate = 0.0
    /**
     * Rebuilt on every refreshAccounts call with one entry each for HKD, USD and CNY, in that
     * order, so that list positions match fromIndex and toIndex.
     */
    private val fromAccounts = ArrayList<AccountBean>()
    private val toAccounts = ArrayList<AccountBean>()

    /**
     * Wraps the assetList object itself, so assetList must be changed in place (clear and addAll)
     * for the adapter to see new assets.
     */
    private val assetAdapter: AssetAdapter by lazy { AssetAdapter(assetList) }
    /**
     * Which picker is open: 1 for the source, 2 for the target. It is set before a popup is shown
     * and read by onItemClick.
     */
    private var pickerSide = 0
    /**
     * Starts as a copy of the accounts cached in UserSession. When this copy is empty,
     * loadFeeAndAssets fetches the list from the server.
     */
    private val assetList: MutableList<AssetBean> by lazy { UserSession.accounts.toMutableList() }

    /**
     * Confirmation popup that onClick fills and shows. Its confirm button is routed back into
     * onClick.
     */
    private val currencyCenterPopWindow: CurrencyCenterPopWindow by lazy {
        CurrencyCenterPopWindow(
            this@CurrencyExchangeActivity
        )
    }

    /**
     * Fetches the rate for the current pair. It is called only from the fee response, so the
     * progress dialog opened by loadFeeAndAssets is still showing and is closed here. On data it
     * stores the rate and calls refreshAccounts, which redraws the screen with it.
     */
    private fun requestRate() {
        val body = JSONObject()
        body["from"] = fromCurrency
        body["to"] = toCurrency
        ApiConfig.initialize(this@CurrencyExchangeActivity).getExchangeRate(body)
            .compose(SchedulerTransformers.schedulersTransformer())
            .compose<HttpResult<RateBean>>(bindToLifecycle<HttpResult<RateBean>>())
            .subscribe(object : BaseSubscriber<RateBean>(this@CurrencyExchangeActivity) {
                // Overrides the result callback only to close the dialog; rate keeps its previous
                // value.
                override fun onResult(httpResult: HttpResult<Any>) {
                    dismissProgressDialog()
                }

                override fun onData(data: RateBean) {
                    dismissProgressDialog()
                    rate = data.rate
                    refreshAccounts()
                }
            })
    }

    /**
     * Sets the starting pair from the type extra: 3 is CNY to HKD, 2 is USD to HKD, 4 is HKD to
     * CNY, and 0 or 1 is HKD to USD. The indexes are set together with the currencies so that
     * picker positions and currency codes agree.
     */
    private fun initViews() {
        exchangeType = getIntentExtras().getInt("type")

        if (exchangeType == 3) {
            fromCurrency = "CNY"
            toCurrency = "HKD"
            fromIndex = 2
            toIndex = 0
        } else if (exchangeType == 2) {
            fromCurrency = "USD"
            toCurrency = "HKD"
            fromIndex = 1
            toIndex = 0
        } else if (exchangeType == 4) {
            fromCurrency = "HKD"
            toCurrency = "CNY"
            fromIndex = 0
            toIndex = 2
        } else if (exchangeType == 0 || exchangeType == 1) {
            fromCurrency = "HKD"
            toCurrency = "USD"
            fromIndex = 0
            toIndex = 1
        }
        isLoaded = false
        pickerSide = 1

        // The toolbar's frame layout works as the back button.
        getBindingView().toolbarInclude.frameLayout.setOnClickListener { view: View? -> this@CurrencyExchangeActivity.finish() }
        getBindingView().toolbarInclude.textSecond.setText(
            AppUtils.getResString(
                this@CurrencyExchangeActivity,
                R.string.s_hbdh
            )
        )
        getBindingView().toolbarInclude.textFirst.visibility = View.VISIBLE
        getBindingView().toolbarInclude.textFirst.setText(AppUtils.getResString(this@CurrencyExchangeActivity, R.string.s_jl1))
        // Requests a numeric keyboard with a decimal point; onClick still checks the text with
        // isValidNumber before the amount is used.
        getBindingView().inputEdit.setInputType(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL)
        // Both pickers share this activity as their item listener, and pickerSide separates them.
        fromAdapter.setOnItemClickListener(this@CurrencyExchangeActivity)
        toAdapter.setOnItemClickListener(this@CurrencyExchangeActivity)

        // Lists the loaded assets; assetAdapter reads assetList directly.
        getBindingView().listRecycler.layoutManager = LinearLayoutManager(this)
        getBindingView().listRecycler.adapter = assetAdapter
    }

    /**
     * Routes taps on the toolbar and layout views to onClick, and recomputes the preview after
     * every edit of the amount.
     */
    private fun bindClickListeners() {
        getBindingView().toolbarInclude.textFirst.setOnClickListener(this@CurrencyExchangeActivity)
        getBindingView().contentLayout.setOnClickListener(this@CurrencyExchangeActivity)
        getBindingView().footerLayout.setOnClickListener(this@CurrencyExchangeActivity)
        getBindingView().rateText.setOnClickListener(this@CurrencyExchangeActivity)
        getBindingView().sellText.setOnClickListener(this@CurrencyExchangeActivity)
        getBindingView().priceText.setOnClickListener(this@CurrencyExchangeActivity)
        getBindingView().inputEdit.addTextChangedListener(
            EditTextWatcher(
                getBindingView().inputEdit,
                2,
                object : EditTextWatcher.TextChangeListener {
                    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                    }

                    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

                    // Runs after each change, including the setText in the redeem-all branch, so
                    // the preview always follows the input.
                    override fun afterTextChanged(editable: Editable) {
                        refreshAmounts()
                    }
                })
        )
    }

    /**
     * Builds the exchange request from the current pair, the matching asset IDs and the trimmed
     * input text, and opens the exchange record screen on success. It is called only from the
     * popup's confirm button, after the checks in onClick have passed.
     */
    private fun submitExchange() {
        showProgressDialog()
        val body = JSONObject()
        body["from"] = fromCurrency
        body["to"] = toCurrency
        // An asset ID is added only when refreshAccounts found an asset for that currency;
        // otherwise the key is left out of the body.
        when (fromCurrency) {
            "HKD" -> {
                hkdAsset?.let { body["fromAssetId"] = it.assetId }
            }

            "USD" -> {
                usdAsset?.let { body["fromAssetId"] = it.assetId }
            }

            "CNY" -> {
                cnyAsset?.let { body["fromAssetId"] = it.assetId }
            }
        }
        when (toCurrency) {
            "HKD" -> {
                hkdAsset?.let { body["toAssetId"] = it.assetId }
            }

            "USD" -> {
                usdAsset?.let { body["toAssetId"] = it.assetId }
            }

            "CNY" -> {
                cnyAsset?.let { body["toAssetId"] = it.assetId }
            }
        }
        // Sends the typed text itself, not the grouped preview value.
        body["amount"] = getBindingView().inputEdit.getText().toString().trim { it <= ' ' }
        ApiConfig.initialize(this@CurrencyExchangeActivity).confirmExchange(body)
            .compose(SchedulerTransformers.schedulersTransformer())
            .compose<HttpResult<Any>>(bindToLifecycle<HttpResult<Any>>())
            .subscribe(object : BaseSubscriber<Any>(this@CurrencyExchangeActivity) {
                override fun onResult(httpResult: HttpResult<Any>) {
                    dismissProgressDialog()
                }

                // On success it moves on to ExchangeRecordActivity, passing true where the toolbar
                // link passes false.
                override fun onData(r: Any) {
                    dismissProgressDialog()
                    this@CurrencyExchangeActivity.baseStartActivity(
                        ExchangeRecordActivity::class.java,
                        true
                    )
                }
            })
    }

    /**
     * Recomputes the preview from the input. The converted amount goes into yjtr, and each
     * currency's balance after the exchange goes into valueText (HKD), amountText (USD) and
     * subtitleText (CNY). Example: with HKD 1,000 and USD 50 available, exchanging 100 HKD into
     * USD at rate 7.8 gives yjtr 12.82, valueText 900.00 and amountText 62.82, while subtitleText
     * stays unchanged.
     */
    private fun refreshAmounts() {
        val amountString = getBindingView().inputEdit.getText().toString().trim { it <= ' ' }
        // Nothing is drawn until refreshAccounts has found all three assets, so an asset list that
        // lacks one currency leaves the preview as it was.
        if (usdAsset == null || hkdAsset == null || cnyAsset == null) {
            return
        }
        if (!amountString.isBlank()) {
            // A zero rate means no rate has arrived yet and would divide by zero, so the converted
            // amount falls back to 0.00.
            if (rate != 0.0) {
                getBindingView().yjtr.setText(AppUtils.formatTwoDecimalsGrouped((amountString.toDouble() / rate)))
            } else {
                getBindingView().yjtr.setText("0.00")
            }

            // All three balances are first reset to their available amounts, so below only the two
            // currencies in the pair move away from them.
            getBindingView().valueText.setText(AppUtils.formatTwoDecimalsGrouped(hkdAsset!!.enableBalance))
            getBindingView().amountText.setText(AppUtils.formatTwoDecimalsGrouped(usdAsset!!.enableBalance))
            getBindingView().subtitleText.setText(AppUtils.formatTwoDecimalsGrouped(cnyAsset!!.enableBalance))
            // Any source other than HKD or USD is treated as CNY.
            when (fromCurrency) {
                "HKD" -> {
                    getBindingView().valueText.setText(
                        AppUtils.formatTwoDecimalsGrouped(
                            hkdAsset!!.enableBalance - amountString.toDouble()
                        )
                    )
                }

                "USD" -> {
                    getBindingView().amountText.setText(
                        AppUtils.formatTwoDecimalsGrouped(
                            usdAsset!!.enableBalance - amountString.toDouble()
                        )
                    )
                }

                else -> {
                    getBindingView().subtitleText.setText(
                        AppUtils.formatTwoDecimalsGrouped(
                            cnyAsset!!.enableBalance - amountString.toDouble()
                        )
                    )
                }
            }
            // The target side reads yjtr back from the view, with grouping commas removed, so yjtr
            // must be written before this step.
            when (toCurrency) {
                "HKD" -> {
                    getBindingView().valueText.setText(
                        AppUtils.formatTwoDecimalsGrouped(
                            hkdAsset!!.enableBalance +
                                    AppUtils.removeCommas(
                                        getBindingView().yjtr.getText().toString()
                                            .trim { it <= ' ' }).toDouble()
                        )
                    )
                }

                "USD" -> {
                    getBindingView().amountText.setText(
                        AppUtils.formatTwoDecimalsGrouped(
                            usdAsset!!.enableBalance +
                                    AppUtils.removeCommas(
                                        getBindingView().yjtr.getText().toString()
                                            .trim { it <= ' ' }).toDouble()
                        )
                    )
                }

                else -> {
                    getBindingView().subtitleText.setText(
                        AppUtils.formatTwoDecimalsGrouped(
                            cnyAsset!!.enableBalance +
                                    AppUtils.removeCommas(
                                        getBindingView().yjtr.getText().toString()
                                            .trim { it <= ' ' }).toDouble()
                        )
                    )
                }
            }
        } else {
            // With no amount entered the balances show placeholders; onClick later turns a
            // placeholder that is not a number into 0.0 for the popup.
            getBindingView().yjtr.setText("0.00")
            getBindingView().valueText.setText("--")
            getBindingView().amountText.setText("--")
            getBindingView().subtitleText.setText("--")
        }
    }

    /**
     * Redraws everything tied to the current pair once assets exist: source and target icons and
     * names, the available balance, the picker lists, the preview and the rate line. It runs after
     * each rate response and after the asset list loads, and both paths can run in either order.
     */
    private fun refreshAccounts() {
        if (assetList.size > 0) {
            var i = 0
            val size = assetList.size
            // Files each asset under its currency. A later entry with the same currency replaces
            // an earlier one, and any currency other than USD or HKD lands in cnyAsset.
            while (i < size) {
                val currency: String = assetList.get(i).currency
                if (currency == "USD") {
                    usdAsset = assetList.get(i)
                } else if (currency == "HKD") {
                    hkdAsset = assetList.get(i)
                } else {
                    cnyAsset = assetList.get(i)
                }
                i++
            }
            assetAdapter.notifyDataSetChanged()

            when (fromCurrency) {
                "USD" -> {
                    getBindingView().arrowImage.setImageResource(R.mipmap.icon_us)
                    // Shows the available balance of the source currency, or 0.00 when no asset of
                    // that currency was found.
                    getBindingView().buyText.setText(
                        AppUtils.getResString(
                            this@CurrencyExchangeActivity,
                            R.string.s_kdje
                        ) + AppUtils.formatTwoDecimalsGrouped(usdAsset?.enableBalance ?: 0.0) + " " + fromCurrency
                    )
                    getBindingView().titleText.setText(
                        AppUtils.getResString(
                            this@CurrencyExchangeActivity,
                            R.string.s_usd
                        )
                    )
                    getBindingView().iconImage.setImageResource(R.mipmap.icon_us)
                    getBindingView().feeText.setText(
                        AppUtils.getResString(
                            this@CurrencyExchangeActivity,
                            R.string.s_usd
                        )
                    )
                }

                "HKD" -> {
                    getBindingView().arrowImage.setImageResource(R.mipmap.icon_hk)
                    getBindingView().buyText.setText(
                        AppUtils.getResString(
                            this@CurrencyExchangeActivity,
                            R.string.s_kdje
                        ) + AppUtils.formatTwoDecimalsGrouped(hkdAsset?.enableBalance ?: 0.0) + " " + fromCurrency
                    )
                    getBindingView().titleText.setText(
                        AppUtils.getResString(
                            this@CurrencyExchangeActivity,
                            R.string.s_hkd
                        )
                    )
                    getBindingView().iconImage.setImageResource(R.mipmap.icon_hk)
                    getBindingView().feeText.setText(
                        AppUtils.getResString(
                            this@CurrencyExchangeActivity,
                            R.string.s_hkd
                        )
                    )
                }

                "CNY" -> {
                    getBindingView().arrowImage.setImageResource(R.mipmap.icon_cn)
                    getBindingView().buyText.setText(
                        AppUtils.getResString(
                            this@CurrencyExchangeActivity,
                            R.string.s_kdje
                        ) + AppUtils.formatTwoDecimalsGrouped(cnyAsset?.enableBalance ?: 0.0) + " " + fromCurrency
                    )
                    getBindingView().titleText.setText(
                        AppUtils.getResString(
                            this@CurrencyExchangeActivity,
                            R.string.s_rmb
                        )
                    )
                    getBindingView().iconImage.setImageResource(R.mipmap.icon_cn)
                    getBindingView().feeText.setText(
                        AppUtils.getResString(
                            this@CurrencyExchangeActivity,
                            R.string.s_rmb
                        )
                    )
                }
            }

            when (toCurrency) {
                "USD" -> {
                    getBindingView().refreshIcon.setImageResource(R.mipmap.icon_us)
                    getBindingView().emptyText.setText(
                        AppUtils.getResString(
                            this@CurrencyExchangeActivity,
                            R.string.s_usd
                        )
                    )
                }

                "HKD" -> {
                    getBindingView().refreshIcon.setImageResource(R.mipmap.icon_hk)
                    getBindingView().emptyText.setText(
                        AppUtils.getResString(
                            this@CurrencyExchangeActivity,
                            R.string.s_hkd
                        )
                    )
                }

                "CNY" -> {
                    getBindingView().refreshIcon.setImageResource(R.mipmap.icon_cn)
                    getBindingView().emptyText.setText(
                        AppUtils.getResString(
                            this@CurrencyExchangeActivity,
                            R.string.s_rmb
                        )
                    )
                }
            }
            // The target picker label shows the currency code itself, just as onItemClick sets it.
            getBindingView().cancelText.setText(toCurrency)

            // Both lists are cleared and rebuilt on each call. The same three beans go into both
            // lists, so positions 0, 1 and 2 mean HKD, USD and CNY on both sides, matching the
            // position mapping in onItemClick.
            fromAccounts.clear()
            toAccounts.clear()
            run {
                val accountBean = AccountBean()
                accountBean.market = "HKEX"
                accountBean.name = AppUtils.getResString(this@CurrencyExchangeActivity, R.string.s_hkd)
                fromAccounts.add(accountBean)
                toAccounts.add(accountBean)
            }
            run {
                val accountBean = AccountBean()
                accountBean.market = "US"
                accountBean.name = AppUtils.getResString(this@CurrencyExchangeActivity, R.string.s_usd)
                fromAccounts.add(accountBean)
                toAccounts.add(accountBean)
            }
            run {
                val accountBean = AccountBean()
                accountBean.market = "CN"
                accountBean.name = AppUtils.getResString(this@CurrencyExchangeActivity, R.string.s_rmb)
                fromAccounts.add(accountBean)
                toAccounts.add(accountBean)
            }
            // 将AccountBean对象的列表设置到adapter中
            fromAdapter.setNewInstance(fromAccounts)
            toAdapter.setNewInstance(toAccounts)
            // 更新弹窗的RecyclerView
            fromPopWindow.setAdapter(fromAdapter)
            toPopWindow.setAdapter(toAdapter)

            // Runs after the three assets are set, so the preview gets past the null check in
            // refreshAmounts.
            refreshAmounts()
            // remark comes from the remind field of the fee response, so this stays blank until
            // that response arrives.
            getBindingView().volumeText.setText(if (remark.isEmpty()) "" else remark)
            // Builds the rate line as the rate, the source name, "=1" and the target name, read as
            // that many source units per one target unit. This matches the division in
            // refreshAmounts.
            getBindingView().balanceText.setText(rate.toString() + AppUtils.getCurrencyName(
                this@CurrencyExchangeActivity,
                fromCurrency
            ) + "=1" + AppUtils.getCurrencyName(
                this@CurrencyExchangeActivity,
                toCurrency
            )
            )
        }
    }

    /**
     * 通过判断点击点是否在EditText区域内,不在则关闭软键盘.
     */
    private fun isTouchOutsideEditText(v: View?, event: MotionEvent): Boolean {
        // Compares the touch point with the EditText's rectangle in window coordinates; points on
        // the edge count as outside. A null focus, or focus on any other kind of view, returns
        // false, so the keyboard is hidden only when an EditText has focus.
        if (v != null && v is EditText) {
            val location = intArrayOf(0, 0)
            v.getLocationInWindow(location)
            val top = location[1]
            val bottom = top + v.getHeight()
            val left = location[0]
            val right = left + v.getWidth()

            return !(event.x > left
                    && event.x < right
                    && event.y > top
                    && event.y < bottom)
        }
        return false
    }

    /**
     * Acts only on ACTION_DOWN and always passes the event on, so the tapped view still receives
     * the touch after the keyboard is hidden.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val v = getCurrentFocus()
            if (isTouchOutsideEditText(v, ev)) {
                // v cannot be null here, because isTouchOutsideEditText returns false for null.
                hideSoftInput(v!!.getWindowToken())
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Dispatches taps by view id. The guard at the top ignores every tap, the record link
     * included, while no assets are loaded or the rate is negative.
     */
    @SuppressLint("SetTextI18n")
    override fun onClick(view: View) {
        if (assetList.size == 0 || rate < 0.0) {
            return//放行判断
        }
        val id = view.id
        if (id == R.id.exchange) {
            // The checks run in order: same currency, empty input, not a number, zero, more than
            // is available. The first one that fails shows a toast and stops.
            if (fromIndex == toIndex) {
                AppUtils.showToastWithFlag(
                    AppUtils.getResString(this@CurrencyExchangeActivity, R.string.s_tbzbndh),
                    true
                )
                return
            } else if (AppUtils.isTextEmpty(getBindingView().inputEdit)) {
                AppUtils.showToastWithFlag(
                    AppUtils.getResString(this@CurrencyExchangeActivity, R.string.s_qsrdhje),
                    true
                )
                return
            } else if (!AppUtils.isValidNumber(
                    getBindingView().inputEdit.getText().toString()
                        .trim { it <= ' ' })
            ) {
                AppUtils.showToastWithFlag(
                    AppUtils.getResString(this@CurrencyExchangeActivity, R.string.s_qsrzqdje),
                    true
                )
                return
            } else if (getBindingView().inputEdit.getText().toString()
                    .trim { it <= ' ' }.toDouble() == 0.0
            ) {
                AppUtils.showToastMessage(AppUtils.getResString(this@CurrencyExchangeActivity, R.string.s_jebxdy))
                return
            } else {
                // Available balance of the source currency, or 0.0 when its asset is missing, in
                // which case any positive amount fails the next check.
                var enable = 0.0
                when (fromCurrency) {
                    "USD" -> enable = usdAsset?.enableBalance?:0.0
                    "HKD" -> enable = hkdAsset?.enableBalance?:0.0

                    "CNY" -> enable = cnyAsset?.enableBalance?:0.0
                }
                if (getBindingView().inputEdit.getText().toString()
                        .trim { it <= ' ' }.toDouble() > enable
                ) {
                    AppUtils.showToastWithFlag(
                        AppUtils.getResString(this@CurrencyExchangeActivity, R.string.s_sqjedykdje),
                        true
                    )
                    return
                } else if (fee != null) {
                    // Empty fee fields count as 0.0, which applyFeeLimits reads as no rate or no
                    // bound.
                    val us: Double = fee?.us?.takeIf { it.isNotEmpty() }?.toDouble() ?: 0.0
                    val min :Double = fee?.min?.takeIf { it.isNotEmpty() }?.toDouble() ?: 0.0
                    val max: Double = fee?.max?.takeIf { it.isNotEmpty() }?.toDouble() ?: 0.0

                    // The fee is charged in the target currency, on the converted amount read back
                    // from yjtr. Example: 100 HKD at rate 7.8 gives 12.82; with us 0.001 the raw
                    // fee is 0.01282, which min 5 raises to 5, so the popup shows a fee of 5.00
                    // and 7.82 received.
                    val targetAmountText = AppUtils.removeCommas(getBindingView().yjtr.getText().toString())
                    val targetAmount: Double = targetAmountText.toDouble()
                    // 费用限制计算
                    // 确定为最终手续费
                    val finalFee = applyFeeLimits(us * targetAmount, max, min)
                    // Taps outside cannot close the popup, so it closes only through its own
                    // buttons. Its confirm button comes back to this method as R.id.confirm.
                    currencyCenterPopWindow.setOutSideDismiss(false)
                    currencyCenterPopWindow.getContentView().findViewById<View>(R.id.confirm).setOnClickListener(
                        this@CurrencyExchangeActivity
                    )
                    // -----------------数据初始化-----------------
                    // 双方货币
                    currencyCenterPopWindow.setViewText(
                        AppUtils.getCurrencyName(
                            this@CurrencyExchangeActivity,
                            fromCurrency
                        ), R.id.from_currency
                    )
                    currencyCenterPopWindow.setViewText(
                        AppUtils.getCurrencyName(
                            this@CurrencyExchangeActivity,
                            toCurrency
                        ),
                        R.id.to_currency
                    )
                    // -----------------数据传入-----------------
                    // 转出和兑换
                    currencyCenterPopWindow.setViewText(
                        AppUtils.formatTwoDecimalsGrouped(getBindingView().inputEdit.getText().toString().trim { it <= ' ' }
                            .toDouble()) + " " + fromCurrency, R.id.zc
                    )
                    currencyCenterPopWindow.setViewText(
                        AppUtils.formatTwoDecimalsGrouped(
                            AppUtils.removeCommas(
                                (targetAmount - finalFee).toString()
                            )
                        ) + " " + toCurrency, R.id.dhw
                    )
                    // 资金账户
                    val fromBalanceText: String = when (fromCurrency) {
                        "HKD" -> AppUtils.getResString(this@CurrencyExchangeActivity, R.string.s_hkd)
                        "USD" -> AppUtils.getResString(this@CurrencyExchangeActivity, R.string.s_usd)
                        else -> AppUtils.getResString(this@CurrencyExchangeActivity, R.string.s_rmb)
                    }
                    currencyCenterPopWindow.setViewText(fromBalanceText, R.id.from_assets_tv)
                    val toBalanceText: String = when (toCurrency) {
                        "HKD" -> AppUtils.getResString(this@CurrencyExchangeActivity, R.string.s_hkd)
                        "USD" -> AppUtils.getResString(this@CurrencyExchangeActivity, R.string.s_usd)
                        else -> AppUtils.getResString(this@CurrencyExchangeActivity, R.string.s_rmb)
                    }
                    currencyCenterPopWindow.setViewText(toBalanceText, R.id.to_assets_tv)
                    // 资金余额
                    val valueBalanceText: String = when (fromCurrency) {
                        "HKD" -> getBindingView().valueText.getText().toString().trim { it <= ' ' }
                        "USD" -> getBindingView().amountText.getText().toString().trim { it <= ' ' }
                        else -> getBindingView().subtitleText.getText().toString().trim { it <= ' ' }
                    }
                    val fromBalanceString = "$valueBalanceText $fromCurrency"
                    currencyCenterPopWindow.setViewText(fromBalanceString, R.id.from_assets)
                    // The target preview already includes the converted amount, so subtracting the
                    // fee below gives the balance after the exchange. A placeholder such as "--"
                    // is first turned into 0.0.
                    val valueBalanceToText: String = when (toCurrency) {
                        "HKD" -> getBindingView().valueText.getText().toString().trim { it <= ' ' }
                        "USD" -> getBindingView().amountText.getText().toString().trim { it <= ' ' }
                        else -> getBindingView().subtitleText.getText().toString().trim { it <= ' ' }
                    }
                    // Set default value if not a valid number
                    val finalBalanceToText =
                        if (!AppUtils.isValidNumber(valueBalanceToText)) "0.0" else valueBalanceToText
                    // Target balance minus the fee, followed by toCurrency
                    val toBalanceString =
                        AppUtils.formatTwoDecimalsGrouped((AppUtils.removeCommas(finalBalanceToText)
                            .toDouble() - finalFee).toDouble()) + " " + toCurrency
                    currencyCenterPopWindow.setViewText(toBalanceString, R.id.to_assets)
                    // 手续费
                    currencyCenterPopWindow.setViewText(
                        AppUtils.formatTwoDecimalsGrouped(finalFee) + " " + toCurrency, R.id.fee
                    )
                    // 发起换汇弹窗
                    currencyCenterPopWindow.showPopupWindow()
                }
            }
        } else if (id == R.id.right_title) {
            baseStartActivity(ExchangeRecordActivity::class.java, false)
        } else if (id == R.id.redeem_all) {
            // Fills the input with the whole available source balance. A zero or missing balance,
            // or a pair of the same currency, shows a toast instead.
            run {
                run {
                    var balance = 0.0
                    when (fromCurrency) {
                        "USD" -> {
                            if (usdAsset != null) {
                                balance = usdAsset!!.enableBalance
                            }
                        }

                        "HKD" -> {
                            if (hkdAsset != null) {
                                balance = hkdAsset!!.enableBalance
                            }
                        }

                        "CNY" -> {
                            if (cnyAsset != null) {
                                balance = cnyAsset!!.enableBalance
                            }
                        }
                    }
                    if (balance == 0.0) {
                        AppUtils.showToastWithFlag(
                            AppUtils.getResString(this@CurrencyExchangeActivity, R.string.s_xjkdyebz),
                            true
                        )
                    } else if (fromIndex == toIndex) {
                        AppUtils.showToastWithFlag(
                            AppUtils.getResString(this@CurrencyExchangeActivity, R.string.s_tbzbndh),
                            true
                        )
                    } else {
                        // setText also fires the text watcher, which runs refreshAmounts once
                        // before the explicit call below.
                        getBindingView().inputEdit.setText(AppUtils.formatPrice2Grouped(balance))
                        val amountString =
                            getBindingView().inputEdit.getText().toString().trim()
                        if (amountString.isNotEmpty() && rate != 0.0) {
                            getBindingView().yjtr.setText(
                                AppUtils.formatTwoDecimalsGrouped(amountString.toDouble() / rate)
                            )
                        } else {
                            getBindingView().yjtr.setText("0.00")
                        }
                        refreshAmounts()
                    }
                }
            }
        } else if (id == R.id.from_layout) {
            // pickerSide is set before the popup is shown, so onItemClick writes to the source
            // side.
            pickerSide = 1
            fromPopWindow.showPopupWindow()
        } else if (id == R.id.refresh) {
            // A manual refresh reloads the fee and the rate, and also the asset list when the
            // cached list is empty.
            loadFeeAndAssets()
        } else if (id == R.id.confirm) {
            // Tapped inside the confirmation popup; every input check was already made when the
            // popup was opened.
            currencyCenterPopWindow.dismiss()
            submitExchange()
        } else if (id == R.id.to_layout) {
            pickerSide = 2
            toPopWindow.showPopupWindow()
        }
    }


    /**
     * Sets up views and listeners only; data loads in onResume, which runs after onCreate.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.a_currencyexchange)
        initViews()
        bindClickListeners()
    }

    /**
     * Applies a picker choice to the side named by pickerSide: position 0 is HKD, 1 is USD, and
     * any other position is CNY. It then reloads the fee and the rate, since both depend on the
     * pair.
     */
    @SuppressLint("SetTextI18n")
    override fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // 获取点击的选项
        val selectedDisplayBean = if (pickerSide == 2) {
            toAdapter.data[position]
        } else {
            fromAdapter.data[position]
        }
        // CNY is the default icon and is kept for any position past 1.
        var assetIcon = R.mipmap.icon_cn
        if (position == 0) {
            assetIcon = R.mipmap.icon_hk
        } else if (position == 1) {
            assetIcon = R.mipmap.icon_us
        }
        if (pickerSide == 1) {
            fromPopWindow.dismiss()
            fromIndex = position
            fromCurrency = if (position == 0) {
                "HKD"
            } else if (position == 1) {
                "USD"
            } else {
                "CNY"
            }
            getBindingView().arrowImage.setImageResource(assetIcon)
            getBindingView().titleText.setText(
                if (position == 0) {
                    AppUtils.getResString(this@CurrencyExchangeActivity, R.string.s_hkd)
                } else if (position == 1) {
                    AppUtils.getResString(this@CurrencyExchangeActivity, R.string.s_usd)
                } else {
                    AppUtils.getResString(this@CurrencyExchangeActivity, R.string.s_rmb)
                }
            )
            getBindingView().iconImage.setImageResource(assetIcon)
            getBindingView().feeText.setText(
                if (position == 0) {
                    AppUtils.getResString(this@CurrencyExchangeActivity, R.string.s_hkd)
                } else if (position == 1) {
                    AppUtils.getResString(this@CurrencyExchangeActivity, R.string.s_usd)
                } else {
                    AppUtils.getResString(this@CurrencyExchangeActivity, R.string.s_rmb)
                }
            )
        } else {
            toPopWindow.dismiss()
            toIndex = position
            toCurrency = if (position == 0) {
                "HKD"
            } else if (position == 1) {
                "USD"
            } else {
                "CNY"
            }
            // Shows the target currency code itself, as refreshAccounts does.
            getBindingView().cancelText.setText(toCurrency)
            getBindingView().refreshIcon.setImageResource(assetIcon)
            getBindingView().emptyText.setText(
                if (position == 0) {
                    AppUtils.getResString(this@CurrencyExchangeActivity, R.string.s_hkd)
                } else if (position == 1) {
                    AppUtils.getResString(this@CurrencyExchangeActivity, R.string.s_usd)
                } else {
                    AppUtils.getResString(this@CurrencyExchangeActivity, R.string.s_rmb)
                }
            )
        }

        loadFeeAndAssets()
    }

    /**
     * Reloads the fee, the rate and the screen each time the activity comes to the foreground,
     * including the first start and every return from another screen.
     */
    override fun onResume() {
        super.onResume()
        loadFeeAndAssets()
    }

    /**
     * Clamps a fee to the range from feeMin to feeMax, where 0.0 for either bound means that bound
     * is absent. With min 5 and max 50: 2 gives 5, 20 stays 20, 80 gives 50. With min 0 and max
     * 50: 80 gives 50. With both bounds 0 the amount is returned unchanged.
     */
    private fun applyFeeLimits(amount: Double, feeMax: Double, feeMin: Double): Double {
        // 检查 feeMin 和 feeMax 是否都为空
        return if (feeMin == 0.0 && feeMax == 0.0) {  // 处理 feeMin 和 feeMax 都为空的情况
            amount
        } else {
            // Apply minimum fee limit
            val finalAmount = if (feeMin != 0.0) {  // Apply minimum fee limit using feeMin
                maxOf(amount, feeMin) // 使用 feeMin 作为最小手续费
            } else {
                amount
            }
            // Apply maximum fee limit
            if (feeMax != 0.0) {  // Apply maximum fee limit using feeMax
                if (feeMin == 0.0) {  // 处理 feeMin 为空
                    minOf(amount, feeMax)  // 使用 feeMax 作为最大限制
                } else {  // 处理 amount 超过 feeMax
                    if (amount > feeMax) {  // 使用 feeMax 作为最大限制
                        feeMax
                    } else {
                        finalAmount
                    }
                }
            } else {
                finalAmount  // 如果 feeMax 为空，返回 finalAmount
            }
        }
    }


    /**
     * Requests the fee and reminder for the current pair and chains requestRate from the data
     * callback; the progress dialog opened here is closed by whichever callback ends the chain.
     * Separately, when assetList is empty, a coroutine fetches the asset list, so the two loads
     * run side by side.
     */
    private fun loadFeeAndAssets() {
        showProgressDialog()
        val requestObj = JSONObject()
        requestObj["from"] = fromCurrency
        requestObj["to"] = toCurrency
        ApiConfig.initialize(this@CurrencyExchangeActivity).getExchangeConfirm(requestObj)
            .compose(SchedulerTransformers.schedulersTransformer())
            .compose<HttpResult<CurrencyExchangeBean>>(bindToLifecycle<HttpResult<CurrencyExchangeBean>>())
            .subscribe(object : BaseSubscriber<CurrencyExchangeBean>(this@CurrencyExchangeActivity) {
                override fun onResult(httpResult: HttpResult<Any>) {
                    dismissProgressDialog()
                }

                override fun onData(responseData: CurrencyExchangeBean) {
                    // A missing fee is replaced by a FeeBean with every field "0.0". After this
                    // response onClick can always open the popup, and in that case it shows a fee
                    // of 0.
                    val fee = responseData.fee
                    this@CurrencyExchangeActivity.fee = fee
                    if (this@CurrencyExchangeActivity.fee == null) {
                        this@CurrencyExchangeActivity.fee = FeeBean("0.0", "0.0", "0.0")
                    }
                    remark = responseData.remind
                    requestRate()
                }
            })
        if (assetList.size == 0) {
            lifecycleScope.launch(Dispatchers.IO) {
                val http = withContext(Dispatchers.IO) {
                    requestAssetList()
                }
                // Only code 1 with a list present replaces the assets; requestAssetList has
                // already handled every other code.
                if(http.code==1){
                    http.data?.list?.let {
                      // The list and the views are changed on the main thread. Clearing and
                      // refilling in place keeps assetAdapter, which holds the same list, in step,
                      // and the new list is also saved to UserSession.
                      withContext(Dispatchers.Main) {
                        assetList.clear()
                        http.data?.list?.let { it1 -> assetList.addAll(it1) }
                        UserSession.saveAccounts(it)
                        refreshAccounts()
                      }
                    }
                }
            }
        }
    }

    // 拉取资产列表，并按返回码提示或跳转
    private suspend fun requestAssetList(): HttpResult<AssetListBean> {
        // Any thrown error is turned into a result by ApiException.ERROR_MAPPER, so the caller
        // always gets a result to check.
        val result = try {
            val body = JSONObject()
            ApiConfig.initialize(this@CurrencyExchangeActivity).getAssetList(body)
        } catch (e: Throwable) {
            ApiException.ERROR_MAPPER.handleException(this@CurrencyExchangeActivity, e)
        }
       LogUtils.e("ApiCaller", result.msg)
        // Runs on the IO dispatcher, so each branch that shows a toast or starts an activity first
        // switches to Main. Codes 6, 1 and the three listed numeric codes only log or do nothing.
        // A code that is not listed shows the server message, when there is one.
        when (result.code) {
            400->{
                withContext(Dispatchers.Main){
                    AppUtils.showToastMessage("param error")
                }
            }
            6->{
                LogUtils.d("---->ApiCaller:数据拉取失败")
            }
            1010110,1010109,1010602->{

            }
            // 401 opens LoginActivity and 402 opens LoginCounterActivity, each with the code put
            // in the "code" extra; this screen stays open.
            401 -> {
                withContext(Dispatchers.Main){
                    val intent = Intent(
                        this@CurrencyExchangeActivity,
                        LoginActivity::class.java
                    )
                    // 将返回的 code 放入 Intent
                    val bundle = Bundle()
                    bundle.putInt("code", result.code)
                    intent.putExtras(bundle)
                    this@CurrencyExchangeActivity.startActivity(intent)
                }
            }
            402->{
                withContext(Dispatchers.Main){
                    val intent = Intent(
                        this@CurrencyExchangeActivity,
                        LoginCounterActivity::class.java
                    )
                    // 将返回的 code 放入 Intent
                    val bundle = Bundle()
                    bundle.putInt("code", result.code)
                    intent.putExtras(bundle)
                    this@CurrencyExchangeActivity.startActivity(intent)
                }
            }
            500 ->{
                withContext(Dispatchers.Main){
                    AppUtils.showToastMessage("server error")
                }
            }
            1 -> {

            }
            else -> {
                result.msg?.let {
                    withContext(Dispatchers.Main){
                        AppUtils.showToastMessage(it)
                    }
                }
            }
        }
        // Returned whatever the code, so the success check is left to loadFeeAndAssets.
        return result
    }
}
