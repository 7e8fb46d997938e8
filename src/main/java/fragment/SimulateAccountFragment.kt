/*
 * Shows one simulated trading account for the market picked by the "index" argument. It displays
 * the account's totals, its positions and orders in two tabs, a page of menu shortcuts and a panel
 * listing the user's simulated accounts. Suspend loaders call the API inside
 * withContext(Dispatchers.IO) and switch to Dispatchers.Main before touching views, and every
 * cancel, delete or reset ends with a silent reload of the account. The assetId field is the
 * shared key: it is sent with loads, passed to trade screens and blocks clicks and sharing while
 * it is 0. Tapping a position or order opens a reused bottom popup whose five-day chart is fetched
 * separately and drawn by ChartUpdater.
 */
package fragment

import activity.FhpxActivity
import activity.LoginActivity
import activity.NoRefreshWebViewActivity
import activity.SearchActivity
import activity.SimulateAssetDetailActivity
import activity.SimulateFirmBargainActivity
import activity.SimulateGameActivity
import activity.SimulateTradeDetailsActivity
import activity.SimulateTradeRecordActivity
import activity.StockDetailsActivity
import adapter.MenuPageAdapter
import adapter.SimulateAssetAdapter
import adapter.StockCcAdapter
import adapter.StockWtAdapter
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.LanguagePrefs
import app.ThemePrefs
import app.UpDownPrefs
import app.UserSession
import base.BaseFragment
import bean.Asset
import bean.AssetBean
import bean.EntrustBean
import bean.HttpResult
import bean.MenuBean
import bean.PositionBean
import bean.TabEntity
import com.alibaba.fastjson.JSONObject
import com.github.mikephil.charting.data.FenShiBean
import com.github.mikephil.charting.stockChart.data.FiveDayLineData
import com.github.mikephil.charting.stockChart.view.OrderFiveDayView
import com.galdalix.R
import com.galdalix.databinding.PagerTradeAccountBinding
import event.SimulateShareEvent
import event.ThemeSuccess
import http.ApiConfig
import http.BaseSubscriber
import http.SchedulerTransformers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe
import popWindow.DefPopWindow
import popWindow.OrderButtomTopPopWindow
import popWindow.PositionButtomTopPopWindow
import popWindow.SimulateDeleteWindow
import popWindow.SimulateResetWindow
import skin.support.widget.SkinCompatImageView
import utils.AppUtils
import utils.DateUtils
import utils.LogUtils
import activity.LoginCounterActivity
import android.content.Context
import android.content.Intent
import http.ApiException
import kotlinx.coroutines.delay

/**
 * Implements View.OnClickListener itself, so several views share one onClick that dispatches by
 * view id. All network work is launched in lifecycleScope, so it is cancelled together with the
 * fragment's lifecycle.
 */
class SimulateAccountFragment : BaseFragment<PagerTradeAccountBinding>(), View.OnClickListener {
    private var tabType = 0
    /**
     * Market selector taken from the arguments. Index 0 maps to request type "HK", 1 to "US" and
     * any other value to "CN". The same mapping is written out again in each loader and menu
     * handler, so a change must be made in every one of them.
     */
    private var index = 0
    /**
     * Account figures for the shown account; starts null. While it is null, menu entries do
     * nothing, order details do not open, updateAssetUi only logs and a reset request carries a
     * null assetId.
     */
    internal var assetBean: AssetBean? = null
    /**
     * Time in ms of the last position or order tap; ChartUpdater compares it with the current time
     * and waits until 400 ms have passed before drawing.
     */
    private var lastClickTime: Long = 0
    /**
     * Id sent with every account load and passed to the trade and record screens; onClick and
     * shareProfit ignore their events while it is 0.
     */
    internal var assetId = 0
    /**
     * The asset list entry last picked in the panel, or the one loadAssetList matched to assetId
     * or adopted as the first entry.
     */
    internal var selectedAsset: Asset? = null
    /**
     * Both popups are created on first use and then reused for every later tap. The chart views
     * inside them are looked up once and kept in positionChart and entrustChart, so the item
     * clicks, ChartUpdater and themeSuccess can reach them.
     */
    private var positionPop: PositionButtomTopPopWindow? = null
    private var entrustPop: OrderButtomTopPopWindow? = null
    private var positionChart: OrderFiveDayView? = null
    private var entrustChart: OrderFiveDayView? = null
    /**
     * Adapters built through the factory objects at the end of the class, which lazy accepts as
     * Function0 initializers; each adapter starts with no data.
     */
    private val ccAdapter by lazy(StockCcAdapterFactory)
    private val wtAdapter by lazy { StockWtAdapter(null) }
    /**
     * The confirmation windows are built on first use with mContext and reused. Their confirm
     * listeners are replaced every time they are shown, so each listener only carries the values
     * of its latest use.
     */
    private val defPopWindow by lazy { DefPopWindow(mContext) }
    private val resetWindow by lazy { SimulateResetWindow(mContext) }
    internal val assetAdapter by lazy(SimulateAssetAdapterFactory)
    private val deleteWindow by lazy { SimulateDeleteWindow(mContext) }


    override fun getLayoutRes(): Int {
        return R.layout.f_pager_trade_account
    }

    override fun initData() {

    }

