/*
 * Shows a warrant list for one underlying security, with an optional quote header, keyword search
 * to switch the underlying, column sorting and paged loading. onCreate runs initViews, then
 * setupListeners, then the first loadWarrantsList. loadStockDetail fills the header and sends a
 * WebSocket SUBSCRIBE; after that, EventBus quote events for the same symbol and market are drawn
 * by updateQuote. Every request reads the fields symbol, market, securityType, page, sortField and
 * sortDirection, so code that changes the underlying or the sort resets page to 1 before
 * reloading. The subscribed flag, onPause, onResume and netConnect send UNSUBSCRIBE and SUBSCRIBE
 * requests around pausing, resuming and reconnecting.
 */
package activity

import adapter.SearchListAdapter
import adapter.WarrantsAdapter
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import app.LanguagePrefs
import app.ThemePrefs
import app.UpDownPrefs
import app.UserSession
import base.BaseActivity
import bean.HttpResult
import bean.SearchStockBean
import bean.StockDetailsBean
import bean.WarrantsListBean
import bean.WebSocketBean
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.galdalix.R
import com.galdalix.databinding.WarrantsCenterBinding
import event.NetWorkStatusEvent
import event.WebSocketDetailsEvent
import http.ApiConfig
import http.BaseSubscriber
import http.SchedulerTransformers
import org.greenrobot.eventbus.Subscribe
import utils.AppUtils
import utils.WebSocketClient
import views.AppLoadMoreView

class WarrantsCentreActivity : BaseActivity<WarrantsCenterBinding>(), OnItemClickListener {
    // region properties
    private var priceSortState = 0
    /**
     * There is one sort state per sortable column, each 0, 1 or 2 as returned by applySort through
     * sortType. onSortClick resets every other column to 0 before cycling the tapped one, so at
     * most one column holds a non-zero state.
     */
    private var gainSortState = 0
    private var chgSortState = 0
    private var volumeSortState = 0
    private var amountSortState = 0
    private var exercisePriceSortState = 0
    private var strikePrice2SortState = 0
    private var strikePrice1SortState = 0
    private var callPriceSortState = 0
    private var maturityDateSortState = 0
    /**
     * Scratch output of applySort: onSortClick reads it right after the call and stores it back
     * into the tapped column's state.
     */
    private var sortType = 0
    /**
     * An empty value means unsorted, and loadWarrantsList only sends field and order when they are
     * non-blank. After the first tap on the price column, field is "latestPrice" and order is
     * "DESC".
     */
    private var sortField = ""
    private var sortDirection = ""
    /**
     * Set once loadStockDetail sends SUBSCRIBE, so later detail reloads don't subscribe again. It
     * is cleared by onPause, by a DELSUBSCRIBE in onItemClick and by netConnect.
     */
    private var subscribed = false
    private var symbol = ""
    private var market = ""
    /**
     * Read from the intent in initViews; only the value 1 shows the header and loads the detail
     * there.
     */
    private var type = 1
    /**
     * The 1-based page that the next list request asks for. It advances only after a successful
     * response, so a failed load asks for the same page again.
     */
    private var page = 1
    private var securityType = 1
    /**
     * Decimal places used by updateQuote. It starts at 2 and is replaced with the precision from
     * each detail response.
     */
    private var precision = 2
    // endregion

    // region adapters & managers
    private val searchListAdapterHolder by lazy {
        SearchListAdapter(null)
    }

    private val warrantsListAdapterHolder by lazy { WarrantsAdapter(null) }

    private val webSocketManagerHolder by lazy {
        WebSocketClient.getInstance()
    }
    /**
     * Main-looper handler, used only to delay and cancel the search triggered by typing.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Kept as a single instance so that removeCallbacks can cancel the pending search before it
     * runs.
     */
    private val refreshRunnable = Runnable { searchFromInput(this@WarrantsCentreActivity) }
    // endregion

