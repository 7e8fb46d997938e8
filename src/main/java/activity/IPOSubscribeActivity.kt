/*
 * Runs an IPO subscription screen. It reads an IPOBean from the launch extras, loads the available
 * balance for that bean's market, and lets the user pick cash or financed subscription, a finance
 * ratio and a quantity gear. Shared fields (financeMode, financeRatio, cashRatio, tradeQty,
 * selectedAmount, fare, totalAmount, balance) carry these choices between the click handlers, and
 * updateAmounts recomputes the shown fee and totals after each change. initViews must run before
 * bindIpoData because it sets ipoBean, which every other path checks first. Submitting passes a
 * balance check and a detail popup whose confirm calls submitOrder; on success it posts
 * IPOSubSuccessEvent and opens the record list.
 */
package activity

import adapter.IPOFinanceRatioAdapter
import adapter.IPONumAdapter

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.TextView

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView

import app.UserSession

import base.BaseActivity

import bean.AssetListBean
import bean.HttpResult
import bean.IPOBean

import com.alibaba.fastjson.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.galdalix.R
import com.galdalix.databinding.IpoSubscribeBinding

import event.IPOSubSuccessEvent

import http.ApiConfig
import http.ApiException
import http.BaseSubscriber
import http.SchedulerTransformers

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.greenrobot.eventbus.EventBus

import popWindow.BJrPopWindow
import popWindow.IPONumPopWindow
import popWindow.IPOStatusPopWindow
import popWindow.IPOSubDetailPopWindow

import razerdp.basepopup.BasePopupWindow

import utils.AppUtils
import utils.LogUtils

import views.MaxHeightLinearLayoutManager

/**
 * Acts as click listener for its own views and popup entries, and as item listener for both popup
 * adapters, dispatching by view id or by adapter type.
 */
class IPOSubscribeActivity : BaseActivity<IpoSubscribeBinding>(), View.OnClickListener, OnItemClickListener {
    /**
     * 融资模式
     */
    private var financeMode = 0
    /**
     * 手续费
     */
    private var fare = 0.0
    /**
     * 认购总额
     */
    private var totalAmount = 0.0
    /**
     * 新股信息
     */
    private var ipoBean: IPOBean? = null
    /**
     * 手续费说明文案
     */
    private var feeTextRes = 0
    /**
     * 余额
     */
    private var balance = 0.0
    /**
     * 选中的挡位股数
     */
    private var tradeQty = 0
    /**
     * 选中的挡位金额
     */
    private var selectedAmount = 0.0
    /**
     * 融资比例
     */
    private var financeRatio = 0.0
    /**
     * The popups are lazy, so each is built on first use and then reused, keeping its listeners
     * and adapter across shows.
     */
    private val statusPopWindow: IPOStatusPopWindow by lazy { IPOStatusPopWindow(this) }
    private val gearPopWindow: IPONumPopWindow by lazy { IPONumPopWindow(this) }
    /**
     * Its confirm callback is the only caller of submitOrder, so an order is sent only after the
     * R.id.submit checks have passed and this detail popup was shown.
     */
    private val subDetailPopWindow: IPOSubDetailPopWindow by lazy { IPOSubDetailPopWindow(this,object : IPOSubDetailPopWindow.SubDetailCallback{
        override fun onConfirm() {
            submitOrder()
        }
    }) }

    /**
     * Filled from the bean in bindIpoData and left empty if the bean has none; the zgs branch then
     * opens the web view with an empty url.
     */
    private var prospectusUrl = ""

    /**
     * A second IPONumPopWindow instance, separate from gearPopWindow, so the ratio list and the
     * gear list each keep their own RecyclerView adapter.
     */
    private val financeRatioPopWindow: IPONumPopWindow by lazy { IPONumPopWindow(this) }
    private val gearAdapter: IPONumAdapter by lazy { IPONumAdapter(null) }
    private val financeRatioAdapter: IPOFinanceRatioAdapter by lazy { IPOFinanceRatioAdapter(null) }
    /**
     * Multiplier on balance that caps which gear amount may be picked. It is 1.0 in cash mode or
     * before a ratio is chosen, otherwise 1 / (1 - financeRatio), so ratio 0.5 gives 2.0 and a
     * balance of 5,000 allows gears up to 10,000. The submit branch also reads 1.0 in finance mode
     * as "no ratio chosen".
     */
    private var cashRatio=1.0

