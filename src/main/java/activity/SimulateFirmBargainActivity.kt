package activity

import adapter.CangAdapter
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.UpDownPrefs
import app.LanguagePrefs
import app.ThemePrefs
import base.BaseActivity
import bean.Asset
import bean.BasicDetailBean
import bean.HttpResult
import bean.PositionBean
import bean.PositionDetailBean
import bean.SimulateAssetListBean
import bean.TradeNumBean
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.alibaba.fastjson.JSONObject
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.galdalix.R
import com.galdalix.databinding.SimulateFirmBargainBinding
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import http.ApiConfig
import http.BaseSubscriber
import http.SchedulerTransformers
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import popWindow.JyPricePopWindow
import utils.AppUtils
import utils.DateUtils
import utils.EditTextWatcher
import utils.KeyboardHeightHelper
import utils.LogUtils
import utils.SimpleTextWatcher
import views.CustomDialog
import kotlin.math.abs

/**
 * The activity is its own listener for view clicks, chip item clicks, focus changes,
 * pull-to-refresh and dialog clicks, so each of these events comes back into a method of this one
 * instance and works on the same shared fields.
 */
class SimulateFirmBargainActivity : BaseActivity<SimulateFirmBargainBinding>(), View.OnClickListener,
    OnItemClickListener, View.OnFocusChangeListener, OnRefreshListener, CustomDialog.OnDialogClickListener {
    //确认弹窗中可点击的控件
    private val clickIds by lazy {
        // These ids are handed to setOnClickIds below, and onClick handles both of them:
        // confirm_txt_exit only closes the dialog, while confirm_txt_enter also starts
        // submitOrder.
        intArrayOf(R.id.confirm_txt_exit, R.id.confirm_txt_enter)
    }

    /**
     * The dialog is built on first access and then reused. Each time it opens, onClick looks up
     * its text views with getView and refills them, so no text from an earlier order carries over
     * into the next one.
     */
    private val mxDialog by lazy {
        CustomDialog.create(this@SimulateFirmBargainActivity, R.style.FullHeightDialog)
            .setContentView(R.layout.d_simulate_postjy)
            .setOnClickIds(*clickIds)
            .setGravity(Gravity.CENTER)
            .setWindowAnimations(R.style.CenterAnimation)
            .setCancelOnTouchOutside(true)
            .setClickListener(this@SimulateFirmBargainActivity)
            .applyWindowParams()
    }

    /**
     * The popup warns that a price is off the tick grid. Its rrtj and cancel buttons get this
     * activity as their listener only when the R.id.mr branch finds such a price, just before it
     * shows the popup.
     */
    private val popWindow by lazy {
        JyPricePopWindow(this@SimulateFirmBargainActivity)
    }

    /**
     * Position 0 holds s_sjd and position 1 holds s_xjd. typeOptionsPicker maps these positions to
     * priceType 2 and priceType 1, so reordering this list changes the order type that is sent.
     */
    private val typeList by lazy {
        arrayListOf<Any>(
            AppUtils.getStringRes(this@SimulateFirmBargainActivity, R.string.s_sjd),
            AppUtils.getStringRes(this@SimulateFirmBargainActivity, R.string.s_xjd)
        )
    }
    /**
     * The callback reacts only to positions 0 and 1 of typeList. Either way it finishes with
     * updateMaxQuantity, because the basis of the quantity cap depends on priceType.
     */
    private val typeOptionsPicker by lazy {
        OptionsPickerBuilder(this@SimulateFirmBargainActivity) { options1, option2, options3, v ->
            if (options1 == 0) {
                // Position 0 gives priceType 2. It hides the price stepper bar, and updateMaxBuy
                // then sizes the cap from latestPrice instead of the entered price.
                priceType = 2
                bindingView.hintText.text = AppUtils.getStringRes(this@SimulateFirmBargainActivity, R.string.s_sjd)
                bindingView.statusText.visibility = View.VISIBLE
                bindingView.buttonBar.visibility = View.GONE
                bindingView.rightText.text = AppUtils.getStringRes(this@SimulateFirmBargainActivity, R.string.s_dryx)
                // Picking this type also resets expiry to mode 1 and resets its label, so any date
                // chosen earlier in datePicker is dropped.
                expireMode = 1
                bindingView.countText.text = AppUtils.getStringRes(this@SimulateFirmBargainActivity, R.string.s_jg)
                bindingView.ruleText.text = AppUtils.getStringRes(this@SimulateFirmBargainActivity, R.string.s_num)
            } else if (options1 == 1) {
                // Position 1 gives priceType 1. The stepper bar appears and the cap follows the
                // entered tradePrice; the expiry mode and its label stay as they were.
                priceType = 1
                bindingView.hintText.text = AppUtils.getStringRes(this@SimulateFirmBargainActivity, R.string.s_xjd)
                bindingView.statusText.visibility = View.GONE
                bindingView.buttonBar.visibility = View.VISIBLE
                bindingView.countText.text = AppUtils.getStringRes(this@SimulateFirmBargainActivity, R.string.s_jg)
                bindingView.ruleText.text = AppUtils.getStringRes(this@SimulateFirmBargainActivity, R.string.s_num)
            }
            updateMaxQuantity()
        }.setDividerColor(AppUtils.getColorRes(R.color.color_0f1))
            .setTextColorCenter(AppUtils.getSkinColor(this@SimulateFirmBargainActivity, R.color.white))
            .setLineSpacingMultiplier(1.6f)
            .setTitleBgColor(AppUtils.getSkinColor(this@SimulateFirmBargainActivity, R.color.bg_app))
            .setBgColor(AppUtils.getSkinColor(this@SimulateFirmBargainActivity, R.color.bg_app))
            .setSubmitColor(AppUtils.getColorRes(R.color.color_448))
            .setCancelColor(AppUtils.getColorRes(R.color.color_448))
            .setContentTextSize(20)
            .setCyclic(false, false, false)
            .build<Any>()
    }

    /**
     * The account picker refuses an account whose status is 0: it shows a toast and keeps the
     * current selection. Any other choice updates assetIndex, assetId, availableAsset and the
     * title.
     */
    private val assetPicker by lazy {
        OptionsPickerBuilder(this@SimulateFirmBargainActivity) { options1, option2, options3, v ->
            if (assetList[options1].status == 0) {
                AppUtils.showToastMessage(AppUtils.getStringRes(this@SimulateFirmBargainActivity, R.string.s_gbsyjz))
            } else {
                assetIndex = options1
                assetId = assetList[assetIndex].assetId
                availableAsset = assetList[assetIndex].availableAsset
                bindingView.title.text = assetNames[options1] as CharSequence
                // Clearing sellableNum and position is what forces a reload. With position null,
                // the match check in updateMaxBuy fails, so loadPosition runs again for the newly
                // chosen assetId.
                sellableNum = 0
                position = null
                updateMaxQuantity()
            }
        }.setDividerColor(AppUtils.getColorRes(R.color.color_0f1))
            .setTextColorCenter(AppUtils.getSkinColor(this@SimulateFirmBargainActivity, R.color.white))
            .setLineSpacingMultiplier(1.6f)
            .setTitleBgColor(AppUtils.getSkinColor(this@SimulateFirmBargainActivity, R.color.bg_app))
            .setBgColor(AppUtils.getSkinColor(this@SimulateFirmBargainActivity, R.color.bg_app))
            .setSubmitColor(AppUtils.getColorRes(R.color.color_448))
            .setCancelColor(AppUtils.getColorRes(R.color.color_448))
            .setContentTextSize(20)
            .setCyclic(false, false, false)
            .build<Any>()
    }
    /**
     * assetNames and assetList are parallel lists. refreshAssets rebuilds assetNames so that
     * assetNames[i] is the label for assetList[i], and assetIndex points into both.
     */
    private val assetNames: MutableList<Any> = ArrayList()
    private val assetList: MutableList<Asset> = ArrayList<Asset>()

    /**
     * Built by initDatePicker during initViews. Each date confirmed in it switches the expiry to
     * mode 3.
     */
    private var datePicker: TimePickerView? = null


    /**
     * Builds a year-month-day picker whose range runs from now to three calendar months ahead.
     * Confirming a date sets expireMode 3 and stores the formatted date, which the dialog shows
     * and submitOrder sends as expireDate.
     */
    private fun initDatePicker() {
        val selectedDate = Calendar.getInstance()
        val startDate = Calendar.getInstance()
        val endDate = Calendar.getInstance()
        //设置系统时间
        startDate.timeInMillis = System.currentTimeMillis()
        val seedDate = GregorianCalendar()
        seedDate.time = Date(System.currentTimeMillis())
        // Calendar.add moves the month and clamps the day when the target month is shorter, so the
        // end of the range is always a valid day.
        seedDate.add(Calendar.MONTH, 3)
        endDate.time = seedDate.time
        // Confirming a date only updates the fields and the rightText label. The expiry is read
        // later, when the dialog is filled and the order is sent.
        datePicker = TimePickerBuilder(this) { date, v ->
            expireMode = 3
            expireDate = formatDate(date)
            bindingView.rightText.text = "$expireDate " + AppUtils.getStringRes(this@SimulateFirmBargainActivity, R.string.s_qyx)
        }
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .setCancelText(AppUtils.getStringRes(this@SimulateFirmBargainActivity, R.string.s_quxiao))
            .setSubmitText(AppUtils.getStringRes(this@SimulateFirmBargainActivity, R.string.s_qd))
            .setContentTextSize(18)
            .setTitleSize(20)
            .setTitleText(AppUtils.getStringRes(this@SimulateFirmBargainActivity, R.string.s_xzsj))
            .setTitleColor(AppUtils.getSkinColor(this@SimulateFirmBargainActivity, R.color.white))
            .setOutSideCancelable(true)
            .isCyclic(false)
            .setDividerColor(AppUtils.getColorRes(R.color.color_0f1))
            .setTextColorCenter(AppUtils.getSkinColor(this@SimulateFirmBargainActivity, R.color.white))
            .setLineSpacingMultiplier(1.6f)
            .setTitleBgColor(AppUtils.getSkinColor(this@SimulateFirmBargainActivity, R.color.bg_app))
            .setBgColor(AppUtils.getSkinColor(this@SimulateFirmBargainActivity, R.color.bg_app))
            .setSubmitColor(AppUtils.getColorRes(R.color.color_448))
            .setCancelColor(AppUtils.getColorRes(R.color.color_448))
            .setDate(selectedDate)
            .setRangDate(startDate, endDate)
            .setLabel(
                AppUtils.getStringRes(this@SimulateFirmBargainActivity, R.string.s_n),
                AppUtils.getStringRes(this@SimulateFirmBargainActivity, R.string.s_y11),
                AppUtils.getStringRes(this@SimulateFirmBargainActivity, R.string.s_r),
                "", "", ""
            )
            .isCenterLabel(false)
            .isDialog(true)
            .build()
        // When the picker is shown as a dialog, its container is stretched to full width and its
        // window is pinned to the bottom with a light dim. If the picker has no dialog, it keeps
        // the library's own layout.
        val pvDialog = datePicker?.dialog
        if (pvDialog != null) {
            val params: FrameLayout.LayoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM
            )
            params.leftMargin = 0
            params.rightMargin = 0
            datePicker?.dialogContainerLayout?.layoutParams = params
            val dialogWindow = pvDialog.window
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim) //修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM) //改成Bottom,底部显示
                dialogWindow.setDimAmount(0.1f)
            }
        }

    }

    /**
     * Horizontal chip list of quantity fractions. initCangList fills it once, and clicks reach
     * onItemClick.
     */
    private val positionAdapter by lazy {
        CangAdapter(null)
    }
    /**
     * These identify the security and set its trading parameters. initViews seeds some of them
     * from the intent, and bindDetail overwrites them with values from the server detail.
     */
    private var symbol = ""
    private var name = ""
    private var currency = ""
    private var securityType = 0

    private var market = ""
    /**
     * Number of decimal places used when formatting prices. The price steppers use it unless the
     * tick needs more digits.
     */
    private var precision = 0
    /**
     * Stays 0 until bindDetail runs, and bindDetail forces it to at least 1. The four stepper
     * buttons return at once while it is still 0.
     */
    private var lotSize = 0
    /**
     * Current price step. The inputTwo watcher recomputes it from the price according to market,
     * and the price steppers overwrite it as well.
     */
    private var tickSize = 0.0
    var direction = 0      //交易方向 1：买入，2：卖出
    private val numberFormat = NumberFormat.getInstance()
    /**
     * Defaults to 2 from the intent. The type picker sets only 1 or 2, while onClick and
     * onItemClick also handle values 3 to 6.
     */
    private var priceType = 0     //订单类型
    /**
     * Kept as text so it can be sent exactly as entered. The inputTwo watcher sets it to "0.0"
     * when the field is empty, and bindDetail seeds it from latestPrice.
     */
    private var tradePrice = "0"     //委托价格
    /**
     * Taken from the detail. It is the price basis of the cap and the total for priceType 2 and 5.
     */
    private var latestPrice = 0.0    //最新价
    var isChangeNum = 0     //是否修改数量
    /**
     * Always a whole number of lots, because updateMaxBuy truncates the affordable amount to lots
     * before multiplying back.
     */
    var maxBuyNum = 0        //最大可买数量
    /**
     * Seeded from the intent's dealNum. loadPosition replaces it with the position's enableNum,
     * and switching accounts resets it to 0.
     */
    var sellableNum = 0 //可卖数量
    var detail: BasicDetailBean.Detail? = null

    /**
     * Values used here are 1, 2 and 3, where 3 pairs with expireDate. submitOrder sends the mode
     * under the key expireType.
     */
    private var expireMode = 1     //有效期模式，3：指定日期
    private var expireType = 0     //有效类型
    private var tradeFreeze = 0.0 //冻结金额
    private var expireDate = "" //日期模式下的到期日期
    private var initialExpireDate = "" //传入的到期日期
    private var initialPrice = "0"
    private var orderId = ""


    //点击输入框外空白部分，关闭键盘
    private fun isOutsideEditText(view: View?, ev: MotionEvent): Boolean {
        // Returns true only when the focused view is an EditText and the touch lies outside its
        // window rectangle. Touches exactly on the edge count as outside; for a field spanning x
        // 100 to 300, ev.x of 300 returns true.
        if (view is EditText) {
            val intArray = intArrayOf(0, 0)
            view.getLocationInWindow(intArray)
            val left = intArray[0]
            val top = intArray[1]
            val bottom = top + view.getHeight()
            val right = left + view.getWidth()
            return (ev.x <= left.toFloat() || ev.x >= right.toFloat() ||
                    ev.y <= top.toFloat() || ev.y >= bottom.toFloat())
        }
        // A focused view that is not an EditText, or no focus at all, never causes the keyboard to
        // be hidden here.
        return false
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) { //把操作放在用户点击的时候
            val v = getCurrentFocus() //得到当前页面的焦点,ps:有输入框的页面焦点一般会被输入框占据,所以就简单判断了
            if (isOutsideEditText(v, ev)) { //判断用户点击的是否是输入框以外的区域
                //隐藏键盘
                hideSoftInput(v?.windowToken)
            }
        }
        // The event is always passed on, so the tap still reaches its target after the keyboard
        // has been hidden.
        return super.dispatchTouchEvent(ev)
    }


    /**
     * Single dispatcher for every click, including the buttons inside mxDialog and popWindow.
     * mrEditText captures the quantity text before any branch changes it, so cut_num and add_num
     * step from the value shown when the user tapped.
     */
    @SuppressLint("SetTextI18n")
    override fun onClick(v: View) {
        val mrEditText = bindingView.inputOne.text.toString()
        when (v.id) {
            R.id.tanhao -> {
                val bundle = Bundle()
                // The help page URL carries the current language tag and theme as query
                // parameters, so the web page can match the app's settings.
                bundle.putString("url", ApiConfig.getBaseH5Url() + "app_page/explain.html?pageId=3&lang=" + LanguagePrefs.languageTag + "&platform=android&bg=" + ThemePrefs.theme)
                baseStartActivity(WebViewActivity::class.java, bundle, false)
            }

            com.mukesh.R.id.right_icon -> {
                val bundle = Bundle()
                // Opens search with type 3 and the current assetId, so the results stay tied to
                // the selected account.
                bundle.putInt("type", 3)
                bundle.putInt("assetId", assetId)
                baseStartActivity(SearchActivity::class.java, bundle, false)
            }
            //投资框点击事件
            R.id.asset_layout -> {
                assetPicker.show()
            }
            R.id.cancel -> {
                popWindow.dismiss()
            }
            // Continue button of the tick warning popup: it shows the confirmation for a price
            // that is off the tick grid. Unlike the R.id.mr path, the account label here is always
            // s_mnzh and the side uses s_mnmr or s_mnmc.
            R.id.rrtj -> {
                popWindow.dismiss()
                val accountText = mxDialog.getView(R.id.zhlx) as TextView
                val nameView = mxDialog.getView(R.id.name) as TextView
                val codeView = mxDialog.getView(R.id.code) as TextView
                val directionText = mxDialog.getView(R.id.fx) as TextView
                val orderTypeText = mxDialog.getView(R.id.ddlx) as TextView
                val expireText = mxDialog.getView(R.id.qx) as TextView
                val priceTypeText = mxDialog.getView(R.id.price_type) as TextView
                val priceValueText = mxDialog.getView(R.id.price_type_tv) as TextView
                val numText = mxDialog.getView(R.id.num) as TextView
                val totalText = mxDialog.getView(R.id.zongjia) as TextView
                nameView.text = name
                codeView.text = symbol
                accountText.text = AppUtils.getStringRes(this, R.string.s_mnzh)
                // The quantity is parsed as a Double and regrouped for display. The popup can only
                // appear after R.id.mr has rejected an empty or "0" quantity.
                numText.text = AppUtils.formatGroupedAuto(bindingView.inputOne.text.toString().toDouble()) + AppUtils.getStringRes(this, R.string.s_g)
                // The total reuses priceText as last computed by the watchers or the chips; it is
                // not recalculated here.
                totalText.text = "${bindingView.priceText.text} $currency"
                if (direction == 1) {
                    directionText.text = AppUtils.getStringRes(this, R.string.s_mnmr)
                    directionText.setTextColor(AppUtils.getSkinColor(this, R.color.color_zhang))
                } else {
                    directionText.text = AppUtils.getStringRes(this, R.string.s_mnmc)
                    directionText.setTextColor(AppUtils.getSkinColor(this, R.color.color_die))
                }
                // priceType 2 and 5 show s_yssjg in place of a number. Every other type, including
                // the fallback branch, shows the text entered in inputTwo.
                when (priceType) {
                    1 -> {
                        priceTypeText.text = AppUtils.getStringRes(this, R.string.s_jg)
                        priceValueText.text = bindingView.inputTwo.text.toString()
                        orderTypeText.text = AppUtils.getStringRes(this, R.string.s_xjd)
                    }
                    2 -> {
                        priceTypeText.text = AppUtils.getStringRes(this, R.string.s_jg)
                        orderTypeText.text = AppUtils.getStringRes(this, R.string.s_sjd)
                        priceValueText.text = AppUtils.getStringRes(this, R.string.s_yssjg)
                    }
                    3 -> {
                        priceTypeText.text = AppUtils.getStringRes(this, R.string.s_jg)
                        priceValueText.text = bindingView.inputTwo.text.toString()
                        orderTypeText.text = AppUtils.getStringRes(this, R.string.s_zqxjd)
                    }
                    4 -> {
                        priceTypeText.text = AppUtils.getStringRes(this, R.string.s_jg)
                        priceValueText.text = bindingView.inputTwo.text.toString()
                        orderTypeText.text = AppUtils.getStringRes(this, R.string.s_tbxjd)
                    }
                    5 -> {
                        priceTypeText.text = AppUtils.getStringRes(this, R.string.s_jg)
                        orderTypeText.text = AppUtils.getStringRes(this, R.string.s_jjsjd)
                        priceValueText.text = AppUtils.getStringRes(this, R.string.s_yssjg)
                    }
                    else -> {
                        priceTypeText.text = AppUtils.getStringRes(this, R.string.s_jg)
                        priceValueText.text = bindingView.inputTwo.text.toString()
                        orderTypeText.text = AppUtils.getStringRes(this, R.string.s_jjxjd)
                    }
                }
                // Any expireMode other than 1 or 2 is shown as the date picked in datePicker.
                when (expireMode) {
                    1 -> expireText.text = AppUtils.getStringRes(this, R.string.s_dryx)
                    2 -> expireText.text = AppUtils.getStringRes(this, R.string.s_qxqyx)
                    else -> expireText.text = "$expireDate " + AppUtils.getStringRes(this, R.string.s_qyx)
                }
                mxDialog.show()
            }
            //订单类型选择
            R.id.lx_layout -> {
                typeOptionsPicker.show()
            }

            //价格减
            R.id.cut_price -> {
                // A lotSize of 0 means bindDetail has not run yet, so the stepper does nothing.
                if (lotSize == 0) return
                // An empty field is filled with 0.00 and the caret is moved to its end; no step is
                // applied.
                if (AppUtils.isTextEmpty(bindingView.inputTwo)) {
                    bindingView.inputTwo.setText("0.00")
                    bindingView.inputTwo.setSelection(bindingView.inputTwo.text.toString().length)
                } else if (AppUtils.isValidNumber(bindingView.inputTwo.text.toString())) {
                    // HKEX prices are kept within 0.01 to 9995.0. At exactly 0.01 the press is
                    // ignored; inside the range, getTickSizeTierA gives the step; outside it, the
                    // price snaps to the nearer bound and the press ends there.
                    if ("HKEX" == market) {
                        if (bindingView.inputTwo.text.toString().toDouble() in 0.01..9995.0) {
                            if (bindingView.inputTwo.text.toString().toDouble() == 0.01) {
                                return
                            }
                            tickSize =
                                AppUtils.getTickSizeTierA(bindingView.inputTwo.text.toString().toDouble())
                        } else {
                            if (bindingView.inputTwo.text.toString().toDouble() < 0.01) {
                                tradePrice = "0.01"
                                bindingView.inputTwo.setText("0.01")
                            } else {
                                tradePrice = "9995.0"
                                bindingView.inputTwo.setText("9995.00")
                            }
                            return
                        }
                    } else if ("US" == market) {
                        // US uses 0.01 above 1.0 and 0.001 at or below it. At exactly 1.00 this
                        // decrement steps by 0.001, while add_price and the watcher use 0.01.
                        tickSize =
                            if (bindingView.inputTwo.text.toString().toDouble() > 1.0) 0.01 else 0.001
                    }
                    // This overwrites the tickSize field itself, not a local copy. Example: price
                    // 1.02 with tick 0.05 leaves a remainder of 0.02, which is smaller than the
                    // tick, so the step becomes 0.02 and the price lands on 1.00.
                    val remainder = AppUtils.remainderOf(bindingView.inputTwo.text.toString().toDouble(), tickSize)
                    if (remainder != 0.0) {
                        tickSize = if (tickSize > remainder) remainder else remainder - tickSize
                    }
                    // This local shadows the field of the same name and is set up the same way. It
                    // counts the decimal digits in the step: tick 0.005 formats as "0.005", length
                    // 5, point at index 1, so len = 5 - 1 - 1 = 3.
                    val numberFormat = NumberFormat.getInstance()
                    numberFormat.isGroupingUsed = false
                    numberFormat.minimumFractionDigits = 0
                    numberFormat.maximumFractionDigits = 4
                    val length1 = numberFormat.format(tickSize).length
                    val length2 = numberFormat.format(tickSize)
                        .indexOf(".") //获取小数点的位置
                    val len = length1 - length2 - 1
                    var xiaoshu: String
                    // When the step needs more digits than precision (3 against 2 in the example),
                    // the result is formatted with the step's digits so the step is not rounded
                    // away. Any result below zero becomes 0.00.
                    if (len > precision) {
                        xiaoshu = AppUtils.formatPrecision(
                            AppUtils.subtractPrecise(
                                bindingView.inputTwo.text.toString(), tickSize
                            ), len
                        )
                        if (xiaoshu.toDouble() >= 0) {
                            bindingView.inputTwo.setText(
                                "" + AppUtils.formatPrecision(
                                    AppUtils.subtractPrecise(
                                        bindingView.inputTwo.text.toString(), tickSize
                                    ), len
                                )
                            )
                        } else {
                            bindingView.inputTwo.setText("0.00")
                        }
                    } else {
                        xiaoshu = AppUtils.formatPrecision(
                            AppUtils.subtractPrecise(
                                bindingView.inputTwo.text.toString(), tickSize
                            ), precision
                        )
                        if (xiaoshu.toDouble() >= 0) {
                            bindingView.inputTwo.setText(
                                "" + AppUtils.formatPrecision(
                                    AppUtils.subtractPrecise(
                                        bindingView.inputTwo.text.toString(), tickSize
                                    ), precision
                                )
                            )
                        } else {
                            bindingView.inputTwo.setText("0.00")
                        }
                    }
                    // The caret goes to the end, and tradePrice is read back from the field as it
                    // looks after formatting. The setText above has already passed through the
                    // price watcher.
                    bindingView.inputTwo.setSelection(bindingView.inputTwo.text.toString().length)
                    tradePrice = bindingView.inputTwo.text.toString()
                    // For HKEX, icon marks the upper bound and bottomFrame marks the lower bound.
                    // Both are hidden once the price is strictly between them.
                    if ("HKEX" == market) {
                        if (tradePrice.toDouble() >= 9995.0) {
                            bindingView.icon.visibility = View.VISIBLE
                        } else if (tradePrice.toDouble() <= 0.01) {
                            bindingView.bottomFrame.visibility = View.VISIBLE
                        } else {
                            bindingView.icon.visibility = View.GONE
                            bindingView.bottomFrame.visibility = View.GONE
                        }
                    }
                } else {
                    AppUtils.showToastMessage(AppUtils.getStringRes(this, R.string.s_srgsbzq))
                }
            }
            //点击加号
            R.id.add_price -> {
                // Mirror of cut_price. The HKEX steps come from getTickSizeTierD, and the US
                // threshold is at or above 1.0.
                if (lotSize == 0) return

                // An empty field is filled with 0.00 and no step is applied; unlike cut_price, the
                // caret is not moved.
                if (AppUtils.isTextEmpty(bindingView.inputTwo)) {
                    bindingView.inputTwo.setText("0.00")
                } else if (AppUtils.isValidNumber(bindingView.inputTwo.text.toString())) {
                    if ("HKEX" == market) {
                        if (bindingView.inputTwo.text.toString().toDouble() in 0.01..9995.0) {
                            // At exactly 9995.0 the press is ignored. Values outside 0.01 to
                            // 9995.0 snap to the nearer bound, as in cut_price.
                            if (bindingView.inputTwo.text.toString().toDouble() == 9995.0) {
                                //因为最高9995了 就不加了
                                return
                            }
                            tickSize =
                                AppUtils.getTickSizeTierD(bindingView.inputTwo.text.toString().toDouble())

                        } else {
                            if (bindingView.inputTwo.text.toString().toDouble() < 0.01) {
                                tradePrice = "0.01"
                                bindingView.inputTwo.setText("0.01")
                            } else {
                                tradePrice = "9995.0"
                                bindingView.inputTwo.setText("9995.00")
                            }
                            return
                        }
                    } else if ("US" == market) {
                        tickSize =
                            if (bindingView.inputTwo.text.toString().toDouble() >= 1.0) 0.01 else 0.001
                    }
                    val remainder = AppUtils.remainderOf(bindingView.inputTwo.text.toString().toDouble(), tickSize)
                    // A nonzero remainder shrinks the step so the sum lands on the next multiple.
                    // Example: price 1.02 with tick 0.05 gives a remainder of 0.02, the step
                    // becomes 0.03, and the result is 1.05.
                    if (remainder != 0.0) {
                        tickSize = if (tickSize > remainder) tickSize - remainder else tickSize - (remainder - tickSize)
                    }
                    val numberFormat = NumberFormat.getInstance()
                    numberFormat.isGroupingUsed = false
                    numberFormat.minimumFractionDigits = 0
                    numberFormat.maximumFractionDigits = 4
                    // Counts the step's decimal digits the same way as cut_price. Whichever is
                    // larger of that count and precision sets the formatting.
                    val length1 = numberFormat.format(tickSize).length
                    val length2 = numberFormat.format(tickSize)
                        .indexOf(".") //获取小数点的位置
                    val len = length1 - length2 - 1
                    if (len > precision) {
                        bindingView.inputTwo.setText(
                            AppUtils.formatPrecision(
                                (AppUtils.addPrecise(
                                    bindingView.inputTwo.text.toString(), tickSize
                                )), len
                            )
                        )
                    } else {
                        bindingView.inputTwo.setText(
                            AppUtils.formatPrecision(
                                (AppUtils.addPrecise(
                                    bindingView.inputTwo.text.toString(), tickSize
                                )), precision
                            )
                        )
                    }
                    bindingView.inputTwo.setSelection(bindingView.inputTwo.text.toString().length)
                    tradePrice = bindingView.inputTwo.text.toString()
                    if ("HKEX" == market) {
                        if (tradePrice.toDouble() >= 9995.0) {
                            bindingView.icon.visibility = View.VISIBLE
                        } else if (tradePrice.toDouble() <= 0.01) {
                            bindingView.bottomFrame.visibility = View.VISIBLE
                        } else {
                            bindingView.icon.visibility = View.GONE
                            bindingView.bottomFrame.visibility = View.GONE
                        }
                    }
                } else {
                    AppUtils.showToastMessage(AppUtils.getStringRes(this, R.string.s_srgsbzq))
                }
            }
            //数量减
            R.id.cut_num -> {
                // The guard checks the price field, not the quantity, so an invalid price also
                // blocks quantity changes. Examples with lotSize 100: 300 becomes 200, and 50
                // becomes 0 instead of going negative.
                if (lotSize == 0) return
                if (AppUtils.isValidNumber(bindingView.inputTwo.text.toString())) {
                    if (TextUtils.isEmpty(mrEditText)) {
                        bindingView.inputOne.setText("")
                    } else {
                        val number = mrEditText.toDouble()
                        bindingView.inputOne.setText(if (number - lotSize >= 0) AppUtils.formatNumberAuto(number - lotSize) else "0")
                    }
                    bindingView.inputOne.setSelection(bindingView.inputOne.text.toString().length)

                    // 计算并格式化结果
                    bindingView.priceText.text = AppUtils.formatTwoDecimalsGrouped(tradePrice.toDouble() * (if (!AppUtils.isTextEmpty(
                                bindingView.inputOne
                            )
                        ) bindingView.inputOne.text.toString().toDouble() else 0.0))

                } else {
                    AppUtils.showToastMessage(AppUtils.getStringRes(this, R.string.s_qsrzqdjg))
                }
            }
            //数量加
            R.id.add_num -> {
                // An empty or zero quantity jumps to one lot; any other value grows by one lot, so
                // 200 becomes 300 with lotSize 100.
                if (lotSize == 0) return
                if (TextUtils.isEmpty(mrEditText) || mrEditText.toInt() == 0) {
                    bindingView.inputOne.setText("" + lotSize)
                } else {
                    val number = mrEditText.toDouble()
                    bindingView.inputOne.setText(AppUtils.formatNumberAuto((number + lotSize)))
                }
                bindingView.inputOne.setSelection(bindingView.inputOne.text.toString().length)
                // 计算并格式化结果
                bindingView.priceText.text = AppUtils.formatTwoDecimalsGrouped(tradePrice.toDouble() * (if (!AppUtils.isTextEmpty(
                            bindingView.inputOne
                        )
                    ) bindingView.inputOne.text.toString().toDouble() else 0.0))
            }

            R.id.confirm_txt_exit -> {
                mxDialog.dismiss()
            }

            // The dialog closes first. A tap while an order is still in flight, or with no account
            // selected (assetId of 0 or less), stops there with no request.
            R.id.confirm_txt_enter -> {
                mxDialog.dismiss()
                if (orderPending || assetId <= 0) {
                    return
                }
                showProgressDialog()
                submitOrder()
            }

            R.id.mc_name -> {
                // Switching to direction 2 is refused while sellableNum is 0, for example after an
                // account switch and before loadPosition has answered.
                if (sellableNum == 0) {
                    AppUtils.showToastMessage(AppUtils.getStringRes(this, R.string.s_mycc))
                    return
                }
                //切换到卖出位置
                direction = 2
                //按钮切换
                bindingView.confirmButton.setBackgroundResource(R.drawable.bg_die_14)
                bindingView.confirmButton.text = AppUtils.getStringRes(this, R.string.s_mnmc)

                // UpDownPrefs.upDown chooses between two icon sets for the side tabs.
                if (UpDownPrefs.upDown == 0) {
                    bindingView.tipText.setBackgroundResource(R.mipmap.icon_mrhei)
                    bindingView.noticeText.setBackgroundResource(R.mipmap.icon_mcl)
                } else {
                    bindingView.tipText.setBackgroundResource(R.mipmap.icon_mrhei)
                    bindingView.noticeText.setBackgroundResource(R.mipmap.icon_mchong)
                }
                bindingView.tipText.setTextColor(AppUtils.getSkinColor(this, R.color.color_afb0))
                bindingView.noticeText.setTextColor(AppUtils.getColorFromContext(this, R.color.white))
                //设置最大可卖
                updateMaxQuantity()
            }

            R.id.mr -> {
                // Checks run in a fixed order, and each failure shows a toast and returns. Only a
                // price on the tick grid goes straight on to the confirmation dialog; an off-grid
                // price opens popWindow, whose rrtj button leads to the dialog built in that
                // branch.
                if (!AppUtils.isValidNumber(tradePrice)) {
                    AppUtils.showToastMessage(AppUtils.getStringRes(this, R.string.s_qsrzqdjg))
                    return
                }
                if (AppUtils.isTextEmpty(bindingView.inputOne)) {
                    AppUtils.showToastMessage(AppUtils.getStringRes(this, R.string.toast_slbnwk))
                    return
                }
                if (bindingView.inputOne.text.toString() == "0") {
                    AppUtils.showToastMessage(AppUtils.getStringRes(this, R.string.toast_slbnw0))
                    return
                }
                // priceType 2 and 5 do not need an entered price, so the empty and non-positive
                // checks are skipped for them.
                if (priceType != 2 && priceType != 5) {
                    if (AppUtils.isTextEmpty(bindingView.inputTwo)) {
                        AppUtils.showToastMessage(AppUtils.getStringRes(this, R.string.toast_jgbnwk))
                        return
                    }
                    if (tradePrice.toDouble() <= 0) {
                        AppUtils.showToastMessage(AppUtils.getStringRes(this, R.string.toast_jgbnxydy0))
                        return
                    }
                }
                //如果是买入
                if (direction == 1) {
                    // Quantity is compared against maxBuyNum from updateMaxBuy or sellableNum from
                    // loadPosition. Both may still show values from before the latest price or
                    // account change if a request is pending.
                    if (bindingView.inputOne.text.toString().toDouble() > maxBuyNum) {
                        AppUtils.showToastMessage(AppUtils.getStringRes(this, R.string.toast_cglkmsl))
                        return
                    }
                    //如果是卖出
                } else if (direction == 2) {
                    if (bindingView.inputOne.text.toString().toDouble() > sellableNum) {
                        AppUtils.showToastMessage(AppUtils.getStringRes(this, R.string.s_kmslbz))
                        return
                    }
                }
                //价格不是最小变动单位的整数倍时，弹出提示
                if (AppUtils.remainderOf(tradePrice.toDouble(), tickSize) != 0.0) {
                    popWindow.setOutSideDismiss(false)
                    val contentView = popWindow.contentView
                    contentView?.findViewById<View>(R.id.rrtj)?.setOnClickListener(this)
                    contentView?.findViewById<View>(R.id.cancel)?.setOnClickListener(this)
                    val contentText: TextView? = contentView?.findViewById(com.mukesh.R.id.content)
                    if ("HKEX".contains(market)) {
                        // HKEX prices below 0.01 or above 9995.0 are rejected outright. Inside the
                        // range, getPriceTickCandidatesB supplies the three values inserted into
                        // the s_gjz message.
                        if (tradePrice.toDouble() < 0.01) {
                            AppUtils.showToastMessage(AppUtils.getStringRes(this, R.string.s_gjbndy))
                            return
                        }
                        if (tradePrice.toDouble() > 9995.0) {
                            AppUtils.showToastMessage(AppUtils.getStringRes(this, R.string.s_gjbngy))
                            return
                        }
                        val list = AppUtils.getPriceTickCandidatesB(tradePrice.toDouble())
                        contentText?.text = AppUtils.getStringFormatted(
                            this, R.string.s_gjz, AppUtils.formatIntegerGrouped(list[0]),
                            AppUtils.formatIntegerGrouped(list[1]), list[2], tradePrice
                        )
                    } else if ("US" == market) {
                        // US messages give 0.01 as the step at or above 1.0 and 0.001 below it.
                        // Other markets get the generic s_zxbd text.
                        if (tradePrice.toDouble() >= 1.0) {
                            contentText?.text = AppUtils.getStringFormatted(this, R.string.s_dqgjd, "0.01", tradePrice)
                        } else {
                            contentText?.text = AppUtils.getStringFormatted(this, R.string.s_dqgj, "0.001", tradePrice)
                        }
                    } else {
                        contentText?.text = AppUtils.getStringFormatted(this, R.string.s_zxbd, tradePrice)
                    }
                    popWindow.showPopupWindow()
                    return
                }
                // For securityType 13 this step rejects any price above 1.
                if (securityType == 13 && tradePrice.toDouble() > 1) {
                    AppUtils.showToastMessage(AppUtils.getStringRes(this, R.string.s_jnzwt))
                    return
                }
                popWindow.dismiss()
                val accountText = mxDialog.getView(R.id.zhlx) as TextView
                val nameView = mxDialog.getView(R.id.name) as TextView
                val codeView = mxDialog.getView(R.id.code) as TextView
                val directionText = mxDialog.getView(R.id.fx) as TextView
                val orderTypeText = mxDialog.getView(R.id.ddlx) as TextView
                val expireText = mxDialog.getView(R.id.qx) as TextView
                val priceTypeText = mxDialog.getView(R.id.price_type) as TextView
                val priceValueText = mxDialog.getView(R.id.price_type_tv) as TextView
                val numText = mxDialog.getView(R.id.num) as TextView
                val totalText = mxDialog.getView(R.id.zongjia) as TextView
                nameView.text = name
                codeView.text = symbol
                // The account label depends on whether the selected asset has matchInfo. If
                // assetIndex is out of range, the label keeps its previous text.
                if (assetIndex < assetList.size) {
                    if (assetList[assetIndex].matchInfo != null) {
                        accountText.text = AppUtils.getStringRes(this, R.string.s_bszh)
                    } else {
                        accountText.text = AppUtils.getStringRes(this, R.string.s_mnzh)
                    }
                }
                numText.text = AppUtils.formatGroupedAuto(bindingView.inputOne.text.toString().toDouble()) + AppUtils.getStringRes(this, R.string.s_g)
                totalText.text = "${bindingView.priceText.text} $currency"
                if (direction == 1) {
                    directionText.text = AppUtils.getStringRes(this, R.string.s_mr)
                    directionText.setTextColor(AppUtils.getSkinColor(this, R.color.color_zhang))
                } else {
                    directionText.text = AppUtils.getStringRes(this, R.string.s_mc1)
                    directionText.setTextColor(AppUtils.getSkinColor(this, R.color.color_die))
                }
                when (priceType) {
                    1 -> {
                        priceTypeText.text = AppUtils.getStringRes(this, R.string.s_jg)
                        priceValueText.text = bindingView.inputTwo.text.toString()
                        orderTypeText.text = AppUtils.getStringRes(this, R.string.s_xjd)
                    }
                    2 -> {
                        priceTypeText.text = AppUtils.getStringRes(this, R.string.s_jg)
                        orderTypeText.text = AppUtils.getStringRes(this, R.string.s_sjd)
                        priceValueText.text = AppUtils.getStringRes(this, R.string.s_yssjg)
                    }
                    3 -> {
                        priceTypeText.text = AppUtils.getStringRes(this, R.string.s_jg)
                        priceValueText.text = bindingView.inputTwo.text.toString()
                        orderTypeText.text = AppUtils.getStringRes(this, R.string.s_zqxjd)
                    }
                    4 -> {
                        priceTypeText.text = AppUtils.getStringRes(this, R.string.s_jg)
                        priceValueText.text = bindingView.inputTwo.text.toString()
                        orderTypeText.text = AppUtils.getStringRes(this, R.string.s_tbxjd)
                    }
                    5 -> {
                        priceTypeText.text = AppUtils.getStringRes(this, R.string.s_jg)
                        orderTypeText.text = AppUtils.getStringRes(this, R.string.s_jjsjd)
                        priceValueText.text = AppUtils.getStringRes(this, R.string.s_yssjg)
                    }
                    else -> {
                        priceTypeText.text = AppUtils.getStringRes(this, R.string.s_jg)
                        priceValueText.text = bindingView.inputTwo.text.toString()
                        orderTypeText.text = AppUtils.getStringRes(this, R.string.s_jjxjd)
                    }
                }
                when (expireMode) {
                    1 -> expireText.text = AppUtils.getStringRes(this, R.string.s_dryx)
                    2 -> expireText.text = AppUtils.getStringRes(this, R.string.s_qxqyx)
                    else -> expireText.text = "$expireDate " + AppUtils.getStringRes(this, R.string.s_qyx)
                }
                mxDialog.show()
            }

            R.id.mr_name -> {
                //切换到买入位置
                direction = 1
                //按钮切换
                if (UpDownPrefs.upDown == 0) {
                    bindingView.tipText.setBackgroundResource(R.mipmap.icon_mrh)
                } else {
                    bindingView.tipText.setBackgroundResource(R.mipmap.icon_mrl)
                }
                bindingView.noticeText.setBackgroundResource(R.mipmap.icon_mch)
                bindingView.tipText.setTextColor(AppUtils.getColorFromContext(this, R.color.white))
                bindingView.noticeText.setTextColor(AppUtils.getSkinColor(this, R.color.color_afb0))
                bindingView.confirmButton.setBackgroundResource(R.drawable.bg_de_14)
                bindingView.confirmButton.text = AppUtils.getStringRes(this, R.string.s_mnmr)
                //判断部分时间是否需要设置成默认
                if (expireMode == 3) {
                    expireMode = 1
                    bindingView.rightText.text = AppUtils.getStringRes(this, R.string.s_dryx)
                }
                //设置最大可购
                updateMaxQuantity()
            }

        }
    }

    /**
     * Views and listeners are wired first, then the chips get their data, and then loadDetail runs
     * on an IO dispatcher. loadDetail moves back to the main thread on its own for UI work.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.a_simulate_firmbargain)
        initViews()
        initCangList()
        lifecycleScope.launch(Dispatchers.IO) { loadDetail() }
    }


    /**
     * 初始化界面信息
     */
    private fun initViews() {
        // The intent gives the initial values. dealNum seeds sellableNum so direction 2 can start
        // before loadPosition answers, priceType defaults to 2 and direction defaults to 1.
        val bundle = intentExtras
        symbol = bundle.getString("symbol") ?: ""
        securityType = bundle.getInt("securityType")
        market = bundle.getString("market") ?: ""
        isChangeNum = bundle.getInt("isChangeNum", 0)
        direction = bundle.getInt("direction", 1)
        expireType = bundle.getInt("expireType")
        priceType = bundle.getInt("priceType", 2)
        initialExpireDate = bundle.getString("expireDate") ?: ""
        initialPrice = bundle.getString("tradePrice") ?: "0"
        tradeFreeze = bundle.getDouble("tradeFreeze")
        assetId = bundle.getInt("assetId", 0)
        sellableNum = bundle.getInt("dealNum", 0)
        orderId = bundle.getString("id") ?: ""
        // Sets up the field formatter once: no grouping and at most four decimal places.
        numberFormat.isGroupingUsed = false
        numberFormat.minimumFractionDigits = 0
        numberFormat.maximumFractionDigits = 4
        if (priceType == 1) {
            bindingView.hintText.text = AppUtils.getStringRes(this, R.string.s_xjd)
            bindingView.statusText.visibility = View.GONE
            bindingView.buttonBar.visibility = View.VISIBLE
        } else {
            bindingView.hintText.text = AppUtils.getStringRes(this, R.string.s_sjd)
            bindingView.statusText.visibility = View.VISIBLE
            bindingView.buttonBar.visibility = View.GONE
        }
        // All three flags start cleared, so no order counts as pending when the screen opens.
        detailLoaded = false
        editNumFocused = false
        orderPending = false
        // The type and date pickers are prepared here. The account picker waits until
        // refreshAssets has labels to give it.
        initTypePicker()
        initDatePicker()
        bindingView.titleBar.textFirst.text = AppUtils.getStringRes(this, R.string.s_jy)
        bindingView.titleBar.frameLayout.setOnClickListener { finish() }
        bindingView.titleBar.imageView.visibility = View.VISIBLE
        //更换搜索图标
        bindingView.titleBar.imageView.setImageResource(R.mipmap.icon_search)
        bindingView.titleBar.imageView.setOnClickListener(this)

        bindingView.headerLayout.setOnClickListener(this)
        bindingView.footerLayout.setOnClickListener(this)
        bindingView.rowOne.setOnClickListener(this)
        bindingView.bottomLayout.setOnClickListener(this)
        bindingView.tipText.setOnClickListener(this)
        bindingView.noticeText.setOnClickListener(this)
        bindingView.noticeLayout.setOnClickListener(this)
        bindingView.arrowIcon.setOnClickListener(this)
        bindingView.refreshLayout.setOnRefreshListener(this)
        bindingView.confirmButton.setOnClickListener(this)
        bindingView.container.setOnClickListener(this)


        bindingView.list.layoutManager = LinearLayoutManager(this@SimulateFirmBargainActivity,
            LinearLayoutManager.HORIZONTAL, false)
        bindingView.list.adapter = positionAdapter
        positionAdapter.setOnItemClickListener(this)

        bindingView.inputOne.onFocusChangeListener = this
        bindingView.inputTwo.onFocusChangeListener = this
        //数字小数键盘
        bindingView.inputTwo.inputType = android.text.InputType.TYPE_CLASS_NUMBER or android.text.InputType.TYPE_NUMBER_FLAG_DECIMAL

        // This watcher is the main source of tickSize and tradePrice. Each change recomputes the
        // step for the market and refreshes the cap, and text set by code in the steppers and in
        // bindDetail passes through here too.
        bindingView.inputTwo.addTextChangedListener(EditTextWatcher(
            bindingView.inputTwo,
            4,
            object : EditTextWatcher.TextChangeListener {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable) {
                    // An empty field counts as price 0.0, and both the cap and the side labels are
                    // refreshed.
                    if (TextUtils.isEmpty(s.toString())) {
                        tradePrice = "0.0"
                        updateMaxBuy()
                        updateMaxQuantity()
                    } else if (AppUtils.isValidNumber(s.toString())) {
                        if (market == "HKEX") {
                            // For HKEX prices below 0.01, tickSize keeps its previous value. The
                            // bound markers follow the same rules as in the steppers.
                            if (s.toString().toDouble() >= 0.01) {
                                tickSize =
                                    AppUtils.getTickSizeTierD(s.toString().toDouble())
                            }
                            if (s.toString().toDouble() >= 9995) {
                                bindingView.icon.visibility = View.VISIBLE
                            } else if (s.toString().toDouble() <= 0.01) {
                                bindingView.bottomFrame.visibility = View.VISIBLE
                            } else {
                                bindingView.icon.visibility = View.GONE
                                bindingView.bottomFrame.visibility = View.GONE
                            }
                        } else if (market == "US") {
                            // US uses a step of 0.01 at or above 1.0 and 0.001 below it; every
                            // market other than HKEX and US uses 0.01.
                            tickSize =
                                if (s.toString().toDouble() >= 1.0) 0.01 else 0.001
                        } else {
                            tickSize = 0.01
                        }

                        // Text that does not parse as a number is ignored, so tradePrice keeps the
                        // last valid value.
                        tradePrice = s.toString()
                        updateMaxBuy()
                    }
                }
            })
        )

        //数量监听
        bindingView.inputOne.addTextChangedListener(object : SimpleTextWatcher() {
            // priceText always shows tradePrice times the quantity. An invalid tradePrice shows a
            // toast and leaves the previous total in place.
            override fun afterTextChanged(s: Editable) {
                if (AppUtils.isValidNumber(tradePrice)) {
                    if (TextUtils.isEmpty(s.toString())) {
                        bindingView.priceText.text = "0.00"
                    } else if (AppUtils.isTextEmpty(bindingView.inputOne)) {
                        bindingView.priceText.text = "0.00"
                    } else {
                        // 计算并格式化结果
                        bindingView.priceText.text = AppUtils.formatTwoDecimalsGrouped(tradePrice.toDouble() * bindingView.inputOne.text.toString().toDouble())
                    }
                } else {
                    AppUtils.showToastMessage(AppUtils.getStringRes(this@SimulateFirmBargainActivity, R.string.s_srgsbzq))
                }
            }
        })

        //键盘监听
        KeyboardHeightHelper.attach(this@SimulateFirmBargainActivity,
            object : KeyboardHeightHelper.KeyboardListener {
                // Runs when the keyboard opens. The amount is normalized to lots only while
                // edit_num has focus, and that also refreshes the caps.
                override fun onKeyboardShown(keyboardHeight: Int) {
                    if (editNumFocused) {
                        val amountThpstr = bindingView.inputOne.text.toString()
                        // Trims by hand: characters with code 32 or lower are skipped at both
                        // ends, so " 250 " becomes "250", and text made only of such characters
                        // ends up empty.
                        amountThpstr.toCharArray().apply {
                            var start = 0
                            var end = this.size - 1
                            var isFind = false
                            while (start <= end) {
                                val strPoint = if (isFind.not()) start else end
                                if (this[strPoint].code <= 32) {
                                    if (isFind.not()) {
                                        start++
                                    } else {
                                        end--
                                    }
                                } else {
                                    if (isFind.not()) {
                                        isFind = true
                                    } else {
                                        break
                                    }
                                }
                            }
                            val amount = amountThpstr.subSequence(start, end + 1).toString()
                            if (TextUtils.isEmpty(amount)) {
                                bindingView.inputOne.hint = "0"
                            } else {
                                // 添加逻辑以根据lotSize设置amount的值
                                var adjustedAmount: Double
                                // Rounds the amount to lots. Anything below one lot rounds up to
                                // one lot; anything larger truncates down. With lotSize 100, 30
                                // becomes 100 and 250 becomes 200, and a toast names the multiple
                                // required.
                                if (amount.toDouble() % lotSize != 0.0) {
                                    //默认应获得最小交易单位部份
                                    if (amount.toDouble() / lotSize < 1) {
                                        adjustedAmount =
                                            (((amount.toDouble() / lotSize).toInt() + 1) * lotSize).toDouble()
                                    } else {
                                        adjustedAmount = ((amount.toDouble() / lotSize).toInt() * lotSize).toDouble()
                                    }
                                    bindingView.inputOne.setText("" + AppUtils.formatNumberAuto((adjustedAmount)))
                                    AppUtils.showToastMessage(
                                        AppUtils.getStringRes(this@SimulateFirmBargainActivity, R.string.s_slbxs) + lotSize + AppUtils.getStringRes(
                                            this@SimulateFirmBargainActivity, R.string.s_dzbs
                                        )
                                    )
                                }
                            }
                        }

                        //设置最大可买
                        updateMaxQuantity()
                    }
                }

                override fun onKeyboardHidden(keyboardHeight: Int) {

                }
            })
    }

    /**
     * The selected account: assetIndex points into assetList, assetId goes with orders and
     * position queries, and availableAsset is the numerator of the buy cap.
     */
    private var assetIndex = 0
    private var assetId: Int = 0
    private var availableAsset = 0.0

    /**
     * The initial highlight is position 0 whatever priceType the intent supplied.
     */
    private fun initTypePicker() {
        typeOptionsPicker.setPicker(typeList)
        typeOptionsPicker.setSelectOptions(0)
    }


    //接受格式化时间
    private fun formatDate(date: Date): String {
        val sdf = SimpleDateFormat("yyyy-MM.dd")
        return sdf.format(date)
    }

    private var editNumFocused = false
    /**
     * Only the view with id edit_num is tracked. Its flag decides whether onKeyboardShown rounds
     * the quantity to lots.
     */
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        when (v.id) {
            R.id.edit_num -> {
                editNumFocused = hasFocus
            }
        }
    }

    /**
     * The chip values 4, 3, 2 and 1 are divisors: onItemClick divides the cap by the chosen value,
     * giving a quarter, a third, half or all of it.
     */
    private fun initCangList() {
        val cangList: MutableList<TradeNumBean> = ArrayList()
        val tradeNumBean1 = TradeNumBean()
        tradeNumBean1.type = 1
        tradeNumBean1.value = "4"
        cangList.add(tradeNumBean1)
        val tradeNumBean2 = TradeNumBean()
        tradeNumBean2.type = 2
        tradeNumBean2.value = "3"
        cangList.add(tradeNumBean2)

        val tradeNumBean3 = TradeNumBean()
        tradeNumBean3.type = 3
        tradeNumBean3.value = "2"
        cangList.add(tradeNumBean3)

        val tradeNumBean4 = TradeNumBean()
        tradeNumBean4.type = 4
        tradeNumBean4.value = "1"
        cangList.add(tradeNumBean4)
        positionAdapter.setNewInstance(cangList)
    }

    /**
     * 设置可买、可卖数量
     */
    fun updateMaxQuantity() {
        // Both sides show the action row and divider; only the label differs. The numbers
        // themselves come from updateMaxBuy.
        if (direction == 1) {
            bindingView.actionLayout.visibility = View.VISIBLE
            bindingView.divider.visibility = View.VISIBLE
            bindingView.submitText.text =
                AppUtils.getStringRes(this@SimulateFirmBargainActivity, R.string.s_xjgm)
        } else {
            bindingView.actionLayout.visibility = View.VISIBLE
            bindingView.divider.visibility = View.VISIBLE
            bindingView.submitText.text =
                AppUtils.getStringRes(this@SimulateFirmBargainActivity, R.string.s_kmsl)
        }
        updateMaxBuy()

    }

    /**
     * Runs on the main thread, called from the watchers, the pickers and refreshAssets. tradePrice
     * must parse as a number here, and for priceType 1 it is the price basis.
     */
    private fun updateMaxBuy() {
        //设置可买数量
        LogUtils.debug("-----账户可用余额${this.availableAsset}")
        val buyAmount = if (priceType == 1) {
            availableAsset / (tradePrice.toDouble() * 1.02)
        } else {
            availableAsset / (latestPrice * 1.02)
        }
        // Example: availableAsset 10,000, priceType 1 and tradePrice 50 give 10,000 / 51 ≈ 196.08.
        // With lotSize 100 that truncates to 1 lot, so maxBuyNum is 100.
        maxBuyNum = (buyAmount / lotSize).toInt() * lotSize
        //计算可卖数量sellableNum

        if (position?.symbol != symbol || position?.market != market || position?.securityType != securityType) {
            lifecycleScope.launch(Dispatchers.IO) { loadPosition() }
        }
        if (direction == 1) {
            bindingView.inputOne.hint = AppUtils.getStringFormatted(
                this@SimulateFirmBargainActivity, R.string.s_zdjyg, "" + maxBuyNum
            )
        } else {
            bindingView.inputOne.hint = AppUtils.getStringFormatted(
                this@SimulateFirmBargainActivity, R.string.s_zdjyg, "" + sellableNum
            )
        }
    }

    /**
     * 修改可用资产的初始值选项
     */
    private suspend fun refreshAssets() {
        // Rebuilds assetNames to match assetList and selects an account again. The entry whose
        // assetId equals the current assetId keeps the selection.
        assetNames.clear()
        //优先获取当前选择的资产
        if (assetList.isNotEmpty()) {
            var string = ""
            assetList.forEachIndexed { index, asset ->
                if (assetId == asset.assetId) {
                    assetIndex = index
                }
                // Each label is the market name plus s_bszh and an MM.dd start-to-end range when
                // matchInfo exists; the matchInfo times are seconds, hence the ×1000. Without
                // matchInfo it is the market name plus s_mnzh.
                when (asset.type) {
                    "US" -> {
                        string =
                            if (assetList[index].matchInfo != null) AppUtils.getStringRes(
                                this@SimulateFirmBargainActivity,
                                R.string.s_us
                            ) + AppUtils.getStringRes(
                                this@SimulateFirmBargainActivity,
                                R.string.s_bszh
                            ) + "(" + DateUtils.formatMillis(
                                assetList[index].matchInfo!!.startTime * 1000L,
                                "MM.dd"
                            ) + "-" + DateUtils.formatMillis(
                                assetList[index].matchInfo!!.endTime * 1000L,
                                "MM.dd"
                            ) + ")" else AppUtils.getStringRes(
                                this@SimulateFirmBargainActivity,
                                R.string.s_us
                            ) + AppUtils.getStringRes(
                                this@SimulateFirmBargainActivity,
                                R.string.s_mnzh
                            )
                    }
                    "HK" -> {
                        string =
                            if (assetList[index].matchInfo != null) AppUtils.getStringRes(
                                this@SimulateFirmBargainActivity,
                                R.string.s_hk
                            ) + AppUtils.getStringRes(
                                this@SimulateFirmBargainActivity,
                                R.string.s_bszh
                            ) + "(" + DateUtils.formatMillis(
                                assetList[index].matchInfo!!.startTime * 1000L,
                                "MM.dd"
                            ) + "-" + DateUtils.formatMillis(
                                assetList[index].matchInfo!!.endTime * 1000L,
                                "MM.dd"
                            ) + ")" else AppUtils.getStringRes(
                                this@SimulateFirmBargainActivity,
                                R.string.s_hk
                            ) + AppUtils.getStringRes(
                                this@SimulateFirmBargainActivity,
                                R.string.s_mnzh
                            )
                    }
                    "CN" -> {
                        string =
                            if (assetList[index].matchInfo != null) AppUtils.getStringRes(
                                this@SimulateFirmBargainActivity,
                                R.string.s_agt
                            ) + AppUtils.getStringRes(
                                this@SimulateFirmBargainActivity,
                                R.string.s_bszh
                            ) + "(" + DateUtils.formatMillis(
                                assetList[index].matchInfo!!.startTime * 1000L,
                                "MM.dd"
                            ) + "-" + DateUtils.formatMillis(
                                assetList[index].matchInfo!!.endTime * 1000L,
                                "MM.dd"
                            ) + ")" else AppUtils.getStringRes(
                                this@SimulateFirmBargainActivity,
                                R.string.s_agt
                            ) + AppUtils.getStringRes(
                                this@SimulateFirmBargainActivity,
                                R.string.s_mnzh
                            )

                    }
                }
                assetNames.add(string)
            }
            // If the remembered index is past the end of the list, the loop picks the last account
            // without matchInfo.
            if (assetIndex >= assetList.size) {
                for (i in 0 until assetList.size) { //选择模拟账户
                    if (assetList[i].matchInfo == null) assetIndex = i
                }
            }
            // The chosen account's id and available balance become the inputs for position queries
            // and the buy cap.
            assetId = assetList[assetIndex].assetId
            availableAsset = assetList[assetIndex].availableAsset
            // The picker, title and caps are updated on the main thread, after the lists are
            // complete.
            withContext(Dispatchers.Main) {
                initAssetPicker()
                bindingView.title.text = assetNames[assetIndex] as CharSequence
                //设置最大可买
                updateMaxQuantity()
            }
        }
    }

    private fun initAssetPicker() {
        assetPicker.setPicker(assetNames)
        assetPicker.setSelectOptions(assetIndex)
    }

    /**
     * Fetches the simulated accounts for the market family (HKEX gives HK, US gives US, anything
     * else gives CN), replaces assetList and rebuilds the labels. Network errors and any code
     * other than 1 return quietly and keep the old list, while cancellation is rethrown so
     * lifecycleScope can stop the coroutine.
     */
    suspend fun loadAssetList() {
        val json = JSONObject()
        // 根据market判断type：HKEX=HK，US=US，其他=CN
        val type = when {
            market == "HKEX" -> "HK"
            market == "US" -> "US"
            else -> "CN"
        }
        json["type"] = type
        val r1 = try {
            withContext(Dispatchers.IO) {
                ApiConfig.getApi(this@SimulateFirmBargainActivity).getSimulateAssets(json)
            }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            return
        }
        if (r1.code == 1) {
            val result = r1.data as SimulateAssetListBean?
            assetList.clear()
            result?.list?.let { assetList.addAll(it) }
            refreshAssets()
        } else {
            return
        }
    }

    /**
     * Cached position. updateMaxBuy compares it with the current symbol to decide whether to
     * reload, and assetPicker clears it to force a reload.
     */
    private var position: PositionBean? = null

    //详情页加载持仓
    private suspend fun loadPosition() {
        val json = JSONObject()
        json["symbol"] = symbol
        json["securityType"] = securityType
        json["market"] = market
        json["assetId"] = assetId
        val r1 = try {
            withContext(Dispatchers.IO) {
                ApiConfig.getApi(this@SimulateFirmBargainActivity)
                    .getPositionInfo(json)
            }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            return
        }
        if (r1.code == 1) {
            val result = r1.data as PositionDetailBean?
            position = result?.detail
            sellableNum = position?.enableNum?.toInt() ?: 0
            withContext(Dispatchers.Main) {
                if (direction == 1) {
                    bindingView.inputOne.hint = AppUtils.getStringFormatted(
                        this@SimulateFirmBargainActivity, R.string.s_zdjyg, "" + maxBuyNum
                    )
                } else {
                    bindingView.inputOne.hint = AppUtils.getStringFormatted(
                        this@SimulateFirmBargainActivity, R.string.s_zdjyg, "" + sellableNum
                    )
                }
            }
        } else {
            return
        }
        LogUtils.debug("--------可卖数量" + ":" + sellableNum)
    }

    /**
     * Set true by bindDetail. initViews and onNewIntent reset it before a fresh load.
     */
    private var detailLoaded = false

    /**
     * 加载股票基本信息
     */
    private suspend fun loadDetail() {
        val json = JSONObject()
        json["symbol"] = symbol
        json["market"] = market
        json["securityType"] = securityType
        val r1 = try {
            withContext(Dispatchers.IO) {
                ApiConfig.getApi(this@SimulateFirmBargainActivity)
                    .getBasicDetail(json)
            }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            withContext(Dispatchers.Main) {
                dismissProgressDialog()
            }
            return
        }
        if (r1.code == 1) {
            val result = r1.data?.detail
            withContext(Dispatchers.Main) {
                detail = result
                bindDetail()
                loadAssetList()
            }
        } else {
            withContext(Dispatchers.Main) {
                dismissProgressDialog()
            }
        }
    }

    @SuppressLint("SetTextI18n")
    fun bindDetail() {
        bindingView.timeText.text = AppUtils.marketToCountryCode(market)
        val r = detail ?: return
        market = r.market  // 保存市场类型
        securityType = r.securityType
        name = r.name
        symbol = r.symbol
        precision = r.precision
        currency = r.currency
        market = r.market
        lotSize = r.lotSize
        if (lotSize == 0) lotSize = 1
        latestPrice = r.latestPrice
        AppUtils.setRichText(bindingView.boldTitle, "$name  $symbol")
        // This setText runs the price watcher, which rewrites tradePrice and tickSize. The last
        // setText in this method replaces the text again with latestPrice.
        bindingView.inputTwo.setText(AppUtils.formatPrecision(tradePrice, precision))
        bindingView.footerHint.text = AppUtils.formatDoubleByPrecision(r.latestPrice, precision)
        bindingView.leftText.text =
            AppUtils.signPrefix(r.chg) + AppUtils.formatDoubleByPrecision(r.chg, precision)
        // gain is scaled by 100 and shown with a % sign, behind the sign prefix for r.gain.
        bindingView.detailText.text = AppUtils.signPrefix(r.gain) + AppUtils.formatIntegerGrouped(r.gain * 100) + "%"
        // 根据涨跌值设置颜色
        if (r.chg > 0) {
            bindingView.leftText.setTextColor(AppUtils.getSkinColor(this, R.color.color_zhang))
            bindingView.detailText.setTextColor(AppUtils.getSkinColor(this, R.color.color_zhang))
            bindingView.footerHint.setTextColor(AppUtils.getSkinColor(this, R.color.color_zhang))
        } else if (r.chg < 0) {
            bindingView.leftText.setTextColor(AppUtils.getSkinColor(this, R.color.color_die))
            bindingView.detailText.setTextColor(AppUtils.getSkinColor(this, R.color.color_die))
            bindingView.footerHint.setTextColor(AppUtils.getSkinColor(this, R.color.color_die))
        } else {
            bindingView.leftText.setTextColor(AppUtils.getSkinColor(this, R.color.color_afb0))
            bindingView.detailText.setTextColor(AppUtils.getSkinColor(this, R.color.color_afb0))
            bindingView.footerHint.setTextColor(AppUtils.getSkinColor(this, R.color.color_afb0))
        }
        if (market=="HKEX") {
            bindingView.timeText.setBackgroundResource(R.drawable.df_radius_6mm)
        } else if (market=="US") {
            bindingView.timeText.setBackgroundResource(R.drawable.radius_6mm_006)
        } else {
            bindingView.timeText.setBackgroundResource(R.drawable.radius_6mm_94)
        }

        // tradePrice starts at latestPrice, so the cap and total have a valid basis before the
        // user types.
        tradePrice = latestPrice.toString()
        detailLoaded = true
        // Side styling mirrors the mr_name and mc_name branches, so the tabs and confirm button
        // match direction on first load.
        if (direction == 1) {
            bindingView.noticeText.setTextColor(AppUtils.getSkinColor(this, R.color.color_afb0))
            bindingView.tipText.setTextColor(AppUtils.getColorFromContext(this, R.color.white))
            if (UpDownPrefs.upDown == 0) {
                bindingView.tipText.setBackgroundResource(R.mipmap.icon_mrh)

            } else {
                bindingView.tipText.setBackgroundResource(R.mipmap.icon_mrl)
            }
            bindingView.noticeText.setBackgroundResource(R.mipmap.icon_mch)

            bindingView.confirmButton.setBackgroundResource(R.drawable.bg_de_14)
            bindingView.confirmButton.text = AppUtils.getStringRes(this, R.string.s_mnmr)
            bindingView.tipText.setTextColor(AppUtils.getColorFromContext(this, R.color.white))
            bindingView.noticeText.setTextColor(AppUtils.getSkinColor(this, R.color.color_afb0))
        } else {
            if (UpDownPrefs.upDown == 0) {
                bindingView.tipText.setBackgroundResource(R.mipmap.icon_mrhei)
                bindingView.noticeText.setBackgroundResource(R.mipmap.icon_mcl)
            } else {
                bindingView.tipText.setBackgroundResource(R.mipmap.icon_mrhei)
                bindingView.noticeText.setBackgroundResource(R.mipmap.icon_mchong)
            }
            bindingView.confirmButton.setBackgroundResource(R.drawable.bg_die_14)
            bindingView.confirmButton.text = AppUtils.getStringRes(this, R.string.s_mnmc)
            bindingView.noticeText.setTextColor(AppUtils.getColorFromContext(this, R.color.white))
            bindingView.tipText.setTextColor(AppUtils.getSkinColor(this, R.color.color_afb0))
        }
        // This final setText also passes through the price watcher, which leaves tradePrice as the
        // formatted latest price.
        bindingView.inputTwo.setText(AppUtils.formatPrecision(latestPrice.toString(), precision))
    }

    /**
     * Only extras with from = 1 are handled: the new symbol replaces the current one, the flags
     * and sellableNum reset, the detail reloads and the quantity clears. Any other value only
     * replaces the stored intent.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setIntent(intent)
        val bundle = intent?.extras ?: Bundle()
        when (bundle.getInt("from", 0)) {
            1 -> {
                symbol = bundle.getString("symbol") ?: ""
                securityType = bundle.getInt("securityType")
                market = bundle.getString("market") ?: ""
                sellableNum = 0
                detailLoaded = false //加载完成标记
                editNumFocused = false //是否在点击编辑框
                orderPending = false //下单未等待返回
                lifecycleScope.launch(Dispatchers.IO) {
                    loadDetail()
                }
                bindingView.inputOne.setText("")
            }
        }

    }

    private var orderPending = false //下单未等待返回
    /**
     * Sets orderPending before the request so confirm_txt_enter ignores repeat taps. tradeType is
     * always 1, expireType carries expireMode, and expireDate is added only for mode 3. The call
     * runs through SchedulerTransformers and is bound to the activity lifecycle.
     */
    private fun submitOrder() {
        orderPending = true
        val json = JSONObject()
        json["symbol"] = symbol
        json["securityType"] = securityType
        json["market"] = market
        json["tradeNum"] = bindingView.inputOne.text.toString()
        json["tradeType"] = 1
        json["direction"] = direction
        json["priceType"] = priceType
        if (expireMode == 3) {
            json["expireDate"] = expireDate
        }
        json["expireType"] = expireMode
        json["tradePrice"] = tradePrice
        json["assetId"] = assetId
        ApiConfig.getApi(this)
            .createSimulateOrder(json)
            .compose(SchedulerTransformers.schedulersTransformer())
            .compose(this@SimulateFirmBargainActivity.bindToLifecycle())
            .subscribe(object : BaseSubscriber<Any>(this@SimulateFirmBargainActivity) {
                // Clears the progress dialog and orderPending, which lets the user submit again.
                override fun onResult(result: HttpResult<Any>) {
                    this@SimulateFirmBargainActivity.dismissProgressDialog()
                    orderPending = false
                }

                // On data, opens SimulateTradingActivity with a market code taken from currency:
                // USD gives 1, CNY gives 2 and anything else gives 0.
                override fun onData(data: Any) {
                    this@SimulateFirmBargainActivity.dismissProgressDialog()
                    baseStartActivity(
                        SimulateTradingActivity::class.java,
                        Bundle().apply {
                            putInt(
                                "market", when (currency) {
                                    "USD" -> 1
                                    "CNY" -> 2
                                    else -> 0
                                }
                            )
                        }, true
                    )
                }
            })
    }

    /**
     * Colors the view by comparing left with right: greater gives color_zhang, smaller gives
     * color_die, equal gives color_afb0. For example, 10.5 against 10.0 gives color_zhang.
     */
    fun setPriceColor(left: Double, right: Double, view: TextView) {
        if (left > right) {
            view.setTextColor(AppUtils.getSkinColor(this, R.color.color_zhang))
        } else if (left < right) {
            view.setTextColor(AppUtils.getSkinColor(this, R.color.color_die))
        } else {
            view.setTextColor(AppUtils.getSkinColor(this, R.color.color_afb0))
        }
    }

    /**
     * A chip turns the current cap into a lot-aligned quantity. Example: maxBuyNum 1,000, chip "4"
     * and lotSize 100 give 1,000 / 4 / 100 = 2.5, truncated to 2 lots, so 200.
     */
    @SuppressLint("SetTextI18n")
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (adapter) {
            is CangAdapter -> {
                val selectedValue = (adapter.data[position] as TradeNumBean).value
                //查看买卖状态，是买则查最大可买，卖查可卖
                val buyNum: Int       //买卖数量
                if (direction == 1) {
                    buyNum = (abs(maxBuyNum.toDouble()) * 1 / selectedValue.toDouble() / lotSize).toInt() * lotSize
                } else {
                    buyNum = (abs(sellableNum.toDouble()) * 1 / selectedValue.toDouble() / lotSize).toInt() * lotSize
                }
                // This setText runs the quantity watcher, which already writes tradePrice times
                // buyNum into priceText.
                bindingView.inputOne.setText("" + buyNum)
                // 计算并格式化结果
                when (priceType) {
                    // priceType 1, 3, 4 and 6 keep the total at tradePrice, while 2 and 5
                    // overwrite it with latestPrice times buyNum. Any other type keeps the
                    // watcher's total.
                    1, 3, 4 ,6-> {
                        bindingView.priceText.text = AppUtils.formatTwoDecimalsGrouped(
                            tradePrice.toDouble() * buyNum.toDouble()
                        )
                    }

                    2, 5 -> {
                        bindingView.priceText.text =
                            AppUtils.formatTwoDecimalsGrouped(latestPrice * buyNum)
                    }
                }
                // Recomputes the caps and hint after the chip choice.
                updateMaxQuantity()
            }
        }
        // Redraws the chip list after each click, whatever the adapter type.
        adapter.notifyDataSetChanged()
    }

    /**
     * Runs on lifecycleScope's main dispatcher; loadDetail moves to IO for its request.
     * finishRefresh runs once loadDetail returns, which also happens after a failed request.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        lifecycleScope.launch {
            loadDetail()
            refreshLayout.finishRefresh()
        }
    }

}