    /**
     * Wires every view once: the menu page, the positions and orders lists with their popups, the
     * tab switcher, pull-to-refresh and the account panel. Nothing is loaded here; the first
     * account load is the one onResume launches.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun initView() {
        val arguments = argumentBundle
        // Missing arguments read as 0, so a fragment created without arguments shows the HK
        // market.
        tabType = arguments.getInt("type", 0)
        index = arguments.getInt("index", 0)
        // A value of 0 means no account was passed in, and a missing host activity also gives 0.
        // The id is filled later from the first account load, the asset list or the picker.
        assetId = activity?.intent?.getIntExtra("assetId", 0) ?: 0
        // Every index gets the same four entries; their order in this list is their order on the
        // menu page.
        val list: MutableList<MenuBean> = java.util.ArrayList()
        when (index) {
            0 -> {
                list.add(MenuBean(R.id.快捷交易, AppUtils.getResString(mContext, R.string.s_kjjy), R.mipmap.icon_kjjy))
                list.add(MenuBean(R.id.交易记录, AppUtils.getResString(mContext, R.string.s_jyjl), R.mipmap.icon_jyjl))
                list.add(MenuBean(R.id.资产详情, AppUtils.getResString(mContext, R.string.s_zcxq), R.mipmap.icon_zcxq))
                list.add(MenuBean(R.id.模拟比赛, AppUtils.getResString(mContext, R.string.s_mnbs), R.mipmap.icon_mnbs))
            }

            1 -> {
                list.add(MenuBean(R.id.快捷交易, AppUtils.getResString(mContext, R.string.s_kjjy), R.mipmap.icon_kjjy))
                list.add(MenuBean(R.id.交易记录, AppUtils.getResString(mContext, R.string.s_jyjl), R.mipmap.icon_jyjl))
                list.add(MenuBean(R.id.资产详情, AppUtils.getResString(mContext, R.string.s_zcxq), R.mipmap.icon_zcxq))
                list.add(MenuBean(R.id.模拟比赛, AppUtils.getResString(mContext, R.string.s_mnbs), R.mipmap.icon_mnbs))
            }

            2 -> {
                list.add(MenuBean(R.id.快捷交易, AppUtils.getResString(mContext, R.string.s_kjjy), R.mipmap.icon_kjjy))
                list.add(MenuBean(R.id.交易记录, AppUtils.getResString(mContext, R.string.s_jyjl), R.mipmap.icon_jyjl))
                list.add(MenuBean(R.id.资产详情, AppUtils.getResString(mContext, R.string.s_zcxq), R.mipmap.icon_zcxq))
                list.add(MenuBean(R.id.模拟比赛, AppUtils.getResString(mContext, R.string.s_mnbs), R.mipmap.icon_mnbs))
            }
        }
        // With four entries this check always holds, so frameLayout3 starts hidden; it only
        // becomes visible when loadAssetList toggles it open.
        if (list.size < 5) {
            bindView.frameLayout3.visibility = View.GONE
        }
        val adapter = MenuPageAdapter(mContext, list)
        // Each entry returns early while assetBean is null, so the menu does nothing until an
        // account has loaded. The record and asset-detail entries take the id from assetBean,
        // while the quick-trade entry passes the assetId field.
        adapter.setOnMenuItemChildClickListener(object : MenuPageAdapter.OnMenuItemChildClickListener {
            override fun onMenuItemChildClick(id: Int) {
                val asset = assetBean ?: return
                when (id) {
                    R.id.交易记录 -> {
                        val bundle = Bundle()
                        bundle.putInt("assetId", asset.assetId)
                        startActivity(SimulateTradeRecordActivity::class.java, bundle)
                    }

                    R.id.快捷交易 -> {
                        val bundle = Bundle()
                        // Type 3 is passed to SearchActivity together with the current account id.
                        bundle.putInt("type", 3)
                        bundle.putInt("assetId", assetId)
                        startActivity(SearchActivity::class.java, bundle)
                    }

                    // Builds the market type with the same 0 HK, 1 US, else CN mapping as the
                    // loaders.
                    R.id.模拟比赛 -> {
                        var type = "CN"
                        when (index) {
                            0 -> type = "HK"
                            1 -> type = "US"
                        }
                        val bundle = Bundle()
                        bundle.putString("type", type)
                        startActivity(SimulateGameActivity::class.java, bundle)
                    }

                    R.id.资产详情 -> {
                        // Asset detail also requires isLogin(); without a session the login screen
                        // opens instead of the detail screen.
                        if (isLogin()) {
                            var type = "CN"
                            when (index) {
                                0 -> type = "HK"
                                1 -> type = "US"
                            }
                            val bundle = Bundle()
                            bundle.putString("type", type)
                            bundle.putInt("assetId", asset.assetId)
                            startActivity(SimulateAssetDetailActivity::class.java, bundle)
                        } else {
                            startActivity(LoginActivity::class.java)
                        }
                    }

                    else -> {}
                }
            }
        })
        // The pager and indicator both start on page 0; the indicator is told its current page
        // explicitly after being bound to the pager.
        bindView.viewPager.adapter = adapter
        bindView.viewPager.currentItem = 0
        bindView.customIndicator.setViewPager(bindView.viewPager)
        bindView.customIndicator.setRealCurrentItem(bindView.viewPager.currentItem)
        bindView.recyclerView1.layoutManager = LinearLayoutManager(mContext)
        bindView.recyclerView1.adapter = ccAdapter
        // Sets up the position chart again and stamps lastClickTime before opening the popup, so
        // ChartUpdater waits 400 ms from this tap. On the very first tap positionChart is still
        // null, and showPositionPop sets it up when it finds the view.
        ccAdapter.setOnItemClickListener { adapter, view, position ->
            val data = ccAdapter.getItem(position)
            positionChart?.setupChart()
            lastClickTime = System.currentTimeMillis()
            showPositionPop(data)
        }
        bindView.recyclerView2.layoutManager = LinearLayoutManager(mContext)
        bindView.recyclerView2.adapter = wtAdapter
        // Same order as for positions: chart set up, tap time stamped, then the order popup opens.
        wtAdapter.setOnItemClickListener { adapter, view, position ->
            val data = wtAdapter.getItem(position)
            entrustChart?.setupChart()
            lastClickTime = System.currentTimeMillis()
            showEntrustPop(data)
        }
        bindView.linearLayout4.setOnClickListener(this)
        bindView.linearLayout1.setOnClickListener(this)
        // Touching view1 consumes the event by returning true, closes frameLayout3 and resets
        // imageView to bai_xia.
        bindView.view1.setOnTouchListener { v, event ->
            bindView.frameLayout3.visibility = View.GONE
            bindView.imageView.setImageDrawable(AppUtils.getSkinDrawable(mContext, R.mipmap.bai_xia))
            true
        }
        bindView.view3.setOnClickListener(this)
        // Tab 0 shows positions and any other tab shows orders; reselecting a tab does nothing.
        bindView.commonTabLayout.setOnTabSelectListener(object : com.flyco.tablayout.listener.OnTabSelectListener {
            override fun onTabReselect(position: Int) {
            }

            override fun onTabSelect(position: Int) {
                updateTabVisibility(position)
            }
        })
        // Reloads without the progress dialog, then ends the refresh animation on the main thread.
        // The animation is finished even when the request fails, because loadAccountInfo catches
        // request exceptions and returns.
        bindView.smartRefreshLayout.setOnRefreshListener {
            lifecycleScope.launch(Dispatchers.IO) {
                loadAccountInfo(false)
                withContext(Dispatchers.Main) { bindView.smartRefreshLayout.finishRefresh() }
            }
        }
        bindView.maxHeightRecyclerView.layoutManager = LinearLayoutManager(mContext)
        // Registers the child view R.id.v in each row, so taps on it go to the child click
        // listener below and not to the row listener.
        assetAdapter.addChildClickViewIds(R.id.v)
        bindView.maxHeightRecyclerView.adapter = assetAdapter
        // Row tap: an account with status 0 cannot be picked and only shows the s_gbsyjz toast.
        // Otherwise frameLayout3 closes, the account becomes current, its data reloads behind the
        // progress dialog, and linearLayout4 is hidden when the account has matchInfo and shown
        // when it has none.
        assetAdapter.setOnItemClickListener { _, _, position ->
            val data = assetAdapter.data[position]
            if (data.status == 0) {
                AppUtils.showToastMessage(AppUtils.getResString(mContext, R.string.s_gbsyjz))
            } else {
                bindView.frameLayout3.visibility = View.GONE
                bindView.imageView.setImageDrawable(AppUtils.getSkinDrawable(mContext, R.mipmap.bai_xia))
                selectedAsset = assetAdapter.data[position]
                val asset = selectedAsset
                if (asset != null) {
                    assetId = asset.assetId
                    // Runs with showDialog true, so the progress dialog covers the account switch.
                    lifecycleScope.launch(Dispatchers.IO) {
                        loadAccountInfo(true)
                    }
                    if (asset.matchInfo != null) {
                        bindView.linearLayout4.visibility = View.GONE
                    } else {
                        bindView.linearLayout4.visibility = View.VISIBLE
                    }
                }
            }
        }
        // Tapping R.id.v deletes the row's account. A status 0 account first asks for
        // confirmation; any other account is deleted at once. frameLayout3 is closed first if it
        // is open.
        assetAdapter.setOnItemChildClickListener { _, _, position ->
            val data = assetAdapter.data[position]
            if (bindView.frameLayout3.visibility == View.VISIBLE) {
                bindView.imageView.setImageDrawable(AppUtils.getSkinDrawable(mContext, R.mipmap.bai_xia))
                bindView.frameLayout3.visibility = View.GONE
            }
            if (data.status == 0) {
                deleteWindow.setOverlayNavigationBar(false).setOutSideDismiss(true)
                // The confirm listener is set again on each opening and reads
                // assetAdapter.data[position] when it is pressed, not when the dialog opens.
                deleteWindow.contentView.findViewById<TextView>(R.id.confirm_txt_enter).setOnClickListener {
                    deleteWindow.dismiss()
                    lifecycleScope.launch(Dispatchers.IO) {
                        deleteAsset(assetAdapter.data[position].assetId)
                    }
                }
                deleteWindow.showPopupWindow()
            } else {
                lifecycleScope.launch(Dispatchers.IO) {
                    deleteAsset(data.assetId)
                }
            }
        }
    }

    /**
     * Every click is ignored until an account id is known. The account view closes frameLayout3 if
     * it is open, and otherwise loadAssetList fetches the list and then opens it. The reset view
     * asks for confirmation before resetAsset runs.
     */
    override fun onClick(v: View) {
        if (assetId == 0) return
        when (v.id) {
            R.id.account -> {
                if (bindView.frameLayout3.visibility == View.VISIBLE) {
                    bindView.imageView.setImageDrawable(AppUtils.getSkinDrawable(mContext, R.mipmap.bai_xia))
                    bindView.frameLayout3.visibility = View.GONE
                } else {
                    lifecycleScope.launch(Dispatchers.IO) {
                        loadAssetList()
                    }
                }
            }

            // Opens the game screen with the market type from index.
            R.id.join_layout -> {
                var type = "CN"
                when (index) {
                    0 -> type = "HK"
                    1 -> type = "US"
                }
                val bundle = Bundle()
                bundle.putString("type", type)
                startActivity(SimulateGameActivity::class.java, bundle)
            }

            // The confirm listener is replaced each time, so it does not pile up over repeated
            // resets.
            R.id.v_reset -> {
                resetWindow.setOverlayNavigationBar(false).setOutSideDismiss(true)
                resetWindow.contentView.findViewById<TextView>(R.id.confirm_txt_enter)
                    .setOnClickListener {
                        resetWindow.dismiss()
                        lifecycleScope.launch(Dispatchers.IO) {
                            resetAsset()
                        }
                    }
                resetWindow.showPopupWindow()
            }
        }
    }