    /**
     * Starts the balance request in the background and, without waiting for it, fills the static
     * fields from ipoBean on the calling thread. Does nothing while ipoBean is null.
     */
    private fun bindIpoData(){
        ipoBean?.let { ipoBean_->
            lifecycleScope.launch(Dispatchers.IO) {
                val paramMap = JSONObject()
                // The asset list is requested per market, derived from the bean's currency rather
                // than from its market field.
                paramMap.put("market", AppUtils.currencyToMarket(ipoBean_!!.currency))
                val result = withContext(Dispatchers.IO) {
                    // ApiException.handleException turns any thrown error into an HttpResult, so
                    // network failures go through the same code switch below as server errors.
                    val httpResult: HttpResult<AssetListBean> = try {
                        ApiConfig.initialize(this@IPOSubscribeActivity).getAssetList(paramMap)
                    } catch (e: Throwable) {
                        ApiException.handleException(this@IPOSubscribeActivity, e)
                    }
                    LogUtils.e("ApiCaller", httpResult.msg)
                    // Failed requests are reported on the main thread according to the result code
                    if (httpResult.code != 1) {
                        // Code 1 is success. 401 and 402 open a login screen with the code in the
                        // extras, 500 and 400 show fixed toasts, and 6 is only logged. Any other
                        // code shows the server message when it is non-null, unless it is one of
                        // the three listed codes, which stay silent.
                        when (httpResult.code) {
                            6 -> LogUtils.d("---->ApiCaller:数据拉取失败")
                            500 -> withContext(Dispatchers.Main) {
                                AppUtils.showToastMessage("server error")
                            }
                            400 -> withContext(Dispatchers.Main) {
                                AppUtils.showToastMessage("param error")
                            }
                            401 -> withContext(Dispatchers.Main) {
                                val intent = Intent(this@IPOSubscribeActivity, LoginActivity::class.java)
                                val bundle = Bundle()
                                bundle.putInt("code", httpResult.code)
                                intent.putExtras(bundle)
                                this@IPOSubscribeActivity.startActivity(intent)
                            }
                            402 -> withContext(Dispatchers.Main) {
                                val intent = Intent(this@IPOSubscribeActivity, LoginCounterActivity::class.java)
                                val bundle = Bundle()
                                bundle.putInt("code", httpResult.code)
                                intent.putExtras(bundle)
                                this@IPOSubscribeActivity.startActivity(intent)
                            }
                            else -> if (httpResult.code != 1010110 && httpResult.code != 1010109 && httpResult.code != 1010602) {
                                httpResult.msg?.let { msg ->
                                    withContext(Dispatchers.Main) {
                                        AppUtils.showToastMessage(msg)
                                    }
                                }
                            }
                        }
                    }
                    httpResult
                }
                // View writes are done on the main thread. The balance only updates when the list
                // has at least one entry, and only the first entry's enableBalance is used.
                if (result.code == 1) {
                    withContext(Dispatchers.Main) {
                        val dataBean = result.data
                        if (dataBean != null) {
                            val listBean = dataBean.list
                            if (listBean != null) {
                                if (!listBean.isEmpty()) {
                                    balance = listBean[0].enableBalance
                                    bindingView.textFifteenth.text =
                                        AppUtils.formatTwoDecimalsGrouped(balance)
                                    // The adapter is given a ratio of 1.0 here, the cash case; the
                                    // current cashRatio is passed again when the gear popup opens
                                    // or a ratio is picked.
                                    gearAdapter.setFinanceParams(balance,1.0)
                                }
                            }
                        }
                    }
                }
            }

            prospectusUrl=ipoBean_!!.prospectusUrl ?: ""

            // Both popup lists are replaced from the bean each time this runs, so the onResume
            // call refreshes them too.
            gearAdapter.setNewInstance(ipoBean_!!.gear)
            financeRatioAdapter.setNewInstance(ipoBean_!!.financeRatio)

            bindingView.textSecond.text = ipoBean_!!.name
            bindingView.textEleventh.text = ipoBean_!!.symbol
            bindingView.textFirst.text = AppUtils.marketToCountryCode(ipoBean_!!.market)
            bindingView.textFourteenth.text = AppUtils.getStringRes(this, R.string.s_rgtx)
            // feeTextRes is kept in a field because the mode-switch branches in onClick reformat
            // the same resource with their own mode label and fee.
            feeTextRes = if (ipoBean_!!.isPayFee) {
                R.string.s_dqrgfs1
            } else {
                R.string.s_dqrgfs
            }
            // Html.fromHtml with a flags argument exists from API 24; older devices use the
            // single-argument form. Both render the same fee text with the cash label and
            // cashFare.
            if (Build.VERSION.SDK_INT >= 24) {
                bindingView.textTwelfth.text =
                    Html.fromHtml(
                        AppUtils.getStringFormatted(
                            this,
                            feeTextRes,
                            AppUtils.getStringRes(
                                this,
                                R.string.s_xjrg
                            ),
                            AppUtils.formatTwoDecimalsGrouped(ipoBean_!!.cashFare) + AppUtils.getStringRes(this, R.string.s_hkdb)
                        ), Html.FROM_HTML_MODE_LEGACY
                    )
            } else {
                bindingView.textTwelfth.text =
                    Html.fromHtml(
                        AppUtils.getStringFormatted(
                            this,
                            feeTextRes,
                            AppUtils.getStringRes(
                                this,
                                R.string.s_xjrg
                            ),
                            AppUtils.formatTwoDecimalsGrouped(ipoBean_!!.cashFare) + AppUtils.getStringRes(this, R.string.s_hkdb)
                        )
                    )
            }
        }
    }