    private fun loadStockDetail() {
        // Requests the detail of the current symbol and fills the header from it. It then adopts
        // the returned market, securityType and precision. Both callbacks end the pull-to-refresh
        // animation, which onRefresh relies on.
        val json = com.alibaba.fastjson.JSONObject()
        json.put("symbol", this.symbol)
        json.put("market", this.market)
        json.put("securityType", this.securityType)
        ApiConfig.initialize(this)
            .getStockDetails(json)
            .compose(SchedulerTransformers.schedulersTransformer())
            .compose(this.bindToLifecycle())
            .subscribe(object : BaseSubscriber<StockDetailsBean>(this) {
                override fun onData(t: StockDetailsBean) {
                    bindingView.refreshLayout.finishRefresh()
                    // A null detail still ends the refresh above, but leaves the header, the state
                    // fields and the subscription unchanged.
                    val detail = t.detail ?: return
                    with(this@WarrantsCentreActivity) {
                        AppUtils.setRichText(bindingView.emptyText, detail.name)
                        AppUtils.setRichText(bindingView.subtitleText, detail.symbol)
                        AppUtils.setRichText(
                            bindingView.price,
                            AppUtils.formatDoubleByPrecision(detail.latestPrice, detail.precision)
                        )
                        AppUtils.setRichText(
                            bindingView.titleText,
                            AppUtils.signPrefix(detail.chg) +
                                    AppUtils.formatDoubleByPrecision(detail.chg, detail.precision)
                        )
                        // gain is multiplied by 100 before formatting, so a gain of 0.0123 is
                        // passed as 1.23 and shown with its sign prefix and "%".
                        AppUtils.setRichText(
                            bindingView.gain,
                            AppUtils.signPrefix(detail.gain) +
                                    AppUtils.formatPrice2Grouped(detail.gain * 100) + "%"
                        )
                        // These response values overwrite the ones from the intent or search. The
                        // subscription key below and all later requests use them, while symbol
                        // stays as requested.
                        market = detail.market
                        securityType = detail.securityType
                        precision = detail.precision
                        // The sign of gain decides the colour of all three fields and the state of
                        // clearImage.
                        updateTextColor(detail.gain, bindingView.price)
                        updateTextColor(detail.gain, bindingView.titleText)
                        updateTextColor(detail.gain, bindingView.gain)
                        // Subscribes only when hasAvailableBalance accepts the market and no
                        // subscription is active. The key is market, securityType, "Q" and the
                        // symbol with its market prefix stripped by AppUtils, joined with "|".
                        if (AppUtils.hasAvailableBalance(market) && !subscribed) {
                            webSocketManager.sendRequest(
                                "SUBSCRIBE",
                                "$market|$securityType|Q|${AppUtils.stripMarketPrefix(symbol)}",
                                1
                            )
                            subscribed = true
                        }
                    }
                }

                // Non-data path: only the refresh indicator is stopped, and the header keeps its
                // previous values.
                override fun onResult(t: HttpResult<Any>) {
                    bindingView.refreshLayout.finishRefresh()
                }
            })
    }

    /**
     * Builds a request from symbol, the optional sort field and order, page and a fixed pageSize
     * of 20. Page 1 replaces the list and later pages append to it.
     */
    private fun loadWarrantsList() {
        val json = com.alibaba.fastjson.JSONObject()
        json.put("symbol", this.symbol)
        if (sortField.isNotBlank()) json.put("field", sortField)
        if (sortDirection.isNotBlank()) json.put("order", sortDirection)
        json.put("page", this.page)
        json.put("pageSize", 20)
        ApiConfig.initialize(this)
            .getTurbineWarrants(json)
            .compose(SchedulerTransformers.schedulersTransformer())
            .compose(this.bindToLifecycle())
            .subscribe(object : BaseSubscriber<WarrantsListBean>(this@WarrantsCentreActivity) {
                // On failure, page 1 ends the refresh with the failed flag, and later pages mark
                // load-more as failed. page is not advanced, so a retry asks for the same page.
                override fun onResult(t: HttpResult<Any>) {
                    if (page == 1) {
                        bindingView.refreshLayout.finishRefresh(false)
                    } else {
                        warrantsListAdapter.loadMoreModule.loadMoreFail()
                    }
                }

                override fun onData(t: WarrantsListBean) {
                    // A null list is handled like an empty one.
                    val list = t.list ?: mutableListOf()
                    with(this@WarrantsCentreActivity) {
                        if (page == 1) {
                            bindingView.refreshLayout.finishRefresh()
                            // An empty first page shows the list's empty view; otherwise the
                            // adapter is attached again. setNewInstance runs in both cases, so
                            // rows from an earlier symbol or sort are cleared.
                            if (list.isEmpty()) bindingView.warrantsList.showEmptyView() else bindingView.warrantsList.setAdapter(warrantsListAdapter)
                            warrantsListAdapter.setNewInstance(list)
                        } else {
                            // An empty later page tells the load-more module that there is nothing
                            // more to load.
                            if (list.isEmpty()) warrantsListAdapter.loadMoreModule.loadMoreEnd()
                            else {
                                warrantsListAdapter.addData(list)
                                warrantsListAdapter.loadMoreModule.loadMoreComplete()
                            }
                        }
                        // Advances after every successful response, empty ones included. After the
                        // first 20-row page, the next load-more asks for page 2.
                        page += 1
                    }
                }
            })
    }

