/*
 * Shows the user's watchlist of securities, filtered by a market tab, and keeps its prices live
 * through a shared WebSocket client. loadOptionalList first fills the adapter from the cached
 * UserSession options, then requests the server list with the current sort. From that list it
 * builds a comma-separated subscription string, stores it in Hawk under "webSocketOption", and
 * schedules message 2 so that ensureSubscribed sends SUBSCRIBE, retrying every 5 seconds until
 * connected. Pushed quotes arrive on a background thread; setStateColor patches a copied list and
 * hands it to the adapter's diff on the UI thread. onPause sends DELSUBSCRIBE with the stored
 * string, and onResume or a restored network reloads the list.
 */
package fragment

import activity.LoginActivity
import activity.SearchActivity
import activity.StockDetailsActivity
import activity.WebViewActivity
import adapter.OptionalListAdapter
import android.os.Bundle
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.LanguagePrefs
import app.ThemePrefs
import app.UserSession
import base.BaseFragment
import bean.HttpResult
import bean.OptionalListBean
import bean.OptionalsBean
import bean.WebSocketBean
import com.alibaba.fastjson.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.galdalix.R
import com.galdalix.databinding.OptionalListBinding
import com.orhanobut.hawk.Hawk
import event.NetWorkStatusEvent
import event.WebSocketOptionEvent
import http.ApiConfig
import http.BaseSubscriber
import http.SchedulerTransformers
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import popWindow.GuidePopWindow
import razerdp.basepopup.BasePopupWindow
import com.scwang.smart.refresh.layout.api.RefreshLayout
import utils.AppUtils
import utils.LogUtils
import utils.OptionalsDiffCallback
import utils.WebSocketClient
import utils.WeakHandler
import utils.WrapContentLinearLayoutManager