    /**
     * Must run before bindIpoData. A missing bean extra leaves ipoBean null, so binding and every
     * click handler then do nothing.
     */
    private fun initViews() {
        ipoBean= intentExtras.getSerializable("bean") as IPOBean?

        bindingView.baseHead.textSecond.text = AppUtils.getStringRes(this, R.string.s_xgrg)
        bindingView.baseHead.frameLayout.setOnClickListener { v: View -> finishOnClick(v) }
        bindingView.textSixteenth.setOnClickListener(this)
        bindingView.textNinth.setOnClickListener(this)
        bindingView.layoutFirst.setOnClickListener(this)
        bindingView.layoutSecond.setOnClickListener(this)
        bindingView.imageMain.setOnClickListener(this)
        bindingView.layoutFourth.setOnClickListener(this)

        // Both adapters share this activity as item listener; onItemClick tells them apart by
        // adapter type.
        gearAdapter.setOnItemClickListener(this)
        financeRatioAdapter.setOnItemClickListener(this)
    }

    /**
     * Builds the order from the current shared state. isFinance carries financeMode as 0 or 1, and
     * financeRatio is sent only in finance mode.
     */
    private fun submitOrder(){
        ipoBean?.let { bean->
            showProgressDialog()
            val subMap = JSONObject()
            subMap.put("market", bean.market)
            subMap.put("symbol", bean.symbol)
            subMap.put("securityType", bean.securityType)
            subMap.put("tradeNum", tradeQty)
            subMap.put("isFinance", financeMode)
            if(financeMode==1) {
                subMap.put("financeRatio", financeRatio)
            }

            // SchedulerTransformers handles the threading of the Rx call. The progress dialog
            // shown above is dismissed in both onData and onResult.
            ApiConfig.initialize(this).submitIpo(subMap)
                .compose(SchedulerTransformers.schedulersTransformer())
                .subscribe(object : BaseSubscriber<Any>(this){
                    override fun onData(t: Any) {
                        dismissProgressDialog()
                        AppUtils.showToastMessage(AppUtils.getStringRes(this@IPOSubscribeActivity, R.string.s_rgcg))
                        // Other EventBus subscribers are told of the new subscription before the
                        // record list is opened.
                        EventBus.getDefault().post(IPOSubSuccessEvent())
                        baseStartActivity(IPORecordListActivity::class.java,true)
                    }

                    override fun onResult(t: HttpResult<Any>) {
                        dismissProgressDialog()
                    }
                })
        }
    }