    /**
     * Asks before cancelling. The confirm listener is replaced on every call, so it always carries
     * the orderId of the order whose popup opened this dialog.
     */
    private fun showCancelOrderDialog(orderId: String) {
        defPopWindow.setOverlayNavigationBar(false)
        defPopWindow.setTextById(AppUtils.getResString(mContext, R.string.qdcdm), com.mukesh.R.id.title)
        defPopWindow.contentView.findViewById<View>(R.id.confirm).setOnClickListener {
            defPopWindow.dismiss()
            lifecycleScope.launch(Dispatchers.IO) {
                cancelOrder(orderId)
            }
        }
        defPopWindow.showPopupWindow()
    }

    /**
     * Shows the progress dialog on the main thread and sends the cancel request on IO. A thrown
     * request error only dismisses the dialog and returns without reloading. Any returned result
     * dismisses it, code 1 also shows the success toast, and either way a silent account reload
     * follows.
     */
    private suspend fun cancelOrder(orderId: String) {
        withContext(Dispatchers.Main) {
            showProgressDialog()
        }
        val map = JSONObject()
        map["orderId"] = orderId
        val result = try {
            withContext(Dispatchers.IO) {
                ApiConfig.getApi(mContext).cancelSimulateOrder(map)
            }
        } catch (e: Exception) {
            withContext(Dispatchers.Main) {
                DismissProgress(this@SimulateAccountFragment)()
            }
            return
        }
        if (result.code == 1) {
            withContext(Dispatchers.Main) {
                DismissProgressAndToast(this@SimulateAccountFragment)()
            }
        } else {
            withContext(Dispatchers.Main) {
                DismissProgress(this@SimulateAccountFragment)()
            }
        }
        // Reached for both success and non-1 codes; loadAccountInfo switches threads by itself, so
        // it can be called from this IO coroutine.
        loadAccountInfo(false)
    }

    /**
     * Writes assetBean's totals into the header and only logs when assetBean is null. With refresh
     * true it replaces both lists and rebuilds the tab titles with their counts. With false it
     * keeps the lists and only flags each position row to show its values, redrawing each row with
     * the R.id.tv_value payload.
     */
    @SuppressLint("SetTextI18n")
    internal fun updateAssetUi(refresh: Boolean, positions: MutableList<PositionBean>?, entrusts: List<EntrustBean>?) {
        val bundle = assetBean
        if (bundle != null) {
            bindView.fakeBoldTextView2.text = AppUtils.formatTwoDecimalsGrouped(bundle.totalAsset)
            bindView.fakeBoldTextView1.text = AppUtils.signPrefix(bundle.todayProfit) + AppUtils.formatTwoDecimalsGrouped(bundle.todayProfit)
            // Rates arrive as fractions and are multiplied by 100 before formatting. For example
            // 0.0523 becomes 5.23 and then gets the % suffix; amounts are formatted without
            // scaling.
            bindView.textView7.text = AppUtils.signPrefix(bundle.todayProfitRate) + AppUtils.formatPrice2Grouped(bundle.todayProfitRate * 100) + "%"
            bindView.textView3.text = AppUtils.formatTwoDecimalsGrouped(bundle.totalMarketValue)
            bindView.textView10.text = AppUtils.formatTwoDecimalsGrouped(bundle.availableAsset)
            bindView.textView4.text = AppUtils.signPrefix(bundle.positionsProfit) + AppUtils.formatPrice2Grouped(bundle.positionsProfit)
            bindView.textView5.text = AppUtils.signPrefix(bundle.positionsProfitRate) + AppUtils.formatPrice2Grouped(bundle.positionsProfitRate * 100) + "%"
            bindView.textView8.text = AppUtils.signPrefix(bundle.totalProfit) + AppUtils.formatTwoDecimalsGrouped(bundle.totalProfit)
            bindView.textView9.text = AppUtils.signPrefix(bundle.totalProfitRate) + AppUtils.formatPrice2Grouped(bundle.totalProfitRate * 100) + "%"
            if (refresh) {
                if (positions != null) {
                    // Every new position is flagged isShowData before the list goes into the
                    // adapter.
                    for (i in 0 until positions.size) {
                        positions[i].isShowData = true
                    }
                }
                ccAdapter.setNewInstance(positions)
                wtAdapter.setNewInstance(entrusts?.toMutableList())
                val list = java.util.ArrayList<com.flyco.tablayout.listener.CustomTabEntity>()
                // Titles carry the list sizes, so three positions give the position label followed
                // by "(3)". A null list is concatenated as "(null)".
                list.add(TabEntity(AppUtils.getResString(mContext, R.string.s_dqcc) + "(" + positions?.size + ")", 0, 0))
                list.add(TabEntity(AppUtils.getResString(mContext, R.string.s_dqwt) + "(" + entrusts?.size + ")", 0, 0))
                bindView.commonTabLayout.setTabData(list)
                // Reapplies the current tab, so linearLayout3 follows the new list sizes.
                updateTabVisibility(bindView.commonTabLayout.currentTab)
            } else {
                for (i in 0 until ccAdapter.data.size) {
                    ccAdapter.data[i].isShowData = true
                    ccAdapter.notifyItemChanged(i, R.id.tv_value)
                }
            }
            updateTabVisibility(bindView.commonTabLayout.currentTab)
        } else {
            LogUtils.d("asset model is NullPoint")
        }
    }

