/*
 * Estimates the fee for buying a security. The user picks a security on a search screen, the
 * activity loads its details, fills the price and quantity fields, and asks the server for the
 * total fee whenever the inputs change. requestBasicDetail runs first after a search result
 * arrives and sets detail, lotSize, precision, currency and latestPrice. The quantity,
 * price-button and finance-option handlers return early or show a toast while detail is still
 * null. Price and quantity edits, the plus and minus buttons and the finance toggle all lead to
 * requestFare, usually through a 300 ms debounced runnable on the main-thread handler. Market and
 * securityType choose the price step and whether the filterFrame and startTimeFrame warnings are
 * shown.
 */
package activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.LanguagePrefs
import app.ThemePrefs
import app.UserSession
import base.BaseActivity
import bean.BasicDetailBean
import bean.FareBean
import bean.HttpResult
import com.alibaba.fastjson.JSONObject
import com.galdalix.R
import com.galdalix.databinding.CommissionBinding
import http.ApiConfig
import http.ApiException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import utils.AppUtils
import utils.EditTextWatcher
import utils.KeyboardHeightHelper
import utils.LogUtils
import utils.SimpleTextWatcher

/**
 * The activity is its own click and focus listener, so onClick and onFocusChange receive the
 * events from the views registered in initViews.
 */