    @SuppressLint("SetTextI18n")
    private fun updateAmounts() {
        ipoBean?.let { ipoBean_ ->
            fare = if (tradeQty == 0) 0.0 else if (financeMode == 0) ipoBean_!!.cashFare else ipoBean_!!.financeFare
            bindingView.textTenth.text = AppUtils.formatTwoDecimalsGrouped(fare)
            // Example: a 10,000 gear with a fee of 100 gives a total of 10,100.
            totalAmount = selectedAmount + fare
            bindingView.textSixth.text = AppUtils.formatTwoDecimalsGrouped(totalAmount)
            bindingView.textThird.text = AppUtils.formatTwoDecimalsGrouped(selectedAmount)

            if (financeMode == 1) {
                if(financeRatio!=0.0){
                    // Subtracting (1 - r) times the amount leaves r times the amount:
                    // selectedAmount 10,000 with ratio 0.8 gives 10,000 - 0.2 * 10,000 = 8,000
                    // financed. textEighth is only written in finance mode, the only mode in which
                    // its layout is visible.
                    val financeAmount=selectedAmount-AppUtils.subtractPrecise("1",financeRatio).toDouble()*selectedAmount
                    bindingView.textEighth.text = AppUtils.formatTwoDecimalsGrouped(financeAmount)
                }else{
                    bindingView.textEighth.text = "0.00"
                }
            }

        }

    }