    /**
     * Loads the account for index's market type and the assetId field, showing the progress dialog
     * first when showDialog is true. A thrown request error or a non-1 code dismisses the dialog.
     * A success hands the result to ApplyAccountData on the main thread and returns without a
     * dismissal in this method. Callers are onResume, pull-to-refresh, account picks and the
     * cancel, delete and reset flows.
     */
    @SuppressLint("SetTextI18n")
    private suspend fun loadAccountInfo(showDialog: Boolean) {
        if (showDialog) {
            withContext(Dispatchers.Main) {
                showProgressDialog()
            }
        }
        val params = JSONObject()
        var type = "CN"
        when (index) {
            0 -> type = "HK"
            1 -> type = "US"
        }
        params["type"] = type
        // assetId is sent as it is, including 0 before any account has been chosen.
        params["assetId"] = assetId
        val result = try {
            withContext(Dispatchers.IO) {
                ApiConfig.getApi(mContext).getSimulateAccount(params)
            }
        } catch (e: Exception) {
            withContext(Dispatchers.Main) {
                DismissProgress(this@SimulateAccountFragment)()
            }
            return
        }
        if (result.code == 1) {
            // the account's figures, name, flag and currency, its positions and orders
            withContext(Dispatchers.Main) { ApplyAccountData(this@SimulateAccountFragment, result).update() }
            return
        }
        withContext(Dispatchers.Main) {
            DismissProgress(this@SimulateAccountFragment)()
        }
    }

    /**
     * Fills the reused position popup from one PositionBean, wires its buttons, shows it and then
     * requests the five-day chart. All listeners are reassigned on each call, so they act on the
     * current bean and the current assetId.
     */
    private fun showPositionPop(bean: PositionBean) {
        if (positionPop == null) {
            positionPop = PositionButtomTopPopWindow(mContext)
        }
        positionPop?.let { pop ->
            if (positionChart == null) {
                positionChart = pop.contentView.findViewById(R.id.chart)
                positionChart?.setupChart()
                pop.setOverlayNavigationBar(false)
            }
            val chartTime = pop.contentView.findViewById<TextView>(R.id.chart_time)
            val type = pop.contentView.findViewById<TextView>(R.id.type)
            val ipo = pop.contentView.findViewById<TextView>(R.id.ipo)
            val ccsj = pop.contentView.findViewById<TextView>(R.id.ccsj)
            val ccsj2 = pop.contentView.findViewById<TextView>(R.id.ccsj2)
            val lyLayout = pop.contentView.findViewById<RelativeLayout>(R.id.rz_layout)
            val hqIcon = pop.contentView.findViewById<ImageView>(R.id.hq_icon)
            val mrIcon = pop.contentView.findViewById<ImageView>(R.id.mr_icon)
            val mcIcon = pop.contentView.findViewById<ImageView>(R.id.mc_icon)
            val pcIcon = pop.contentView.findViewById<ImageView>(R.id.pc_icon)
            // Margin and finance positions share rz_layout. A margin position fills it with
            // s_rqsl, totalNum and interest, a finance position then overwrites the same fields
            // with s_rzje and tradeFinance, and the layout is hidden only when neither flag is 1.
            if (bean.isMargin == 1) {
                lyLayout.visibility = View.VISIBLE
                pop.setTextById(AppUtils.getResString(mContext, R.string.s_rqsl), R.id.rzje_tv)
                    .setTextById(AppUtils.formatTwoDecimalsGrouped(bean.totalNum), R.id.rzje)
                    .setTextById(AppUtils.formatTwoDecimalsGrouped(bean.unsettledInterest), R.id.yslx)
            }
            if (bean.isFinance == 1) {
                lyLayout.visibility = View.VISIBLE
                pop.setTextById(AppUtils.getResString(mContext, R.string.s_rzje), R.id.rzje_tv)
                    .setTextById(AppUtils.formatTwoDecimalsGrouped(bean.tradeFinance), R.id.rzje)
                    .setTextById(AppUtils.formatTwoDecimalsGrouped(bean.unsettledInterest), R.id.yslx)
            } else if (bean.isMargin != 1) {
                lyLayout.visibility = View.GONE
            }
            // A profit above 0 uses color_zhang, below 0 color_die and exactly 0 white; the same
            // color is applied to both the profit and the ratio text.
            val colorRes = if (bean.profit > 0) {
                R.color.color_zhang
            } else if (bean.profit < 0) {
                R.color.color_die
            } else {
                R.color.white
            }
            // The market badge background is chosen from the market code: "US", "HKEX" or any
            // other value.
            when (bean.market) {
                "US" -> type.setBackgroundResource(R.drawable.radius_6mm_006)
                "HKEX" -> type.setBackgroundResource(R.drawable.df_radius_6mm)
                else -> type.setBackgroundResource(R.drawable.radius_6mm_94)
            }
            pop.setTextById(AppUtils.marketToCountryCode(bean.market), R.id.type)
                .setTextById(bean.name, R.id.name)
                .setTextById("(" + bean.symbol + ")", R.id.code)
                .setTextById(AppUtils.formatGroupedAuto(bean.enableNum), R.id.ky)
                .setTextById(bean.costPrice, R.id.cb)
                .setTextById(bean.latestPrice.toString(), R.id.xj)
                .setTextById(AppUtils.formatGroupedAuto(bean.totalNum), R.id.zl)
                .setTextById(AppUtils.signPrefix(bean.profit) + AppUtils.formatTwoDecimalsGrouped(bean.profit), R.id.fdyk)
                .setTextById(AppUtils.formatTwoDecimalsGrouped(bean.marketValue), R.id.sz)
                .setTextColorById(AppUtils.getSkinColor(mContext, colorRes), R.id.fdyk)
                .setTextColorById(AppUtils.getSkinColor(mContext, colorRes), R.id.ykbl)
                .setTextById(AppUtils.signPrefix(bean.profitRate) + AppUtils.formatPrice2Grouped(bean.profitRate * 100) + "%", R.id.ykbl)
            
            // Both time views are made visible on every show, because the popup is reused.
            ccsj.text = bean.timeX
            ccsj.visibility = View.VISIBLE
            ccsj2.visibility = View.VISIBLE
            // A non-IPO position gets enabled buttons at full opacity, and its price and profit
            // texts are written again. IPO positions show the ipo badge; when latestPrice is
            // exactly 0.0, price, profit and ratio read "--" and all four buttons are disabled and
            // dimmed to 0.3. Both branches set every state, so nothing from a previously shown
            // bean carries over into the reused popup.
            if (bean.isIPO == 0) {
                ipo.visibility = View.GONE
                pop.setTextById(bean.latestPrice.toString(), R.id.xj)
                pop.setTextById(AppUtils.signPrefix(bean.profit) + AppUtils.formatTwoDecimalsGrouped(bean.profit), R.id.fdyk)
                hqIcon.alpha = 1.0f
                mrIcon.alpha = 1.0f
                mcIcon.alpha = 1.0f
                pcIcon.alpha = 1.0f
                pop.contentView.findViewById<LinearLayout>(R.id.hq_layout).isEnabled = true
                pop.contentView.findViewById<LinearLayout>(R.id.mr_layout).isEnabled = true
                pop.contentView.findViewById<LinearLayout>(R.id.mc_layout).isEnabled = true
                pop.contentView.findViewById<LinearLayout>(R.id.pc_layout).isEnabled = true
                pop.setTextColorById(AppUtils.getSkinColor(mContext, R.color.white), R.id.hq_tv)
                pop.setTextColorById(AppUtils.getSkinColor(mContext, R.color.white), R.id.mr_tv)
                pop.setTextColorById(AppUtils.getSkinColor(mContext, R.color.white), R.id.mc_tv)
                pop.setTextColorById(AppUtils.getSkinColor(mContext, R.color.white), R.id.pc_tv)
            } else {
                ipo.visibility = View.VISIBLE
                if (bean.latestPrice == 0.0) {
                    pop.setTextById("--", R.id.xj).setTextById("--", R.id.fdyk).setTextById("--", R.id.ykbl)
                        .setTextColorById(AppUtils.getSkinColor(mContext, R.color.white), R.id.fdyk)
                        .setTextColorById(AppUtils.getSkinColor(mContext, R.color.white), R.id.ykbl)
                    hqIcon.alpha = 0.3f
                    mrIcon.alpha = 0.3f
                    mcIcon.alpha = 0.3f
                    pcIcon.alpha = 0.3f
                    pop.contentView.findViewById<LinearLayout>(R.id.hq_layout).isEnabled = false
                    pop.contentView.findViewById<LinearLayout>(R.id.mr_layout).isEnabled = false
                    pop.contentView.findViewById<LinearLayout>(R.id.mc_layout).isEnabled = false
                    pop.contentView.findViewById<LinearLayout>(R.id.pc_layout).isEnabled = false
                    pop.setTextColorById(AppUtils.getSkinColor(mContext, R.color.color_88), R.id.hq_tv)
                    pop.setTextColorById(AppUtils.getSkinColor(mContext, R.color.color_88), R.id.mr_tv)
                    pop.setTextColorById(AppUtils.getSkinColor(mContext, R.color.color_88), R.id.mc_tv)
                    pop.setTextColorById(AppUtils.getSkinColor(mContext, R.color.color_88), R.id.pc_tv)
                } else {
                    hqIcon.alpha = 1.0f
                    mrIcon.alpha = 1.0f
                    mcIcon.alpha = 1.0f
                    pcIcon.alpha = 1.0f
                    pop.contentView.findViewById<LinearLayout>(R.id.hq_layout).isEnabled = true
                    pop.contentView.findViewById<LinearLayout>(R.id.mr_layout).isEnabled = true
                    pop.contentView.findViewById<LinearLayout>(R.id.mc_layout).isEnabled = true
                    pop.contentView.findViewById<LinearLayout>(R.id.pc_layout).isEnabled = true
                    pop.setTextColorById(AppUtils.getSkinColor(mContext, R.color.white), R.id.hq_tv)
                    pop.setTextColorById(AppUtils.getSkinColor(mContext, R.color.white), R.id.mr_tv)
                    pop.setTextColorById(AppUtils.getSkinColor(mContext, R.color.white), R.id.mc_tv)
                    pop.setTextColorById(AppUtils.getSkinColor(mContext, R.color.white), R.id.pc_tv)
                }
            }
            // hq_layout only closes the popup and opens the stock details for this security.
            pop.contentView.findViewById<LinearLayout>(R.id.hq_layout).setOnClickListener {
                pop.dismiss()
                val bundle = Bundle()
                bundle.putInt("securityType", bean.securityType)
                bundle.putString("symbol", bean.symbol)
                bundle.putString("market", bean.market)
                startActivity(StockDetailsActivity::class.java, bundle)
            }
            // mr_layout opens the simulated trade screen with direction 1 for the current account.
            pop.contentView.findViewById<LinearLayout>(R.id.mr_layout).setOnClickListener {
                pop.dismiss()
                val bundle = Bundle()
                bundle.putInt("securityType", bean.securityType)
                bundle.putString("symbol", bean.symbol)
                bundle.putString("market", bean.market)
                bundle.putInt("direction", 1)
                bundle.putInt("isColse", 1)
                bundle.putInt("assetId", assetId)
                startActivity(SimulateFirmBargainActivity::class.java, bundle)
            }
            // mc_layout uses direction 2 and passes enableNum, converted with toInt(), as dealNum.
            pop.contentView.findViewById<LinearLayout>(R.id.mc_layout).setOnClickListener {
                pop.dismiss()
                val bundle = Bundle()
                bundle.putInt("securityType", bean.securityType)
                bundle.putString("symbol", bean.symbol)
                bundle.putString("market", bean.market)
                bundle.putInt("direction", 2)
                bundle.putInt("dealNum", bean.enableNum.toInt())
                bundle.putInt("isColse", 1)
                bundle.putInt("assetId", assetId)
                startActivity(SimulateFirmBargainActivity::class.java, bundle)
            }
            // pc_layout is like mc_layout but also sends isChangeNum 1.
            pop.contentView.findViewById<LinearLayout>(R.id.pc_layout).setOnClickListener {
                pop.dismiss()
                val bundle = Bundle()
                bundle.putInt("securityType", bean.securityType)
                bundle.putString("symbol", bean.symbol)
                bundle.putString("market", bean.market)
                bundle.putInt("dealNum", bean.enableNum.toInt())
                bundle.putInt("direction", 2)
                bundle.putInt("isChangeNum", 1)
                bundle.putInt("isColse", 1)
                bundle.putInt("assetId", assetId)
                startActivity(SimulateFirmBargainActivity::class.java, bundle)
            }
            
            val fhpx: ImageView = pop.contentView.findViewById<SkinCompatImageView>(R.id.fhpx)
            // The fhpx icon is shown and clickable only when splitsRecord is 1; its screen
            // receives the position's id.
            if (bean.splitsRecord == 1) {
                fhpx.visibility = View.VISIBLE
                fhpx.setOnClickListener {
                    pop.dismiss()
                    val bundle = Bundle()
                    bundle.putInt("id", bean.id)
                    startActivity(FhpxActivity::class.java, bundle)
                }
            } else {
                fhpx.visibility = View.GONE
            }
            // The chart request starts only after the popup is shown; its result is applied later
            // by ChartUpdater.
            pop.showPopupWindow()
            loadFenShiChart(chartTime, bean, null)
        }
    }