class OptionalListFragment : BaseFragment<OptionalListBinding>(), View.OnClickListener,
    OnItemChildClickListener {

    /**
     * Tab read from the "type" argument: 0 keeps every cached option, 1 keeps HKEX, 2 keeps US,
     * and 3 keeps SZSE/SSE rows; it also picks the request "type".
     */
    private var listType = 0
    /**
     * Set after SUBSCRIBE is sent or by requestDelayedRefresh, and cleared in onPause and on
     * network restore; a successful load schedules a subscription only while this is false.
     */
    private var subscribed = false

    private val socketManager by lazy { WebSocketClient.getInstance() }
    /**
     * Each sort state cycles 0 (none), 1 (DESC), 2 (ASC); tapping one header resets the other to
     * 0, so at most one is nonzero.
     */
    private var latestPriceSortState = 0
    private var gainSortState = 0
    /**
     * Sent as "field" and "sort" in the list request; empty strings mean no sort.
     */
    private var sortField = ""
    private var sortOrder = ""
    private val adapter by lazy { OptionalListAdapter(null) }
    private var handler: WeakHandler? = null
    /**
     * Layout position of the first attached child, recorded when the scroll state changes;
     * setStateColor patches only rows from here to here + 10.
     */
    private var scrollPosition = 0
    private val guidePopWindow by lazy { GuidePopWindow(mContext, 0) }

    init {
        // Binds to the looper of the thread that constructs the fragment (`!!` throws if it has
        // none) and routes every message to handleMessage.
        handler = WeakHandler(Looper.myLooper()!!) { msg -> handleMessage(msg) }
    }

    private fun setupRecyclerView(rv: RecyclerView) {
        rv.setHasFixedSize(true)
        rv.setItemViewCacheSize(20)
        rv.itemAnimator?.setAddDuration(200)
        rv.itemAnimator?.setChangeDuration(200)
        rv.itemAnimator?.setMoveDuration(200)
        rv.itemAnimator?.setRemoveDuration(200)
        (rv.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
    }

    private fun ensureSubscribed() {
        // Drops any pending retry so that repeated calls leave at most one scheduled attempt.
        handler?.removeMessages(2)
        if (socketManager.getState() == WebSocketClient.ConnectState.CONNECT_SUCCESS) {
            LogUtils.d("----webSocket：已连接")
            val opts = Hawk.get("webSocketOption", "")
            // Without a stored subscription string nothing is sent and subscribed stays false.
            if (opts.isNotBlank()) {
                socketManager.sendRequest("SUBSCRIBE", Hawk.get<String>("webSocketOption"), 0)
                subscribed = true
            }
        } else {
            LogUtils.d("----webSocket:未连接，延迟订阅")
            // An idle client is reconnected and one still connecting is disconnected; either way
            // message 2 brings control back here after 5000 ms, looping until the state is
            // CONNECT_SUCCESS.
            if (socketManager.getState() != WebSocketClient.ConnectState.CONNECTING) {
                socketManager.reconnect()
            } else {
                socketManager.disconnect()
            }
            handler?.sendEmptyMessageDelayed(2, 5000)
        }
    }

    // 2：订阅行情推送；3：按A股刷新列表
    private fun handleMessage(msg: Message): Boolean {

        when (msg.what) {
            2 -> ensureSubscribed()
            3 -> loadOptionalList(true)
        }
        return false
    }

    /**
     * isRefreshCn forces the request type to "CN" whatever the tab; message 3 uses it, while all
     * other callers pass false.
     */
    private fun loadOptionalList(isRefreshCn: Boolean) {
        // Cancels queued subscribe and CN-refresh messages; a successful response schedules a new
        // subscription if needed.
        handler?.removeMessages(2)
        handler?.removeMessages(3)
        val models = adapter.data
        if (isLogin()) {
            // Seeds only an empty adapter from the session cache, so the tab shows rows before the
            // network answers without overwriting data already shown.
            if (models.size == 0) {
                val options = UserSession.options
                if (listType == 0) {
                    adapter.setNewInstance(options.toMutableList())
                } else {
                    val beans = mutableListOf<OptionalsBean>()
                    for (i in options.indices) {
                        if (listType == 1 && "HKEX" == options[i].market) {
                            beans.add(options[i])
                        } else if (listType == 2 && "US" == options[i].market) {
                            beans.add(options[i])
                        } else if (listType == 3 && "SZSE,SSE".contains(options[i].market)) {
                            beans.add(options[i])
                        }
                    }
                    adapter.setNewInstance(beans)
                }
            }
            val params = JSONObject()
            if (isRefreshCn) {
                params["type"] = "CN"
            } else {
                // Tab 3 and any unknown tab fall to "CN"; tab 0 sends an empty type.
                val type = when (listType) {
                    0 -> ""
                    1 -> "HK"
                    2 -> "US"
                    else -> "CN"
                }
                params["type"] = type
            }
            params["sort"] = if (TextUtils.isEmpty(sortOrder)) "" else sortOrder
            params["field"] = if (!TextUtils.isEmpty(sortField)) sortField else ""
            ApiConfig.initialize(mContext).getOptionalList(params)
                .compose(SchedulerTransformers.schedulersTransformer())
                .compose(bindToLifecycle())
                .subscribe(object : BaseSubscriber<OptionalListBean>(mContext) {
                    // Clears the stored subscription string and stops the refresh spinner, so a
                    // later onPause sends no DELSUBSCRIBE and ensureSubscribed sends nothing until
                    // onData stores a new string.
                    public override fun onResult(t: HttpResult<Any>) {

                        Hawk.put("webSocketOption", "")
                        bindView.refreshLayout.finishRefresh(true)


                    }

                    public override fun onData(t: OptionalListBean) {

                        bindView.refreshLayout.finishRefresh(true)
                        // Replaces the adapter contents outright rather than diffing them.
                        adapter.setNewInstance(t.list)
                        val stringBuilder = StringBuilder()
                        for (i in t.list.indices) {
                            // Rows in a market without available balance stay listed but are left
                            // out of the subscription string, so they receive no pushes.
                            if (t.list[i].market == "HKEX" && !AppUtils.hasAvailableBalance("HKEX")
                            ) {
                                continue
                            }
                            if (t.list[i].market == "US" && !AppUtils.hasAvailableBalance("US")) {
                                continue
                            }
                            if ("SZSE,SSE".contains(t.list[i].market)
                                && !AppUtils.hasAvailableBalance("SZSE,SSE")
                            ) {
                                continue
                            }
                            val securityType = t.list[i].securityType
                            // Entries are joined as market|securityType|Q|symbol: a last HKEX row
                            // with securityType 1 adds "HKEX|1|Q|" plus the symbol after
                            // stripMarketPrefix, with no trailing comma.
                            if (t.list.size - 1 == i) {
                                stringBuilder.append(t.list[i].market).append("|").append(securityType)
                                    .append("|Q|").append(AppUtils.stripMarketPrefix(t.list[i].symbol))
                            } else {
                                stringBuilder.append(t.list[i].market).append("|").append(securityType)
                                    .append("|Q|").append(AppUtils.stripMarketPrefix(t.list[i].symbol))
                                    .append(",")
                            }

                        }
                        // An empty list stores an empty string, which later suppresses both
                        // SUBSCRIBE and DELSUBSCRIBE.
                        if (t.list.size == 0) {
                            Hawk.put("webSocketOption", "")
                        } else {
                            Hawk.put(
                                "webSocketOption",
                                stringBuilder.toString()
                            )
                        }
                        // Subscribes 100 ms later, and only when not yet subscribed, while the
                        // fragment is shown, and when at least one market passed the balance
                        // checks.
                        if (!subscribed && isShow) {
                            if (stringBuilder.toString().isNotBlank()) {
                                handler?.sendEmptyMessageDelayed(2, 100)
                            }
                        }
                        // Only the unfiltered tab writes the session cache, so the filtered tabs
                        // seed from the full list.
                        if (listType == 0) {
                            UserSession.saveOptionList(t.list)
                        }
                    }
                })
        } else {

            // When logged out, ends the refresh after 1000 ms and clears the list so the empty
            // view shows.
            bindView.refreshLayout.finishRefresh(1000)
            adapter.setNewInstance(null)
        }
    }

    /**
     * Marks the fragment as subscribed so the coming reload does not resubscribe, then reloads
     * with type "CN" through message 3 after 3000 ms.
     */
    fun requestDelayedRefresh() {
        subscribed = true
        handler?.sendEmptyMessageDelayed(3, 3000)
    }

    override fun initData() {
        // The guide is shown once: dismissing it stores isOptionShow = true, which skips it on
        // later calls.
        if (!Hawk.get("isOptionShow", false) && !guidePopWindow.isShowing()) {
            guidePopWindow.setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
                override fun onDismiss() {

                    Hawk.put("isOptionShow", true)
                }
            })
            guidePopWindow.linkTo(bindView.placeholderView)
            guidePopWindow.setPopupGravity(
                BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR,
                Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
            )
            guidePopWindow.showPopupWindow(bindView.placeholderView)
        }

    }

    override fun initView() {
        listType = argumentBundle.getInt("type")
        // The empty view is inflated apart from the binding; its "tianjia" button goes to onClick,
        // which opens search or login.
        val emptyView = View.inflate(mContext, R.layout.optional_empty1, null)
        bindView.emptyText.setOnClickListener(this)
        val recyclingList: RecyclerView = bindView.rv
        setupRecyclerView(recyclingList)
        bindView.rv.layoutManager = WrapContentLinearLayoutManager(mContext)
        emptyView.findViewById<View>(R.id.tianjia).setOnClickListener(this)
        // setDiffNewData in applyNewData compares the old and new lists with this callback.
        adapter.setDiffCallback(OptionalsDiffCallback())
        bindView.rv.adapter = adapter
        adapter.setEmptyView(emptyView)
        adapter.addChildClickViewIds(R.id.click)
        adapter.setOnItemChildClickListener(this)
        bindView.rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Guards getChildAt(0) when no rows are attached.
                if (recyclerView.childCount > 0) {
                    val layoutParams = recyclerView.getChildAt(0).layoutParams as RecyclerView.LayoutParams
                    scrollPosition = layoutParams.getViewLayoutPosition()
                }
            }
        })
        bindView.layoutBottom.setOnClickListener(this)
        bindView.layoutTop.setOnClickListener(this)
        val refreshLayout = bindView.refreshLayout
        refreshLayout.setEnableLoadMore(false)
        // Pull-to-refresh reloads with the tab's own type and the current sort.
        refreshLayout.setOnRefreshListener { refreshData(it) }

    }

    private fun refreshData(refreshlayout: RefreshLayout) {
        loadOptionalList(false)

    }

    /**
     * On status 1 while shown, clears subscribed so that the reload's onData schedules a fresh
     * SUBSCRIBE.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun netConnect(event: NetWorkStatusEvent?) {
        if (event == null) {
            return
        }
        if (isShow && event.status == 1) {
            subscribed = false
            loadOptionalList(false)
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.mianze -> {

                val bundle = Bundle()
                bundle.putString(
                    "url",
                    ApiConfig.getBaseH5Url() + "app_page/explain.html?pageId=6&lang=" + LanguagePrefs.getLanguageTag() + "&platform=android&bg=" + ThemePrefs.getTheme()
                )
                startActivity(WebViewActivity::class.java, bundle)
            }
            R.id.tianjia -> {

                if (isLogin()) {
                    startActivity(SearchActivity::class.java)
                } else {
                    startActivity(LoginActivity::class.java)
                }
            }
            // Gain taps cycle: first DESC with the down icon, second ASC with the up icon, third
            // clears the sort; each tap reloads the list from the server.
            R.id.zdf_layout -> {
                latestPriceSortState = 0
                bindView.imageBottom.setImageResource(R.mipmap.moren)
                when (gainSortState) {
                    0 -> {
                        gainSortState = 1
                        sortField = "gain"
                        sortOrder = "DESC"
                        bindView.imageTop.setImageResource(R.mipmap.xia)
                    }
                    1 -> {
                        gainSortState = 2
                        sortField = "gain"
                        sortOrder = "ASC"
                        bindView.imageTop.setImageResource(R.mipmap.shang)
                    }
                    else -> {
                        gainSortState = 0
                        sortField = ""
                        sortOrder = ""
                        bindView.imageTop.setImageResource(R.mipmap.moren)
                    }
                }
                loadOptionalList(false)
            }
            // Same three-step cycle for latestPrice, resetting the gain sort and its icon first.
            R.id.zxj_layout -> {
                gainSortState = 0
                bindView.imageTop.setImageResource(R.mipmap.moren)
                when (latestPriceSortState) {
                    0 -> {
                        latestPriceSortState = 1
                        sortField = "latestPrice"
                        sortOrder = "DESC"
                        bindView.imageBottom.setImageResource(R.mipmap.xia)
                    }
                    1 -> {
                        latestPriceSortState = 2
                        sortField = "latestPrice"
                        sortOrder = "ASC"
                        bindView.imageBottom.setImageResource(R.mipmap.shang)
                    }
                    else -> {
                        latestPriceSortState = 0
                        sortField = ""
                        sortOrder = ""
                        bindView.imageBottom.setImageResource(R.mipmap.moren)
                    }
                }
                loadOptionalList(false)
            }

        }

    }

    /**
     * Cancels every pending message and disconnects socketManager, the client returned by
     * WebSocketClient.getInstance.
     */
    override fun onDestroy() {
        super.onDestroy()
        handler?.removeCallbacksAndMessages(null)
        handler = null
        socketManager.disconnect()
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val info = this.adapter.getItem(position)
        val bundle = Bundle()
        val securityType = info.securityType
        // SZSE/SSE rows (by the same substring test) need a login; any other row opens the details
        // screen with symbol, market and securityType.
        if ("SZSE,SSE".contains(info.market) && !isLogin()) {
            startActivity(LoginActivity::class.java)
        } else {
            bundle.putString("symbol", info.symbol)
            bundle.putString("market", info.market)
            bundle.putInt("securityType", securityType)
            startActivity(StockDetailsActivity::class.java, bundle)
        }
    }

    /**
     * Cancels pending messages and unsubscribes with the stored string, so the next load
     * resubscribes when shown.
     */
    override fun onPause() {
        super.onPause()
        handler?.removeMessages(2)
        handler?.removeMessages(3)
        subscribed = false

        val options = Hawk.get("webSocketOption", "")
        if (options.isNotBlank()) {
            socketManager.sendRequest(
                "DELSUBSCRIBE",
                Hawk.get<String>("webSocketOption"),
                0
            )
        }
    }

    /**
     * Each return to the screen re-themes the refresh header and reloads, which stores a new
     * subscription string and resubscribes.
     */
    override fun onResume() {
        super.onResume()
        setHeaderColor(mContext, bindView.refreshHeader)

        loadOptionalList(false)
    }

    override fun getLayoutRes(): Int {
        return R.layout.f_optionallist
    }


    // 根据WebSocket推送更新可见范围内的行情
    @Subscribe(threadMode = ThreadMode.ASYNC)
    fun setStateColor(event: WebSocketOptionEvent) {

        // Runs on an EventBus background thread, so it reads adapter data here but posts the
        // adapter change to the UI thread.
        val mWebSocketBean: WebSocketBean = event.mWebSocketBean
        val models = adapter.data
        // If any row's latestPrice equals the pushed price, whatever its symbol, isDiff becomes
        // false and the push changes nothing.
        var isDiff = true
        for (index in models.indices) {
            if (mWebSocketBean.latestPrice == models[index].latestPrice) {
                isDiff = false
                break
            }
        }
        if (isDiff && models.isNotEmpty()) {
            // Builds a field-by-field copy so the adapter's current items stay untouched for the
            // diff; oldPrice keeps each row's price before this push.
            val list = mutableListOf<OptionalsBean>()
            for (indexs in models.indices) {
                val bean = OptionalsBean()
                bean.latestPrice = models[indexs].latestPrice
                bean.market = models[indexs].market
                bean.gain = models[indexs].gain
                bean.symbol = models[indexs].symbol
                bean.precision = models[indexs].precision
                bean.name = models[indexs].name
                bean.securityType = models[indexs].securityType
                bean.oldPrice = models[indexs].latestPrice
                bean.biddingGain = models[indexs].biddingGain
                bean.biddingPrice = models[indexs].biddingPrice
                bean.biddingAmount = models[indexs].biddingAmount
                bean.marketStatus = models[indexs].marketStatus
                bean.isSupportFinance = models[indexs].isSupportFinance
                bean.isSupportShort = models[indexs].isSupportShort
                bean.isWarning = models[indexs].isWarning
                list.add(bean)
            }
            if (models.isNotEmpty()) {
                for (indexs in models.indices) {
                    // Only rows within the window of 11 positions starting at scrollPosition are
                    // matched against the pushed symbol and market.
                    if (indexs in scrollPosition..scrollPosition + 10) {
                        if (AppUtils.stripMarketPrefix(list[indexs].symbol) == mWebSocketBean.symbol && list[indexs].market == mWebSocketBean.market) {
                            list[indexs].biddingPrice = mWebSocketBean.biddingPrice
                            list[indexs].biddingGain = mWebSocketBean.biddingGain
                            list[indexs].biddingAmount = mWebSocketBean.biddingAmount
                            // A rise sets the new price and flags is_bh and is_duo; gain is
                            // (latest − close) / close, so latest 11.0 against close 10.0 gives
                            // 0.1. The loop stops at the first matching row.
                            if (list[indexs].latestPrice < mWebSocketBean.latestPrice) {
                                list[indexs].latestPrice = mWebSocketBean.latestPrice
                                // A close of 0.0 leaves the previous gain instead of dividing by
                                // zero.
                                if (mWebSocketBean.close != 0.0) {
                                    list[indexs].gain =
                                        (mWebSocketBean.latestPrice - mWebSocketBean.close) / mWebSocketBean.close
                                }
                                list[indexs].is_bh = true
                                list[indexs].is_duo = true
                                list[indexs].is_di = false
                                break
                            } else if (list[indexs].latestPrice > mWebSocketBean.latestPrice) {
                                list[indexs].latestPrice = mWebSocketBean.latestPrice
                                if (mWebSocketBean.close != 0.0) {
                                    list[indexs].gain =
                                        (mWebSocketBean.latestPrice - mWebSocketBean.close) / mWebSocketBean.close
                                }
                                list[indexs].is_bh = true
                                list[indexs].is_di = true
                                list[indexs].is_duo = false
                                break
                            } else {
                                list[indexs].is_bh = false
                                break
                            }
                        }
                    }
                }
                // When the fragment has no activity, this update is dropped.
                activity?.runOnUiThread {
                    applyNewData(list)
                }
            }
        }
    }

    /**
     * Diffs the new list against the current data with OptionalsDiffCallback, so only changed rows
     * are rebound.
     */
    private fun applyNewData(newData: MutableList<OptionalsBean>) {
        adapter.setDiffNewData(newData)
    }
}