    @SuppressLint("SetTextI18n")
    override fun onClick(v: View) {
        // Every branch needs the bean, so clicks are ignored while ipoBean is null. The returns
        // inside the inline let leave onClick itself.
        ipoBean?.let { ipoBean_ ->
            when (v.id) {
                // Registers both mode entries of the status popup before each show. The financed
                // entry is hidden when the bean's financeInterest is 0.0, so only cash
                // subscription can then be picked.
                R.id.rgfs_layout -> {
                    statusPopWindow.setOverlayNavigationBar(false)
                    statusPopWindow.getContentView().findViewById<View>(R.id.xjrg).setOnClickListener(this)
                    statusPopWindow.getContentView().findViewById<View>(R.id.rzrg).setOnClickListener(this)
                    if(ipoBean_!!.financeInterest==0.0){
                        statusPopWindow.getContentView().findViewById<View>(R.id.rzrg).setVisibility(View.GONE)
                    }else{
                        statusPopWindow.getContentView().findViewById<View>(R.id.rzrg).setVisibility(View.VISIBLE)
                    }
                    statusPopWindow.linkTo(bindingView.layoutFirst)
                        .setPopupGravity(BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR, Gravity.BOTTOM)
                        .setBackgroundColor(android.R.color.transparent)
                        .showPopupWindow(bindingView.layoutFirst)
                }

                R.id.rgsl_layout -> {
                    // Without gear data the popup is not opened; a toast explains why and the
                    // method returns.
                    if(gearAdapter.data.size==0){
                        AppUtils.showToastMessage("gear data empty")
                        return
                    }

                    gearPopWindow.setOverlayNavigationBar(false)
                    val recycleView = gearPopWindow.getContentView().findViewById<RecyclerView>(R.id.rv)
                    recycleView.setLayoutManager(
                        MaxHeightLinearLayoutManager(
                            this
                        )
                    )
                    // Passes the current balance and cashRatio to the adapter before it is
                    // attached, so the list reflects the chosen finance ratio.
                    gearAdapter.setFinanceParams(balance,cashRatio)
                    recycleView.setAdapter(gearAdapter)

                    gearPopWindow.linkTo(bindingView.layoutSecond)
                        .setPopupGravity(BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR, Gravity.BOTTOM)
                        .setBackgroundColor(android.R.color.transparent)
                        .showPopupWindow(bindingView.layoutSecond)
                }

                R.id.rgze_icon -> {
                    // Unlike the lazy popups, a new one is built on every click. It shows the
                    // total formula text assembled from three string resources.
                    var detailPopWindow: BasePopupWindow=BJrPopWindow(this)
                    detailPopWindow.setOverlayNavigationBar(false)
                    val title=detailPopWindow.getContentView().findViewById<TextView>(com.mukesh.R.id.title)
                    val content=    detailPopWindow.getContentView().findViewById<TextView>(com.mukesh.R.id.content)
                    title.text=AppUtils.getStringRes(this,R.string.s_rgze)
                    content.text=AppUtils.getStringRes(this,R.string.s_rgze)+"="+AppUtils.getStringRes(this,R.string.s_rgje)+"+"+ AppUtils.getStringRes(this,R.string.s_rgsxf)
                    detailPopWindow.showPopupWindow()
                }

                R.id.rzbl_select_layout -> {

                    // Checks the bean's list rather than the adapter; bindIpoData filled the
                    // adapter from that same list.
                    if(ipoBean_!!.financeRatio.isEmpty()){
                        AppUtils.showToastMessage("financeRatio data empty")
                        return
                    }

                    financeRatioPopWindow.setOverlayNavigationBar(false)
                    val recycleView = financeRatioPopWindow.getContentView().findViewById<RecyclerView>(R.id.rv)
                    recycleView.setLayoutManager(
                        MaxHeightLinearLayoutManager(
                            this
                        )
                    )
                    recycleView.setAdapter(financeRatioAdapter)

                    financeRatioPopWindow.linkTo(bindingView.layoutFourth)
                        .setPopupGravity(BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR, Gravity.BOTTOM)
                        .setBackgroundColor(android.R.color.transparent)
                        .showPopupWindow(bindingView.layoutFourth)
                }

                // Only acts when switching away from finance mode; picking the current mode just
                // closes the popup. The switch clears the gear, ratio and cashRatio so no
                // finance-sized selection survives into cash mode, and it hides the two
                // finance-only layouts.
                R.id.xjrg -> {
                    statusPopWindow.dismiss()
                    if (financeMode == 1) {
                        financeMode = 0
                        bindingView.textFourth.text = AppUtils.getStringRes(this, R.string.s_xjrg)
                        if (Build.VERSION.SDK_INT >= 24) {
                            bindingView.textTwelfth.text =
                                Html.fromHtml(
                                    AppUtils.getStringFormatted(
                                        this,
                                        feeTextRes,
                                        AppUtils.getStringRes(this, R.string.s_xjrg),
                                        AppUtils.formatPrice2Grouped(ipoBean_!!.cashFare) + AppUtils.getStringRes(this,R.string.s_hkdb)
                                    ), Html.FROM_HTML_MODE_LEGACY
                                )
                        } else {
                            bindingView.textTwelfth.text = Html.fromHtml(
                                AppUtils.getStringFormatted(
                                    this,
                                    feeTextRes,
                                    AppUtils.getStringRes(this, R.string.s_xjrg),
                                    AppUtils.formatPrice2Grouped(ipoBean_!!.cashFare) + AppUtils.getStringRes(this,R.string.s_hkdb)
                                )
                            )
                        }

                        bindingView.textTenth.text =
                            AppUtils.formatPrice2Grouped(ipoBean_!!.cashFare)

                        bindingView.layoutFifth.visibility = View.GONE
                        bindingView.layoutThird.visibility = View.GONE

                        selectedAmount = 0.0
                        tradeQty = 0
                        bindingView.textFifth.text =
                            ""

                        cashRatio=1.0
                        financeRatio=0.0
                        bindingView.textSeventh.text = ""

                        updateAmounts()
                    }
                }

                // Mirrors the cash branch. It switches to finance mode only from cash mode, shows
                // the finance-only layouts and clears the gear and ratio, so a ratio must be
                // picked before any gear larger than the balance is allowed.
                R.id.rzrg -> {
                    statusPopWindow.dismiss()
                    if (financeMode == 0) {
                        financeMode = 1
                        bindingView.textFourth.text = AppUtils.getStringRes(this, R.string.s_rzrg)

                        if (Build.VERSION.SDK_INT >= 24) {
                            bindingView.textTwelfth.text =
                                Html.fromHtml(
                                    AppUtils.getStringFormatted(
                                        this,
                                        feeTextRes,
                                        AppUtils.getStringRes(this, R.string.s_rzrg),
                                        AppUtils.formatPrice2Grouped(ipoBean_!!.financeFare) + AppUtils.getStringRes(this,R.string.s_hkdb)
                                    ), Html.FROM_HTML_MODE_LEGACY
                                )
                        } else {
                            bindingView.textTwelfth.text =
                                Html.fromHtml(
                                    AppUtils.getStringFormatted(
                                        this,
                                        feeTextRes,
                                        AppUtils.getStringRes(this, R.string.s_rzrg),
                                        AppUtils.formatPrice2Grouped(ipoBean_!!.financeFare) + AppUtils.getStringRes(this,R.string.s_hkdb)
                                    )
                                )
                        }

                        bindingView.layoutFifth.visibility = View.VISIBLE
                        bindingView.layoutThird.visibility = View.VISIBLE

                        selectedAmount = 0.0
                        tradeQty = 0
                        bindingView.textFifth.text = ""
                        cashRatio=1.0
                        financeRatio=0.0
                        bindingView.textSeventh.text = ""

                        updateAmounts()
                    }
                }

                // Checks run in order: login, a chosen gear, a chosen ratio in finance mode, then
                // enough cash. The first failing check shows a message and stops before the detail
                // popup.
                R.id.submit -> {
                    if (!isLogin()) {
                        baseStartActivity(LoginActivity::class.java, false)
                        return
                    }
                    if(tradeQty==0){
                        AppUtils.showToastMessage(AppUtils.getStringRes(this,R.string.s_qxzrgsl))
                        return
                    }

                    // cashRatio stays 1.0 until a ratio is picked in onItemClick, so this catches
                    // finance mode with no ratio chosen.
                    if(financeMode==1 && cashRatio==1.0){
                        AppUtils.showToastMessage(AppUtils.getStringRes(this,R.string.s_qxzrzbl))
                        return
                    }

                    var financeAmount=0.0
                    var financeInterest=0.0
                    if(financeMode==1){
                        financeAmount=selectedAmount-AppUtils.subtractPrecise("1",financeRatio).toDouble()*selectedAmount
                        // Interest is the financed amount times the bean's financeInterest,
                        // divided by 365, times interestDay. Example: 8,000 at 0.05 gives 400; 400
                        // / 365 is about 1.0959; over 7 days that is about 7.67, subject to the
                        // rounding of the AppUtils helpers.
                        financeInterest= AppUtils.multiplyRounded(
                            AppUtils.divideHalfUp4(AppUtils.multiplyRounded(financeAmount.toString(),ipoBean_!!.financeInterest).toString(),365.0).toString(),
                            ipoBean_!!.interestDay.toDouble()
                        )
                    }
                    // Only the part not financed must be covered in cash. Example: a total of
                    // 10,100 minus 8,000 financed needs a balance of at least 2,100. In cash mode
                    // the whole total must be covered.
                    if(balance < (totalAmount-financeAmount)){
                        AppUtils.showToastMessage(AppUtils.getStringRes(this,R.string.s_xjyebz))
                        return
                    }

                    // The popup receives the values computed here, and its confirm button leads to
                    // submitOrder.
                    subDetailPopWindow.bindDetail(financeMode,ipoBean_,tradeQty,totalAmount,fare,financeAmount,financeInterest)
                    subDetailPopWindow.showPopupWindow()

                }

                R.id.zgs->{
                    val extras =Bundle()
                    // Urls ending in .pdf in all-lower or all-upper case go to the PDF viewer with
                    // a title. Everything else, an empty url included, goes to the web view with
                    // type 3.
                    if(prospectusUrl.endsWith(".pdf") || prospectusUrl.endsWith(".PDF")){
                        extras.putString("url",prospectusUrl)
                        extras.putString("title", AppUtils.getStringRes(this,R.string.s_zgs))
                        baseStartActivity(PdfOpenV2Activity::class.java,extras,false)
                    }else{
                        extras.putString("url",prospectusUrl)
                        extras.putInt("type",3)
                        baseStartActivity(WebViewActivity::class.java,extras,false)
                    }
                }
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.a_iposubcribe)
        // initViews must come first, since bindIpoData reads the ipoBean it sets.
        initViews()
        bindIpoData()
    }

    @SuppressLint("SetTextI18n")
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if ( adapter is IPOFinanceRatioAdapter) {

            val radio=financeRatioAdapter.data[position]

            // A ratio must be non-empty and below 1.0, since cashRatio divides by 1 minus it.
            // Otherwise a toast is shown and the state is left unchanged.
            if (TextUtils.isEmpty(radio) || radio.toDouble()>=1.0) {
                AppUtils.showToastMessage("financeRadio config error")
                return
            }
            financeRatio=radio.toDouble()
            // Example: ratio 0.5 gives 1 / 0.5 = 2.0, and ratio 0.8 gives 5.0.
            cashRatio= AppUtils.divideHalfUp4("1.0",1.0-radio.toDouble())

            gearAdapter.setFinanceParams(balance,cashRatio)

            financeRatioPopWindow.dismiss()
            // Shown as a percentage: 0.5 becomes 50 followed by %.
            bindingView.textSeventh.text =AppUtils.formatGroupedAuto(radio.toDouble()*100)+"%"

            // A gear chosen earlier may no longer fit the new cashRatio, so the selection is
            // cleared.
            selectedAmount = 0.0
            tradeQty = 0
            bindingView.textFifth.text=""

            updateAmounts()
        }else if(adapter is IPONumAdapter){
            val tempGearBean=gearAdapter.data[position]

            // Affordability check: with balance 5,000 and cashRatio 2.0, a gear up to 10,000 is
            // accepted. A larger gear is only logged, and the popup stays open.
            if(tempGearBean.amount<=balance*cashRatio){//现金余额充裕
                selectedAmount =tempGearBean.amount
                tradeQty =tempGearBean.qty
                gearPopWindow.dismiss()

                // Shows the quantity, the s_g suffix and the amount with the bean's currency in
                // brackets.
                bindingView.textFifth.text=AppUtils.formatIntegerGrouped(tradeQty)+ AppUtils.getStringRes(this,R.string.s_g)+"  (${AppUtils.formatTwoDecimalsGrouped(selectedAmount)+
                        ipoBean?.currency})"

                updateAmounts()
            }else{
                LogUtils.d("---->现金余额不足")
            }
        }

    }

    override fun onResume() {
        // Also runs right after onCreate, so on first show the balance request and binding happen
        // a second time, but only for the account types checked here.
        super.onResume()
        // Without a login, a trade login and an open account, the screen closes.
        if ( isLogin() &&  isLoginTrade() && UserSession.isAccountOpen){
            if(isSwiftAccount() || isSwiftSecurityAccount()){
                bindIpoData()
            }
        }else{
            finish()
        }
    }

    private fun finishOnClick(view: View) {
        finish()
    }
}
