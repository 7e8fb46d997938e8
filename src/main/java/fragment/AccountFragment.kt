/*
 * Shows one securities account for a single market: asset totals, a paged menu of account actions,
 * and two tabbed lists, one of positions and one of orders. initView reads the fragment arguments,
 * builds the menu and wires the adapters, the amount checkbox, the tabs and pull-to-refresh.
 * onResume and each refresh call loadAccount, which fetches the account for the HK, US or CN
 * market, keeps the asset in a field and passes both lists to updateAccountData. Tapping a row
 * fills a reused bottom popup and then calls loadChart for a five-day timeline. The popup buttons
 * dismiss it and either open trade, quote or record screens, or run the cancel chain
 * showCancelDialog → confirmCancel → orderCancel, which ends by reloading the account.
 */
package fragment

import activity.CapitalFlowActivity
import activity.CommissionActivity
import activity.CurrencyExchangeActivity
import activity.DepositCapitalActivity
import activity.FhpxActivity
import activity.FirmBargainActivity
import activity.IPOActivity
import activity.SearchActivity
import activity.StockDetailsActivity
import activity.TradeRecordActivity
import activity.TradeRecordDetailsActivity
import activity.WebViewActivity
import activity.WithdrawalActivity

import adapter.MenuPageAdapter
import adapter.StockCcAdapter
import adapter.StockWtAdapter

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import app.LanguagePrefs
import app.ThemePrefs
import app.UserSession

import base.BaseFragment

import bean.AssetBean
import bean.EntrustBean
import bean.EntrustsBean
import bean.HttpResult
import bean.MenuBean
import bean.PositionBean
import bean.PositionsBean
import bean.SecuritiesAccountBean
import bean.TabEntity

import com.scwang.smart.refresh.layout.api.RefreshLayout

import com.alibaba.fastjson.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.github.mikephil.charting.data.FenShiBean
import com.github.mikephil.charting.stockChart.data.FiveDayLineData
import com.github.mikephil.charting.stockChart.view.OrderFiveDayView
import com.galdalix.R
import com.galdalix.databinding.AccountItemBinding

import event.OpenNumEvent

import http.ApiConfig
import http.BaseSubscriber
import http.SchedulerTransformers

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus

import popWindow.AssetPopWindow
import popWindow.DefPopWindow
import popWindow.OrderButtomTopPopWindow
import popWindow.PositionButtomTopPopWindow

import skin.support.widget.SkinCompatImageView

import utils.AppUtils
import utils.DateUtils
import utils.LogUtils

import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener

/**
 * 账户
 */
class AccountFragment : BaseFragment<AccountItemBinding>(), View.OnClickListener {

    /**
     * Read from the "type" argument in initView and used only to pick the market string ("HKEX",
     * "US" or "CN") passed to the IPO screen.
     */
    private var type = 0 //0港股，1美股，2A股
    /**
     * Read from the "index" argument and drives most market choices: the market sent by
     * loadAccount, the currency suffix on the total label, the menu entries in initView, the
     * withdrawal currency, and the index+1 type passed to the exchange and cash-flow screens.
     */
    private var index = 0 //0港股，1美股，2A股
    /**
     * Set on every successful loadAccount and possibly null afterwards; updateAccountData returns
     * early while it is null, and onEntrustRecordClick opens nothing without it.
     */
    private var asset: AssetBean? = null
    /**
     * Set when a position or order row is tapped; loadChart compares against it so the chart is
     * not drawn within 400 ms of the tap.
     */
    private var lastClickTime: Long = 0
    /**
     * Null until the first position popup is shown; showPositionDetail then looks up the chart
     * view inside the popup and keeps it for reuse.
     */
    private var positionChart: OrderFiveDayView? = null
    private var entrustChart: OrderFiveDayView? = null
    /**
     * Mirrors the checkbox and UserSession.isShowAmount; false makes updateAccountData mask every
     * amount as "****" and clear isShowData on each position.
     */
    private var showAmount = true



    /**
     * Starts with no data; updateAccountData later supplies the position list, and row taps read
     * items back from it by adapter position.
     */
    private val ccAdapter: StockCcAdapter by lazy {
        StockCcAdapter(null)
    }

    /**
     * Holds the order list supplied by updateAccountData; row taps read the tapped EntrustBean
     * from it.
     */
    private val wtAdapter: StockWtAdapter by lazy {
        StockWtAdapter(null)
    }

    // 懒初始化的 PopupWindow
    private val mPositionDetailPopWindow by lazy { PositionButtomTopPopWindow(mContext) }
    private val mEntrustDetailPopWindow by lazy { OrderButtomTopPopWindow(mContext) }
    /**
     * Not shown anywhere in this class; orderCancel only dismisses it after a successful cancel,
     * and because it is lazy that first access creates it.
     */
    private val zhPopWindow by lazy { AssetPopWindow(mContext) }
    /**
     * Shared confirmation popup used by showCancelDialog; its confirm listener is reassigned on
     * every call, so it always targets the most recent order id.
     */
    private val defPopWindow by lazy { DefPopWindow(mContext) }

    //撤单
    private fun orderCancel(orderId: String) {
        // The dialog is hidden in both callbacks below, so it stays up only while the cancel
        // request is pending.
        showProgressDialog()  // 显示加载对话框
        val param = JSONObject().apply {
            put("orderId", orderId) // 添加订单ID参数
        }

        // 调用取消订单接口
        ApiConfig.getApi(mContext).cancelOrder(param)
            .compose(SchedulerTransformers.schedulersTransformer())  // 使用线程调度
            .compose(bindToLifecycle())  // 绑定生命周期，避免内存泄漏
            .subscribe(object : BaseSubscriber<Any?>(mContext) {
                /**
                 * 请求成功后的回调，处理取消订单成功的逻辑
                 * @param data 接口返回的数据
                 */
                override fun onData(data: Any?) {
                    // 请求成功后，重新加载账户信息
                    loadAccount()
                    // The account reload was started just above, so the lists refresh
                    // asynchronously after this dialog is already gone.
                    dismissProgressDialog()  // 隐藏加载框
                    zhPopWindow.dismiss()  // 关闭资产弹窗
                    // 弹出提示框，显示取消成功
                    AppUtils.showToastMessage(AppUtils.getResString(mContext, R.string.s_cdcg))
                }

                /**
                 * 请求失败时的回调
                 * @param data 请求结果
                 */
                override fun onResult(data: HttpResult<Any>) {
                    // This path only hides the dialog: it shows no message and does not reload the
                    // account.
                    dismissProgressDialog()  // 隐藏加载框
                }
            })
    }

