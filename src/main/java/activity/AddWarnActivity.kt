/*
 * Shows a screen for creating or editing a price alert on one security, identified by the symbol,
 * market and securityType intent extras. onCreate reads those extras and requests the quote. The
 * quote is then requested again every 3 seconds through the handler's message 1, as long as
 * AppUtils.hasAvailableBalance(market) holds. The quote response also supplies optionId and
 * warnId, and a nonzero warnId loads the saved alert once into the four inputs. The inputs are
 * checked against latestPrice when they lose focus or the keyboard hides, with focusField
 * recording which one was last focused. submitWarn posts the values, announces the change over
 * EventBus and returns a result code, while the optional button adds the security or, after a
 * confirmation dialog, removes it.
 */
package activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Message
import android.text.InputType
import android.view.Gravity
import android.view.View
import base.BaseActivity
import bean.HttpResult
import bean.OptionBean
import bean.StockDetailsBean
import bean.WarnDetailsBean
import com.alibaba.fastjson.JSONObject
import com.galdalix.R
import com.galdalix.databinding.AddWarnBinding
import event.MineWarningListFragmentEvent
import event.OptionalListFragmentEvent
import http.ApiConfig
import http.BaseSubscriber
import http.SchedulerTransformers
import org.greenrobot.eventbus.EventBus
import utils.AppUtils
import utils.AppUtils2
import utils.EditTextWatcher
import utils.KeyboardHeightHelper
import utils.WeakHandler
import views.CustomDialog

/**
 * 添加预警页面
 */
class AddWarnActivity : BaseActivity<AddWarnBinding>(), View.OnClickListener, View.OnFocusChangeListener, CustomDialog.OnDialogClickListener {
    /**
     * Identity sent to the quote, optional and alert requests. symbol and securityType come only
     * from the intent, while market is later replaced by the market the quote response reports.
     */
    private var symbol: String = ""
    private var market: String = ""
    private var securityType: Int = 0
    /**
     * Symbol as returned by the quote response. addOptional uses this one, whereas submitWarn and
     * the details screen use symbol.
     */
    private var detailSymbol: String = ""
    /**
     * Read from the "type" extra. A value of 1 makes the right toolbar title simply close this
     * screen instead of opening MineWarningActivity.
     */
    private var mode: Int = 0
    /**
     * Read from the "position" extra, defaulting to -1. A value of -1 selects result code 180
     * after a save; any other value selects 130, with the position echoed back.
     */
    private var position: Int = 0
    /**
     * 0 means the security is not in the optional list, so the optional button adds it. Any other
     * value is the id passed to deleteOptional.
     */
    private var optionId: Int = 0
    /**
     * 0 means no saved alert is known. A nonzero id from the quote response loads the saved
     * values, is sent back by submitWarn, and picks the success message shown after saving.
     */
    private var warnId: Int = 0