    /**
     * EventBus delivers on the posting thread by default, so the view update goes through
     * runOnUiThread. Quotes for any other symbol or market are dropped, and none are drawn once
     * the activity is finishing.
     */
    @Subscribe
    fun getWebSocketDetailsEvent(event: WebSocketDetailsEvent) {
        if (symbol != event.mWebSocketBean.symbol || market != event.mWebSocketBean.market) return
        val webSocketBean = event.mWebSocketBean
        if (isFinishing) return
        runOnUiThread { updateQuote(this, webSocketBean) }
    }

    /**
     * Recomputes chg and gain from the pushed latestPrice and close, because only those two values
     * are read from the WebSocket bean.
     */
    private fun updateQuote(activity: WarrantsCentreActivity, webSocketBean: WebSocketBean) {
        activity.bindingView.price.let {
            AppUtils.setRichText(
                activity.bindingView.price,
                AppUtils.formatDoubleByPrecision(webSocketBean.latestPrice, activity.precision)
            )
        }
        // chg is formatted to precision and parsed back, so gain is computed from the displayed
        // value. With precision 2, latestPrice 10.5 and close 10, chg is 0.5 and gain is 0.05,
        // which is shown from formatPrice2Grouped(5.0) plus "%".
        val chgValue = java.lang.Double.parseDouble(
            AppUtils.formatDoubleByPrecision(
                webSocketBean.latestPrice - webSocketBean.close,
                activity.precision
            )
        )
        AppUtils.setRichText(
            activity.bindingView.titleText,
            AppUtils.signPrefix(chgValue) +
                    AppUtils.formatDoubleByPrecision(chgValue, activity.precision)
        )
        // A close of zero would divide by zero. In that case gain is taken as 0, the text is fixed
        // at "0.00%", and the colours fall to the neutral branch.
        val gainValue = if (webSocketBean.close == 0.0) 0.0 else chgValue / webSocketBean.close
        if (webSocketBean.close != 0.0) {
            AppUtils.setRichText(
                activity.bindingView.gain,
                AppUtils.signPrefix(gainValue) +
                        AppUtils.formatPrice2Grouped(gainValue * 100) + "%"
            )
        } else {
            AppUtils.setRichText(activity.bindingView.gain, "0.00%")
        }
        activity.updateTextColor(gainValue, activity.bindingView.price)
        activity.updateTextColor(gainValue, activity.bindingView.titleText)
        activity.updateTextColor(gainValue, activity.bindingView.gain)
    }