    /**
     * Opens the trade screen in the same direction as the position: 1 opens type 1 only for a long
     * position with tradeType 1, and 2 opens type 2 only for a short position with tradeType 2.
     * Any other combination does nothing. onPositionBuyClick calls it for longs and
     * onPositionSellClick for shorts.
     */
    private fun hqSymbol(tradeType: Int, item: PositionBean) {
        var bundle = Bundle()
        when (tradeType) {
            1 -> {
                if (item.direction == 1) {  //做多
                    if (item.tradeType == 1) {
                        bundle.putInt("securityType", item.securityType)
                        bundle.putInt("type", 1)
                        bundle.putString("symbol", item.symbol)
                        bundle.putString("market", item.market)
                        startActivity(FirmBargainActivity::class.java, bundle)
                    }
                }
            }

            2 -> {
                if (item.direction == 2) {  //做空
                    if (item.tradeType == 2) {
                        bundle.putInt("securityType", item.securityType)
                        bundle.putInt("type", 2)
                        bundle.putString("symbol", item.symbol)
                        bundle.putString("market", item.market)
                        startActivity(FirmBargainActivity::class.java, bundle)
                    }
                }
            }
        }
    }

    /**
     * 获取账户信息
     */
    private fun loadAccount() {
        // The request carries only a market code taken from index: 0 gives "HK", 1 gives "US", and
        // any other value gives "CN".
        val jsonObject = JSONObject()
        if (index == 0) jsonObject.put("market", "HK")
        else if (index == 1) jsonObject.put("market", "US")
        else jsonObject.put("market", "CN")
        ApiConfig.getApi(mContext).getSecuritiesAccount(jsonObject)
            .compose(SchedulerTransformers.schedulersTransformer())
            .compose(bindToLifecycle()).subscribe(object : BaseSubscriber<SecuritiesAccountBean?>(mContext) {
                @SuppressLint("SetTextI18n")
                override fun onData(data: SecuritiesAccountBean?) {
                    // The refresh spinner is finished before anything else, so it stops even when
                    // the response has no asset.
                    bindView.refreshLayout.finishRefresh()
                    // Replaced on every response, so a response without an asset sets the field to
                    // null and the lists below are then left unchanged.
                    asset = data?.asset
                    asset?.let { asset ->
                        when (index) {
                            0 -> bindView.textOne.text = "${AppUtils.getResString(mContext, R.string.s_zczz)} · HKD"
                            1 -> bindView.textOne.text = "${AppUtils.getResString(mContext, R.string.s_zczz)} · USD"
                            2 -> bindView.textOne.text = "${AppUtils.getResString(mContext, R.string.s_zczz)} · CNY"
                        }
                        // Broadcasts the asset's openNum to any EventBus subscriber each time the
                        // account loads with an asset.
                        EventBus.getDefault().post(OpenNumEvent(asset.openNum))
                    }
                    val positions: PositionsBean? = data?.positions
                    val list = positions?.list
                    val entrust: EntrustsBean? = data?.entrust
                    // init = true makes updateAccountData replace both adapters' data and rebuild
                    // the tab titles, not just re-mask amounts.
                    updateAccountData(true, list, entrust?.list)
                }

                // A refresh that does not succeed is closed with finishRefresh(false); the fields
                // and lists keep their earlier values.
                override fun onResult(data: HttpResult<Any>) {
                    bindView.refreshLayout.finishRefresh(false)
                }
            })
    }

    /**
     * Fetches a five-day timeline for exactly one security. Callers pass either a position or an
     * order, and the other argument null. If both were given, the order's symbol, market and
     * securityType would overwrite the position's in the request. The result is drawn into
     * positionChart or entrustChart, and chartTime gets the covered date range.
     */
    private fun loadChart(chartTime : TextView,position: PositionBean?, entrust : EntrustBean?) {
        val jsonObject = JSONObject()
        if (position != null) {
            jsonObject.put("symbol", position.symbol)
            jsonObject.put("market", position.market)
            jsonObject.put("securityType", position.securityType)
        }
        if (entrust != null) {
            jsonObject.put("symbol", entrust.symbol)
            jsonObject.put("market", entrust.market)
            jsonObject.put("securityType", entrust.securityType)
        }
        // The period is fixed at five days, which matches the FiveDayLineData parser used below.
        jsonObject.put("period", "5day")
        ApiConfig.getApi(mContext).getTimeLine(jsonObject)
            .compose(SchedulerTransformers.schedulersTransformer())
            .compose(bindToLifecycle()).subscribe(object : BaseSubscriber<FenShiBean>(mContext) {
                @SuppressLint("SetTextI18n")
                override fun onData(data: FenShiBean) {
                    // An empty or missing point list returns without touching the chart or the
                    // label, so both keep whatever the previous popup showed.
                    if ((data.list?.size ?: 0) == 0) {
                        return
                    }
                    // 每 10 个点取一个
                    val listBeans = ArrayList<FenShiBean.ListBean>()
                    // Keeps indices 0, 10, 20 and so on; a 25-point list yields 3 samples. Only
                    // the date label below reads this sample; the chart is parsed from the full
                    // response.
                    for (i in data.list.indices) {
                        if (i % 10 == 0) {
                            listBeans.add(data.list[i])
                        }
                    }

                    val myStockChartData = FiveDayLineData()
                    // Runs in lifecycleScope, so the delayed drawing is dropped if the fragment's
                    // lifecycle ends first.
                    lifecycleScope.launch {
                        // 距离点击不足 400ms 时延迟刷新图表
                        var time = (System.currentTimeMillis() - lastClickTime)
                        // Example: data arriving 150 ms after the tap waits another 250 ms; data
                        // arriving 500 ms after the tap is drawn at once.
                        if (time < 400) {
                            delay(400 - time)
                        }

                        // Timestamps arrive in seconds and are turned into milliseconds by
                        // appending "000" to the text form, so 1234 becomes 1234000. The label
                        // shows the first and last sampled points as MM/dd-MM/dd.
                        chartTime.text = "${DateUtils.formatTimestamp((listBeans[0].time.toString()+"000").toLong(), "MM/dd")}-${DateUtils.formatTimestamp((listBeans[listBeans.size-1].time.toString()+"000").toLong(), "MM/dd")}"
                        position?.let {
                            // Builds the chart key as symbol, ".IDX.", then the country code that
                            // AppUtils.marketToCountryCode maps from the market. The previous
                            // close defaults to 0.0 when the detail block is missing.
                            val market = "${it.symbol}.IDX.${AppUtils.marketToCountryCode(it.market)}"
                            myStockChartData.parseFiveDayData(
                                data,
                                market,
                                data.detail?.close ?: 0.0,
                                it.precision,
                                it.greyFlag,
                            )
                            positionChart?.setDataToChart(myStockChartData)
                        }

                        // The same parser object is reused here; with only one of position or
                        // entrust non-null, only one chart receives data per call.
                        entrust?.let {
                            val market = "${it.symbol}.IDX.${AppUtils.marketToCountryCode(it.market)}"
                            myStockChartData.parseFiveDayData(
                                data,
                                market,
                                data.detail?.close ?: 0.0,
                                it.precision,
                                it.greyFlag,
                            )
                            entrustChart?.setDataToChart(myStockChartData)
                        }
                    }

                }

                // Nothing happens on this path, so the chart simply stays empty or keeps its old
                // contents.
                override fun onResult(data: HttpResult<Any>) {
                }
            })
    }

