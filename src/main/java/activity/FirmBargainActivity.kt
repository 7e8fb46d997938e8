/*
 * Places a real-account order for one security, or amends one when isGd is 1. loadTicket fetches
 * the ticket, and bindTicket fills in the quote, the buying power and the sellable quantity; it
 * prefills price and quantity only on its first load. Each price edit recomputes tickSize, the
 * amount in currentPrice and the lot-rounded maximum buy, while quantity edits recompute only the
 * amount. The submit click runs checkInput, then either shows the grey-market notice or calls
 * onConfirm directly. onConfirm runs an account check through ApiCallCoroutine and
 * fareResultHandler. submitBargain queries the fee and opens the confirm dialog, whose enter
 * button calls placeOrder; on success placeOrder posts JiaoYiSuccessEvent and finishes.
 */
package activity

import adapter.CangAdapter
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.UpDownPrefs
import base.BaseActivity
import bean.HttpResult
import bean.PtTradeBean
import bean.TradeNumBean
import com.alibaba.fastjson.JSONObject
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.galdalix.R
import com.galdalix.databinding.FirmBargainBinding
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import event.JiaoYiSuccessEvent
import http.ApiConfig
import http.BaseSubscriber
import http.SchedulerTransformers
import io.reactivex.Observable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import popWindow.IPOCenterPopWindow
import utils.AppUtils
import utils.EditTextWatcher
import utils.SimpleTextWatcher
import views.CustomDialog
import kotlin.math.abs

/**
 * 实盘交易：买入、卖出及改单。
 * The real-account twin of SimulateFirmBargainActivity: the ticket comes from order.v1/order/createOrder
 * (or amendOrder when "isGd" is 1), the account is checked with checkAssetAccount, the fee with
 * checkOrderFee, and the order goes to createOrder or amendOrder.
 */