    private var stockName: String? = null
    private var changeRate: Double = 0.toDouble()
    /**
     * Last quoted price; the upper target must stay above it and the lower target below it. It
     * stays 0 until the first quote arrives.
     */
    private var latestPrice: Double = 0.toDouble()
    private var dialog: CustomDialog.Builder? = null
    /**
     * Which input last gained focus: 1 countInput (upper target), 2 codeInput (lower target), 3
     * noteInput, 4 priceInput. The keyboard-hidden callback validates only that input.
     */
    private var focusField: Int = 0
    /**
     * Set once loadWarnDetails is started, so repeated quote refreshes do not reload the saved
     * alert over values the user is editing.
     */
    private var warnLoaded: Boolean = false



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.a_addwarn)
        // initViews must run first, because it reads symbol, market and securityType from the
        // intent, and loadStockDetails sends them.
        initViews()
        loadStockDetails()
        // Each input accepts only digits and a decimal point. The watcher is given 4 for the two
        // price targets and 2 for the two remaining inputs.
        bindingView.countInput.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        bindingView.countInput.addTextChangedListener(EditTextWatcher(bindingView.countInput, 4))
        bindingView.codeInput.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        bindingView.codeInput.addTextChangedListener(EditTextWatcher(bindingView.codeInput, 4))
        bindingView.noteInput.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        bindingView.noteInput.addTextChangedListener(EditTextWatcher(bindingView.noteInput, 2))
        bindingView.priceInput.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        bindingView.priceInput.addTextChangedListener(EditTextWatcher(bindingView.priceInput, 2))
        // Hiding the soft keyboard does not move focus by itself, so this listener validates the
        // input recorded in focusField and then clears that input's focus.
        KeyboardHeightHelper.attach(this, object : KeyboardHeightHelper.KeyboardListener {
            override fun onKeyboardShown(height: Int) {}
            override fun onKeyboardHidden(height: Int) {
                when (focusField) {
                    1 -> {
                        if (!AppUtils.isTextEmpty(bindingView.countInput)) {
                            // Text ending in "." is treated as unfinished and cleared with a toast
                            // instead of being compared. For a complete number the comparison is
                            // inclusive: with latestPrice 10.5, an entry of 10.5 or 10.2 is
                            // replaced by AppUtils.addPrecise("10.5", 0.01), while 10.6 is kept.
                            if (!bindingView.countInput.text.toString().endsWith(".")) {
                                if (bindingView.countInput.text.toString().trim { it <= ' ' }.toDouble() <= latestPrice) {
                                    AppUtils2.showMessage(this@AddWarnActivity, AppUtils.getStringRes(this@AddWarnActivity, R.string.s_szjgbxdydqjg))
                                    bindingView.countInput.setText(AppUtils.addPrecise(latestPrice.toString(), 0.01))
                                }
                            } else {
                                if (bindingView.countInput.text.toString().contains("..")) {
                                    AppUtils.showToastMessage(AppUtils.getStringRes(this@AddWarnActivity, R.string.s_qsrzqdjg))
                                    bindingView.countInput.setText("")
                                } else {
                                    AppUtils.showToastMessage(AppUtils.getStringRes(this@AddWarnActivity, R.string.s_qsrzqdjg))
                                    bindingView.countInput.setText("")
                                }
                            }
                        }
                        // Clearing focus also fires onFocusChange with hasFocus false for this
                        // view, which runs the price check again on the value just corrected.
                        bindingView.countInput.clearFocus()
                    }
                    2 -> {
                        if (!AppUtils.isTextEmpty(bindingView.codeInput)) {
                            // Mirror of case 1 for the lower target: a complete value at or above
                            // latestPrice is replaced by AppUtils.subtractPrecise(latestPrice,
                            // 0.01). For example, with latestPrice 10.5, an entry of 10.5 is
                            // replaced, while 10.4 is kept.
                            if (!bindingView.codeInput.text.toString().endsWith(".")) {
                                if (bindingView.codeInput.text.toString().trim { it <= ' ' }.toDouble() >= latestPrice) {
                                    AppUtils2.showMessage(this@AddWarnActivity, AppUtils.getStringRes(this@AddWarnActivity, R.string.s_szjgbxxydqjg))
                                    bindingView.codeInput.setText(AppUtils.subtractPrecise(latestPrice.toString(), 0.01))
                                }
                            } else {
                                if (bindingView.countInput.text.toString().contains("..")) {
                                    AppUtils.showToastMessage(AppUtils.getStringRes(this@AddWarnActivity, R.string.s_qsrzqdjg))
                                    bindingView.codeInput.setText("")
                                } else {
                                    AppUtils.showToastMessage(AppUtils.getStringRes(this@AddWarnActivity, R.string.s_qsrzqdjg))
                                    bindingView.codeInput.setText("")
                                }
                            }
                        }
                        bindingView.codeInput.clearFocus()
                    }
                    3 -> {
                        if (!AppUtils.isTextEmpty(bindingView.noteInput)) {
                            // The two remaining inputs have no price bound. They are only checked
                            // with AppUtils.isValidNumber, and cleared with a toast when it
                            // rejects the text.
                            if (!AppUtils.isValidNumber(bindingView.noteInput.text.toString())) {
                                AppUtils.showToastMessage(AppUtils.getStringRes(this@AddWarnActivity, R.string.s_qsrzqdbfb))
                                bindingView.noteInput.setText("")
                            }
                        }
                        bindingView.noteInput.clearFocus()
                    }
                    4 -> {
                        if (!AppUtils.isTextEmpty(bindingView.priceInput)) {
                            if (!AppUtils.isValidNumber(bindingView.priceInput.text.toString())) {
                                AppUtils.showToastMessage(AppUtils.getStringRes(this@AddWarnActivity, R.string.s_qsrzqdbfb))
                                bindingView.priceInput.setText("")
                            }
                        }
                        bindingView.priceInput.clearFocus()
                    }
                }
            }
        })
    }

    private fun loadStockDetails() {
        // Dropping any queued message 1 first keeps at most one delayed refresh pending, whether
        // this call came from onCreate or from the handler.
        handler?.removeMessages(1)
        val params = JSONObject()
        params["symbol"] = symbol
        params["market"] = market
        params["securityType"] = securityType
        // bindToLifecycle ties the subscription to this activity's lifecycle, so the response
        // callbacks are bound to the screen that made the request.
        ApiConfig.initialize(this@AddWarnActivity).getStockDetails(params)
                .compose(SchedulerTransformers.schedulersTransformer<HttpResult<StockDetailsBean>>())
                .compose(this@AddWarnActivity.bindToLifecycle<HttpResult<StockDetailsBean>>())
                .subscribe(object : BaseSubscriber<StockDetailsBean>(this@AddWarnActivity) {
                    @SuppressLint("SetTextI18n")
                    override fun onData(data: StockDetailsBean) {
                        val stockDetails: StockDetailsBean.DetailBean? = data.detail
                        // A response without a detail changes nothing and schedules no further
                        // refresh, which ends the polling loop.
                        if (stockDetails != null) {
                            stockName = stockDetails.name
                            bindingView.labelView.text = stockName
                            latestPrice = stockDetails.latestPrice
                            changeRate = stockDetails.gain
                            // hintView shows the price at the precision the server reports.
                            // titleView shows the gain as a percentage: a gain of 0.0125 is
                            // formatted from 1.25 and followed by "%". Both views take the rising,
                            // falling or unchanged color according to the sign of the gain.
                            bindingView.hintView.text = AppUtils.formatDoubleByPrecision(latestPrice, stockDetails.precision)
                            bindingView.titleView.text = AppUtils.formatPrice2Grouped(changeRate * 100) + "%"
                            if (changeRate > 0) {
                                bindingView.hintView.setTextColor(AppUtils.getSkinColor(this@AddWarnActivity, R.color.color_zhang))
                                bindingView.titleView.setTextColor(AppUtils.getSkinColor(this@AddWarnActivity, R.color.color_zhang))
                            } else if (changeRate < 0) {
                                bindingView.hintView.setTextColor(AppUtils.getSkinColor(this@AddWarnActivity, R.color.color_die))
                                bindingView.titleView.setTextColor(AppUtils.getSkinColor(this@AddWarnActivity, R.color.color_die))
                            } else {
                                bindingView.hintView.setTextColor(AppUtils.getSkinColor(this@AddWarnActivity, R.color.color_afb0))
                                bindingView.titleView.setTextColor(AppUtils.getSkinColor(this@AddWarnActivity, R.color.color_afb0))
                            }

                            // The market badge uses one background for HKEX, another for US and a
                            // third for any other market.
                            bindingView.cancelView.text = AppUtils.marketToCountryCode(stockDetails.market)
                            if (stockDetails.market == "HKEX") {
                                bindingView.cancelView.setBackgroundResource(R.drawable.df_radius_6mm)
                            } else if (stockDetails.market == "US") {
                                bindingView.cancelView.setBackgroundResource(R.drawable.radius_6mm_006)
                            } else {
                                bindingView.cancelView.setBackgroundResource(R.drawable.radius_6mm_94)
                            }
                            detailSymbol = stockDetails.symbol
                            // market is overwritten with the server value, so the later optional,
                            // alert and details requests use it rather than the intent extra.
                            market = stockDetails.market
                            optionId = stockDetails.optionId
                            warnId = stockDetails.warnId
                            // The warnLoaded guard loads the saved alert only once, even though
                            // this callback runs again every 3 seconds.
                            if (warnId != 0 && !warnLoaded) {
                                warnLoaded = true
                                loadWarnDetails()
                            }
                            if (optionId == 0) {
                                bindingView.unitView.text = AppUtils.getStringRes(this@AddWarnActivity,R.string.s_addzixun)
                            } else {
                                bindingView.unitView.text =  AppUtils.getStringRes(this@AddWarnActivity, R.string.s_ytj)
                            }
                            // Polling continues only for markets that AppUtils.hasAvailableBalance
                            // accepts; for other markets the quote is shown once.
                            if (!AppUtils.hasAvailableBalance(stockDetails.market)) return

                            // Schedules the next refresh in 3000 ms; the handler turns message 1
                            // back into loadStockDetails. After onDestroy the handler is null, so
                            // this call does nothing.
                            val message = Message()
                            message.what = 1
                            handler?.sendMessageDelayed(message, 3000)
                        }
                    }

                    override fun onResult(o: HttpResult<Any>) {}
                })
    }

    private fun initViews() {
        warnLoaded = false
        // A missing symbol or market becomes an empty string, and a missing position becomes -1.
        val intent = intentExtras
        mode = intent.getInt("type", 0)
        position = intent.getInt("position", -1)
        symbol = intent.getString("symbol")?:""
        market = intent.getString("market")?:""
        securityType = intent.getInt("securityType")
        bindingView.includedBar.textSecond.text = AppUtils.getStringRes(this, R.string.s_tjyj)
        bindingView.includedBar.textFirst.visibility = View.VISIBLE
        bindingView.includedBar.textFirst.text = AppUtils.getStringRes(this, R.string.s_wdyj)
        bindingView.includedBar.textFirst.setOnClickListener(this)
        bindingView.includedBar.frameLayout.setOnClickListener(this)
        bindingView.rowLayout.setOnClickListener(this)
        bindingView.unitView.setOnClickListener(this)
        bindingView.submitButton.setOnClickListener(this)
        // All four inputs share this activity as their focus listener; onFocusChange tells them
        // apart by view id.
        bindingView.countInput.onFocusChangeListener = this
        bindingView.codeInput.onFocusChangeListener = this
        bindingView.noteInput.onFocusChangeListener = this
        bindingView.priceInput.onFocusChangeListener = this
        bindingView.countInput.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        bindingView.countInput.addTextChangedListener(EditTextWatcher(bindingView.countInput, 4))
        bindingView.countInput.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        bindingView.countInput.addTextChangedListener(EditTextWatcher(bindingView.countInput, 4))
    }

    /**
     * Gaining focus only records focusField. Losing focus re-checks the two price targets against
     * latestPrice with the same inclusive bounds and replacements as the keyboard-hidden path; the
     * other two inputs are not checked here.
     */
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        when (v.id) {
            R.id.edit_up -> if (hasFocus) {
                focusField = 1
            } else {
                if (!AppUtils.isTextEmpty(bindingView.countInput)) {
                    if (bindingView.countInput.text.toString().trim { it <= ' ' }.toDouble() <= latestPrice) {
                        AppUtils2.showMessage(this@AddWarnActivity, AppUtils.getStringRes(this@AddWarnActivity, R.string.s_szjgbxdydqjg))
                        bindingView.countInput.setText(AppUtils.addPrecise(latestPrice.toString(), 0.01))
                    }
                }
            }
            R.id.edit_up_day -> if (hasFocus) {
                focusField = 3
            }
            R.id.edit_down -> if (hasFocus) {
                focusField = 2
            } else {
                if (!AppUtils.isTextEmpty(bindingView.codeInput)) {
                    if (bindingView.codeInput.text.toString().trim { it <= ' ' }.toDouble() >= latestPrice) {
                        AppUtils2.showMessage(this@AddWarnActivity, AppUtils.getStringRes(this@AddWarnActivity, R.string.s_szjgbxxydqjg))
                        bindingView.codeInput.setText(AppUtils.subtractPrecise(latestPrice.toString(), 0.01))
                    }
                }
            }
            R.id.edit_down_day -> if (hasFocus) {
                focusField = 4
            }
        }
    }

    /**
     * On success, resets optionId to 0 so the next tap on the optional button adds again, restores
     * the add label, and posts OptionalListFragmentEvent for the optional list.
     */
    private fun deleteOptional(optionId: Int) {
        val params = JSONObject()
        params.put("id" ,optionId)
        ApiConfig.initialize(this).deleteOptional(params)
                .compose(SchedulerTransformers.schedulersTransformer<HttpResult<Any>>())
                .compose(this.bindToLifecycle<HttpResult<Any>>())
                .subscribe(object : BaseSubscriber<Any>(this) {
                    override fun onData(o: Any) {
                        bindingView.unitView.text = AppUtils.getStringRes(this@AddWarnActivity, R.string.s_addzixun)
                        this@AddWarnActivity.optionId = 0
                        AppUtils2.showMessage(this@AddWarnActivity, AppUtils.getStringRes(this@AddWarnActivity, R.string.s_sczxcg))
                        EventBus.getDefault().post(OptionalListFragmentEvent())
                    }

                    override fun onResult(o: HttpResult<Any>) {}
                })
    }

    /**
     * Adds the security under detailSymbol and the server-reported market. The returned optionId,
     * or 0 when it is null, decides whether the next tap adds or deletes.
     */
    private fun addOptional(symbol: String, market: String) {
        val params = JSONObject()
        params.put("symbol", symbol)
        params.put("market", market)
        params.put("securityType", securityType)
        ApiConfig.initialize(this).insertOptional(params)
                .compose(SchedulerTransformers.schedulersTransformer<HttpResult<OptionBean>>())
                .compose(this.bindToLifecycle<HttpResult<OptionBean>>())
                .subscribe(object : BaseSubscriber<OptionBean>(this) {
                    override fun onData(data: OptionBean) {
                        this@AddWarnActivity.optionId = data.optionId ?: 0
                        bindingView.unitView.text = AppUtils.getStringRes(this@AddWarnActivity, R.string.s_ytj)
                        AppUtils.showToastMessage(AppUtils.getStringRes(this@AddWarnActivity,R.string.s_tjzxcg))
                        EventBus.getDefault().post(OptionalListFragmentEvent())
                    }

                    override fun onResult(o: HttpResult<Any>) {}
                })
    }

    /**
     * Fills the four inputs from the saved alert and skips any value equal to 0.0. submitWarn
     * sends 0 for an empty field, so unset conditions come back empty.
     */
    private fun loadWarnDetails() {
        val params = JSONObject()
        params.put("warnId" ,warnId)
        ApiConfig.initialize(this).getWarnDetails(params)
                .compose(SchedulerTransformers.schedulersTransformer<HttpResult<WarnDetailsBean>>())
                .compose(this.bindToLifecycle<HttpResult<WarnDetailsBean>>())
                .subscribe(object : BaseSubscriber<WarnDetailsBean>(this) {
                    @SuppressLint("SetTextI18n")
                    override fun onData(data: WarnDetailsBean) {
                        if (data.targetHigh != 0.0) {
                            // Targets are written as the plain double text, so 12.5 becomes
                            // "12.5".
                            bindingView.countInput.setText("" + data.targetHigh)
                        }
                        if (data.targetLow != 0.0) {
                            bindingView.codeInput.setText("" + data.targetLow)
                        }
                        if (data.dayGain != 0.0) {
                            // The two daily values are shown multiplied by 100: a stored 0.05 is
                            // formatted from 5.0.
                            bindingView.noteInput.setText(AppUtils.formatPrice2Grouped(data.dayGain * 100))
                        }
                        if (data.dayDecline != 0.0) {
                            bindingView.priceInput.setText(AppUtils.formatPrice2Grouped(data.dayDecline * 100))
                        }
                    }

                    override fun onResult(o: HttpResult<Any>) {}
                })
    }

    /**
     * Rejects a submission where all four inputs are empty. Otherwise each filled input is sent as
     * its trimmed text and each empty one as 0, together with warnId and the security identity.
     */
    fun submitWarn() {
        if (AppUtils.isTextEmpty(bindingView.countInput) && AppUtils.isTextEmpty(bindingView.codeInput)
                && AppUtils.isTextEmpty(bindingView.noteInput) && AppUtils.isTextEmpty(bindingView.priceInput)) {
            AppUtils.showToastMessage(AppUtils.getStringRes(this, R.string.s_zwsztj))
            return
        }
        val params = JSONObject()
        params.put("warnId", warnId)
        params.put("symbol", symbol)
        params.put("market", market)
        params.put("securityType", securityType)
        if (!AppUtils.isTextEmpty(bindingView.countInput)) {
            params.put("targetHigh", bindingView.countInput.text.toString().trim { it <= ' ' })
        } else {
            params.put("targetHigh", 0)
        }
        if (!AppUtils.isTextEmpty(bindingView.codeInput)) {
            params.put("targetLow", bindingView.codeInput.text.toString().trim { it <= ' ' })
        } else {
            params.put("targetLow", 0)
        }
        if (!AppUtils.isTextEmpty(bindingView.noteInput)) {
            params.put("dayGain", bindingView.noteInput.text.toString().trim { it <= ' ' })
        } else {
            params.put("dayGain", 0)
        }
        if (!AppUtils.isTextEmpty(bindingView.priceInput)) {
            params.put("dayDecline", bindingView.priceInput.text.toString().trim { it <= ' ' })
        } else {
            params.put("dayDecline", 0)
        }
        ApiConfig.initialize(this).setWarn(params)
                .compose(SchedulerTransformers.schedulersTransformer<HttpResult<Any>>())
                .compose(this.bindToLifecycle<HttpResult<Any>>())
                .subscribe(object : BaseSubscriber<Any>(this) {
                    override fun onData(o: Any) {
                        AppUtils.showToastMessage(AppUtils.getStringRes(this@AddWarnActivity, if (warnId == 0) R.string.s_tjcg else R.string.s_xgcg))
                        EventBus.getDefault().post(MineWarningListFragmentEvent())
                        val intent = Intent()
                        // The result code tells the caller how this screen was opened: 180 with
                        // isWarn 1 when no position was passed, otherwise 130 with the same
                        // position.
                        when (position) {
                            -1 -> {
                                intent.putExtra("isWarn", 1)
                                setResult(180, intent)
                            }
                            else -> {
                                intent.putExtra("position", position)
                                setResult(130, intent)
                            }
                        }
                        finish()
                    }

                    override fun onResult(o: HttpResult<Any>) {}
                })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removing message 1 and nulling the handler stops the refresh loop, because every later
        // handler?. call is skipped.
        if (handler != null) {
            handler!!.removeMessages(1)
            handler = null
        }

    }

    /**
     * Dispatches by view id for the toolbar, the optional button, the two buttons of the delete
     * dialog, the save button and the stock-name row.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.back -> finish()
            R.id.right_title -> if (mode == 1) {
                finish()
            } else {
                this@AddWarnActivity.baseStartActivity(MineWarningActivity::class.java, true)
            }
            R.id.optional -> if (optionId == 0) {
                // 添加自选
                addOptional(detailSymbol, market)
            } else {
                // 已经添加自选 点击删除自选
                if (dialog == null) {
                    // The confirmation dialog is built on first use and reused afterwards. Its
                    // cancel and confirm ids are the ones registered here and handled below.
                    dialog = CustomDialog.create(this, R.style.FullHeightDialog)
                            .setContentView(R.layout.d_delete)
                            .setOnClickIds(R.id.cancel, R.id.confirm)
                            .setGravity(Gravity.CENTER)
                            .setCancelOnTouchOutside(true)
                            .setClickListener(this)
                            .applyWindowParams()
                }
                dialog!!.show()
            }
            R.id.confirm -> {
                dialog!!.dismiss()
                deleteOptional(optionId)
            }
            R.id.cancel -> {
                dialog!!.dismiss()
            }
            R.id.save -> {
                submitWarn()
            }
            R.id.name_layout -> {
                val bundle = Bundle()
                // Substring test on a fixed list: "SSE" and "SZSE" match, so those markets require
                // login before the details screen opens, while "US" or "HKEX" open it directly.
                if ("SZSE,SSE" .contains(market) && !isLogin()) {
                    this@AddWarnActivity.baseStartActivity(LoginActivity::class.java, false)
                } else {
                    bundle.putString("symbol", symbol)
                    bundle.putString("market", market)
                    bundle.putInt("securityType", securityType)
                    this@AddWarnActivity.baseStartActivity(StockDetailsActivity::class.java, bundle, false)
                }
            }
        }
    }

    // Message 1 refreshes the quote periodically
    private var handler: WeakHandler? = WeakHandler{
        // The handler is created when the activity is constructed, because it is a property
        // initializer, so it exists before onCreate schedules the first refresh.
        when(it.what) {
            1 -> loadStockDetails()
        }
        false
    }

}