    /**
     * setupChart resets the chart before the popup is refilled; because the chart is still null on
     * the first tap, the first popup is set up inside showPositionDetail instead.
     */
    private fun onPositionItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = ccAdapter.getItem(position)
        positionChart?.setupChart()
        // Stamped before the request starts so loadChart can measure how soon its data arrived.
        lastClickTime = System.currentTimeMillis()
        showPositionDetail(item)
    }

    private fun onEntrustItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = wtAdapter.getItem(position)
        entrustChart?.setupChart()
        lastClickTime = System.currentTimeMillis()
        showEntrustDetail(item)
    }

    /**
     * Saves the choice in UserSession, where initView reads it back on the next creation, then
     * re-masks the totals and position rows without reloading from the server.
     */
    private fun onShowAmountChanged(buttonView: CompoundButton, isChecked: Boolean) {
        showAmount = isChecked
        UserSession.isShowAmount = isChecked
        updateAccountData(false, null, null)
    }

    /**
     * Sets the title and a fresh confirm listener on each call, then shows the shared dialog; the
     * dialog only dismisses and calls orderCancel when confirm is pressed.
     */
    private fun showCancelDialog(orderId: String) {
        defPopWindow.setOverlayNavigationBar(false)
        defPopWindow.setTextById(AppUtils.getResString(mContext, R.string.qdcdm), com.mukesh.R.id.title)
        defPopWindow.getContentView().findViewById<View>(R.id.confirm).setOnClickListener { view ->
            confirmCancel(orderId, view)
        }
        defPopWindow.showPopupWindow()
    }

    private fun confirmCancel(orderId: String, view: View) {
        defPopWindow.dismiss()
        orderCancel(orderId)
    }

    /**
     * 委托详情弹框
     */
    @SuppressLint("SetTextI18n")
    private fun showEntrustDetail(item: EntrustBean) {
        // The popup content is bound once: the first call finds and prepares the chart and turns
        // off navigation-bar overlay, and later calls reuse it.
        if (entrustChart == null) {
            entrustChart = mEntrustDetailPopWindow.getContentView().findViewById(R.id.chart)
            entrustChart?.setupChart()
            mEntrustDetailPopWindow.setOverlayNavigationBar(false)
        }
        val cdIcon = mEntrustDetailPopWindow.getContentView().findViewById<ImageView>(R.id.cd_icon)
        val gdIcon = mEntrustDetailPopWindow.getContentView().findViewById<ImageView>(R.id.gd_icon)
        val cdLayout = mEntrustDetailPopWindow.getContentView().findViewById<LinearLayout>(R.id.cd_layout)
        val gdLayout = mEntrustDetailPopWindow.getContentView().findViewById<LinearLayout>(R.id.gd_layout)
        val chartTime = mEntrustDetailPopWindow.getContentView().findViewById<TextView>(R.id.chart_time)
        val type = mEntrustDetailPopWindow.getContentView().findViewById<TextView>(R.id.type)
        // A direction of 1 gets the rise colour and the first direction text; every other
        // direction, including unexpected values, gets the fall colour and the second text.
        val color: Int
        val fx: String
        if (item.direction == 1) { // 买入或卖出
            color =
                R.color.color_zhang // 上涨的颜色
            fx =
                AppUtils.getResString(mContext, R.string.s_mr)
        } else {
            color =
                R.color.color_die // 下跌的颜色
            fx =
                AppUtils.getResString(mContext, R.string.s_mc1)
        }
        // The badge background is chosen by the raw market string: "US", "HKEX", or anything else.
        when(item.market){
            "US" -> type.setBackgroundResource(R.drawable.radius_6mm_006)
            "HKEX" -> type.setBackgroundResource(R.drawable.df_radius_6mm)
            else -> type.setBackgroundResource(R.drawable.radius_6mm_94)
        }
        // Statuses 0, 1, 5 and 9 enable the cancel button at full opacity with white text; any
        // other status dims it to 0.3 and disables its layout, so its click listener does not
        // fire.
        if (item.status == 1 || item.status == 5 || item.status == 0 || item.status == 9) {
            cdIcon.alpha = 1f
            mEntrustDetailPopWindow.setTextColorById(
                AppUtils.getSkinColor(mContext, R.color.white),
                R.id.cd_tv
            )
            cdLayout.isEnabled = true
        } else {
            cdIcon.alpha = 0.3f
            mEntrustDetailPopWindow.setTextColorById(
                AppUtils.getSkinColor(mContext, R.color.color_88),
                R.id.cd_tv
            )
            cdLayout.isEnabled = false
        }

        // The modify button is enabled for exactly the same four statuses as cancel.
        if (item.status == 1 || item.status == 5 || item.status == 0 || item.status == 9) {
            gdIcon.alpha = 1f
            mEntrustDetailPopWindow.setTextColorById(
                AppUtils.getSkinColor(mContext, R.color.white),
                R.id.gd_tv
            )
            gdLayout.isEnabled = true
        } else {
            gdIcon.alpha = 0.3f
            mEntrustDetailPopWindow.setTextColorById(
                AppUtils.getSkinColor(mContext, R.color.color_88),
                R.id.gd_tv
            )
            gdLayout.isEnabled = false
        }

        // The order time is converted from seconds to milliseconds the same way as in loadChart,
        // by appending "000" before parsing.
        mEntrustDetailPopWindow
            .setTextById(AppUtils.marketToCountryCode(item.market), R.id.type)
            .setTextById(item.name, R.id.name)
            .setTextById("(${item.symbol})", R.id.code)
            .setTextById(item.tradePrice, R.id.wtj)
            .setTextById("${item.latestPrice}", R.id.xj)
            .setTextById(AppUtils.formatGroupedAuto(item.dealNum), R.id.yc)
            .setTextById(AppUtils.formatGroupedAuto(item.tradeNum), R.id.zl)
            .setTextById(fx, R.id.fx)
            .setTextColorById(AppUtils.getSkinColor(mContext, color), R.id.fx)
            .setTextById(AppUtils.getOrderStatusText(
                mContext,
                item.status,
            ), R.id.zt)
            .setTextById(
                DateUtils.formatTimestamp(
                    (item.tradeTime.toString() + "000").toLong(),
                    "yyyy-MM-dd HH:mm:ss"
                ), R.id.wtsj
            )

        // The popup is shown before the chart request is sent, so the chart is filled
        // asynchronously after it is already visible.
        mEntrustDetailPopWindow.showPopupWindow()

        // Listeners are set again on every show so each one captures the order currently
        // displayed, not the one from an earlier tap.
        mEntrustDetailPopWindow.getContentView().findViewById<LinearLayout>(R.id.hq_layout)
            .setOnClickListener { v ->
                onEntrustQuoteClick(item, v)
            }

        mEntrustDetailPopWindow.getContentView().findViewById<LinearLayout>(R.id.xq_layout)
            .setOnClickListener { v ->
                onEntrustRecordClick(item, v)
            }

        gdLayout.setOnClickListener { v ->
            onEntrustModifyClick(item, v)
        }

        cdLayout.setOnClickListener { v ->
            onEntrustCancelClick(item, v)
        }

        // Passes only the order, so loadChart uses the order's symbol and draws into entrustChart.
        loadChart(chartTime,null, item)
    }

    /**
     * 委托记录行情
     */
    private fun onEntrustQuoteClick(item: EntrustBean, v: View) {
        mEntrustDetailPopWindow.dismiss()
        val bundle = Bundle()
        bundle.putInt("securityType", item.securityType)
        bundle.putString("symbol", item.symbol)
        bundle.putString("market", item.market)
        startActivity(StockDetailsActivity::class.java, bundle)
    }

    /**
     * 委托记录详情
     */
    private fun onEntrustRecordClick(item: EntrustBean, v: View) {
        mEntrustDetailPopWindow.dismiss()
        // The record details screen needs assetType from the loaded asset; if no account has
        // loaded, the popup closes and nothing opens.
        asset?.let {
            val bundle = Bundle()
            bundle.putSerializable("bean", item)
            bundle.putInt("assetType", it.assetType)
            startActivity(TradeRecordDetailsActivity::class.java, bundle)
        }
    }

    /**
     * 修改委托
     */
    private fun onEntrustModifyClick(item: EntrustBean, v: View) {
        // Opens the trade screen in edit mode (isGd = 1). The order's direction, quantities,
        // price, price type, expiry, frozen amount and order id are passed so the screen can start
        // from the existing order.
        mEntrustDetailPopWindow.dismiss()
        val bundle = Bundle()
        bundle.putInt("securityType", item.securityType)
        bundle.putInt("type", item.direction)
        bundle.putInt("isGd", 1)
        bundle.putString("symbol", item.symbol)
        bundle.putString("market", item.market)
        bundle.putString("tradeNum", "" + item.tradeNum)
        if (item.status == 5) {
            bundle.putString("dealNum", "" + item.dealNum)
        }
        bundle.putInt("expireType", item.expireType)
        // expireTime is in seconds and is multiplied by 1000 for formatMillis, so 86400 becomes
        // 86400000.
        bundle.putString(
            "expireDate",
            DateUtils.formatMillis((item.expireTime * 1000L), "yyyy-MM-dd")
        )
        bundle.putString("tradePrice", item.tradePrice)
        bundle.putInt("priceType", item.priceType)
        bundle.putInt("isFinance", 0)
        bundle.putDouble("tradeFreeze", item.tradeFreeze)
        bundle.putString("dealNum", "" + item.dealNum)
        bundle.putString("id", item.orderId)
        bundle.putInt("isColse", 1)
        startActivity(FirmBargainActivity::class.java, bundle)
    }

    /**
     * 撤单
     */
    private fun onEntrustCancelClick(item: EntrustBean, v: View) {
        // The order popup closes first, then the confirmation dialog opens; cancelling only
        // happens if the user confirms.
        mEntrustDetailPopWindow.dismiss()
        showCancelDialog(item.orderId)
    }

    /**
     * 持仓提示弹框
     */
    @SuppressLint("SetTextI18n")
    private fun showPositionDetail(item: PositionBean) {
        // Same one-time binding as the order popup: the chart view and the overlay setting are set
        // up only on the first call.
        if (positionChart == null) {
            positionChart = mPositionDetailPopWindow.getContentView().findViewById(R.id.chart)
            positionChart?.setupChart()
            mPositionDetailPopWindow.setOverlayNavigationBar(false)
        }
        val chartTime = mPositionDetailPopWindow.getContentView().findViewById<TextView>(R.id.chart_time)
        val type = mPositionDetailPopWindow.getContentView().findViewById<TextView>(R.id.type)
        val layout =
            mPositionDetailPopWindow.getContentView().findViewById<RelativeLayout>(R.id.rz_layout)
        val hqIcon =
            mPositionDetailPopWindow.getContentView().findViewById<ImageView>(R.id.hq_icon)
        val mrIcon =
            mPositionDetailPopWindow.getContentView().findViewById<ImageView>(R.id.mr_icon)
        val mcIcon =
            mPositionDetailPopWindow.getContentView().findViewById<ImageView>(R.id.mc_icon)
        val pcIcon =
            mPositionDetailPopWindow.getContentView().findViewById<ImageView>(R.id.pc_icon)
        // The financing row is visible when isMargin or isFinance is 1. When both are 1, the
        // financing label and tradeFinance set below overwrite the totalNum values set here. When
        // neither is 1, the row is hidden.
        if (item.isMargin == 1) {
            layout.visibility = View.VISIBLE
            mPositionDetailPopWindow.setTextById(
                AppUtils.getResString(mContext, R.string.s_rqsl),
                R.id.rzje_tv
            )
                .setTextById(
                    AppUtils.formatTwoDecimalsGrouped(item.totalNum),
                    R.id.rzje
                )
                .setTextById(
                    AppUtils.formatTwoDecimalsGrouped(item.unsettledInterest),
                    R.id.yslx
                )
        }
        if (item.isFinance == 1) {
            layout.visibility = View.VISIBLE
            mPositionDetailPopWindow.setTextById(
                AppUtils.getResString(mContext, R.string.s_rzje),
                R.id.rzje_tv
            )
                .setTextById(
                    AppUtils.formatTwoDecimalsGrouped(item.tradeFinance),
                    R.id.rzje
                )
                .setTextById(
                    AppUtils.formatTwoDecimalsGrouped(item.unsettledInterest),
                    R.id.yslx
                )
        } else if (item.isMargin != 1) {
            layout.visibility = View.GONE
        }
        // Chooses the profit colour by sign: positive profit uses the rise colour, negative the
        // fall colour, and zero white. Both profit fields use it.
        val profitRateColor =
            if (item.profit > 0) R.color.color_zhang // 收益 > 0
            else if (item.profit < 0) R.color.color_die // 收益 < 0
            else R.color.white

        when(item.market){
            "US" -> type.setBackgroundResource(R.drawable.radius_6mm_006)
            "HKEX" -> type.setBackgroundResource(R.drawable.df_radius_6mm)
            else -> type.setBackgroundResource(R.drawable.radius_6mm_94)
        }
        // The profit rate is a fraction and is shown as a percentage: 0.0523 becomes
        // formatPrice2Grouped(5.23) followed by "%", prefixed with AppUtils.signPrefix for its
        // sign.
        mPositionDetailPopWindow
            .setTextById(AppUtils.marketToCountryCode(item.market), R.id.type)
            .setTextById(item.name, R.id.name)
            .setTextById("(${item.symbol})", R.id.code)
            .setTextById(AppUtils.formatGroupedAuto(item.enableNum), R.id.ky)
            .setTextById(item.costPrice, R.id.cb)
            .setTextById(
                AppUtils.formatDoubleByPrecision(item.latestPrice, item.precision),
                R.id.xj
            )
            .setTextById(AppUtils.formatGroupedAuto(item.totalNum), R.id.zl)
            .setTextById(
                "${AppUtils.signPrefix(item.profit)}${
                    AppUtils.formatTwoDecimalsGrouped(
                        item.profit
                    )
                }",
                R.id.fdyk
            )
            .setTextById(
                AppUtils.formatTwoDecimalsGrouped(item.marketValue),
                R.id.sz
            )
            .setTextById(item.timeX, R.id.ccsj)
            .setTextColorById(
                AppUtils.getSkinColor(mContext, profitRateColor),
                R.id.fdyk
            )
            .setTextColorById(
                AppUtils.getSkinColor(mContext, profitRateColor),
                R.id.ykbl
            )
            .setTextById(
                "${AppUtils.signPrefix(item.profitRate)}${
                    AppUtils.formatPrice2Grouped(
                        item.profitRate * 100
                    )
                }%", R.id.ykbl
            )

        // greyFlag overrides the values just written. Because the popup is reused, flag 3 and any
        // value without a branch keep the button states and price texts left by the previously
        // shown position.
        when (item.greyFlag) {
            // Flags 0 and 1 replace the price, profit and rate with "--" in white, and dim and
            // disable all four action buttons.
            0, 1 -> {
                mPositionDetailPopWindow
                    .setTextById(
                        "--", R.id.xj
                    )
                    .setTextById(
                        "--", R.id.fdyk
                    )
                    .setTextById(
                        "--", R.id.ykbl
                    )
                    .setTextColorById(
                        AppUtils.getSkinColor(mContext, R.color.white),
                        R.id.fdyk
                    )
                    .setTextColorById(
                        AppUtils.getSkinColor(mContext, R.color.white),
                        R.id.ykbl
                    )
                hqIcon.alpha = 0.3f
                mrIcon.alpha = 0.3f
                mcIcon.alpha = 0.3f
                pcIcon.alpha = 0.3f
                mPositionDetailPopWindow.getContentView().findViewById<View>(R.id.hq_layout).isEnabled = false
                mPositionDetailPopWindow.getContentView().findViewById<View>(R.id.mr_layout).isEnabled = false
                mPositionDetailPopWindow.getContentView().findViewById<View>(R.id.mc_layout).isEnabled = false
                mPositionDetailPopWindow.getContentView().findViewById<View>(R.id.pc_layout).isEnabled = false
                mPositionDetailPopWindow.setTextColorById(
                    AppUtils.getSkinColor(mContext, R.color.color_88),
                    R.id.hq_tv
                )
                mPositionDetailPopWindow.setTextColorById(
                    AppUtils.getSkinColor(mContext, R.color.color_88),
                    R.id.mr_tv
                )
                mPositionDetailPopWindow.setTextColorById(
                    AppUtils.getSkinColor(mContext, R.color.color_88),
                    R.id.mc_tv
                )
                mPositionDetailPopWindow.setTextColorById(
                    AppUtils.getSkinColor(mContext, R.color.color_88),
                    R.id.pc_tv
                )
            }

            // Flag 2 writes back the real price, profit and rate with their colours, and enables
            // all four action buttons.
            2 -> {
                mPositionDetailPopWindow
                    .setTextById(
                        AppUtils.formatDoubleByPrecision(item.latestPrice, item.precision),
                        R.id.xj
                    )
                    .setTextById(
                        "${AppUtils.signPrefix(item.profit)}${
                            AppUtils.formatTwoDecimalsGrouped(
                                item.profit
                            )
                        }",
                        R.id.fdyk
                    )
                    .setTextById(
                        "${AppUtils.signPrefix(item.profitRate)}${
                            AppUtils.formatPrice2Grouped(
                                item.profitRate * 100
                            )
                        }%", R.id.ykbl
                    )
                    .setTextColorById(
                        AppUtils.getSkinColor(mContext, profitRateColor),
                        R.id.fdyk
                    )
                    .setTextColorById(
                        AppUtils.getSkinColor(mContext, profitRateColor),
                        R.id.ykbl
                    )
                hqIcon.alpha = 1f
                mrIcon.alpha = 1f
                mcIcon.alpha = 1f
                pcIcon.alpha = 1f
                mPositionDetailPopWindow.getContentView().findViewById<View>(R.id.hq_layout).isEnabled = true
                mPositionDetailPopWindow.getContentView().findViewById<View>(R.id.mr_layout).isEnabled = true
                mPositionDetailPopWindow.getContentView().findViewById<View>(R.id.mc_layout).isEnabled = true
                mPositionDetailPopWindow.getContentView().findViewById<View>(R.id.pc_layout).isEnabled = true
                mPositionDetailPopWindow.setTextColorById(
                    AppUtils.getSkinColor(mContext, R.color.white),
                    R.id.hq_tv
                )
                mPositionDetailPopWindow.setTextColorById(
                    AppUtils.getSkinColor(mContext, R.color.white),
                    R.id.mr_tv
                )
                mPositionDetailPopWindow.setTextColorById(
                    AppUtils.getSkinColor(mContext, R.color.white),
                    R.id.mc_tv
                )
                mPositionDetailPopWindow.setTextColorById(
                    AppUtils.getSkinColor(mContext, R.color.white),
                    R.id.pc_tv
                )
            }

            3 -> {

            }

            // Flag 4 shows the real figures but keeps only the quote button enabled; buy, sell and
            // close are dimmed and disabled.
            4 -> {
                mPositionDetailPopWindow
                    .setTextById(
                        AppUtils.formatDoubleByPrecision(item.latestPrice, item.precision),
                        R.id.xj
                    )
                    .setTextById(
                        "${AppUtils.signPrefix(item.profit)}${
                            AppUtils.formatTwoDecimalsGrouped(
                                item.profit
                            )
                        }",
                        R.id.fdyk
                    )
                    .setTextById(
                        "${AppUtils.signPrefix(item.profitRate)}${
                            AppUtils.formatPrice2Grouped(
                                item.profitRate * 100
                            )
                        }%", R.id.ykbl
                    )
                    .setTextColorById(
                        AppUtils.getSkinColor(mContext, profitRateColor),
                        R.id.fdyk
                    )
                    .setTextColorById(
                        AppUtils.getSkinColor(mContext, profitRateColor),
                        R.id.ykbl
                    )
                hqIcon.alpha = 1f
                mrIcon.alpha = 0.3f
                mcIcon.alpha = 0.3f
                pcIcon.alpha = 0.3f
                mPositionDetailPopWindow.getContentView().findViewById<View>(R.id.hq_layout).isEnabled = true
                mPositionDetailPopWindow.getContentView().findViewById<View>(R.id.mr_layout).isEnabled = false
                mPositionDetailPopWindow.getContentView().findViewById<View>(R.id.mc_layout).isEnabled = false
                mPositionDetailPopWindow.getContentView().findViewById<View>(R.id.pc_layout).isEnabled = false
                mPositionDetailPopWindow.setTextColorById(
                    AppUtils.getSkinColor(mContext, R.color.white),
                    R.id.hq_tv
                )
                mPositionDetailPopWindow.setTextColorById(
                    AppUtils.getSkinColor(mContext, R.color.color_88),
                    R.id.mr_tv
                )
                mPositionDetailPopWindow.setTextColorById(
                    AppUtils.getSkinColor(mContext, R.color.color_88),
                    R.id.mc_tv
                )
                mPositionDetailPopWindow.setTextColorById(
                    AppUtils.getSkinColor(mContext, R.color.color_88),
                    R.id.pc_tv
                )
            }
        }

        //行情
        mPositionDetailPopWindow.getContentView().findViewById<LinearLayout>(R.id.hq_layout)
            .setOnClickListener { v ->
                onPositionQuoteClick(item, v)
            }

        //买入
        mPositionDetailPopWindow.getContentView().findViewById<LinearLayout>(R.id.mr_layout)
            .setOnClickListener { v ->
                onPositionBuyClick(item, v)
            }

        //卖出
        mPositionDetailPopWindow.getContentView().findViewById<LinearLayout>(R.id.mc_layout)
            .setOnClickListener { v ->
                onPositionSellClick(item, v)
            }

        //平仓
        mPositionDetailPopWindow.getContentView().findViewById<LinearLayout>(R.id.pc_layout)
            .setOnClickListener { v ->
                onPositionTradeClick(item, v)
            }

        //分红配送
        val fhpx =
            mPositionDetailPopWindow.getContentView().findViewById<SkinCompatImageView>(R.id.fhpx)
        // The split record icon appears only when splitsRecord is 1; otherwise it is hidden, so
        // its listener from an earlier item cannot fire.
        if (item.splitsRecord == 1) {
            fhpx.visibility = View.VISIBLE
            fhpx.setOnClickListener { v -> onSplitRecordClick(item, v) }
        } else {
            fhpx.visibility = View.GONE
        }

        mPositionDetailPopWindow.showPopupWindow()

        // Passes only the position, so loadChart uses the position's symbol and draws into
        // positionChart.
        loadChart(chartTime,item, null)
    }


    /**
     * 持仓平仓
     */
    private fun onPositionTradeClick(item: PositionBean, v: View) {
        // Closing a position opens the trade screen in the opposite direction, with isChangeNum
        // and isColse set: a long with tradeType 1 gets type 2, and a short with tradeType 2 gets
        // type 1. Mismatched pairs only close the popup.
        mPositionDetailPopWindow.dismiss()
        val bundle = Bundle()
        if (item.direction == 1) {   // 多仓
            if (item.tradeType == 1) {
                bundle.putInt("securityType", item.securityType)
                bundle.putInt("type", 2)
                bundle.putInt("isChangeNum", 1)
                bundle.putString("symbol", item.symbol)
                bundle.putString("market", item.market)
                bundle.putInt("isColse", 1)
                startActivity(FirmBargainActivity::class.java, bundle)
            }
        } else if (item.direction == 2) { // 空仓
            if (item.tradeType == 2) {
                bundle.putInt("securityType", item.securityType)
                bundle.putInt("type", 1)
                bundle.putInt("isChangeNum", 1)
                bundle.putString("symbol", item.symbol)
                bundle.putString("market", item.market)
                bundle.putInt("isColse", 1)
                startActivity(FirmBargainActivity::class.java, bundle)
            }
        }
    }

    /**
     * 分红配股
     */
    private fun onSplitRecordClick(item: PositionBean, v: View) {
        // Opens the split record screen keyed only by the position's id.
        mPositionDetailPopWindow.dismiss()
        val bundle = Bundle()
        bundle.putInt("id", item.id)
        startActivity(FhpxActivity::class.java, bundle)
    }

    /**
     * 持仓行情
     */
    private fun onPositionQuoteClick(item: PositionBean, v: View) {
        mPositionDetailPopWindow.dismiss()
        val bundle = Bundle()
        bundle.putInt("securityType", item.securityType)
        bundle.putString("symbol", item.symbol)
        bundle.putString("market", item.market)
        startActivity(StockDetailsActivity::class.java, bundle)
    }

    /**
     * 买入
     */
    private fun onPositionBuyClick(item: PositionBean, v: View) {
        // Buy adds to a long through hqSymbol (type 1). For a short with tradeType 2 it opens type
        // 1 with isColse set, so buying reduces the short.
        mPositionDetailPopWindow.dismiss()
        if (item.direction == 1) {   // 多仓
            if (item.tradeType == 1) {
                hqSymbol(1, item)
            }
        } else if (item.direction == 2) { // 空仓
            if (item.tradeType == 2) {
                val bundle = Bundle()
                bundle.putInt("securityType", item.securityType)
                bundle.putInt("type", 1)
                bundle.putString("symbol", item.symbol)
                bundle.putString("market", item.market)
                bundle.putInt("isColse", 1)
                startActivity(FirmBargainActivity::class.java, bundle)
            }
        }
    }

    /**
     * 卖出
     */
    private fun onPositionSellClick(item: PositionBean, v: View) {
        // Sell reduces a long by opening type 2 with isColse set; for a short with tradeType 2,
        // hqSymbol opens type 2 and adds to the short.
        mPositionDetailPopWindow.dismiss()
        if (item.direction == 1) {   // 多仓
            if (item.tradeType == 1) {
                val bundle = Bundle()
                bundle.putInt("securityType", item.securityType)
                bundle.putInt("type", 2)
                bundle.putString("symbol", item.symbol)
                bundle.putString("market", item.market)
                bundle.putInt("isColse", 1)
                startActivity(FirmBargainActivity::class.java, bundle)
            }
        } else if (item.direction == 2) { // 空仓
            if (item.tradeType == 2) {
                hqSymbol(2, item)
            }
        }
    }

    // 切换tab内容
    private fun updateTabVisibility(position: Int) {
        // Tab 0 shows the positions list and its header; any other tab shows the orders list and
        // its footer. Only one list is visible at a time.
        if (position == 0) {
            // 显示持仓
            bindView.headerFrame.visibility = View.VISIBLE
            bindView.footerFrame.visibility = View.GONE
            bindView.recyclerView.visibility = View.VISIBLE
            bindView.secondRecyclerView.visibility = View.GONE
            bindView.titleView.text =
                AppUtils.getResString(mContext, R.string.s_zwdqcc)
            // The empty-state container is shown only when the visible adapter has no rows, and
            // the title text above is set to that tab's empty message.
            bindView.container.visibility = if (ccAdapter.data.size > 0) View.GONE else View.VISIBLE
        } else {
            // 显示委托
            bindView.headerFrame.visibility = View.GONE
            bindView.footerFrame.visibility = View.VISIBLE
            bindView.recyclerView.visibility = View.GONE
            bindView.secondRecyclerView.visibility = View.VISIBLE
            bindView.titleView.text = AppUtils.getResString(mContext, R.string.s_zwdqwt)
            bindView.container.visibility = if (wtAdapter.data.size > 0) View.GONE else View.VISIBLE
        }
    }

    /**
     * Fills the totals from asset and, when init is true, replaces both lists and the tab titles.
     * When init is false it only re-applies showAmount to the existing position rows. Nothing
     * changes while asset is null.
     */
    @SuppressLint("SetTextI18n")
    private fun updateAccountData(
        init: Boolean,
        positionList: List<PositionBean>?,
        entrustList: List<EntrustBean>?
    ) {
        if (asset == null) {
            LogUtils.d("asset model is NullPoint")
            return
        }
        // Every amount goes through AppUtils formatting; the total profit and its rate also get
        // AppUtils.signPrefix, and the rate is multiplied by 100 before "%" is appended.
        if (showAmount) {
            bindView.boldTextTwo.text = AppUtils.formatTwoDecimalsGrouped(asset!!.totalAsset)
            bindView.titleText.text = AppUtils.signPrefix(asset!!.totalProfit) + AppUtils.formatTwoDecimalsGrouped(asset!!.totalProfit)
            bindView.textFour.text = AppUtils.signPrefix(asset!!.totalProfitRate) + AppUtils.formatPrice2Grouped(asset!!.totalProfitRate * 100) + "%"
            bindView.textEight.text = AppUtils.formatTwoDecimalsGrouped(asset!!.totalMarketValue)
            bindView.textSeven.text = AppUtils.formatTwoDecimalsGrouped(asset!!.enableBalance)
            bindView.textTwo.text = AppUtils.formatTwoDecimalsGrouped(asset!!.frozenBalance)
            bindView.textFive.text = AppUtils.formatTwoDecimalsGrouped(asset!!.ablePower)
            bindView.textSix.text = AppUtils.formatTwoDecimalsGrouped(asset!!.financeAmount)
            bindView.textThree.text = AppUtils.formatTwoDecimalsGrouped(asset!!.loanLimit)

        } else {
            // Hidden mode masks the same nine fields with a fixed "****", so no amount is left on
            // screen.
            bindView.boldTextTwo.text = "****"
            bindView.titleText.text = "****"
            bindView.textFour.text = "****"
            bindView.textEight.text = "****"
            bindView.textSeven.text = "****"
            bindView.textTwo.text = "****"
            bindView.textFive.text = "****"
            bindView.textSix.text = "****"
            bindView.textThree.text = "****"
        }

        if (init) {
            // isShowData is set on each item before it reaches the adapter, so rows bind in the
            // current mode straight away.
            positionList?.let {
                for (p in it.indices) {
                    it[p].isShowData = showAmount
                }
            }
            // Each list is copied into a new mutable list; a null list is passed on as null.
            ccAdapter.setNewInstance(positionList?.toMutableList())
            wtAdapter.setNewInstance(entrustList?.toMutableList())

            // Tab titles carry the list sizes, e.g. 3 positions gives the first label followed by
            // "(3)"; a null list makes Kotlin's string concatenation insert "null".
            val mTlBanners = ArrayList<CustomTabEntity>()
            mTlBanners.add(
                TabEntity(
                    AppUtils.getResString(mContext, R.string.s_dqcc) + "(" + positionList?.size + ")",
                    0,
                    0
                )
            )
            mTlBanners.add(
                TabEntity(
                    AppUtils.getResString(mContext, R.string.s_jrdd) + "(" + entrustList?.size + ")",
                    0,
                    0
                )
            )
            bindView.tabLayout.setTabData(mTlBanners)
            // Reapplies visibility for the current tab, because setting new data does not change
            // which list or empty state is shown.
            updateTabVisibility(bindView.tabLayout.currentTab)
        } else {
            // Only positions are re-masked; order rows are not touched. Each row is refreshed with
            // the payload R.id.tv_value, so the adapter can rebind just that part.
            for (p in 0 until ccAdapter.data.size) {
                (ccAdapter.data[p] as PositionBean).isShowData = showAmount
                ccAdapter.notifyItemChanged(p, R.id.tv_value)
            }
        }
    }

    /**
     * Pull-to-refresh runs the same loadAccount as onResume; the listener gets its result through
     * finishRefresh in loadAccount's callbacks.
     */
    private fun onRefresh(refreshLayout: RefreshLayout) {
        loadAccount()
    }


    /**
     * Runs before any data arrives: it reads the arguments, builds the menu and wires every
     * listener. Lists and totals stay empty until loadAccount returns.
     */
    override fun initView() {
        val bundle = argumentBundle
        // Both values default to 0 when the argument is missing.
        type = bundle.getInt("type", 0)
        index = bundle.getInt("index", 0)

        val list = ArrayList<MenuBean>()
        // The HK menu has nine entries including 新股认购. US and CN have eight, without it; each
        // ends in 资金流水.
        when (index) {
            0 -> {
                // HK
                list.add(
                    MenuBean(
                        R.id.快捷交易,
                        AppUtils.getResString(mContext, R.string.s_kjjy),
                        R.mipmap.icon_kjjy
                    )
                )
                list.add(
                    MenuBean(
                        R.id.存入资金,
                        AppUtils.getResString(mContext, R.string.s_crzj),
                        R.mipmap.icon_crzj
                    )
                )
                list.add(
                    MenuBean(
                        R.id.新股认购,
                        AppUtils.getResString(mContext, R.string.s_xgrg),
                        R.mipmap.icon_xgrg
                    )
                )
                list.add(
                    MenuBean(
                        R.id.交易记录,
                        AppUtils.getResString(mContext, R.string.s_jyjl),
                        R.mipmap.icon_jyjl
                    )
                )
                list.add(
                    MenuBean(
                        R.id.货币兑换,
                        AppUtils.getResString(mContext, R.string.s_hbdh),
                        R.mipmap.icon_hbdh
                    )
                )
                list.add(
                    MenuBean(
                        R.id.提取资金,
                        AppUtils.getResString(mContext, R.string.s_zczj),
                        R.mipmap.icon_zczj
                    )
                )
                list.add(
                    MenuBean(
                        R.id.收费方案,
                        AppUtils.getResString(mContext, R.string.s_sffa),
                        R.mipmap.icon_sffa
                    )
                )
                list.add(
                    MenuBean(
                        R.id.佣金计算器,
                        AppUtils.getResString(mContext, R.string.s_yjjsq),
                        R.mipmap.icon_yjjsq2
                    )
                )
            }

            1 -> {
                // US
                list.add(
                    MenuBean(
                        R.id.快捷交易,
                        AppUtils.getResString(mContext, R.string.s_kjjy),
                        R.mipmap.icon_kjjy
                    )
                )
                list.add(
                    MenuBean(
                        R.id.存入资金,
                        AppUtils.getResString(mContext, R.string.s_crzj),
                        R.mipmap.icon_crzj
                    )
                )
                list.add(
                    MenuBean(
                        R.id.交易记录,
                        AppUtils.getResString(mContext, R.string.s_jyjl),
                        R.mipmap.icon_jyjl
                    )
                )
                list.add(
                    MenuBean(
                        R.id.货币兑换,
                        AppUtils.getResString(mContext, R.string.s_hbdh),
                        R.mipmap.icon_hbdh
                    )
                )
                list.add(
                    MenuBean(
                        R.id.提取资金,
                        AppUtils.getResString(mContext, R.string.s_zczj),
                        R.mipmap.icon_zczj
                    )
                )
                list.add(
                    MenuBean(
                        R.id.收费方案,
                        AppUtils.getResString(mContext, R.string.s_sffa),
                        R.mipmap.icon_sffa
                    )
                )
                list.add(
                    MenuBean(
                        R.id.佣金计算器,
                        AppUtils.getResString(mContext, R.string.s_yjjsq),
                        R.mipmap.icon_yjjsq2
                    )
                )
            }

            2 -> {
                // CN
                list.add(
                    MenuBean(
                        R.id.快捷交易,
                        AppUtils.getResString(mContext, R.string.s_kjjy),
                        R.mipmap.icon_kjjy
                    )
                )
                list.add(
                    MenuBean(
                        R.id.存入资金,
                        AppUtils.getResString(mContext, R.string.s_crzj),
                        R.mipmap.icon_crzj
                    )
                )
                list.add(
                    MenuBean(
                        R.id.交易记录,
                        AppUtils.getResString(mContext, R.string.s_jyjl),
                        R.mipmap.icon_jyjl
                    )
                )
                list.add(
                    MenuBean(
                        R.id.货币兑换,
                        AppUtils.getResString(mContext, R.string.s_hbdh),
                        R.mipmap.icon_hbdh
                    )
                )
                list.add(
                    MenuBean(
                        R.id.提取资金,
                        AppUtils.getResString(mContext, R.string.s_zczj),
                        R.mipmap.icon_zczj
                    )
                )
                list.add(
                    MenuBean(
                        R.id.收费方案,
                        AppUtils.getResString(mContext, R.string.s_sffa),
                        R.mipmap.icon_sffa
                    )
                )
                list.add(
                    MenuBean(
                        R.id.佣金计算器,
                        AppUtils.getResString(mContext, R.string.s_yjjsq),
                        R.mipmap.icon_yjjsq2
                    )
                )
            }
        }
        // Added after the market branch, so the cash-flow entry is always last; an index outside
        // 0–2 leaves it as the only entry.
        list.add(MenuBean(R.id.资金流水, AppUtils.getResString(mContext, R.string.s_zjls), R.drawable.icon_zjls))

        val menuPageAdapter = MenuPageAdapter(mContext, list)
        menuPageAdapter.setOnMenuItemChildClickListener(object :
            MenuPageAdapter.OnMenuItemChildClickListener {
            // Dispatches on the MenuBean id given to the adapter. Most entries only start a
            // screen, and some add a bundle derived from index or type.
            override fun onMenuItemChildClick(id: Int) {
                when (id) {
                    R.id.交易记录 -> {
                        startActivity(TradeRecordActivity::class.java)
                    }

                    R.id.佣金计算器 -> {
                        startActivity(CommissionActivity::class.java)
                    }

                    R.id.存入资金 -> {
                        startActivity(DepositCapitalActivity::class.java)
                    }

                    R.id.快捷交易 -> {
                        val bundle = Bundle()
                        bundle.putInt("type", 3)
                        startActivity(SearchActivity::class.java, bundle)
                    }

                    R.id.提取资金 -> {
                        val bundle = Bundle()
                        // The withdrawal currency follows index: 0 gives HKD, 1 gives USD,
                        // anything else CNY, matching the market loadAccount requests.
                        bundle.putString("currency", if (index == 0) "HKD" else if (index == 1) "USD" else "CNY")
                        startActivity(WithdrawalActivity::class.java, bundle)
                    }

                    R.id.收费方案 -> {
                        val bundle = Bundle()
                        // The fee page URL is built from ApiConfig's H5 base URL, a fixed pageId,
                        // the current language tag, platform=android and the current theme.
                        bundle.putString(
                            "url", "${ApiConfig.getBaseH5Url()}app_page/explain.html?pageId=38&lang=${LanguagePrefs.getLanguageTag()}&platform=android&bg=${
                                ThemePrefs.getTheme()}")
                        startActivity(WebViewActivity::class.java, bundle)
                    }

                    R.id.新股认购 -> {
                        val bundle = Bundle()
                        // Uses type rather than index, so the IPO market comes from the "type"
                        // argument: 0 gives "HKEX", 1 "US", anything else "CN".
                        bundle.putString("market", if (type == 0) "HKEX" else if (type == 1) "US" else "CN")
                        startActivity(IPOActivity::class.java, bundle)
                    }

                    R.id.日月结单 -> {
                        AppUtils.showToastMessage("Waiting")
                    }

                    R.id.货币兑换 -> {
                        val bundle = Bundle()
                        // The type sent is index + 1, so HK, US and CN become 1, 2 and 3; the
                        // cash-flow entry below uses the same mapping.
                        bundle.putInt("type", index +1)
                        startActivity(CurrencyExchangeActivity::class.java, bundle)
                    }

                    R.id.资金流水 -> {
                        val bundle = Bundle()
                        bundle.putInt("type", index +1)
                        startActivity(CapitalFlowActivity::class.java, bundle)
                    }
                }
            }
        })
        bindView.viewPager.adapter = menuPageAdapter
        bindView.viewPager.currentItem = 0
        bindView.customIndicator.setViewPager(bindView.viewPager)
        // The indicator is attached to the pager and then set to the pager's current page, which
        // was set to the first page just above.
        bindView.customIndicator.setRealCurrentItem(bindView.viewPager.currentItem)

        bindView.recyclerView.layoutManager = LinearLayoutManager(mContext)
        bindView.recyclerView.adapter = ccAdapter
        // Both list adapters forward row taps to handlers that read the item back by adapter
        // position.
        ccAdapter.setOnItemClickListener { adapter, view, position ->
            onPositionItemClick(adapter, view, position)
        }
        bindView.secondRecyclerView.layoutManager = LinearLayoutManager(mContext)
        bindView.secondRecyclerView.adapter = wtAdapter
        wtAdapter.setOnItemClickListener { adapter, view, position ->
            onEntrustItemClick(adapter, view, position)
        }

        bindView.divider.setOnClickListener(this)

        // The saved preference is applied to the checkbox before its listener is attached, so
        // restoring it does not trigger a re-mask on startup.
        showAmount = UserSession.isShowAmount
        bindView.checkBox.isChecked = showAmount
        bindView.checkBox.setOnCheckedChangeListener { buttonView, isChecked ->
            onShowAmountChanged(buttonView, isChecked)
        }
        // Switching tabs only toggles visibility; it sends no request.
        bindView.tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                updateTabVisibility(position)
            }

            override fun onTabReselect(position: Int) {}
        })
        bindView.refreshLayout.setOnRefreshListener { refreshLayout ->
            onRefresh(
                refreshLayout
            )
        }
    }

    /**
     * Reacts only to a view with id R.id.v_tip and opens the explainer page in the WebView screen;
     * the URL is built the same way as the fee page, with a different pageId.
     */
    override fun onClick(v: View) {
        if (v.id == R.id.v_tip) {
            val bundle = Bundle()
            bundle.putString("url", "${ApiConfig.getBaseH5Url()}app_page/explain.html?pageId=11&lang=${LanguagePrefs.getLanguageTag()}&platform=android&bg=${
                ThemePrefs.getTheme()}")
            startActivity(WebViewActivity::class.java, bundle)
        }
    }

    /**
     * The layout must match AccountItemBinding, since every view here is reached through bindView.
     */
    override fun getLayoutRes(): Int = R.layout.f_account_item
    override fun initData() {

    }

    /**
     * setHeaderColor runs on every resume, before the account reload.
     */
    override fun onResume() {
        super.onResume()
        setHeaderColor(mContext, bindView.classicsHeader)
        // Reloads the account every time the fragment resumes, so returning from a trade, deposit
        // or cancel screen shows fresh totals and lists.
        loadAccount()
    }

}