class CommissionActivity : BaseActivity<CommissionBinding>(), View.OnClickListener,
    View.OnFocusChangeListener {

    /**
     * symbol, market and securityType come from the search result in onActivityResult and are sent
     * with both requests; securityType is then overwritten by the value in the loaded detail.
     */
    private var symbol: String? = null
    private var market: String? = null
    private var securityType = 0

    /**
     * Set from the loaded detail and used only to fill the price field and pick the first frame
     * visibility; later price changes do not update it.
     */
    private var latestPrice = 0.0
    /**
     * Decimal places used to format latestPrice; a server value of 0 is replaced by 2.
     */
    private var precision = 2
    /**
     * Shares per lot from the loaded detail; the quantity buttons step by it and the keyboard
     * check rounds the quantity up to a multiple of it.
     */
    private var lotSize = 0
    /**
     * Null until a detail load succeeds; the quantity handlers, price buttons, finance option and
     * requestFare check it before doing anything.
     */
    private var detail: BasicDetailBean.Detail? = null
    /**
     * Bound to the looper of the thread that builds the activity, so the posted runnable runs
     * where requestFare can read the views. It is nullable so onDestroy can drop it; every later
     * use goes through ?. and does nothing.
     */
    private var handler: Handler? = Handler(Looper.myLooper()!!)
    /**
     * Sent as isFinance 1 or 0 in the fee request; every successful detail load resets it to
     * false.
     */
    private var financeSelected = false
    /**
     * Last price step worked out by the price watcher or the plus and minus helpers; the helpers
     * recompute it before each use.
     */
    private var nextPrice = 0.0
    /**
     * Filled from the detail, shown in startTimeText and sent as the fee currency.
     */
    private var currency: String? = ""
    /**
     * Mirrors the focus of quantityInput through onFocusChange, so the keyboard callback knows
     * whether to round the quantity.
     */
    private var quantityFocused = false

    /**
     * One shared instance, so removeCallbacks can cancel an earlier pending post: typing 1, 10 and
     * 100 within 300 ms gives only one fee request.
     */
    private val priceCalcRunnable = Runnable {
        requestFare()
    }

    /**
     * Loads the details of the chosen security and fills the form. The call runs on the IO
     * dispatcher, non-success codes become toasts or a login screen, and on code 1 the views are
     * updated on the main thread. The progress dialog is shown first and dismissed on both the
     * success and failure paths.
     */
    @SuppressLint("SetTextI18n")
    private fun requestBasicDetail() {
        showProgressDialog()
        val params = JSONObject().apply {
            put("symbol", symbol)
            put("market", market)
            put("securityType", securityType)
        }
        // Runs in lifecycleScope, so the work is cancelled when the activity is destroyed.
        lifecycleScope.launch(Dispatchers.IO) {
            val result = withContext(Dispatchers.IO) {
                // Any throwable from the call becomes an HttpResult through ApiException.handleException,
                // which then goes through the same code checks as a server reply.
                val response: HttpResult<BasicDetailBean> = try {
                    ApiConfig.initialize(this@CommissionActivity).getBasicDetail(params)
                } catch (e: Throwable) {
                    ApiException.handleException(this@CommissionActivity, e)
                }
                // 统一处理接口错误码
                LogUtils.e("ApiCaller", response.msg)
                // Code 1 is success; every other code is handled here before the response is
                // returned.
                if (response.code != 1) {
                    when (response.code) {
                        // Code 6 is only logged and shows nothing to the user.
                        6 -> LogUtils.d("---->ApiCaller:\u6570\u636e\u62c9\u53d6\u5931\u8d25")
                        500 -> withContext(Dispatchers.Main) {
                            AppUtils.showToastMessage("server error")
                        }

                        400 -> withContext(Dispatchers.Main) {
                            AppUtils.showToastMessage("param error")
                        }

                        // A 401 opens LoginActivity and passes the code in the extras; this screen
                        // stays on the back stack.
                        401 -> withContext(Dispatchers.Main) {
                            val intent = Intent(this@CommissionActivity, LoginActivity::class.java)
                            val bundle = Bundle()
                            bundle.putInt("code", response.code)
                            intent.putExtras(bundle)
                            this@CommissionActivity.startActivity(intent)
                        }

                        // A 402 opens LoginCounterActivity the same way, with the code in the
                        // extras.
                        402 -> withContext(Dispatchers.Main) {
                            val intent = Intent(this@CommissionActivity, LoginCounterActivity::class.java)
                            val bundle = Bundle()
                            bundle.putInt("code", response.code)
                            intent.putExtras(bundle)
                            this@CommissionActivity.startActivity(intent)
                        }

                        else -> {
                            // These three codes are skipped with no toast; any other code shows
                            // the server message when it is not null.
                            if (response.code != 1010110 && response.code != 1010109 && response.code != 1010602) {
                                response.msg?.let {
                                    withContext(Dispatchers.Main) {
                                        AppUtils.showToastMessage(it)
                                    }
                                }
                            }
                        }
                    }
                }
                response
            }
            // The form changes only on code 1; on failure the dialog is dismissed and the fields
            // keep their previous contents.
            if (result.code == 1) {
                withContext(Dispatchers.Main) {
                    dismissProgressDialog()
                    val data = result.data
                    // If data or detail is null, nothing is filled but the dialog is still
                    // dismissed.
                    detail = data?.detail
                    if (detail != null) {
                        currency = detail!!.currency
                        latestPrice = detail!!.latestPrice
                        lotSize = detail!!.lotSize
                        // A precision of 0 from the server becomes 2, so formatDoubleByPrecision
                        // gets 2 decimal places for the price.
                        precision = if (detail!!.precision == 0) 2 else detail!!.precision
                        securityType = detail!!.securityType

                        // Shows the name followed by the symbol in brackets, for example ABC(123).
                        bindingView.commissionInput.setText("${detail!!.name}(${symbol})")

                        // detail is already set when this text changes, so the price watcher runs
                        // and schedules a fee request.
                        bindingView.priceInput.setText("${AppUtils.formatDoubleByPrecision(latestPrice, precision)}")
                        // Moves the cursor to the end so further typing appends to the price.
                        bindingView.priceInput.setSelection(bindingView.priceInput.text.length)
                        // Presets one lot, for example 100 when lotSize is 100; the quantity
                        // watcher then reposts the same debounced request.
                        bindingView.quantityInput.setText("${lotSize}")
                        // The finance option goes back to off: listIcon shows unselected and
                        // startTimeIcon shows selected.
                        financeSelected = false
                        bindingView.listIcon.setImageResource(R.mipmap.ovel_nor)
                        bindingView.startTimeIcon.setImageResource(R.mipmap.ovel_select)
                        bindingView.startTimeText.text = currency
                        // For HKEX, startTimeFrame is shown when the price is at or below 0.01.
                        // filterFrame is shown at or above 9999 for types 14 and 41, and at or
                        // above 9995 for other types. For example, 0.005 shows startTimeFrame and
                        // hides filterFrame.
                        if (market == "HKEX") {
                            if (securityType == 14 || securityType==41) {
                                if (latestPrice > 0.01) {
                                    bindingView.startTimeFrame.visibility = View.GONE
                                } else {
                                    bindingView.startTimeFrame.visibility = View.VISIBLE
                                }
                                if (latestPrice >= 9999.00) {
                                    bindingView.filterFrame.visibility = View.VISIBLE
                                } else {
                                    bindingView.filterFrame.visibility = View.GONE
                                }
                            } else {
                                if (latestPrice > 0.01) {
                                    bindingView.startTimeFrame.visibility = View.GONE
                                } else {
                                    bindingView.startTimeFrame.visibility = View.VISIBLE
                                }
                                if (latestPrice >= 9995.00) {
                                    bindingView.filterFrame.visibility = View.VISIBLE
                                } else {
                                    bindingView.filterFrame.visibility = View.GONE
                                }
                            }

                        } else if (market == "US") {
                            if (latestPrice > 0.001) {
                                bindingView.startTimeFrame.visibility = View.GONE
                            } else {
                                bindingView.startTimeFrame.visibility = View.VISIBLE
                            }
                        } else {
                            if (latestPrice > 0.01) {
                                bindingView.startTimeFrame.visibility = View.GONE
                            } else {
                                bindingView.startTimeFrame.visibility = View.VISIBLE
                            }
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

    /**
     * Registers the click, focus, text and keyboard listeners. The quantity and price watchers
     * both lead to requestFare, and the keyboard listener rounds the quantity to whole lots.
     */
    private fun initViews() {
        quantityFocused = false
        // Tapping the toolbar frame closes the screen.
        bindingView.toolbar.frameLayout.setOnClickListener { finish() }
        bindingView.toolbar.textFirst.text = AppUtils.getStringRes(this, R.string.s_yjjsq)
        bindingView.commissionInput.setOnClickListener(this)
        bindingView.emptyLayout.setOnClickListener(this)
        bindingView.endTimeIconLayout.setOnClickListener(this)
        bindingView.searchIcon.setOnClickListener(this)
        bindingView.deleteIcon.setOnClickListener(this)
        bindingView.endTimeIconView.setOnClickListener(this)
        bindingView.swipeIcon.setOnClickListener(this)
        bindingView.endTimeLayout.setOnClickListener(this)

        // Needed so the keyboard callback can tell that the quantity field has focus.
        bindingView.quantityInput.onFocusChangeListener = this
        bindingView.quantityInput.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(editable: Editable) {
                // Edits made before any security is loaded, including the programmatic ones, are
                // ignored.
                if (detail == null) return
                when {
                    // An empty quantity asks for the fee at once; requestFare then sees qty 0 and
                    // writes 0.00 with no network call.
                    editable.isBlank() -> {
                        bindingView.quantityInput.hint = "0"
                        requestFare()
                    }

                    // Text ending in a dot, or holding two dots in a row, only shows the format
                    // toast and schedules nothing.
                    editable.endsWith(".") -> {
                        AppUtils.showToastMessage(
                            AppUtils.getStringRes(
                                this@CommissionActivity,
                                R.string.s_srgsbzq
                            )
                        )
                    }

                    editable.contains("..") -> {
                        AppUtils.showToastMessage(
                            AppUtils.getStringRes(
                                this@CommissionActivity,
                                R.string.s_srgsbzq
                            )
                        )
                    }

                    else -> {
                        // Cancels any pending request and posts a new one in 300 ms, so only the
                        // last of several quick edits reaches the server.
                        handler?.removeCallbacks(priceCalcRunnable)
                        handler?.postDelayed(priceCalcRunnable, 300)
                    }
                }
            }
        })

        // Opens a numeric keyboard that allows a decimal point.
        bindingView.priceInput.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        bindingView.priceInput.addTextChangedListener(
            EditTextWatcher(
                bindingView.priceInput,
                4,
                object : EditTextWatcher.TextChangeListener {
                    override fun afterTextChanged(editable: Editable) {
                        // An empty price asks for the fee at once, and requestFare writes 0.00
                        // because the price is 0.
                        if (TextUtils.isEmpty(editable.toString())) {
                            bindingView.priceInput.hint = "0"
                            requestFare()
                        } else if (AppUtils.isValidNumber(editable.toString())) {
                            val value = editable.toString().toDouble()
                            // For HKEX types 14 and 41, prices strictly between 0.01 and 9999 take
                            // their step from getTickSizeTierC and hide both frames. For example,
                            // 10000 shows filterFrame and 0.005 shows startTimeFrame. Outside that
                            // band, nextPrice keeps its previous value.
                            if (market == "HKEX") {
                                if (securityType==14 || securityType==41) {
                                    if (value > 0.01 && value < 9999.00) {
                                        nextPrice = AppUtils.getTickSizeTierC(value)
                                        bindingView.filterFrame.visibility = View.GONE
                                        bindingView.startTimeFrame.visibility = View.GONE
                                    } else {
                                        if (value>=9999.00){
                                            bindingView.filterFrame.visibility = View.VISIBLE
                                            bindingView.startTimeFrame.visibility = View.GONE
                                        }else{
                                            bindingView.filterFrame.visibility = View.GONE
                                            bindingView.startTimeFrame.visibility = View.VISIBLE
                                        }

                                    }
                                } else {
                                    // Other HKEX types use getTickSizeTierD inside the band from
                                    // 0.01 to 9995, and the same frame rules outside it.
                                    if (value > 0.01 && value < 9995.00) {
                                        nextPrice = AppUtils.getTickSizeTierD(value)
                                    } else {
                                        if (value>=9995.00){
                                            bindingView.filterFrame.visibility = View.VISIBLE
                                            bindingView.startTimeFrame.visibility = View.GONE
                                        }else{
                                            bindingView.filterFrame.visibility = View.GONE
                                            bindingView.startTimeFrame.visibility = View.VISIBLE
                                        }

                                    }
                                }

                            } else {
                                // US prices step by 0.01 at 1 and above and by 0.001 below, so 0.5
                                // gives 0.001; other markets always use 0.01.
                                if (market == "US") {
                                    nextPrice =
                                        if (editable.toString().toDouble() >= 1) 0.01 else 0.001
                                } else {
                                    nextPrice = 0.01
                                }
                            }
                            // Every valid number schedules a request, including HKEX prices
                            // outside the band.
                            handler?.removeCallbacks(priceCalcRunnable)
                            handler?.postDelayed(priceCalcRunnable, 300)
                        }
                    }

                    // The interface requires these two callbacks; only afterTextChanged does any
                    // work.
                    override fun beforeTextChanged(
                        s: CharSequence,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun onTextChanged(
                        s: CharSequence,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                    }
                })
        )

        // When the keyboard opens while the quantity field has focus, the quantity is rounded up
        // to a whole number of lots. Nothing happens when the keyboard closes.
        KeyboardHeightHelper.attach(this, object : KeyboardHeightHelper.KeyboardListener {
            @SuppressLint("SetTextI18n")
            override fun onKeyboardShown(height: Int) {
                if (detail == null) return
                if (quantityFocused) {
                    // Spaces and control characters at both ends are trimmed before parsing.
                    val value = bindingView.quantityInput.text.toString().trim { it <= ' ' }
                    if (TextUtils.isEmpty(value)) {
                        bindingView.quantityInput.hint = "0"
                        return
                    }
                    // 数量需为每手股数的整数倍，不足时向上取整
                    if (value.toInt() % lotSize != 0) {
                        // With lotSize 100, an entry of 250 gives 250 / 100 = 2, so (2 + 1) * 100
                        // = 300. An entry of 300 is left as it is.
                        val result = (value.toInt() / lotSize + 1) * lotSize
                        // Setting the rounded value runs the quantity watcher, which schedules a
                        // fee request for the new amount.
                        bindingView.quantityInput.setText("${result}")
                        // The toast joins two string resources around the lot size, for example
                        // one showing 100.
                        AppUtils.showToastMessage(
                            "${
                                AppUtils.getStringRes(
                                    this@CommissionActivity,
                                    R.string.s_slbxs
                                )
                            }${lotSize}${
                                AppUtils.getStringRes(
                                    this@CommissionActivity,
                                    R.string.s_dzbs
                                )
                            }"
                        )
                    }
                }
            }

            // Nothing is checked when the keyboard closes.
            override fun onKeyboardHidden(height: Int) {

            }
        })
    }

    companion object {
        /**
         * Also passed as the request code when the search screen starts; onActivityResult accepts
         * a result only when the returned resultCode equals this value.
         */
        const val SEARCH_REQUEST_CODE = 555
    }


    /**
     * Adds one price step to the current text and writes the result back, which runs the price
     * watcher and schedules a fee request. Callers first make sure the text is a valid number,
     * turning an empty field into 0.00.
     */
    private fun increasePrice() {
        var fare = bindingView.priceInput.text.toString()
        if (market == "HKEX") {
            when {
                // For types 14 and 41, the step below 9999 comes from getTickSizeTierC, with a
                // fixed 0.01 when the price is exactly 0, so 0.00 moves to 0.01. At or above 9999
                // the step is 0 and nothing is added.
                securityType==14 || securityType==41 -> {
                    nextPrice = when {
                        (fare.toDouble() < 9999.00) -> {
                            if (fare.toDouble() != 0.0) {
                                AppUtils.getTickSizeTierC(fare.toDouble())
                            } else {
                                0.01
                            }
                        }

                        else -> {
                            0.0
                        }
                    }
                    // A step of 0 leaves the text unchanged, so a price at the cap stays there.
                    if (nextPrice > 0) {
                        fare = AppUtils.addPrecise(fare, nextPrice)
                    }
                    // A result above 9999 is clamped to 9999.0 and filterFrame is shown; any other
                    // result hides both frames.
                    if (fare.toDouble() > 9999.00) {
                        bindingView.filterFrame.visibility = View.VISIBLE
                        bindingView.startTimeFrame.visibility = View.GONE
                        bindingView.priceInput.setText("9999.0")
                        bindingView.priceInput.setSelection(bindingView.priceInput.text.length)
                    } else {
                        bindingView.filterFrame.visibility = View.GONE
                        bindingView.startTimeFrame.visibility = View.GONE
                        bindingView.priceInput.setText(fare)
                        bindingView.priceInput.setSelection(bindingView.priceInput.text.length)
                    }

                }

                else -> {
                    // Other HKEX types follow the same steps with getTickSizeTierD and a cap of
                    // 9995.
                    nextPrice = when {
                        (fare.toDouble() < 9995.00) -> {
                            if (fare.toDouble() != 0.0) {
                                AppUtils.getTickSizeTierD(fare.toDouble())
                            } else {
                                0.01
                            }
                        }

                        else -> {
                            0.0
                        }
                    }
                    if (nextPrice > 0) {
                        fare = AppUtils.addPrecise(fare, nextPrice)
                    }
                    if (fare.toDouble() > 9995.00) {
                        bindingView.filterFrame.visibility = View.VISIBLE
                        bindingView.startTimeFrame.visibility = View.GONE
                        bindingView.priceInput.setText("9995.0")
                        bindingView.priceInput.setSelection(bindingView.priceInput.text.length)
                    } else {
                        bindingView.filterFrame.visibility = View.GONE
                        bindingView.startTimeFrame.visibility = View.GONE
                        bindingView.priceInput.setText(fare)
                        bindingView.priceInput.setSelection(bindingView.priceInput.text.length)
                    }
                }
            }

        } else if (market == "US") {
            // US prices step by 0.01 at 1 and above and by 0.001 below, with no upper cap. For
            // example, 0.999 reaches 1, and from there each tap adds 0.01.
            nextPrice = if (bindingView.priceInput.text.toString().toDouble() >= 1) 0.01 else 0.001
            fare = AppUtils.addPrecise(fare, nextPrice).toString()
            bindingView.priceInput.setText(fare)
            bindingView.priceInput.setSelection(bindingView.priceInput.text.length)
        } else {
            // Other markets always add 0.01, with no cap and no change to the frames.
            nextPrice = 0.01
            fare = AppUtils.addPrecise(fare, nextPrice).toString()
            bindingView.priceInput.setText(fare)
            bindingView.priceInput.setSelection(bindingView.priceInput.text.length)
        }
    }

    /**
     * Subtracts one price step and writes the result back, which in turn schedules a fee request
     * through the price watcher. Each market keeps the price at or above its floor.
     */
    private fun decreasePrice() {
        var fare = bindingView.priceInput.text.toString()
        if (market == "HKEX") {
            when {
                // For types 14 and 41, the step comes from getTickSizeTierC only when the price is
                // above 0.01; at or below 0.01 the step is 0 and the price is not reduced.
                securityType==14 || securityType==41 -> {
                    nextPrice = when {
                        (fare.toDouble() > 0.01) -> {
                            AppUtils.getTickSizeTierC(fare.toDouble())
                        }

                        else -> {
                            0.0
                        }
                    }
                    var newPrice = fare
                    if (nextPrice > 0) {
                        newPrice = AppUtils.subtractPrecise(fare, nextPrice)
                    }

                    // The floor and filterFrame tests use the price from before the subtraction. A
                    // price below 0.01 is reset to 0.01 and startTimeFrame is shown.
                    if (fare.toDouble() < 0.01) {
                        bindingView.filterFrame.visibility = View.GONE
                        bindingView.startTimeFrame.visibility = View.VISIBLE
                        bindingView.priceInput.setText("0.01")
                        bindingView.priceInput.setSelection(bindingView.priceInput.text.length)
                    } else {
                        if (fare.toDouble() >= 9999.00) {
                            bindingView.filterFrame.visibility = View.VISIBLE
                        } else {
                            bindingView.filterFrame.visibility = View.GONE
                        }
                        bindingView.startTimeFrame.visibility = View.GONE
                        bindingView.priceInput.setText(newPrice)
                        bindingView.priceInput.setSelection(bindingView.priceInput.text.length)
                    }

                }

                else -> {
                    // Other HKEX types take the step down from getTickSizeTierA, with the same
                    // floor of 0.01 and a filterFrame threshold of 9995.
                    nextPrice = when {
                        (fare.toDouble() > 0.01) -> {
                            AppUtils.getTickSizeTierA(fare.toDouble())
                        }

                        else -> {
                            0.0
                        }
                    }
                    var newPrice = fare
                    if (nextPrice > 0) {
                        newPrice = AppUtils.subtractPrecise(fare, nextPrice)
                    }

                    if (fare.toDouble() < 0.01) {
                        bindingView.filterFrame.visibility = View.GONE
                        bindingView.startTimeFrame.visibility = View.VISIBLE
                        bindingView.priceInput.setText("0.01")
                        bindingView.priceInput.setSelection(bindingView.priceInput.text.length)
                    } else {
                        if (fare.toDouble() >= 9995.00) {
                            bindingView.filterFrame.visibility = View.VISIBLE
                        } else {
                            bindingView.filterFrame.visibility = View.GONE
                        }
                        bindingView.startTimeFrame.visibility = View.GONE
                        bindingView.priceInput.setText(newPrice)
                        bindingView.priceInput.setSelection(bindingView.priceInput.text.length)
                    }
                }
            }
        } else if (market == "US") {
            // A US price steps down by 0.01 only when it is strictly above 1, so exactly 1 goes to
            // 0.999. A result below 0.001 becomes 0.001 and startTimeFrame is shown.
            nextPrice = if (bindingView.priceInput.text.toString().toDouble() > 1) 0.01 else 0.001
            fare = AppUtils.subtractPrecise(fare, nextPrice).toString()
            if (fare.toDouble() < 0.001) {
                bindingView.startTimeFrame.visibility = View.VISIBLE
                fare = 0.001.toString()
            } else {
                bindingView.startTimeFrame.visibility = View.GONE
            }
            bindingView.filterFrame.visibility = View.GONE
            bindingView.priceInput.setText(fare)
            bindingView.priceInput.setSelection(bindingView.priceInput.text.length)
        } else {
            // Other markets step down by 0.01 with a floor of 0.01. For example, 0.01 - 0.01 = 0,
            // which is reset to 0.01 and shows startTimeFrame.
            nextPrice = 0.01
            fare = AppUtils.subtractPrecise(fare, nextPrice).toString()
            if (fare.toDouble() < 0.01) {
                bindingView.startTimeFrame.visibility = View.VISIBLE
                fare = 0.01.toString()
            } else {
                bindingView.startTimeFrame.visibility = View.GONE
            }
            bindingView.filterFrame.visibility = View.GONE
            bindingView.priceInput.setText(fare)
            bindingView.priceInput.setSelection(bindingView.priceInput.text.length)
        }
    }

    /**
     * Reads both fields on the calling thread, blank counting as 0, and then asks the server for
     * the total fee. With no security loaded it shows a toast, and with a zero price or quantity
     * it writes 0.00 without any call. Otherwise the reply goes through the same error-code
     * handling as the detail request, and on code 1 titleText shows the fee.
     */
    @SuppressLint("SetTextI18n")
    private fun requestFare() {
        val price =
            if (bindingView.priceInput.text.toString()
                    .isBlank()
            ) 0.0 else bindingView.priceInput.text.toString().toDouble()
        val qty =
            if (bindingView.quantityInput.text.toString().isBlank()) 0.0 else bindingView.quantityInput.text.toString().toDouble()
        if (detail == null) {
            AppUtils.showToastMessage(AppUtils.getStringRes(this, R.string.s_qxzgp))
            return
        }
        if (price == 0.0 || qty == 0.0) {
            bindingView.titleText.text = "0.00"
            return
        }
        lifecycleScope.launch(Dispatchers.IO) {
            // 构造接口参数
            val params = JSONObject().apply {
                put("symbol", symbol)
                put("market", market)
                put("securityType", securityType)
                // Both numbers are sent as Double strings, so a quantity of 300 is sent as 300.0.
                put("tradeNum", qty.toString())
                put("tradePrice", price.toString())
                put("tradeType", 1)
                put("direction", 1)
                // Uses the currency from the loaded detail, not a value the user can change.
                put("currency", currency)
                // Sends 1 when the finance option is selected and 0 otherwise.
                put("isFinance", if (financeSelected) 1 else 0)
            }

            // The call and its error-code handling match requestBasicDetail, including the login
            // redirects for 401 and 402.
            val result = withContext(Dispatchers.IO) {
                val response: HttpResult<FareBean> = try {
                    ApiConfig.initialize(this@CommissionActivity).checkOrderFee(params)
                } catch (e: Throwable) {
                    ApiException.handleException(this@CommissionActivity, e)
                }
                // 统一处理接口错误码
                LogUtils.e("ApiCaller", response.msg)
                if (response.code != 1) {
                    when (response.code) {
                        6 -> LogUtils.d("---->ApiCaller:\u6570\u636e\u62c9\u53d6\u5931\u8d25")
                        500 -> withContext(Dispatchers.Main) {
                            AppUtils.showToastMessage("server error")
                        }

                        400 -> withContext(Dispatchers.Main) {
                            AppUtils.showToastMessage("param error")
                        }

                        401 -> withContext(Dispatchers.Main) {
                            val intent = Intent(this@CommissionActivity, LoginActivity::class.java)
                            val bundle = Bundle()
                            bundle.putInt("code", response.code)
                            intent.putExtras(bundle)
                            this@CommissionActivity.startActivity(intent)
                        }

                        402 -> withContext(Dispatchers.Main) {
                            val intent = Intent(this@CommissionActivity, LoginCounterActivity::class.java)
                            val bundle = Bundle()
                            bundle.putInt("code", response.code)
                            intent.putExtras(bundle)
                            this@CommissionActivity.startActivity(intent)
                        }

                        else -> {
                            if (response.code != 1010110 && response.code != 1010109 && response.code != 1010602) {
                                response.msg?.let {
                                    withContext(Dispatchers.Main) {
                                        AppUtils.showToastMessage(it)
                                    }
                                }
                            }
                        }
                    }
                }
                response
            }
            // On any other code titleText keeps its previous value.
            if (result.code == 1) {
                // 拉取成功后更新UI（主线程）
                withContext(Dispatchers.Main) {
                    result.data?.totalFare?.let {
                        // The fee is formatted by formatPrice2Grouped; a missing totalFare shows
                        // 0.00.
                        bindingView.titleText.text = AppUtils.formatPrice2Grouped(it)
                    } ?: run {
                        bindingView.titleText.text = "0.00"
                    }
                }
            }
        }
    }

    /**
     * Takes the security chosen on the search screen, with securityType defaulting to 1 when the
     * extra is absent, and reloads the details, which then resets the form.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == SEARCH_REQUEST_CODE && data != null) {
            symbol = data.getStringExtra("symbol")
            market = data.getStringExtra("market")
            securityType = data.getIntExtra("securityType", 1)
            requestBasicDetail()
        }
    }

    /**
     * Dispatches clicks by view id. The quantity, price-button and finance handlers need a loaded
     * security and show a toast when there is none.
     */
    @SuppressLint("SetTextI18n")
    override fun onClick(v: View) {
        when (v.id) {
            R.id.ckgz -> {
                val bundle = Bundle()
                // The page URL carries the session token, the language tag, the platform and the
                // current theme as query parameters, and is opened in WebViewActivity.
                bundle.putString(
                    "url",
                    ApiConfig.getBaseH5Url() + "app_page/explain.html?pageId=38&token=" + UserSession.getToken() + "&lang=" + LanguagePrefs.getLanguageTag() + "&platform=android&bg=" + ThemePrefs.getTheme()
                )
                baseStartActivity(WebViewActivity::class.java, bundle, false)
            }

            // An empty quantity becomes one lot; otherwise one lot is added, so 300 becomes 400
            // when lotSize is 100.
            R.id.numjia -> {
                if (detail == null) {
                    AppUtils.showToastMessage(
                        AppUtils.getStringRes(
                            this@CommissionActivity,
                            R.string.s_qxzgp
                        )
                    )
                    return
                }
                val value = bindingView.quantityInput.text.toString()
                bindingView.quantityInput.setText(if (TextUtils.isEmpty(value)) "${lotSize}" else "${value.toInt() + lotSize}")
                bindingView.quantityInput.setSelection(bindingView.quantityInput.text.length)
            }

            // Removes one lot but never goes below 0, so 50 with lotSize 100 becomes 0.
            R.id.numjian -> {
                if (detail == null) {
                    AppUtils.showToastMessage(
                        AppUtils.getStringRes(
                            this@CommissionActivity,
                            R.string.s_qxzgp
                        )
                    )
                    return
                }
                val value = bindingView.quantityInput.text.toString()
                bindingView.quantityInput.setText(
                    if (TextUtils.isEmpty(value)) "0" else if ((value.toInt() - lotSize) >= 0) "${value.toInt() - lotSize}" else "0"
                )
                bindingView.quantityInput.setSelection(bindingView.quantityInput.text.length)
            }

            // An empty price is set to 0.00 first, so increasePrice always gets a number; text
            // that is not a valid number shows a toast instead.
            R.id.pricejia -> {
                if (detail == null) {
                    AppUtils.showToastMessage(
                        AppUtils.getStringRes(
                            this@CommissionActivity,
                            R.string.s_qxzgp
                        )
                    )
                    return
                }
                if (AppUtils.isTextEmpty(bindingView.priceInput)) {
                    bindingView.priceInput.setText("0.00")
                }
                if (AppUtils.isValidNumber(bindingView.priceInput.text.toString())) {
                    increasePrice()
                } else {
                    AppUtils.showToastMessage(
                        AppUtils.getStringRes(
                            this@CommissionActivity,
                            R.string.s_srgsbzq
                        )
                    )
                }
            }

            // An empty price is set to 0.00 first; decreasePrice then applies its floor, and
            // invalid text shows a toast.
            R.id.pricejian -> {
                if (detail == null) {
                    AppUtils.showToastMessage(
                        AppUtils.getStringRes(
                            this@CommissionActivity,
                            R.string.s_qxzgp
                        )
                    )
                    return
                }
                if (AppUtils.isTextEmpty(bindingView.priceInput)) {
                    bindingView.priceInput.setText("0.00")
                }
                if (AppUtils.isValidNumber(bindingView.priceInput.text.toString())) {
                    decreasePrice()
                } else {
                    AppUtils.showToastMessage(
                        AppUtils.getStringRes(
                            this@CommissionActivity,
                            R.string.s_srgsbzq
                        )
                    )
                }
            }

            // Selecting the non-finance option needs no loaded security; if none is loaded, the
            // scheduled requestFare shows the select-a-security toast.
            R.id.frz_layout -> {
                financeSelected = false
                bindingView.listIcon.setImageResource(R.mipmap.ovel_nor)
                bindingView.startTimeIcon.setImageResource(R.mipmap.ovel_select)
                handler?.removeCallbacks(priceCalcRunnable)
                handler?.postDelayed(priceCalcRunnable, 300)
            }

            // Selecting the finance option needs a loaded security, then switches the icons and
            // schedules a fee request with isFinance 1.
            R.id.rz_layout -> {
                if (detail == null) {
                    AppUtils.showToastMessage(
                        AppUtils.getStringRes(
                            this@CommissionActivity,
                            R.string.s_qxzgp
                        )
                    )
                    return
                }
                financeSelected = true
                bindingView.listIcon.setImageResource(R.mipmap.ovel_select)
                bindingView.startTimeIcon.setImageResource(R.mipmap.ovel_nor)
                handler?.removeCallbacks(priceCalcRunnable)
                handler?.postDelayed(priceCalcRunnable, 300)
            }

            // Opens SearchActivity with type 1; the chosen security comes back through
            // onActivityResult.
            R.id.search->{
                val bundle = Bundle()
                bundle.putInt("type", 1)
                baseStartActivityForResult(SearchActivity::class.java, bundle, 555)
            }
        }
    }

    /**
     * Sets the layout before initViews registers listeners on the bound views.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.a_commission)

        initViews()
    }

    /**
     * Drops every pending fee request and clears the handler before the activity is torn down, so
     * no late post can touch the views.
     */
    override fun onDestroy() {
        handler?.removeCallbacksAndMessages(null)
        handler = null
        super.onDestroy()
    }

    /**
     * Keeps quantityFocused in step with quantityInput focus, which is the only view given this
     * listener.
     */
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        quantityFocused = hasFocus
    }
}