    // region view wiring
    private fun setupListeners() {
        // The header opens details for the current underlying. The title-bar icon opens the
        // explain page, and both adapters send row taps to this activity's onItemClick.
        bindingView.headerLayout.setOnClickListener { openStockDetails(this) }
        bindingView.titleBar.imageView.setOnClickListener { openExplainPage(this) }
        searchListAdapter.setOnItemClickListener(this)
        warrantsListAdapter.setOnItemClickListener(this)
        // beforeTextChanged cancels any pending search and afterTextChanged posts a new one 300 ms
        // later, so typing "abc" quickly sends one search for "abc". Clearing the box shows the
        // warrants list again without searching.
        bindingView.searchInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable) {
                if (!TextUtils.isEmpty(bindingView.searchInput.text.toString())) {
                    handler.postDelayed(refreshRunnable, 300)
                } else {
                    bindingView.resultList.setVisibility(View.GONE)
                    bindingView.warrantsList.setVisibility(View.VISIBLE)
                }
            }

            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                handler.removeCallbacks(refreshRunnable)
            }

            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
        })
        // sortIndex runs from 1 to 10 and is mapped to a column in onSortClick; the tapped header
        // icon is passed on to be updated.
        bindingView.warrantsList.setOnClickListenerRv { view: ImageView?, sortIndex: Int ->
            onSortClick(this, view!!, sortIndex)
        }
    }

    /**
     * Reads the intent extras with fallbacks: symbol "HSI", market "HKEX" and securityType 2,
     * while type becomes 0 when missing. It then sets up the title bar, both lists, load-more and
     * pull-to-refresh.
     */
    private fun initViews() {
        page = 1
        symbol = intentExtras.getString("symbol") ?: "HSI"
        market = intentExtras.getString("market") ?: "HKEX"
        securityType = intentExtras.getInt("securityType", 2)
        type = intentExtras.getInt("type")
        // Only type 1 shows the header and loads the detail here; other types keep the layout's
        // own visibility.
        if (type == 1) {
            bindingView.titleBar.textSecond.setText(AppUtils.getStringRes(this, R.string.s_xglz))
            bindingView.resultList.setVisibility(View.GONE)
            bindingView.headerLayout.setVisibility(View.VISIBLE)
            bindingView.warrantsList.setVisibility(View.VISIBLE)
            loadStockDetail()
        } else {
            bindingView.titleBar.textSecond.setText(AppUtils.getStringRes(this, R.string.s_qblz))
        }
        bindingView.titleBar.frameLayout.setOnClickListener { closeActivity(this) }
        bindingView.titleBar.imageView.setVisibility(View.VISIBLE)
        bindingView.titleBar.imageView.setImageResource(R.mipmap.icon_smb)
        bindingView.warrantsList.setAdapter(warrantsListAdapter)
        // When UserSession.hkLevel is -1, a notice is shown and no load-more listener is
        // registered, so only page 1 is loaded. Otherwise each load-more calls loadWarrantsList
        // with the current page.
        if (UserSession.hkLevel == -1) {
            bindingView.totalText.setVisibility(View.VISIBLE)
            bindingView.totalText.setText(AppUtils.getStringRes(this, R.string.s_gjsgd))
        } else {
            warrantsListAdapter.loadMoreModule.loadMoreView = AppLoadMoreView()
            warrantsListAdapter.loadMoreModule.setOnLoadMoreListener { loadMoreWarrants(this) }
        }
        bindingView.resultList.setLayoutManager(LinearLayoutManager(this))
        // Scrolling of the search result list is turned off through AppUtils.
        AppUtils.disableRecyclerScroll(bindingView.resultList)
        bindingView.resultList.setAdapter(searchListAdapter)
        bindingView.refreshLayout.setOnRefreshListener { refreshLayout: RefreshLayout -> onRefresh(this, refreshLayout) }
    }

    // endregion

    // region touch & sorting
    private fun isTouchOutsideEditText(v: View?, event: MotionEvent): Boolean {
        // Returns true only when v is an EditText and the touch falls outside its window
        // rectangle; any other view gives false. The edges count as outside: for a 300x80 field at
        // (100,200), a touch at (150,250) is inside, but one at (100,250) is outside.
        return if (v != null && v is EditText) {
            val location = intArrayOf(0, 0)
            v.getLocationInWindow(location)
            val x = location[0]
            val y = location[1]
            val bottom = y + v.getHeight()
            val right = x + v.getWidth()
            !(event.x > x && event.x < right && event.y > y && event.y < bottom)
        } else {
            false
        }
    }

    // Cycles the column's sort state: 0 -> descending, 1 -> ascending, otherwise -> unsorted.
    private fun applySort(type: Int, icon: ImageView, str: String) {
        // For example, state 0 gives DESC and returns 1, state 1 gives ASC and returns 2, and
        // state 2 clears the sort and returns 0. The caller stores the returned sortType back into
        // the column's state.
        sortType = type
        when (type) {
            1 -> {
                sortType = 2
                sortField = str
                sortDirection = "ASC"
                icon.setImageResource(R.mipmap.shang)
            }

            0 -> {
                sortType = 1
                sortField = str
                sortDirection = "DESC"
                icon.setImageResource(R.mipmap.xia)
            }

            else -> {
                sortType = 0
                sortField = ""
                sortDirection = ""
                icon.setImageResource(R.mipmap.moren)
            }
        }
        // Any sort change restarts at page 1, so rows in the new order replace the list instead of
        // being appended to the old order.
        page = 1
        loadWarrantsList()
    }

    /**
     * Colours view by the sign of left: positive, negative or zero. It also shows clearImage with
     * an icon chosen by whether UpDownPrefs.getUpDown() is 0, and hides it for zero. Callers pass
     * the same value for all three fields, so clearImage ends up consistent.
     */
    private fun updateTextColor(left: Double, view: TextView) {
        when {
            left > 0 -> {
                view.setTextColor(AppUtils.getSkinColor(this, R.color.color_zhang))
                bindingView.clearImage.setImageResource(
                    if (UpDownPrefs.getUpDown() == 0) R.mipmap.icon_hz else R.mipmap.icon_lz
                )
                bindingView.clearImage.setVisibility(View.VISIBLE)
            }

            left < 0 -> {
                view.setTextColor(AppUtils.getSkinColor(this, R.color.color_die))
                bindingView.clearImage.setImageResource(
                    if (UpDownPrefs.getUpDown() == 0) R.mipmap.icon_ld else R.mipmap.icon_hd
                )
                bindingView.clearImage.setVisibility(View.VISIBLE)
            }

            else -> {
                view.setTextColor(AppUtils.getSkinColor(this, R.color.color_afb0))
                bindingView.clearImage.setVisibility(View.GONE)
            }
        }
    }

    // endregion

    // region lifecycle
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // On each ACTION_DOWN outside the focused EditText, the soft keyboard is hidden.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val view = getCurrentFocus()
            if (isTouchOutsideEditText(view, ev)) hideSoftInput(if (view != null) view.getWindowToken() else null)
        }
        // The event is always passed on, so the tap still reaches the view under it.
        return super.dispatchTouchEvent(ev)
    }

    @Subscribe
    fun netConnect(event: NetWorkStatusEvent?) {
        // Status 1 clears subscribed, so the reload below sends SUBSCRIBE again for the current
        // underlying.
        if (event != null && event.status == 1) {
            subscribed = false
            loadStockDetail()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.a_warrants_center)
        // initViews sets up the adapters and page = 1 before the listeners attach to them, and the
        // first list request runs last.
        initViews()
        setupListeners()
        loadWarrantsList()
    }

    /**
     * Handles row taps from both adapters, which setupListeners routes here.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (adapter is SearchListAdapter) {
            val data = adapter.data
            // Search results with securityType 11, 12 or 13 open StockDetailsActivity; any other
            // result becomes the new underlying of this screen.
            if (data[position].securityType == 11 || data[position].securityType == 12 || data[position].securityType == 13) {
                val extras = Bundle()
                extras.putString("symbol", data[position].symbol)
                extras.putString("market", data[position].market)
                extras.putInt("securityType", data[position].securityType)
                baseStartActivity(StockDetailsActivity::class.java, extras, false)
            } else {
                // The old underlying is unsubscribed with its old key before the state fields
                // change. Clearing subscribed lets loadStockDetail subscribe to the new one.
                if (AppUtils.hasAvailableBalance(market) && !TextUtils.isEmpty(market)) {
                    webSocketManager.sendRequest(
                        "DELSUBSCRIBE",
                        "$market|$securityType|Q|${AppUtils.stripMarketPrefix(symbol)}",
                        1
                    )
                    subscribed = false
                }
                bindingView.resultList.setVisibility(View.GONE)
                bindingView.headerLayout.setVisibility(View.VISIBLE)
                bindingView.warrantsList.setVisibility(View.VISIBLE)
                AppUtils.setRichText(bindingView.emptyText, data[position].name)
                AppUtils.setRichText(bindingView.subtitleText, data[position].symbol)
                // The state is updated before both reloads so that they request the new symbol;
                // page goes back to 1 so the list is replaced.
                symbol = data[position].symbol
                market = data[position].market
                securityType = data[position].securityType
                loadStockDetail()
                page = 1
                loadWarrantsList()
            }
        } else if (adapter is WarrantsAdapter) {
            // A warrant row opens its own details page.
            val item = adapter.data
            val bundle = Bundle()
            bundle.putString("symbol", item[position].symbol)
            bundle.putString("market", item[position].market)
            bundle.putInt("securityType", item[position].securityType)
            baseStartActivity(StockDetailsActivity::class.java, bundle, false)
        }
    }

    override fun onPause() {
        super.onPause()
        // Nothing is sent when hasAvailableBalance rejects the market. Otherwise the quote stream
        // is unsubscribed while paused, and the flag is cleared.
        if (!AppUtils.hasAvailableBalance(market)) return
        webSocketManager.sendRequest("DELSUBSCRIBE", "$market|$securityType|Q|${AppUtils.stripMarketPrefix(symbol)}", 1)
        subscribed = false
    }

    override fun onResume() {
        super.onResume()
        // Reapplies the header colour, reloads the detail while the header is visible, then sends
        // SUBSCRIBE directly for the current key.
        setHeaderColor(bindingView.refreshHeader)
        if (bindingView.headerLayout.getVisibility() == View.VISIBLE) loadStockDetail()
        if (!AppUtils.hasAvailableBalance(market)) return
        webSocketManager.sendRequest("SUBSCRIBE", "$market|$securityType|Q|${AppUtils.stripMarketPrefix(symbol)}", 1)
    }

    /**
     * Searches by keyword with a fixed "HKEX|1|" instrument. A non-empty result shows the result
     * list in place of the warrants list; an empty result shows the warrants list again. The
     * adapter data is replaced either way, and a failed request leaves the views unchanged.
     */
    fun searchStocks(keyword: String?) {
        val params = com.alibaba.fastjson.JSONObject()
        params.put("keyword", keyword)
        params["instrument"] = "HKEX|1|"
        ApiConfig.initialize(this)
            .searchStock(params)
            .compose(SchedulerTransformers.schedulersTransformer())
            .compose(this.bindToLifecycle())
            .subscribe(object : BaseSubscriber<SearchStockBean>(this) {
                override fun onData(t: SearchStockBean) {
                    if (t.list.size == 0) {
                        bindingView.resultList.setVisibility(View.GONE)
                        if (bindingView.headerLayout.getVisibility() == View.VISIBLE) bindingView.headerLayout.setVisibility(View.VISIBLE)
                        else bindingView.headerLayout.setVisibility(View.GONE)
                        bindingView.warrantsList.setVisibility(View.VISIBLE)
                    } else {
                        bindingView.resultList.setVisibility(View.VISIBLE)
                        bindingView.warrantsList.setVisibility(View.GONE)
                    }
                    searchListAdapter.setNewInstance(t.list)
                }

                override fun onResult(t: HttpResult<Any>) {
                }
            })
    }

    /**
     * These getters hand out the lazy holders, so each instance is created on first use.
     */
    private val searchListAdapter: SearchListAdapter
        get() = searchListAdapterHolder

    private val warrantsListAdapter: WarrantsAdapter
        get() = warrantsListAdapterHolder

    private val webSocketManager: WebSocketClient
        get() = webSocketManagerHolder
    // endregion

    companion object {
        /**
         * The companion helpers take the activity as a parameter because they have no instance of
         * their own. This one opens details with the activity's current symbol, market and
         * securityType.
         */
        private fun openStockDetails(activity: WarrantsCentreActivity) {
            val bundle = Bundle()
            bundle.putString("symbol", activity.symbol)
            bundle.putString("market", activity.market)
            bundle.putInt("securityType", activity.securityType)
            activity.baseStartActivity(StockDetailsActivity::class.java, bundle, false)
        }

        /**
         * Opens WebViewActivity on the explain page under the H5 base URL, with the session token,
         * language tag, platform and theme as query parameters.
         */
        private fun openExplainPage(activity: WarrantsCentreActivity) {
            val bundle = Bundle()
            bundle.putString(
                "url",
                ApiConfig.getBaseH5Url() +
                        "app_page/explain.html?pageId=33&token=${UserSession.getToken()}&lang=${LanguagePrefs.getLanguageTag()}&platform=android&bg=${ThemePrefs.getTheme()}"
            )
            activity.baseStartActivity(WebViewActivity::class.java, bundle, false)
        }

        /**
         * Maps sortIndex to a field: 1 latestPrice, 2 gain, 3 chg, 4 volume, 5 amount, 6
         * exercisePrice, 7 strikePrice2, 8 strikePrice1, 9 callPrice and 10 maturityDate. Any
         * other value does nothing.
         */
        private fun onSortClick(activity: WarrantsCentreActivity, view: ImageView, sortIndex: Int) {
            when (sortIndex) {
                1 -> {
                    // Each 0.also block returns the same 0, so every field in the chain, including
                    // the one assigned first, is set to 0. Only the price column keeps its state.
                    activity.gainSortState = 0.also { activity.chgSortState = it }.also {
                        activity.volumeSortState = it
                    }.also { activity.amountSortState = it }.also {
                        activity.exercisePriceSortState = it
                    }.also { activity.strikePrice2SortState = it }.also {
                        activity.strikePrice1SortState = it
                    }.also { activity.callPriceSortState = it }.also {
                        activity.maturityDateSortState = it
                    }
                    // Passes the price column's current state in and keeps the state that
                    // applySort returns; every other branch follows the same pattern.
                    activity.applySort(activity.priceSortState, view, "latestPrice")
                    activity.priceSortState = activity.sortType
                }

                3 -> {
                    activity.priceSortState = 0.also { activity.gainSortState = it }.also {
                        activity.volumeSortState = it
                    }.also { activity.amountSortState = it }.also {
                        activity.exercisePriceSortState = it
                    }.also { activity.strikePrice2SortState = it }.also {
                        activity.strikePrice1SortState = it
                    }.also { activity.callPriceSortState = it }.also {
                        activity.maturityDateSortState = it
                    }
                    activity.applySort(activity.chgSortState, view, "chg")
                    activity.chgSortState = activity.sortType
                }

                2 -> {
                    activity.priceSortState = 0.also { activity.chgSortState = it }.also {
                        activity.amountSortState = it
                    }.also { activity.volumeSortState = it }.also {
                        activity.exercisePriceSortState = it
                    }.also { activity.strikePrice2SortState = it }.also {
                        activity.strikePrice1SortState = it
                    }.also { activity.callPriceSortState = it }.also {
                        activity.maturityDateSortState = it
                    }
                    activity.applySort(activity.gainSortState, view, "gain")
                    activity.gainSortState = activity.sortType
                }

                4 -> {
                    activity.priceSortState = 0.also { activity.gainSortState = it }.also {
                        activity.chgSortState = it
                    }.also { activity.amountSortState = it }.also {
                        activity.exercisePriceSortState = it
                    }.also { activity.strikePrice2SortState = it }.also {
                        activity.strikePrice1SortState = it
                    }.also { activity.callPriceSortState = it }.also {
                        activity.maturityDateSortState = it
                    }
                    activity.applySort(activity.volumeSortState, view, "volume")
                    activity.volumeSortState = activity.sortType
                }

                5 -> {
                    activity.priceSortState = 0.also { activity.gainSortState = it }.also {
                        activity.chgSortState = it
                    }.also { activity.volumeSortState = it }.also {
                        activity.exercisePriceSortState = it
                    }.also { activity.strikePrice2SortState = it }.also {
                        activity.strikePrice1SortState = it
                    }.also { activity.callPriceSortState = it }.also {
                        activity.maturityDateSortState = it
                    }
                    activity.applySort(activity.amountSortState, view, "amount")
                    activity.amountSortState = activity.sortType
                }

                6 -> {
                    activity.priceSortState = 0.also { activity.gainSortState = it }.also {
                        activity.chgSortState = it
                    }.also { activity.volumeSortState = it }.also {
                        activity.amountSortState = it
                    }.also { activity.strikePrice2SortState = it }.also {
                        activity.strikePrice1SortState = it
                    }.also { activity.callPriceSortState = it }.also {
                        activity.maturityDateSortState = it
                    }
                    activity.applySort(activity.exercisePriceSortState, view, "exercisePrice")
                    activity.exercisePriceSortState = activity.sortType
                }

                7 -> {
                    activity.priceSortState = 0.also { activity.gainSortState = it }.also {
                        activity.chgSortState = it
                    }.also { activity.volumeSortState = it }.also {
                        activity.amountSortState = it
                    }.also { activity.exercisePriceSortState = it }.also {
                        activity.strikePrice1SortState = it
                    }.also { activity.callPriceSortState = it }.also {
                        activity.maturityDateSortState = it
                    }
                    activity.applySort(activity.strikePrice2SortState, view, "strikePrice2")
                    activity.strikePrice2SortState = activity.sortType
                }

                8 -> {
                    activity.priceSortState = 0.also { activity.gainSortState = it }.also {
                        activity.chgSortState = it
                    }.also { activity.volumeSortState = it }.also {
                        activity.amountSortState = it
                    }.also { activity.exercisePriceSortState = it }.also {
                        activity.strikePrice2SortState = it
                    }.also { activity.callPriceSortState = it }.also {
                        activity.maturityDateSortState = it
                    }
                    activity.applySort(activity.strikePrice1SortState, view, "strikePrice1")
                    activity.strikePrice1SortState = activity.sortType
                }

                9 -> {
                    activity.priceSortState = 0.also { activity.gainSortState = it }.also {
                        activity.chgSortState = it
                    }.also { activity.volumeSortState = it }.also {
                        activity.amountSortState = it
                    }.also { activity.exercisePriceSortState = it }.also {
                        activity.strikePrice2SortState = it
                    }.also { activity.strikePrice1SortState = it }.also {
                        activity.maturityDateSortState = it
                    }
                    activity.applySort(activity.callPriceSortState, view, "callPrice")
                    activity.callPriceSortState = activity.sortType
                }

                10 -> {
                    activity.priceSortState = 0.also { activity.gainSortState = it }.also {
                        activity.chgSortState = it
                    }.also { activity.volumeSortState = it }.also {
                        activity.amountSortState = it
                    }.also { activity.exercisePriceSortState = it }.also {
                        activity.strikePrice2SortState = it
                    }.also { activity.strikePrice1SortState = it }.also {
                        activity.callPriceSortState = it
                    }
                    activity.applySort(activity.maturityDateSortState, view, "maturityDate")
                    activity.maturityDateSortState = activity.sortType
                }
            }
        }

        private fun closeActivity(activity: WarrantsCentreActivity) {
            activity.finish()
        }

        private fun loadMoreWarrants(activity: WarrantsCentreActivity) {
            // Load-more reuses the list request, which appends because page is above 1 by then.
            activity.loadWarrantsList()
        }

        /**
         * loadStockDetail calls refreshLayout.finishRefresh() in both of its callbacks; without a header the
         * same call is made here directly. Pull-to-refresh does not reload the warrants list.
         */
        private fun onRefresh(activity: WarrantsCentreActivity, refreshLayout: RefreshLayout) {
            if (activity.bindingView.headerLayout.getVisibility() == View.VISIBLE) activity.loadStockDetail()
            else activity.bindingView.refreshLayout.finishRefresh()
        }

        /**
         * Reads the search box when the delayed runnable fires, not when it was posted, so the
         * latest text is searched.
         */
        private fun searchFromInput(activity: WarrantsCentreActivity) =
            activity.searchStocks(activity.bindingView.searchInput.text.toString())
    }
}