    /**
     * Requests five days of line data for a position or an order; each caller passes exactly one
     * of them. If both were given, the order's fields would overwrite the position's. The Rx call
     * is bound to the fragment lifecycle and delivered through the scheduler transformer.
     */
    private fun loadFenShiChart(chartTime: TextView, position: PositionBean?, entrust: EntrustBean?) {
        val params = JSONObject()
        if (position != null) {
            params["symbol"] = position.symbol
            params["market"] = position.market
            params["securityType"] = position.securityType
        }
        if (entrust != null) {
            params["symbol"] = entrust.symbol
            params["market"] = entrust.market
            params["securityType"] = entrust.securityType
        }
        params["period"] = "5day"
        ApiConfig.getApi(mContext).getTimeLine(params)
            .compose(SchedulerTransformers.schedulersTransformer())
            .compose(bindToLifecycle())
            .subscribe(object : BaseSubscriber<FenShiBean>(mContext) {
                @SuppressLint("SetTextI18n")
                override fun onData(bean: FenShiBean) {
                    // An empty series leaves the chart and its date label untouched.
                    if (bean.list.size == 0) {
                        return
                    }
                    // keep every tenth point of the five-day series
                    val list = java.util.ArrayList<FenShiBean.ListBean>()
                    // With 25 points, indices 0, 10 and 20 are kept. Index 0 is always kept, so
                    // the sampled list is non-empty whenever the series is, which ChartUpdater
                    // needs for list[0].
                    for (i in 0 until bean.list.size) {
                        if (i % 10 == 0) {
                            list.add(bean.list[i])
                        }
                    }
                    // A fresh FiveDayLineData is made for each response. ChartUpdater runs in
                    // lifecycleScope without a dispatcher, which means the main dispatcher, so the
                    // label and chart are set on the main thread.
                    val d2 = FiveDayLineData()
                    lifecycleScope.launch {
                        ChartUpdater(this@SimulateAccountFragment, chartTime, list, position, entrust, d2, bean).update()
                    }
                }

                override fun onResult(result: HttpResult<Any>) {
                }
            })
    }

