/*
 * Shows the details of one IPO passed in through the intent, and lets the user subscribe to it or
 * open its prospectus. initView reads the bean once and fills every field, picks the action
 * button's label and enabled state, and highlights the timeline steps. onClick reads the same bean
 * and subscribeStatus to choose between opening the stock page, sending the user to login or
 * account opening, and calling subscribe. subscribe runs requestApi off the main thread, then
 * switches to Main to open the subscribe screen or the counter login. Two EventBus handlers close
 * the screen when an order changes or a subscription succeeds.
 */
package activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.lifecycle.lifecycleScope

import app.UserSession

import base.BaseActivity

import bean.HttpResult
import bean.IPOBean

import com.galdalix.R
import com.galdalix.databinding.IpoDetailsBinding

import event.ChangeOrderEvent
import event.IPOSubSuccessEvent

import http.ApiConfig
import http.ApiException

import kotlin.math.max

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.greenrobot.eventbus.Subscribe

import popWindow.DefPopWindow

import utils.AppUtils
import utils.DateUtils
import utils.LogUtils

class IPODetailsActivity : BaseActivity<IpoDetailsBinding>(), View.OnClickListener {

    /**
     * Set once in initView from the intent extras. While it is null, initView fills nothing and
     * onClick ignores every click.
     */
    private var ipoBean: IPOBean? = null
    /**
     * Built lazily, so the popup only exists once a logged-in user without an open account taps
     * the button.
     */
    private val popWindow: DefPopWindow by lazy { DefPopWindow(this) }
    /**
     * Copied from greyFlag in initView. After the deadline, the value 2 decides both the button
     * label and the stock-page branch in onClick.
     */
    private var subscribeStatus = 1
    /**
     * A null prospectus URL becomes an empty string, so the suffix checks in onClick never see
     * null.
     */
    private var prospectusUrl = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.a_ipodetails)
        initView()
    }

    @SuppressLint("SetTextI18n")
    private fun initView() {
        bindingView.includedBinding.textSecond.text = AppUtils.getResString(this, R.string.s_xgxq)
        bindingView.includedBinding.frameLayout.setOnClickListener { onBack(it) }
        // If the extra is missing, the cast yields null and the let block below is skipped, so the
        // views keep their layout defaults.
        ipoBean = intentExtras.getSerializable("bean") as IPOBean?
        ipoBean?.let {
            subscribeStatus = it.greyFlag
            prospectusUrl = it.prospectusUrl ?: ""
            bindingView.detailText3.text = it.name
            bindingView.detailText1.text = AppUtils.marketToCountryCode(it.market)
            // The badge background depends on the market code, and any unlisted code falls back to
            // R.drawable.loading. SZSE and SSE share one drawable.
            when (it.market) {
                "US" -> bindingView.detailText1.setBackgroundResource(R.drawable.radius_6mm_006)
                "HKEX" -> bindingView.detailText1.setBackgroundResource(R.drawable.df_radius_6mm)
                "SZSE", "SSE" -> bindingView.detailText1.setBackgroundResource(R.drawable.radius_6mm_94)
                else -> bindingView.detailText1.setBackgroundResource(R.drawable.loading)
            }
            // The three known currencies get their own string resource. Any other code is shown
            // after the s_bz label, for example "<s_bz>: EUR".
            when (it.currency) {
                "USD" -> bindingView.subtitleText.text = AppUtils.getResString(this, R.string.s_bzmy)
                "HKD" -> bindingView.subtitleText.text = AppUtils.getResString(this, R.string.s_bzgb)
                "CNY" -> bindingView.subtitleText.text = AppUtils.getResString(this, R.string.s_bzrmb)
                else -> bindingView.subtitleText.text = "${AppUtils.getResString(this, R.string.s_bz)}: ${it.currency}"
            }
            bindingView.infoText1.text = it.symbol
            // Timestamps on the bean are in seconds and are multiplied by 1000 for
            // formatTimestamp. A value of 0 hides the whole row instead of showing the epoch.
            if (it.applyEndTime == 0L) {
                bindingView.priceLayout.visibility = View.GONE
            } else {
                bindingView.priceLayout.visibility = View.VISIBLE
                bindingView.infoText7.text = DateUtils.formatTimestamp(it.applyEndTime * 1000, "yyyy-MM-dd HH:mm:ss")
            }
            if (it.financeEndTime == 0L) {
                bindingView.secondLayout.visibility = View.GONE
            } else {
                bindingView.secondLayout.visibility = View.VISIBLE
                bindingView.valueText3.text = DateUtils.formatTimestamp(it.financeEndTime * 1000, "yyyy-MM-dd HH:mm:ss")
            }
            bindingView.labelText.text = it.priceRange
            // Only the first gear entry is shown. An empty list sets the quantity to "--" but
            // leaves valueText1 untouched, while a null list also sets the amount to a formatted
            // "0".
            it.gear?.let { gear ->
                if (gear.isNotEmpty()) {
                    bindingView.detailText2.text = "${gear[0].qty}${AppUtils.getResString(this, R.string.s_g)}"
                    bindingView.valueText1.text = AppUtils.formatTwoDecimalsGrouped(gear[0].amount)
                } else {
                    bindingView.detailText2.text = "--"
                }
            } ?: run {
                bindingView.valueText1.text = AppUtils.formatTwoDecimalsGrouped("0")
                bindingView.detailText2.text = "--"
            }
            // publishQuantity is a string, so it is parsed to a double before the unit formatting,
            // and the s_g string is appended to the result.
            if (TextUtils.isEmpty(it.publishQuantity)) {
                bindingView.valueText.text = "--"
            } else {
                bindingView.valueText.text =
                    AppUtils.formatAmountWithUnit(this, it.publishQuantity?.toDouble() ?: 0.0) + AppUtils.getResString(this, R.string.s_g)
            }
            // An interest of exactly 0.0 hides the finance row. Otherwise the value is multiplied
            // by 100.0 through multiplyStrings and gets a "%" sign.
            if (it.financeInterest == 0.0) {
                bindingView.thirdLayout.visibility = View.GONE
                bindingView.valueText2.text = "--"
            } else {
                bindingView.thirdLayout.visibility = View.VISIBLE
                val percentage = AppUtils.multiplyStrings(it.financeInterest.toString(), "100.0").toString() + "%"
                bindingView.valueText2.text = percentage
            }
            // The deadline is the later of the two end times, in milliseconds. For example,
            // applyEndTime 100 and financeEndTime 250 give 250000. When both are 0 the deadline is
            // 0, so the screen always takes the after-deadline branch.
            val applyDeadlineTimestamp = max(it.applyEndTime, it.financeEndTime) * 1000
            // Before the deadline the button is enabled unless the user has already subscribed
            // (isSub), in which case it shows s_yrg and is disabled.
            if (applyDeadlineTimestamp > System.currentTimeMillis()) {
                if (it.isSub) {
                    bindingView.titleText.text = AppUtils.getResString(this, R.string.s_yrg)
                    bindingView.titleText.setBackgroundResource(R.drawable.bg_888_15mm)
                    bindingView.titleText.isEnabled = false
                } else {
                    bindingView.titleText.text = AppUtils.getResString(this, R.string.s_ljrg)
                    bindingView.titleText.setBackgroundResource(R.drawable.bg_448_14)
                    bindingView.titleText.isEnabled = true
                }
            } else {
                // After the deadline only greyFlag 2 keeps the button enabled, and onClick then
                // sends the tap to the stock page instead of subscribing.
                if (subscribeStatus == 2) {
                    bindingView.titleText.text = AppUtils.getResString(this, R.string.s_apjy)
                    bindingView.titleText.setBackgroundResource(R.drawable.bg_448_14)
                    bindingView.titleText.isEnabled = true
                } else {
                    bindingView.titleText.setBackgroundResource(R.drawable.bg_888_15mm)
                    bindingView.titleText.text = AppUtils.getResString(this, R.string.s_rgjs)
                    bindingView.titleText.isEnabled = false
                }
            }
            bindingView.infoText2.text =
                DateUtils.formatTimestamp(it.applyBeginTime * 1000, "yyyy-MM-dd \nHH:mm:ss")
            // The deadline shown here is the combined maximum computed above, not applyEndTime
            // alone.
            bindingView.infoText3.text =
                DateUtils.formatTimestamp(applyDeadlineTimestamp, "MM-dd")
            bindingView.infoText4.text =
                DateUtils.formatTimestamp(it.publishTime * 1000, "MM-dd")
            // The grey window is shown as start date, a line break, start time, a dash and end
            // time. Only greyBeginTime is checked for 0, so greyEndTime is formatted as it stands.
            if (it.greyBeginTime == 0L) {
                bindingView.infoText5.text = "--"
            } else {
                bindingView.infoText5.text =
                    "${
                        DateUtils.formatTimestamp(
                            it.greyBeginTime * 1000,
                            "yyyy-MM-dd"
                        )
                    }${
                        DateUtils.formatTimestamp(
                            it.greyBeginTime * 1000,
                            "\nHH:mm"
                        )
                    }-${
                        DateUtils.formatTimestamp(
                            it.greyEndTime * 1000,
                            "HH:mm"
                        )
                    }"
            }

            bindingView.infoText6.text =
                DateUtils.formatTimestamp(it.listingTime * 1000, "MM-dd")

            // Highlights the timeline steps reached so far
            if (it.isGrey) {
                // Grey listings use the track with the fourth and sixth layouts and five steps.
                // Other listings use the fifth layout and four steps.
                bindingView.fifthLayout.visibility = View.GONE
                bindingView.fourthLayout.visibility = View.VISIBLE
                bindingView.sixthLayout.visibility = View.VISIBLE
                // Each schedule value colours the dots (ovel_448) and the connecting lines
                // (color_448) up to that step. For example, 3 colours divider8, 9 and 10 and the
                // two lines between them. Values outside 1 to 5, such as 0, leave the track
                // uncoloured.
                when (it.schedule) {
                    5 -> {
                        bindingView.divider8.setBackgroundResource(R.drawable.ovel_448)
                        bindingView.divider1.setBackgroundResource(R.color.color_448)
                        bindingView.divider9.setBackgroundResource(R.drawable.ovel_448)
                        bindingView.divider2.setBackgroundResource(R.color.color_448)
                        bindingView.divider10.setBackgroundResource(R.drawable.ovel_448)
                        bindingView.divider3.setBackgroundResource(R.color.color_448)
                        bindingView.divider11.setBackgroundResource(R.drawable.ovel_448)
                        bindingView.divider4.setBackgroundResource(R.color.color_448)
                        bindingView.divider16.setBackgroundResource(R.drawable.ovel_448)
                    }

                    4 -> {
                        bindingView.divider8.setBackgroundResource(R.drawable.ovel_448)
                        bindingView.divider1.setBackgroundResource(R.color.color_448)
                        bindingView.divider9.setBackgroundResource(R.drawable.ovel_448)
                        bindingView.divider2.setBackgroundResource(R.color.color_448)
                        bindingView.divider10.setBackgroundResource(R.drawable.ovel_448)
                        bindingView.divider3.setBackgroundResource(R.color.color_448)
                        bindingView.divider11.setBackgroundResource(R.drawable.ovel_448)
                    }

                    3 -> {
                        bindingView.divider8.setBackgroundResource(R.drawable.ovel_448)
                        bindingView.divider1.setBackgroundResource(R.color.color_448)
                        bindingView.divider9.setBackgroundResource(R.drawable.ovel_448)
                        bindingView.divider2.setBackgroundResource(R.color.color_448)
                        bindingView.divider10.setBackgroundResource(R.drawable.ovel_448)
                    }

                    2 -> {
                        bindingView.divider8.setBackgroundResource(R.drawable.ovel_448)
                        bindingView.divider1.setBackgroundResource(R.color.color_448)
                        bindingView.divider9.setBackgroundResource(R.drawable.ovel_448)
                    }

                    1 -> {
                        bindingView.divider8.setBackgroundResource(R.drawable.ovel_448)
                    }
                }
            } else {
                bindingView.fifthLayout.visibility = View.VISIBLE
                bindingView.fourthLayout.visibility = View.GONE
                bindingView.sixthLayout.visibility = View.GONE
                // The non-grey track has no case for 5, so schedule 5 here leaves every divider
                // uncoloured.
                when (it.schedule) {
                    4 -> {
                        bindingView.divider12.setBackgroundResource(R.drawable.ovel_448)
                        bindingView.divider5.setBackgroundResource(R.color.color_448)
                        bindingView.divider13.setBackgroundResource(R.drawable.ovel_448)
                        bindingView.divider6.setBackgroundResource(R.color.color_448)
                        bindingView.divider14.setBackgroundResource(R.drawable.ovel_448)
                        bindingView.divider7.setBackgroundResource(R.color.color_448)
                        bindingView.divider15.setBackgroundResource(R.drawable.ovel_448)
                    }

                    3 -> {
                        bindingView.divider12.setBackgroundResource(R.drawable.ovel_448)
                        bindingView.divider5.setBackgroundResource(R.color.color_448)
                        bindingView.divider13.setBackgroundResource(R.drawable.ovel_448)
                        bindingView.divider6.setBackgroundResource(R.color.color_448)
                        bindingView.divider14.setBackgroundResource(R.drawable.ovel_448)
                    }

                    2 -> {
                        bindingView.divider12.setBackgroundResource(R.drawable.ovel_448)
                        bindingView.divider5.setBackgroundResource(R.color.color_448)
                        bindingView.divider13.setBackgroundResource(R.drawable.ovel_448)
                    }

                    1 -> {
                        bindingView.divider12.setBackgroundResource(R.drawable.ovel_448)
                    }
                }
            }

        }

        // Listeners are set even when the bean is null, and onClick then does nothing because of
        // its null guard.
        bindingView.titleText.setOnClickListener(this)
        bindingView.infoText8.setOnClickListener(this)
    }

    /**
     * Dispatches by view id. Ids other than R.id.confirm and R.id.zgs fall through silently.
     */
    override fun onClick(v: View) {
        val viewId = v.id
        ipoBean?.let {
            when (viewId) {
                R.id.confirm -> {
                    // The confirm button has two meanings. With greyFlag 2 after the deadline it
                    // opens the stock page; otherwise it starts a subscription.
                    if (subscribeStatus == 2 && max(it.applyEndTime, it.financeEndTime) * 1000 <= System.currentTimeMillis()) {
                        // The market test is a substring match on "SZSE,SSE", so both SZSE and SSE
                        // require login before the stock page opens. Other markets skip the login
                        // check.
                        if ("SZSE,SSE".contains(it.market) && !isLogin()) {
                            baseStartActivity(LoginActivity::class.java, false)
                            return
                        }
                        // The stock page receives market, symbol and securityType under these
                        // exact keys.
                        val bundle = Bundle()
                        bundle.putString("market", it.market)
                        bundle.putString("symbol", it.symbol)
                        bundle.putInt("securityType", it.securityType)
                        baseStartActivity(
                            StockDetailsActivity::class.java,
                            bundle,
                            false
                        )
                    } else {
                        // A subscription needs login first. Returning here leaves the progress
                        // dialog and the API call untouched.
                        if (!isLogin()) {
                            baseStartActivity(LoginActivity::class.java, true)
                            return
                        }
                        // Without an open account, a non-dismissable popup offers cancel, which
                        // closes it, or confirm, which goes to MainActivity via onHomeConfirm.
                        if (!UserSession.isAccountOpen) {
                            popWindow.setOutSideDismiss(false)
                            popWindow.getContentView().findViewById<TextView>(com.mukesh.R.id.title).text =
                                AppUtils.getResString(this, R.string.s_zwkh)
                            popWindow.getContentView().findViewById<View>(R.id.cancel).setOnClickListener { dismissPopupOnCancel(it) }
                            popWindow.getContentView().findViewById<View>(R.id.confirm).setOnClickListener { onHomeConfirm(it) }
                            popWindow.showPopupWindow()
                            return
                        }
                        subscribe()
                    }
                }

                // URLs ending in ".pdf" or ".PDF" open in the PDF viewer. Anything else, including
                // other letter cases or an empty URL, opens in WebViewActivity with type 3.
                R.id.zgs -> {
                    val bundle = Bundle()
                    if (prospectusUrl.endsWith(".pdf") || prospectusUrl.endsWith(".PDF")) {
                        bundle.putString("url", prospectusUrl)
                        bundle.putString("title", AppUtils.getResString(this, R.string.s_zgs))
                        baseStartActivity(PdfOpenV2Activity::class.java, bundle, false)
                    } else {
                        bundle.putString("url", prospectusUrl)
                        bundle.putInt("type", 3)
                        baseStartActivity(WebViewActivity::class.java, bundle, false)
                    }
                }
            }
        }
    }

    /**
     * The progress dialog is shown before launching the request and dismissed on Main once the
     * result arrives, whatever its code.
     */
    private fun subscribe() {
        ipoBean?.let { ipo ->
            showProgressDialog()
            // The coroutine lives in lifecycleScope, so it is cancelled if the activity is
            // destroyed before the request finishes.
            lifecycleScope.launch(Dispatchers.Default) {
                val result = withContext(Dispatchers.Default) {
                    // Passing false stops requestApi from opening LoginCounterActivity on 402. The
                    // 402 branch below opens it instead, so it is launched only once.
                    requestApi(this@IPODetailsActivity, false)
                }
                // UI work and activity starts must run on the main thread, hence this switch back
                // from Default.
                withContext(Dispatchers.Main) {
                    dismissProgressDialog()
                    when (result.code) {
                        1 -> {
                            // Code 1 means the asset account check passed. The trade-account flag
                            // is set before the IPO bean is handed on to the subscribe screen.
                            UserSession.setLoginTradeAccount(true)
                            val bundle = Bundle().apply {
                                putSerializable("bean", ipo)
                            }
                            baseStartActivity(
                                IPOSubscribeActivity::class.java,
                                bundle,
                                false
                            )
                        }

                        // Other non-1 codes are not handled here, because requestApi has already
                        // shown their toast or login screen.
                        402 -> {
                            baseStartActivity(
                                LoginCounterActivity::class.java,
                                false
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Reads the popup lazily, so it is only valid after onClick has built and shown it. It opens
     * MainActivity with type 2 and isskip true.
     */
    private val onHomeConfirm: (View) -> Unit = { view ->
        popWindow.dismiss()
        val bundle = Bundle().apply {
            putInt("type", 2)
            putBoolean("isskip", true)
        }
        baseStartActivity(MainActivity::class.java, bundle, true)
    }

    private fun onBack(view: View) {
        finish()
    }

    /**
     * Only dismisses the popup and leaves the user on this screen.
     */
    private val dismissPopupOnCancel: (View) -> Unit = {
        popWindow.dismiss()
    }

    /**
     * Calls checkAssetAccount and reacts to failure codes in one place, then always returns the
     * result, so callers can branch on code themselves.
     */
    private suspend fun requestApi(context: Context, openCounterLogin: Boolean): HttpResult<Any> {
        // Any thrown error, including network failures, is turned into an HttpResult by
        // ERROR_MAPPER. The function therefore never throws to subscribe, and the error message is
        // logged.
        val result = try {
            ApiConfig.initialize(this@IPODetailsActivity).checkAssetAccount()
        } catch (exception: Throwable) {
            ApiException.ERROR_MAPPER.toHttpResult<Any>(context, exception).also {
                LogUtils.e("ApiCaller", exception.message)
            }
        }
        // Code 1 is success and skips every reaction below.
        if (result.code != 1) {
            when (result.code) {
                // Code 6 is only logged, with no message shown to the user.
                6 -> {
                    LogUtils.d("---->ApiCaller:数据拉取失败")
                }

                400 -> {
                    withContext(Dispatchers.Main) { AppUtils.showToastMessage("param error") }
                }

                500 -> {
                    withContext(Dispatchers.Main) { AppUtils.showToastMessage("server error") }
                }

                // A 401 result opens LoginActivity and passes the code in the extras under "code".
                401 -> {
                    withContext(Dispatchers.Main) {
                        val intent = Intent(context, LoginActivity::class.java)
                        val extras = Bundle().apply { putInt("code", result.code) }
                        intent.putExtras(extras)
                        context.startActivity(intent)
                    }
                }

                // A 402 result opens LoginCounterActivity only when the caller asks for it.
                // subscribe passes false and handles 402 itself.
                402 -> {
                    if (openCounterLogin) {
                        withContext(Dispatchers.Main) {
                            val intent = Intent(context, LoginCounterActivity::class.java)
                            val extras = Bundle().apply { putInt("code", result.code) }
                            intent.putExtras(extras)
                            context.startActivity(intent)
                        }
                    }
                }

                else -> {
                    // Any other code shows the server's msg as a toast, except the three listed
                    // codes, which stay silent. A null msg shows nothing.
                    if (result.code != 1010110 && result.code != 1010109 && result.code != 1010602) {
                        result.msg?.let { msg ->
                            withContext(Dispatchers.Main) { AppUtils.showToastMessage(msg) }
                        }
                    }
                }
            }
        }
        // The result is returned unchanged after any toast or navigation above.
        return result
    }

    /**
     * When EventBus delivers a ChangeOrderEvent, this screen closes. A null event is ignored.
     */
    @Subscribe
    fun changeOrder(event: ChangeOrderEvent?) {
        event?.let { finish() }
    }

    /**
     * When EventBus delivers an IPOSubSuccessEvent after a subscription elsewhere, this screen
     * closes so it does not show stale subscribe state.
     */
    @Subscribe
    fun subSuccess(event: IPOSubSuccessEvent?) {
        event?.let { finish() }
    }

}