class FirmBargainActivity : BaseActivity<FirmBargainBinding>(), View.OnClickListener,
    OnItemClickListener, OnRefreshListener, CustomDialog.OnDialogClickListener {

    //确认弹窗
    private val mxDialog by lazy {
        // Built on first use. Its exit and enter buttons both reach this activity's onClick: exit
        // only dismisses, while enter dismisses and places the order.
        CustomDialog.create(this@FirmBargainActivity, R.style.FullHeightDialog)
            .setContentView(R.layout.d_postjy)
            .setOnClickIds(R.id.confirm_txt_exit, R.id.confirm_txt_enter)
            .setGravity(Gravity.CENTER)
            .setWindowAnimations(R.style.CenterAnimation)
            .setCancelOnTouchOutside(true)
            .setClickListener(this@FirmBargainActivity)
            .applyWindowParams()
    }

    //暗盘提示
    private val noticePopWindow by lazy {
        // Shown from the submit click when greyFlag is 1, with greyNotice as its text.
        IPOCenterPopWindow(this@FirmBargainActivity, PopWindowCallback(this@FirmBargainActivity))
    }

    // Rows of the order-type picker and the priceType each stands for. Only HKEX offers the
    // enhanced, special and auction types.
    private val typeCodes: MutableList<Int> = ArrayList()
    /**
     * Kept in the same order as typeCodes, so the index the picker returns maps straight to a
     * priceType.
     */
    private val typeList: MutableList<Any> = ArrayList()
    private val typeOptionsPicker by lazy {
        // The chosen index selects the code. The label, the price row and the maximum quantity are
        // then redrawn, because market types price at latestPrice.
        OptionsPickerBuilder(this@FirmBargainActivity) { options1, _, _, _ ->
            priceType = typeCodes[options1]
            showPriceType()
            updateMaxQuantity()
        }.setDividerColor(AppUtils.getColorRes(R.color.color_0f1))
            .setTextColorCenter(AppUtils.getSkinColor(this@FirmBargainActivity, R.color.white))
            .setLineSpacingMultiplier(1.6f)
            .setTitleBgColor(AppUtils.getSkinColor(this@FirmBargainActivity, R.color.bg_app))
            .setBgColor(AppUtils.getSkinColor(this@FirmBargainActivity, R.color.bg_app))
            .setSubmitColor(AppUtils.getColorRes(R.color.color_448))
            .setCancelColor(AppUtils.getColorRes(R.color.color_448))
            .setContentTextSize(20)
            .setCyclic(false, false, false)
            .build<Any>()
    }

    /**
     * The row of quantity shortcuts filled by initCangList; its clicks go to onItemClick.
     */
    private val positionAdapter by lazy {
        CangAdapter(null)
    }

    private var symbol = ""
    private var name = ""
    private var currency = ""
    private var market = ""
    private var securityType = 0
    /**
     * Decimal places for prices, from the ticket. stepPrice can show more places when the tick has
     * more.
     */
    private var precision = 2
    /**
     * Shares per lot. bindTicket turns a zero into 1, so the divisions by lotSize never divide by
     * zero.
     */
    private var lotSize = 1
    /**
     * The price step used by stepPrice. It is recomputed by market whenever a valid price is
     * typed.
     */
    private var tickSize = 0.01
    /**
     * The latest quote. 0.0 means no ticket has been bound yet: bindTicket uses that to detect its
     * first load, and onNewIntent resets it to trigger another.
     */
    private var latestPrice = 0.0
    private var greyFlag = 0
    private var greyNotice = ""
    private var isFinance = 0       //是否融资
    private var isGd = 0            //是否改单
    private var isChangeNum = 0     //是否带入可卖数量
    private var orderId = ""
    private var priceType = 1       //订单类型
    /**
     * The text of the price field. It starts as "0" and becomes "0.0" when the field is cleared.
     */
    private var tradePrice = "0"    //委托价格
    /**
     * The price and quantity of the order being amended, applied once on the first load.
     */
    private var initialPrice = ""
    private var initialNum = ""
    private var expireType = 1
    private var expireDate = ""
    private var tradeFreeze = 0.0   //改单时原委托冻结的金额
    private var maxBuyNum = 0.0     //最大可买
    private var sellableNum = 0.0   //可卖
    /**
     * True while a create or amend request is running, so a second enter click cannot send the
     * order twice.
     */
    private var orderPending = false

    /** 交易方向 1：买入，2：卖出 */
    var bargainType = 1
        private set

    /** 委托金额 */
    var currentPrice = 0.0
        private set

    /** 购买力 */
    var limitPrice = 0.0
        private set

    /**
     * initViews reads the extras before loadTicket uses symbol, market and isGd to build its
     * request.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.a_firmbargain)
        initViews()
        initCangList()
        loadTicket()
    }

    private fun initViews() {
        readExtras(intentExtras)
        bindingView.tabsInclude.textFirst.text = AppUtils.getStringRes(this, R.string.s_jy)
        bindingView.tabsInclude.frameLayout.setOnClickListener { finish() }
        bindingView.tabsInclude.imageView.visibility = View.VISIBLE
        bindingView.tabsInclude.imageView.setImageResource(R.mipmap.icon_search)
        bindingView.tabsInclude.imageView.setOnClickListener(this)

        bindingView.leftLayout.setOnClickListener(this)
        bindingView.bottomLayout.setOnClickListener(this)
        bindingView.rightLayout.setOnClickListener(this)
        bindingView.topLayout.setOnClickListener(this)
        bindingView.minText.setOnClickListener(this)
        bindingView.actionText.setOnClickListener(this)
        bindingView.actionLayout.setOnClickListener(this)
        bindingView.submitButton.setOnClickListener(this)
        bindingView.refreshLayout.setOnRefreshListener(this)

        bindingView.secondRecycler.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        bindingView.secondRecycler.adapter = positionAdapter
        positionAdapter.setOnItemClickListener(this)

        bindingView.amountEdit.inputType = android.text.InputType.TYPE_CLASS_NUMBER or android.text.InputType.TYPE_NUMBER_FLAG_DECIMAL
        bindingView.amountEdit.addTextChangedListener(EditTextWatcher(bindingView.amountEdit, 4,
            object : EditTextWatcher.TextChangeListener {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable) {
                    if (TextUtils.isEmpty(s.toString())) {
                        // A cleared field counts as a zero price, so the amount and the maximum
                        // buy drop to 0.
                        tradePrice = "0.0"
                    } else if (AppUtils.isValidNumber(s.toString())) {
                        tradePrice = s.toString()
                        // HKEX looks up the tier for the typed price in AppUtils and keeps the old
                        // tick below 0.01. US uses 0.01 from 1.0 up and 0.001 below. Other markets
                        // use 0.01. For example, a US price of 0.5 steps by 0.001.
                        tickSize = when (market) {
                            "HKEX" -> if (tradePrice.toDouble() >= 0.01) AppUtils.getTickSizeTierD(tradePrice.toDouble()) else tickSize
                            "US" -> if (tradePrice.toDouble() >= 1.0) 0.01 else 0.001
                            else -> 0.01
                        }
                    }
                    // These run even for invalid text, in which case tradePrice keeps its last
                    // valid value.
                    updateAmount()
                    updateMaxBuy()
                }
            })
        )
        // The quantity field affects only the amount; the maximum buy depends on price and buying
        // power alone.
        bindingView.priceEdit.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                updateAmount()
            }
        })
        bindingView.closeText.text = AppUtils.getStringRes(this, R.string.s_dryx)
        showDirection()
    }

    private fun readExtras(bundle: Bundle) {
        symbol = bundle.getString("symbol") ?: ""
        market = bundle.getString("market") ?: ""
        securityType = bundle.getInt("securityType")
        bargainType = bundle.getInt("type", 1)
        greyFlag = bundle.getInt("greyFlag", 0)
        isFinance = bundle.getInt("isFinance", 0)
        isGd = bundle.getInt("isGd", 0)
        isChangeNum = bundle.getInt("isChangeNum", 0)
        orderId = bundle.getString("id") ?: ""
        priceType = bundle.getInt("priceType", 1)
        initialPrice = bundle.getString("tradePrice") ?: ""
        initialNum = bundle.getString("tradeNum") ?: ""
        expireType = bundle.getInt("expireType", 1)
        expireDate = bundle.getString("expireDate") ?: ""
        tradeFreeze = bundle.getDouble("tradeFreeze")
    }

    private fun initCangList() {
        // The value is the divisor used in onItemClick: a quarter, a third, a half or the whole limit.
        val cangList: MutableList<TradeNumBean> = ArrayList()
        arrayOf("4", "3", "2", "1").forEachIndexed { index, value ->
            val bean = TradeNumBean()
            // type counts from 1 to 4 in the same order as the divisors.
            bean.type = index + 1
            bean.value = value
            cangList.add(bean)
        }
        positionAdapter.setNewInstance(cangList)
    }

    /**
     * 加载下单信息：行情、购买力与可卖数量
     */
    private fun loadTicket() {
        val json = JSONObject()
        json["symbol"] = symbol
        json["market"] = market
        json["securityType"] = securityType
        json["direction"] = bargainType
        json["isFinance"] = isFinance
        val api = ApiConfig.getApi(this)
        // An amendment sends orderId and reads the ticket from getAmendOrder; both requests carry
        // the side and isFinance.
        val request: Observable<HttpResult<PtTradeBean?>> = if (isGd == 1) {
            json["orderId"] = orderId
            api.getAmendOrder(json)
        } else {
            api.fetchCreateOrder(json)
        }
        request.compose(SchedulerTransformers.schedulersTransformer())
            .compose(bindToLifecycle())
            .subscribe(object : BaseSubscriber<PtTradeBean?>(this@FirmBargainActivity) {
                override fun onData(t: PtTradeBean?) {
                    // Refresh ends on both paths. A null ticket leaves the screen as it was.
                    bindingView.refreshLayout.finishRefresh()
                    t?.let { bindTicket(it) }
                }

                override fun onResult(t: HttpResult<Any>) {
                    bindingView.refreshLayout.finishRefresh()
                }
            })
    }

    @SuppressLint("SetTextI18n")
    private fun bindTicket(ticket: PtTradeBean) {
        // Read before latestPrice is overwritten below, so it is true only for the first ticket
        // since creation or since a new stock arrived through onNewIntent.
        val first = latestPrice == 0.0
        ticket.detail?.let { d ->
            name = d.name ?: ""
            symbol = d.symbol ?: symbol
            market = d.market ?: market
            currency = d.currency ?: AppUtils.marketToCurrency(market)
            securityType = d.securityType
            precision = d.precision
            // A lot size of 0 becomes 1, while a value such as 500 is kept.
            lotSize = if (d.lotSize.toInt() == 0) 1 else d.lotSize.toInt()
            latestPrice = d.latestPrice?.toDoubleOrNull() ?: 0.0
            greyNotice = d.greyNotice ?: ""
            AppUtils.setRichText(bindingView.boldTitleText, "$name  $symbol")
            bindingView.historyHint.text = AppUtils.marketToCountryCode(market)
            bindingView.historyHint.setBackgroundResource(
                when (market) {
                    "HKEX" -> R.drawable.df_radius_6mm
                    "US" -> R.drawable.radius_6mm_006
                    else -> R.drawable.radius_6mm_94
                }
            )
            bindingView.footerText.text = AppUtils.formatDoubleByPrecision(latestPrice, precision)
            bindingView.openText.text = AppUtils.signPrefix(d.chg) + AppUtils.formatDoubleByPrecision(d.chg, precision)
            // gain is a fraction shown as a percent; for example, 0.0123 shows 1.23%, with the
            // sign from signPrefix.
            bindingView.openHint.text = AppUtils.signPrefix(d.gain) + AppUtils.formatTwoDecimalsGrouped(d.gain * 100) + "%"
            // Rising, falling and flat colors apply to the price and both change texts.
            val color = when {
                d.chg > 0 -> R.color.color_zhang
                d.chg < 0 -> R.color.color_die
                else -> R.color.color_afb0
            }
            bindingView.footerText.setTextColor(AppUtils.getSkinColor(this, color))
            bindingView.openText.setTextColor(AppUtils.getSkinColor(this, color))
            bindingView.openHint.setTextColor(AppUtils.getSkinColor(this, color))
        }
        ticket.user?.let { u ->
            // An amended order may reuse the amount its original order froze.
            limitPrice = u.ablePower + (if (isGd == 1) tradeFreeze else 0.0)
            // A missing or unparseable rest quantity counts as 0, which blocks the switch to sell.
            sellableNum = (u.restNum?.toDoubleOrNull() ?: 0.0)
            // For example, a buying power of 1,000 with 200 frozen by the order being amended
            // shows 1,200.00.
            bindingView.hintText.text = AppUtils.formatTwoDecimalsGrouped(limitPrice)
        }
        // Rebuilt on every load, because market may have changed with a new stock.
        initTypePicker()
        if (first) {
            // The first load fills the price and quantity: the order's own values when modifying,
            // otherwise the latest price and, for a closing order, the sellable quantity.
            bindingView.amountEdit.setText(
                if (isGd == 1 && AppUtils.isValidNumber(initialPrice)) initialPrice
                else AppUtils.formatPrecision(latestPrice.toString(), precision)
            )
            if (isGd == 1 && initialNum.isNotEmpty()) {
                bindingView.priceEdit.setText(AppUtils.formatNumberAuto(initialNum.toDouble()))
            } else if (isChangeNum == 1 && bargainType == 2 && sellableNum > 0) {
                bindingView.priceEdit.setText(AppUtils.formatNumberAuto(sellableNum))
            }
        }
        // Always redrawn, and the maximum quantity is recomputed from the new buying power and
        // price.
        showPriceType()
        updateMaxQuantity()
    }

    private fun initTypePicker() {
        typeCodes.clear()
        typeList.clear()
        // HKEX offers all six order types; other markets offer only 1 and 2.
        val codes = if (market == "HKEX") intArrayOf(1, 2, 3, 4, 5, 6) else intArrayOf(1, 2)
        codes.forEach {
            typeCodes.add(it)
            typeList.add(priceTypeName(it))
        }
        typeOptionsPicker.setPicker(typeList)
        // When priceType is not offered in this market, indexOf returns -1 and the first row is
        // selected; priceType itself stays unchanged.
        typeOptionsPicker.setSelectOptions(typeCodes.indexOf(priceType).coerceAtLeast(0))
    }

    /**
     * Codes outside 1 to 5 all fall through to the last label.
     */
    private fun priceTypeName(type: Int): String {
        return when (type) {
            1 -> AppUtils.getStringRes(this, R.string.s_xjd)
            2 -> AppUtils.getStringRes(this, R.string.s_sjd)
            3 -> AppUtils.getStringRes(this, R.string.s_zqxjd)
            4 -> AppUtils.getStringRes(this, R.string.s_tbxjd)
            5 -> AppUtils.getStringRes(this, R.string.s_jjsjd)
            else -> AppUtils.getStringRes(this, R.string.s_jjxjd)
        }
    }

    /** Types 2 and 5 trade at the market price, so the price row is replaced by its label. */
    private fun isMarketType() = priceType == 2 || priceType == 5

    private fun showPriceType() {
        bindingView.refreshHint.text = priceTypeName(priceType)
        if (isMarketType()) {
            bindingView.historyText.visibility = View.VISIBLE
            bindingView.historyText.text = AppUtils.getStringRes(this, R.string.s_yssjg)
            bindingView.detailLayout.visibility = View.GONE
        } else {
            bindingView.historyText.visibility = View.GONE
            bindingView.detailLayout.visibility = View.VISIBLE
        }
        // The order price switches between latestPrice and the typed price with the type, so the
        // amount follows.
        updateAmount()
    }

    private fun showDirection() {
        if (bargainType == 1) {
            // The buy background follows the up/down color preference in UpDownPrefs.upDown; the
            // sell case below does the same.
            bindingView.minText.setBackgroundResource(if (UpDownPrefs.upDown == 0) R.mipmap.icon_mrh else R.mipmap.icon_mrl)
            bindingView.actionText.setBackgroundResource(R.mipmap.icon_mch)
            bindingView.minText.setTextColor(AppUtils.getColorFromContext(this, R.color.white))
            bindingView.actionText.setTextColor(AppUtils.getSkinColor(this, R.color.color_afb0))
            bindingView.submitButton.setBackgroundResource(R.drawable.bg_de_14)
            bindingView.submitButton.text = AppUtils.getStringRes(this, R.string.s_mr)
        } else {
            bindingView.minText.setBackgroundResource(R.mipmap.icon_mrhei)
            bindingView.actionText.setBackgroundResource(if (UpDownPrefs.upDown == 0) R.mipmap.icon_mcl else R.mipmap.icon_mchong)
            bindingView.minText.setTextColor(AppUtils.getSkinColor(this, R.color.color_afb0))
            bindingView.actionText.setTextColor(AppUtils.getColorFromContext(this, R.color.white))
            bindingView.submitButton.setBackgroundResource(R.drawable.bg_die_14)
            bindingView.submitButton.text = AppUtils.getStringRes(this, R.string.s_mc1)
        }
    }

    /**
     * 设置可买、可卖数量
     */
    private fun updateMaxQuantity() {
        bindingView.tabLayout.visibility = View.VISIBLE
        bindingView.tabDivider.visibility = View.VISIBLE
        // Both labels show the same side-dependent string.
        bindingView.tabText.text = AppUtils.getStringRes(this, if (bargainType == 1) R.string.s_xjgm else R.string.s_kmsl)
        bindingView.riskHint.text = AppUtils.getStringRes(this, if (bargainType == 1) R.string.s_xjgm else R.string.s_kmsl)
        updateMaxBuy()
    }

    /**
     * Market types use latestPrice; other types use the typed price, with unparseable text
     * counting as 0.
     */
    private fun orderPrice(): Double {
        return if (isMarketType()) latestPrice else (tradePrice.toDoubleOrNull() ?: 0.0)
    }

    private fun updateMaxBuy() {
        // Whole lots the buying power covers at the order price.
        val price = orderPrice()
        // For example, a power of 10,000 at price 3.2 with lot 500 gives 10000 / 3.2 / 500 = 6.25,
        // truncated to 6 lots, or 3,000 shares. A zero price gives 0 instead of dividing.
        maxBuyNum = if (price > 0) ((limitPrice / price / lotSize).toInt() * lotSize).toDouble() else 0.0
        // On the sell side sellableNum is shown, but maxBuyNum is still updated for checkInput and
        // onItemClick.
        val max = if (bargainType == 1) maxBuyNum else sellableNum
        bindingView.riskText.text = AppUtils.formatNumberAuto(max)
        bindingView.priceEdit.hint = AppUtils.getStringFormatted(this, R.string.s_zdjyg, AppUtils.formatNumberAuto(max))
    }

    private fun quantity(): Double {
        return bindingView.priceEdit.text.toString().trim().toDoubleOrNull() ?: 0.0
    }

    private fun updateAmount() {
        // For example, 3.2 × 1,000 shares gives 3,200.00; the confirm dialog reuses this shown
        // text.
        currentPrice = orderPrice() * quantity()
        bindingView.quantityText.text = AppUtils.formatTwoDecimalsGrouped(currentPrice)
    }

    private fun stepPrice(up: Boolean) {
        // With an empty price, either step button first fills in the latest price.
        if (AppUtils.isTextEmpty(bindingView.amountEdit)) {
            bindingView.amountEdit.setText(AppUtils.formatPrecision(latestPrice.toString(), precision))
            return
        }
        if (!AppUtils.isValidNumber(bindingView.amountEdit.text.toString())) {
            AppUtils.showToastMessage(AppUtils.getStringRes(this, R.string.s_srgsbzq))
            return
        }
        val price = bindingView.amountEdit.text.toString().toDouble()
        // Stepping down on HKEX uses tier A for the current price; every other step uses tickSize,
        // which was set from the typed price.
        val tick = if (market == "HKEX" && !up) AppUtils.getTickSizeTierA(price) else tickSize
        val next = if (up) AppUtils.addPrecise(price.toString(), tick) else AppUtils.subtractPrecise(price.toString(), tick)
        // A step that would go below zero is dropped.
        if (next.toDouble() < 0) return
        // The number of places shown is the larger of precision and the tick's scale; for example,
        // precision 2 with a tick of 0.005 shows three places.
        val decimals = maxOf(precision, tick.toBigDecimal().stripTrailingZeros().scale())
        bindingView.amountEdit.setText(AppUtils.formatPrecision(next, decimals))
        // The cursor moves to the end of the new text.
        bindingView.amountEdit.setSelection(bindingView.amountEdit.text.toString().length)
    }

    private fun stepNum(up: Boolean) {
        val number = quantity()
        // Quantity moves by one lot, and a result at or below zero shows "0"; for example, 500
        // with a lot of 500 stepped down gives "0".
        val next = if (up) number + lotSize else number - lotSize
        bindingView.priceEdit.setText(if (next > 0) AppUtils.formatNumberAuto(next) else "0")
        bindingView.priceEdit.setSelection(bindingView.priceEdit.text.toString().length)
    }

    @SuppressLint("SetTextI18n")
    override fun onClick(v: View) {
        when (v.id) {
            R.id.right_icon -> {
                baseStartActivity(SearchActivity::class.java, Bundle().apply { putInt("type", 3) }, false)
            }
            R.id.lx_layout -> typeOptionsPicker.show()
            R.id.cut_price -> stepPrice(false)
            R.id.add_price -> stepPrice(true)
            R.id.cut_num -> stepNum(false)
            R.id.add_num -> stepNum(true)
            R.id.mr_name -> {
                bargainType = 1
                showDirection()
                updateMaxQuantity()
            }
            R.id.mc_name -> {
                // Switching to sell is refused while nothing can be sold.
                if (sellableNum == 0.0) {
                    AppUtils.showToastMessage(AppUtils.getStringRes(this, R.string.s_mycc))
                    return
                }
                bargainType = 2
                showDirection()
                updateMaxQuantity()
            }
            R.id.mr -> {
                if (!checkInput()) return
                // A grey-market quote asks the user to accept its notice first.
                if (greyFlag == 1) {
                    noticePopWindow.setNotice(greyNotice)
                    noticePopWindow.showPopupWindow()
                } else {
                    onConfirm()
                }
            }
            R.id.confirm_txt_exit -> mxDialog.dismiss()
            R.id.confirm_txt_enter -> {
                mxDialog.dismiss()
                // The dialog is closed first, and a click while an order is still being sent does
                // nothing more.
                if (orderPending) return
                placeOrder()
            }
        }
    }

    /**
     * Price checks apply only to non-market types. The quantity must be non-empty, non-zero, and
     * no more than maxBuyNum for a buy or sellableNum for a sell.
     */
    private fun checkInput(): Boolean {
        if (!isMarketType()) {
            if (AppUtils.isTextEmpty(bindingView.amountEdit)) {
                AppUtils.showToastMessage(AppUtils.getStringRes(this, R.string.toast_jgbnwk))
                return false
            }
            if (!AppUtils.isValidNumber(tradePrice)) {
                AppUtils.showToastMessage(AppUtils.getStringRes(this, R.string.s_qsrzqdjg))
                return false
            }
            if (tradePrice.toDouble() <= 0) {
                AppUtils.showToastMessage(AppUtils.getStringRes(this, R.string.toast_jgbnxydy0))
                return false
            }
        }
        if (AppUtils.isTextEmpty(bindingView.priceEdit)) {
            AppUtils.showToastMessage(AppUtils.getStringRes(this, R.string.toast_slbnwk))
            return false
        }
        if (quantity() == 0.0) {
            AppUtils.showToastMessage(AppUtils.getStringRes(this, R.string.toast_slbnw0))
            return false
        }
        if (bargainType == 1 && quantity() > maxBuyNum) {
            AppUtils.showToastMessage(AppUtils.getStringRes(this, R.string.toast_cglkmsl))
            return false
        }
        if (bargainType == 2 && quantity() > sellableNum) {
            AppUtils.showToastMessage(AppUtils.getStringRes(this, R.string.s_kmslbz))
            return false
        }
        return true
    }

    /**
     * 校验交易账户后提交；暗盘提示确认后也从这里继续
     */
    fun onConfirm() {
        showProgressDialog()
        lifecycleScope.launch(Dispatchers.IO) {
            // Runs on IO. Its result is handed, as HttpResult<Any?>, to fareResultHandler on Main
            // together with this activity.
            val result = ApiCallCoroutine(this@FirmBargainActivity, false, this@FirmBargainActivity)()
            withContext(Dispatchers.Main) {
                @Suppress("UNCHECKED_CAST")
                fareResultHandler(this@FirmBargainActivity, result as HttpResult<Any?>)
            }
        }
    }

    /**
     * Shared by the fee query and the order itself, so both describe the same order. Market types
     * send latestPrice as text. expireDate is added only when set, and orderId only when amending.
     */
    private fun orderJson(): JSONObject {
        val json = JSONObject()
        json["symbol"] = symbol
        json["market"] = market
        json["securityType"] = securityType
        json["currency"] = currency
        json["tradeNum"] = bindingView.priceEdit.text.toString().trim()
        json["tradePrice"] = if (isMarketType()) latestPrice.toString() else tradePrice
        json["priceType"] = priceType
        json["direction"] = bargainType
        json["tradeType"] = 1
        json["isFinance"] = isFinance
        json["expireType"] = expireType
        if (expireDate.isNotEmpty()) json["expireDate"] = expireDate
        if (isGd == 1) json["orderId"] = orderId
        return json
    }

    /**
     * 查询手续费后弹出确认框
     */
    fun submitBargain() {
        showProgressDialog()
        lifecycleScope.launch(Dispatchers.IO) {
            // The fee query runs on IO. After it, the progress dialog closes, and only code 1
            // opens the confirm dialog.
            val fare = fareFetch(this@FirmBargainActivity, this@FirmBargainActivity, orderJson())
            withContext(Dispatchers.Main) {
                dismissProgressDialog()
                // A missing total fare shows as "--".
                if (fare.code == 1) showConfirmDialog(fare.data?.totalFare ?: "--")
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun showConfirmDialog(fee: String) {
        (mxDialog.getView(R.id.name) as TextView).text = name
        (mxDialog.getView(R.id.code) as TextView).text = symbol
        val directionText = mxDialog.getView(R.id.fx) as TextView
        if (bargainType == 1) {
            directionText.text = AppUtils.getStringRes(this, R.string.s_mr)
            directionText.setTextColor(AppUtils.getSkinColor(this, R.color.color_zhang))
        } else {
            directionText.text = AppUtils.getStringRes(this, R.string.s_mc1)
            directionText.setTextColor(AppUtils.getSkinColor(this, R.color.color_die))
        }
        (mxDialog.getView(R.id.ddlx) as TextView).text = priceTypeName(priceType)
        (mxDialog.getView(R.id.price_type_tv) as TextView).text =
            if (isMarketType()) AppUtils.getStringRes(this, R.string.s_yssjg) else tradePrice
        (mxDialog.getView(R.id.num) as TextView).text =
            AppUtils.formatGroupedAuto(quantity()) + AppUtils.getStringRes(this, R.string.s_g)
        (mxDialog.getView(R.id.zongjia) as TextView).text = "${bindingView.quantityText.text} $currency"
        (mxDialog.getView(R.id.sxf) as TextView).text = "$fee $currency"
        mxDialog.show()
    }

    private fun placeOrder() {
        // Set before the request and cleared in both callbacks.
        orderPending = true
        showProgressDialog()
        val api = ApiConfig.getApi(this)
        val json = orderJson()
        (if (isGd == 1) api.amendOrder(json) else api.createOrder(json))
            .compose(SchedulerTransformers.schedulersTransformer())
            .compose(bindToLifecycle())
            .subscribe(object : BaseSubscriber<Any?>(this@FirmBargainActivity) {
                override fun onData(t: Any?) {
                    dismissProgressDialog()
                    orderPending = false
                    // The message differs for an amendment and for a new order.
                    AppUtils.showToastMessage(AppUtils.getStringRes(this@FirmBargainActivity, if (isGd == 1) R.string.s_xgcg else R.string.s_wtcg))
                    // The account screen switches to the order's currency page.
                    EventBus.getDefault().post(JiaoYiSuccessEvent(isFinance, when (currency) {
                        "USD" -> 1
                        "CNY" -> 2
                        else -> 0
                    }))
                    // The screen closes after a successful order.
                    finish()
                }

                override fun onResult(t: HttpResult<Any>) {
                    dismissProgressDialog()
                    orderPending = false
                }
            })
    }

    /**
     * Passes cls and finishAble on to baseStartActivity, so code holding this activity can open a
     * screen through it.
     */
    fun openPage(cls: Class<out Activity?>?, finishAble: Boolean) {
        baseStartActivity(cls, finishAble)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The row's value is the divisor. For example, a sell limit of 3,000 with divisor 4 and
        // lot 500 gives 3000 / 4 / 500 = 1.5, truncated to 1 lot, or 500 shares.
        val divisor = (adapter.data[position] as TradeNumBean).value.toDouble()
        val limit = if (bargainType == 1) maxBuyNum else sellableNum
        val num = (abs(limit) / divisor / lotSize).toInt() * lotSize
        bindingView.priceEdit.setText("" + num)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // latestPrice is already set, so a refresh updates the quote and limits but keeps the
        // typed price and quantity.
        loadTicket()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // setIntent makes later reads of the intent see the new extras.
        setIntent(intent)
        val bundle = intent?.extras ?: Bundle()
        // The search screen sends the picked stock back with "from" 1.
        if (bundle.getInt("from", 0) == 1) {
            symbol = bundle.getString("symbol") ?: ""
            market = bundle.getString("market") ?: ""
            securityType = bundle.getInt("securityType")
            // State tied to the old stock is reset. A latestPrice of 0.0 makes bindTicket treat
            // the next ticket as a first load and refill the price.
            priceType = 1
            latestPrice = 0.0
            sellableNum = 0.0
            bindingView.priceEdit.setText("")
            loadTicket()
        }
    }
}