    /**
     * Fills the reused order popup from one EntrustBean, shows it, wires its buttons and then
     * requests the chart for the order's security.
     */
    private fun showEntrustPop(bean: EntrustBean) {
        if (entrustPop == null) {
            entrustPop = OrderButtomTopPopWindow(mContext)
        }
        entrustPop?.let { pop ->
            if (entrustChart == null) {
                entrustChart = pop.contentView.findViewById(R.id.chart)
                entrustChart?.setupChart()
                pop.setOverlayNavigationBar(false)
            }
            val cdIcon = pop.contentView.findViewById<ImageView>(R.id.cd_icon)
            val cd = pop.contentView.findViewById<LinearLayout>(R.id.cd_layout)
            val gd = pop.contentView.findViewById<LinearLayout>(R.id.gd_layout)
            val chartTime = pop.contentView.findViewById<TextView>(R.id.chart_time)
            val type = pop.contentView.findViewById<TextView>(R.id.type)
            val action: String
            val color: Int
            // Direction 1 gets the s_mr label in color_zhang; any other direction gets s_mc1 in
            // color_die.
            if (bean.direction == 1) {
                color = R.color.color_zhang
                action = AppUtils.getResString(mContext, R.string.s_mr)
            } else {
                color = R.color.color_die
                action = AppUtils.getResString(mContext, R.string.s_mc1)
            }
            when (bean.market) {
                "US" -> type.setBackgroundResource(R.drawable.radius_6mm_006)
                "HKEX" -> type.setBackgroundResource(R.drawable.df_radius_6mm)
                else -> type.setBackgroundResource(R.drawable.radius_6mm_94)
            }
            // Cancel is enabled only for status 1 or 5. Any other status disables the button and
            // dims its icon to 0.3. Both branches set alpha, color and enabled state, because the
            // popup is reused.
            if (bean.status != 1 && bean.status != 5) {
                cdIcon.alpha = 0.3f
                pop.setTextColorById(AppUtils.getSkinColor(mContext, R.color.color_88), R.id.cd_tv)
                cd.isEnabled = false
            } else {
                cdIcon.alpha = 1f
                pop.setTextColorById(AppUtils.getSkinColor(mContext, R.color.white), R.id.cd_tv)
                cd.isEnabled = true
            }
            // gd_layout is hidden on every show, so its listener below is only reachable if
            // something makes it visible.
            gd.visibility = View.GONE
            // tradeTime is in seconds and is multiplied by 1000 to the milliseconds that
            // formatTimestamp receives.
            pop.setTextById(AppUtils.marketToCountryCode(bean.market), R.id.type).setTextById(bean.name, R.id.name).setTextById("(" + bean.symbol + ")", R.id.code)
                .setTextById(bean.tradePrice, R.id.wtj).setTextById(bean.latestPrice.toString(), R.id.xj).setTextById(AppUtils.formatGroupedAuto(bean.dealNum), R.id.yc)
                .setTextById(AppUtils.formatGroupedAuto(bean.tradeNum), R.id.zl)
                .setTextById(action, R.id.fx).setTextColorById(AppUtils.getSkinColor(mContext, color), R.id.fx)
                .setTextById(AppUtils.getOrderStatusText(mContext, bean.status), R.id.zt)
                .setTextById(DateUtils.formatTimestamp(bean.tradeTime * 1000L, "yyyy-MM-dd HH:mm:ss"), R.id.wtsj)
            pop.showPopupWindow()
            pop.contentView.findViewById<LinearLayout>(R.id.hq_layout).setOnClickListener {
                pop.dismiss()
                val bundle = Bundle()
                bundle.putInt("securityType", bean.securityType)
                bundle.putString("symbol", bean.symbol)
                bundle.putString("market", bean.market)
                startActivity(StockDetailsActivity::class.java, bundle)
            }
            // Details need assetBean for assetType; with no account loaded, the tap only closes
            // the popup.
            pop.contentView.findViewById<LinearLayout>(R.id.xq_layout).setOnClickListener {
                pop.dismiss()
                val b = assetBean
                if (b != null) {
                    val bundle = Bundle()
                    bundle.putSerializable("bean", bean)
                    bundle.putBoolean("isSimulate", true)
                    bundle.putInt("assetType", b.assetType)
                    startActivity(SimulateTradeDetailsActivity::class.java, bundle)
                }
            }
            // Status 5 passes dealNum as tradeNum; any other status passes tradeNum. expireTime is
            // converted from seconds and sent as a yyyy-MM-dd date.
            gd.setOnClickListener {
                pop.dismiss()
                val bundle = Bundle()
                bundle.putInt("securityType", bean.securityType)
                bundle.putInt("type", bean.direction)
                bundle.putInt("isGd", 1)
                bundle.putString("symbol", bean.symbol)
                bundle.putString("market", bean.market)
                if (bean.status == 5) {
                    bundle.putString("tradeNum", "" + bean.dealNum)
                    bundle.putString("dealNum", "" + bean.dealNum)
                } else {
                    bundle.putString("tradeNum", "" + bean.tradeNum)
                }
                bundle.putInt("expireType", bean.expireType)
                bundle.putString("expireDate", DateUtils.formatMillis(bean.expireTime * 1000L, "yyyy-MM-dd"))
                bundle.putString("tradePrice", bean.tradePrice)
                bundle.putInt("priceType", bean.priceType)
                bundle.putInt("isFinance", bean.isFinance)
                bundle.putDouble("tradeFreeze", bean.tradeFreeze)
                bundle.putString("dealNum", "" + bean.dealNum)
                bundle.putString("id", bean.orderId)
                bundle.putInt("isColse", 1)
                bundle.putInt("assetId", assetId)
                startActivity(SimulateFirmBargainActivity::class.java, bundle)
            }
            // Closes this popup and opens the confirmation dialog for this order's id.
            cd.setOnClickListener {
                pop.dismiss()
                showCancelOrderDialog(bean.orderId)
            }
            loadFenShiChart(chartTime, null, bean)
        }
    }

    /**
     * Fetches the account list for index's market type and fills the adapter on the main thread,
     * then toggles frameLayout3 open or closed. A thrown request error only dismisses the progress
     * dialog. A non-1 code or a null list changes nothing.
     */
    private suspend fun loadAssetList() {
        val params = JSONObject()
        var type = "CN"
        when (index) {
            0 -> type = "HK"
            1 -> type = "US"
        }
        params["type"] = type
        val result = try {
            withContext(Dispatchers.IO) {
                ApiConfig.getApi(mContext).getSimulateAssets(params)
            }
        } catch (e: Exception) {
            withContext(Dispatchers.Main) {
                DismissProgress(this@SimulateAccountFragment)()
            }
            return
        }
        if (result.code == 1) {
            val list = result.data?.list
            if (list != null) {
                withContext(Dispatchers.Main) {
                    assetAdapter.setList(list)
                    // With an id set, the matching entry becomes selectedAsset and decides
                    // linearLayout4. The loop does not stop at the first match, so if ids repeat,
                    // the last match wins. With no id, the first entry is adopted as the current
                    // account.
                    if (assetId != 0) {
                        for (i in list.indices) {
                            if (assetId == list[i].assetId) {
                                if (list[i].matchInfo != null) {
                                    bindView.linearLayout4.visibility = View.GONE
                                } else {
                                    bindView.linearLayout4.visibility = View.VISIBLE
                                }
                                selectedAsset = list[i]
                            }
                        }
                    } else {
                        // An empty list leaves assetId and selectedAsset as they were.
                        if (list.size > 0) {
                            assetId = assetAdapter.data[0].assetId
                            selectedAsset = list[0]
                            if (assetAdapter.data[0].matchInfo != null) {
                                bindView.linearLayout4.visibility = View.GONE
                            } else {
                                bindView.linearLayout4.visibility = View.VISIBLE
                            }
                        }
                    }
                    // Opening sets imageView to bai_xia and closing sets it to xiala.
                    if (bindView.frameLayout3.visibility == View.VISIBLE) {
                        bindView.imageView.setImageDrawable(AppUtils.getSkinDrawable(mContext, R.mipmap.xiala))
                        bindView.frameLayout3.visibility = View.GONE
                    } else {
                        bindView.imageView.setImageDrawable(AppUtils.getSkinDrawable(mContext, R.mipmap.bai_xia))
                        bindView.frameLayout3.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    /**
     * The parameter shadows the assetId field, so the deleted account can differ from the shown
     * one. After any returned result, the shown account, taken from the field, is reloaded
     * silently. A thrown error only dismisses the dialog.
     */
    private suspend fun deleteAsset(assetId: Int) {
        withContext(Dispatchers.Main) {
            showProgressDialog()
        }
        val map = JSONObject()
        map["assetId"] = assetId
        val result = try {
            withContext(Dispatchers.IO) {
                ApiConfig.getApi(mContext).deleteSimulateAsset(map)
            }
        } catch (e: Exception) {
            withContext(Dispatchers.Main) {
                DismissProgress(this@SimulateAccountFragment)()
            }
            return
        }
        if (result.code == 1) {
            withContext(Dispatchers.Main) {
                dismissAndToastSuccess()
            }
        } else {
            withContext(Dispatchers.Main) {
                DismissProgress(this@SimulateAccountFragment)()
            }
        }
        loadAccountInfo(false)
    }

    /**
     * Resets the account held in assetBean, not the assetId field; a null assetBean sends a null
     * assetId. Uses the same dialog, toast and reload steps as deleteAsset.
     */
    private suspend fun resetAsset() {
        withContext(Dispatchers.Main) {
            showProgressDialog()
        }
        val map = JSONObject()
        map["assetId"] = assetBean?.assetId
        val result = try {
            withContext(Dispatchers.IO) {
                ApiConfig.getApi(mContext).resetSimulateAsset(map)
            }
        } catch (e: Exception) {
            withContext(Dispatchers.Main) {
                DismissProgress(this@SimulateAccountFragment)()
            }
            return
        }
        if (result.code == 1) {
            withContext(Dispatchers.Main) {
                dismissAndToastSuccess()
            }
        } else {
            withContext(Dispatchers.Main) {
                DismissProgress(this@SimulateAccountFragment)()
            }
        }
        loadAccountInfo(false)
    }

    /**
     * Position 0 shows the position header and list; any other value shows the order ones.
     * textView1 is cleared either way, and linearLayout3 is visible only when the shown adapter
     * has no rows.
     */
    private fun updateTabVisibility(position: Int) {
        if (position == 0) {
            bindView.frameLayout1.visibility = View.VISIBLE
            bindView.frameLayout2.visibility = View.GONE
            bindView.recyclerView1.visibility = View.VISIBLE
            bindView.recyclerView2.visibility = View.GONE
            bindView.textView1.text = ""
            bindView.linearLayout3.visibility = if (ccAdapter.data.size > 0) View.GONE else View.VISIBLE
        } else {
            bindView.frameLayout1.visibility = View.GONE
            bindView.frameLayout2.visibility = View.VISIBLE
            bindView.recyclerView1.visibility = View.GONE
            bindView.recyclerView2.visibility = View.VISIBLE
            bindView.textView1.text = ""
            bindView.linearLayout3.visibility = if (wtAdapter.data.size > 0) View.GONE else View.VISIBLE
        }
    }

    /**
     * Every resume reloads the account without the dialog; after initView this is the first
     * account load.
     */
    override fun onResume() {
        super.onResume()
        lifecycleScope.launch(Dispatchers.IO) {
            loadAccountInfo(false)
        }
    }

    /**
     * Acts only when isShow is true, an account id is known and an event arrived. The URL carries
     * the session token, language tag, theme and assetId, and upDownTpye is sent one above the
     * stored preference: a stored 0 is sent as 1.
     */
    @Subscribe
    fun shareProfit(bean: SimulateShareEvent?) {
        if (isShow && assetId != 0 && bean != null) {
            val bundle = Bundle()
            bundle.putString("title", "shareImg")
            bundle.putString("url", ApiConfig.getBaseH5Url() + "app_page/simulation/profit_share.html?token=" + UserSession.getToken() + "&lang=" + LanguagePrefs.getLanguageTag() + "&platform=android&assetId=" + assetId + "&bg=" + ThemePrefs.getTheme() + "&upDownTpye=" + (UpDownPrefs.getUpDown() + 1))
            startActivity(NoRefreshWebViewActivity::class.java, bundle)
        }
    }

    /**
     * Re-skins only the charts of popups that are showing at that moment, and only while isShow is
     * true.
     */
    @Subscribe
    fun themeSuccess(bean: ThemeSuccess?) {
        if (bean == null) return
        if (isShow) {
            if (positionPop?.isShowing() == true) {
                positionChart?.applySkin()
            }
            if (entrustPop?.isShowing() == true) {
                entrustChart?.applySkin()
            }
        }
    }

    // Runs the request and handles the error codes of its result
    private class ApiCaller(
        private val context: Context,
        private val fragment: SimulateAccountFragment,
        private val order: JSONObject,
    ) {
        /**
         * Sends the cancel request with order, and ApiException.handleException turns a thrown
         * error into a result. Non-1 codes: 500 and 400 show fixed toasts, 6 only logs, 401 and
         * 402 open the two login screens with the code as the "code" extra. The codes 1010110,
         * 1010109 and 1010602 stay silent, and any other code shows msg when it is not null.
         */
        suspend operator fun invoke(): HttpResult<Any> {
            val result = try {
                ApiConfig.getApi(fragment.mContext).cancelSimulateOrder(order)
            } catch (e: Throwable) {
                ApiException.handleException(context, e);
            }

            // The message is logged for every result, success included.
            LogUtils.e("ApiCaller", result.msg)

            if (result.code != 1) {
                when (result.code) {
                    500 -> {
                        withContext(Dispatchers.Main) {
                            AppUtils.showToastMessage("server error")
                        }
                    }

                    400 -> {
                        withContext(Dispatchers.Main) {
                            AppUtils.showToastMessage("param error")
                        }
                    }


                    6 -> {
                        LogUtils.d("---->ApiCaller:数据拉取失败")
                    }

                    401 -> {
                        // start login activity
                        withContext(Dispatchers.Main) {
                            val intent = Intent(context, LoginActivity::class.java)
                            val bundle = Bundle()
                            bundle.putInt("code", result.code)
                            intent.putExtras(bundle)
                            context.startActivity(intent)
                        }
                    }

                    402 -> {
                        // start counter login activity
                        withContext(Dispatchers.Main) {
                            val intent = Intent(context, LoginCounterActivity::class.java)
                            val bundle = Bundle()
                            bundle.putInt("code", result.code)
                            intent.putExtras(bundle)
                            context.startActivity(intent)
                        }
                    }

                    else -> {
                        // These three codes fall into the else branch but show no toast.
                        if (result.code != 1010110 && result.code != 1010109 && result.code != 1010602) {
                            val msg = result.msg
                            if (msg != null) {
                                withContext(Dispatchers.Main) {
                                    AppUtils.showToastMessage(msg)
                                }
                            }
                        }
                    }
                }
            }

            return result
        }
    }

    /**
     * The operator invoke lets callers write DismissProgress(fragment)(). It touches the dialog,
     * so callers run it inside withContext(Dispatchers.Main).
     */
    private class DismissProgress(private val fragment: SimulateAccountFragment) {
        suspend operator fun invoke() {
            fragment.dismissProgressDialog()
        }
    }

    /**
     * Used after a successful cancel: it dismisses the dialog, then shows the s_cdcg toast.
     */
    private class DismissProgressAndToast(private val fragment: SimulateAccountFragment) {
        suspend operator fun invoke() {
            fragment.dismissProgressDialog()
            AppUtils.showToastMessage(AppUtils.getStringById(R.string.s_cdcg))

        }
    }

    /**
     * An object implementing Function0 can be passed to lazy directly. invoke builds a new empty
     * adapter on each call, and lazy calls it once per fragment.
     */
    object SimulateAssetAdapterFactory : Function0<SimulateAssetAdapter> {
        override fun invoke(): SimulateAssetAdapter {
            return SimulateAssetAdapter(null)
        }
    }

    object StockCcAdapterFactory : Function0<StockCcAdapter> {
        override fun invoke(): StockCcAdapter {
            return StockCcAdapter(null)
        }
    }

    /**
     * Opens LoginActivity with the result's code in the "code" extra; invoke must run where
     * context.startActivity may be called.
     */
    private class GroupLoginRedirectAction(
        private val context: Context,
        private val result: HttpResult<*>,
    ) {
        suspend operator fun invoke() {
            val intent = Intent(context, LoginActivity::class.java)
            val bundle = Bundle()
            bundle.putInt("code", result.code)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

    /**
     * Same as GroupLoginRedirectAction, but opens LoginCounterActivity.
     */
    private class GroupCounterLoginRedirectAction(
        private val context: Context,
        private val result: HttpResult<*>,
    ) {
        suspend operator fun invoke() {
            val intent = Intent(context, LoginCounterActivity::class.java)
            val bundle = Bundle()
            bundle.putInt("code", result.code)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

    private class ApiCallCoroutine(
        private val context: Context,
        private val fragment: SimulateAccountFragment,
        private val request: JSONObject
    ) {

        /**
         * Applies the same code handling as ApiCaller to deleteSimulateAsset. The client comes
         * from ApiConfig.initialize, and errors are mapped by ApiException.ERROR_MAPPER. The three
         * silent codes get their own branch here, and the order of the branches does not matter
         * since each one matches a single code.
         */
        suspend operator fun invoke(): HttpResult<Any> {
            // Request failures are mapped to an error result instead of being thrown
            val result = try {
                ApiConfig.initialize(fragment.mContext).deleteSimulateAsset(request)
            } catch (throwable: Throwable) {
                ApiException.ERROR_MAPPER.map<Any>(context, throwable)
            }
            // Logs the message of every result before the code is checked.
            LogUtils.error("ApiCaller", result.msg)
            if (result.code != 1) {
                when (result.code) {
                    6 -> {
                        LogUtils.debug("---->ApiCaller:数据拉取失败")
                    }

                    400 -> {
                        withContext(Dispatchers.Main) {
                            AppUtils.showToastMessage("param error")
                        }
                    }

                    401 -> {
                        withContext(Dispatchers.Main) {
                            val intent = Intent(context, LoginActivity::class.java).apply {
                                val bundle = Bundle().apply {
                                    putInt("code", result.code)
                                }
                                putExtras(bundle)
                            }
                            context.startActivity(intent)
                        }
                    }

                    402 -> {
                        withContext(Dispatchers.Main) {
                            val intent = Intent(context, LoginCounterActivity::class.java).apply {
                                val bundle = Bundle().apply {
                                    putInt("code", result.code)
                                }
                                putExtras(bundle)
                            }
                            context.startActivity(intent)
                        }
                    }

                    500 -> {
                        withContext(Dispatchers.Main) {
                            AppUtils.showToastMessage("server error")
                        }
                    }

                    1010109, 1010110, 1010602 -> Unit
                    else -> {
                        val msg = result.msg
                        if (msg != null) {
                            withContext(Dispatchers.Main) {
                                AppUtils.showToastMessage(msg)
                            }
                        }
                    }
                }
            }
            return result
        }
    }

    private class LoginRedirectCoroutine(
        private val context: Context,
        private val result: HttpResult<*>
    ) {

        /**
         * Builds the intent with the result code as the "code" extra and starts LoginActivity at
         * once. Unlike the branches in ApiCaller, it does not switch threads itself.
         */
        operator fun invoke() {
            val intent = Intent(context, LoginActivity::class.java).apply {
                val bundle = Bundle().apply {
                    putInt("code", result.code)
                }
                putExtras(bundle)
            }
            context.startActivity(intent)
        }
    }

    private class LoginCounterRedirectCoroutine(
        private val context: Context,
        private val result: HttpResult<*>
    ) {

        /**
         * Same as LoginRedirectCoroutine, but for LoginCounterActivity.
         */
        operator fun invoke() {
            val intent = Intent(context, LoginCounterActivity::class.java).apply {
                val bundle = Bundle().apply {
                    putInt("code", result.code)
                }
                putExtras(bundle)
            }
            context.startActivity(intent)
        }
    }

    private class HandlerParamErrorCoroutine {

        /**
         * Shows the fixed "param error" toast directly on the calling thread.
         */
        operator fun invoke() {
            AppUtils.showToastMessage("param error")
        }
    }

    private class HandlerServerErrorCoroutine {

        /**
         * Shows the fixed "server error" toast directly on the calling thread.
         */
        operator fun invoke() {
            AppUtils.showToastMessage("server error")
        }
    }

    private class HandlerMessageCoroutine(
        private val message: String
    ) {

        /**
         * Shows the given message as a toast without switching threads.
         */
        operator fun invoke() {
            AppUtils.showToastMessage(message)
        }
    }

    /**
     * 距上次点击至少间隔 400ms 后，更新日期区间与持仓/委托的分时图
     */
    class ChartUpdater(
        private val fragment: SimulateAccountFragment,
        private val view: TextView,
        private val list: List<FenShiBean.ListBean>,
        private val positionBean: PositionBean?,
        private val entrustBean: EntrustBean?,
        private val chart: FiveDayLineData,
        private val fenShiBean: FenShiBean
    ) {
        /**
         * Example: a tap 150 ms ago waits 250 ms more, and a tap 400 ms or longer ago does not
         * wait at all. The label then spans the first and last sampled points as MM/dd, converted
         * from seconds.
         */
        suspend fun update() {
            val elapsed = System.currentTimeMillis() - fragment.lastClickTime
            if (elapsed < 400L) {
                delay(400 - elapsed)
            }
            view.text =
                DateUtils.formatTimestamp(list[0].time * 1000L, "MM/dd") + "-" +
                    DateUtils.formatTimestamp(list[list.size - 1].time * 1000L, "MM/dd")

            // The stock code is symbol + ".IDX." + the country code for the market. The previous
            // close falls back to 0.0 when detail is null. loadFenShiChart passes only one of the
            // two beans, so only one chart is updated.
            positionBean?.let { bean ->
                val stockCode = bean.symbol + ".IDX." + AppUtils.marketToCountryCode(bean.market)
                chart.parseFiveDayData(
                    fenShiBean,
                    stockCode,
                    fenShiBean.detail?.close ?: 0.0,
                    bean.precision,
                    bean.greyFlag
                )
                // If positionChart is still null, the parsed data is not shown anywhere.
                fragment.positionChart?.setDataToChart(chart)
            }

            entrustBean?.let { bean ->
                val stockCode = bean.symbol + ".IDX." + AppUtils.marketToCountryCode(bean.market)
                chart.parseFiveDayData(
                    fenShiBean,
                    stockCode,
                    fenShiBean.detail?.close ?: 0.0,
                    bean.precision,
                    bean.greyFlag
                )
                // The order chart gets the same parsing with the order's precision and greyFlag.
                fragment.entrustChart?.setDataToChart(chart)
            }
        }
    }
}
