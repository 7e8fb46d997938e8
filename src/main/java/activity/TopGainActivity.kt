/*
 * Shows a paged, sortable ranking list of market entries and opens a stock detail screen when a
 * row is tapped. onCreate runs initViews, which reads the "type", "class" and "index" extras and
 * sets up the title, empty text and list, then makes the first request. Requests go through
 * loadConnectData when type is 2 and through loadMarketData otherwise. Both build the request from
 * the shared sortField, order and page fields and write the result into the same adapter. Clicking
 * a column header changes the sort fields, sets page back to 1 and reloads. Scrolling to the end,
 * when load-more is on, fetches the next page.
 */
package activity

import adapter.CommonAdapter
import android.os.Bundle
import android.view.View
import base.BaseActivity
import bean.HttpResult
import bean.MarketBean
import bean.MarketListBean
import com.alibaba.fastjson.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.galdalix.R
import com.galdalix.databinding.ZbzfbBinding
import http.ApiConfig
import http.BaseSubscriber
import http.SchedulerTransformers
import utils.AppUtils
import views.AppLoadMoreView

/**
 * The activity is its own click, load-more and item-click listener, so onClick, onLoadMore and
 * onItemClick below are called by the title bar and the adapter.
 */
class TopGainActivity : BaseActivity<ZbzfbBinding>(), View.OnClickListener, OnLoadMoreListener,
    OnItemClickListener {
    //市场（0 HK，1 US，2 CN/HK）
    private var type = 0
    /**
     * The adapter is created empty on first use; page 1 replaces its data and later pages append
     * to it.
     */
    private val adapter by lazy {
        CommonAdapter(null)
    }

    /**
     * Read from the "class" extra; it selects the plate in both requests and the title in
     * initViews.
     */
    private var classType = 0

    //最新价序
    private var latestPriceSort = 0

    //涨跌幅序
    private var gainSort = 0
    /**
     * Read from the "index" extra; it is only used when type is 2, where it picks the plate and
     * the title together with classType.
     */
    private var index = 0

    //涨跌排序
    private var chgSort = 0

    //成交量排序
    private var volumeSort = 0

    //金额排序
    private var amountSort = 0

    //换手排序
    private var turnoverSort = 0

    //市值排序
    private var marketValueSort = 0

    //降/升序
    private var order = ""
    /**
     * This is the page the next request will ask for; it starts at 1, rises by one after each
     * response and goes back to 1 when a column header is clicked.
     */
    private var page = 1

    //排序字段（放需要排序字段）
    private var sortField = ""

    //市场
    private var market = ""
    /**
     * Request used when type is 2. The plate and type are set from index and classType: index 1
     * and classType 1 gives plate 1 and "CN", index 1 with any other classType gives plate 3 and
     * "HK", index 0 and classType 1 gives plate 2 and "CN", and anything else gives plate 4 and
     * "HK".
     */
    private fun loadConnectData() {
        val jsonObject = JSONObject()
        if (index == 1) {
            if (classType == 1) {
                jsonObject["plate"] = 1
                jsonObject["type"] = "CN"
            } else {
                jsonObject["plate"] = 3
                jsonObject["type"] = "HK"
            }
        } else {
            if (classType == 1) {
                jsonObject["plate"] = 2
                jsonObject["type"] = "CN"
            } else {
                jsonObject["plate"] = 4
                jsonObject["type"] = "HK"
            }
        }
        // When no column is sorted, sortField and order are both empty strings and are still sent
        // that way.
        jsonObject["field"] = sortField
        jsonObject["order"] = order
        jsonObject["pageSize"] = 20
        jsonObject["page"] = page
        ApiConfig.initialize(this).getMarketIndex(jsonObject)
            .compose(SchedulerTransformers.schedulersTransformer()).compose(bindToLifecycle())
            .subscribe(object : BaseSubscriber<MarketListBean>(this) {
                override fun onResult(t: HttpResult<Any>) {}
                // onData is the only response hook with code in it here; onResult is overridden
                // empty.
                override fun onData(t: MarketListBean) {
                    val list = t.list
                    // Page 1 replaces the whole list, which is how a new sort order takes the
                    // place of old rows instead of being added after them.
                    if (page == 1) {
                        adapter.setNewInstance(list)
                        // With a non-empty first page, the empty text is hidden when
                        // hasAvailableBalance(market) is true and shown when it is false. A null
                        // or empty first page hides it.
                        if (t.list != null && t.list.size > 0) {
                            if (AppUtils.hasAvailableBalance(market)) {
                                bindingView.emptyText.visibility = View.GONE
                            } else {
                                bindingView.emptyText.visibility = View.VISIBLE
                            }
                        } else {
                            bindingView.emptyText.visibility = View.GONE
                        }
                    } else {
                        // A null list counts as size 0, so on a later page an empty or missing
                        // list calls loadMoreEnd and stops further load-more calls.
                        val s = list?.size ?: 0
                        if (s == 0) {
                            adapter.loadMoreModule.loadMoreEnd()
                        } else {
                            if (list != null) {
                                adapter.addData(list)
                            }
                            adapter.loadMoreModule.loadMoreComplete()
                        }
                    }
                    // page goes up after every response, including the one that ended load-more.
                    page++
                }
            })
    }

    /**
     * Request used for every type other than 2: type 0 sends "HK", type 1 sends "US" and any other
     * value sends "CN".
     */
    private fun loadMarketData() {
        val jsonObject = JSONObject()
        when (type) {
            0 -> {
                jsonObject["type"] = "HK"
            }
            1 -> {
                jsonObject["type"] = "US"
            }
            else -> {
                jsonObject["type"] = "CN"
            }
        }

        // classType 0 sends the string "1,2" as the plate. Any other classType is sent as a
        // number, so type 1 with classType 2 sends type "US" and plate 2.
        if (classType == 0) {
            jsonObject["plate"] = "1,2"
        } else {
            jsonObject["plate"] = classType
        }
        jsonObject["field"] = sortField
        jsonObject["order"] = order
        jsonObject["pageSize"] = 20
        jsonObject["page"] = page
        ApiConfig.initialize(this).getMarketIndex(jsonObject)
            .compose(SchedulerTransformers.schedulersTransformer()).compose(bindToLifecycle())
            .subscribe(object : BaseSubscriber<MarketListBean>(this) {
                override fun onResult(t: HttpResult<Any>) {}
                override fun onData(t: MarketListBean) {
                    val list = t.list
                    // Same paging rules as loadConnectData, except that here the empty-text
                    // visibility is set before the first page is handed to the adapter.
                    if (page == 1) {
                        if (t.list != null && t.list.size > 0) {
                            if (AppUtils.hasAvailableBalance(market)) {
                                bindingView.emptyText.visibility = View.GONE
                            } else {
                                bindingView.emptyText.visibility = View.VISIBLE
                            }
                        } else {
                            bindingView.emptyText.visibility = View.GONE
                        }
                        adapter.setNewInstance(list)
                    } else {
                        val s = list?.size ?: 0
                        if (s == 0) {
                            adapter.loadMoreModule.loadMoreEnd()
                        } else {
                            if (list != null) {
                                adapter.addData(list)
                            }
                            adapter.loadMoreModule.loadMoreComplete()
                        }
                    }
                    page++
                }
            })
    }

    /**
     * Must run before the first request, because it sets type, classType, index and market, and
     * both request methods and the load-more setup read them.
     */
    private fun initViews() {
        val bundle = intentExtras
        type = bundle.getInt("type")
        classType = bundle.getInt("class")
        index = bundle.getInt("index")
        // Each market branch sets market, which is later passed to hasAvailableBalance, and picks
        // the empty text and the title from classType. If type is not 0, 1 or 2, market stays
        // empty and no title or empty text is set.
        if (type == 0) {
            market = "HKEX"
            bindingView.emptyText.text = AppUtils.getStringRes(this, R.string.s_gjsgd)
            when (classType) {
                1 -> {
                    bindingView.titleBar.textSecond
                        .setText(AppUtils.getStringRes(this, R.string.s_zb))
                }
                2 -> {
                    bindingView.titleBar.textSecond
                        .setText(AppUtils.getStringRes(this, R.string.s_cyb))
                }
                else -> {
                    bindingView.titleBar.textSecond
                        .setText(AppUtils.getStringRes(this, R.string.s_qbgg))
                }
            }
        } else if (type == 1) {
            market = "US"
            bindingView.emptyText.text = AppUtils.getStringRes(this, R.string.s_gjsgd2)
            when (classType) {
                1 -> {
                    bindingView.titleBar.textSecond
                        .setText(AppUtils.getStringRes(this, R.string.s_zgg))
                }
                2 -> {
                    bindingView.titleBar.textSecond
                        .setText(AppUtils.getStringRes(this, R.string.s_mxg))
                }
                else -> {
                    bindingView.titleBar.textSecond
                        .setText(AppUtils.getStringRes(this, R.string.s_qbmg))
                }
            }
        } else if (type == 2) {
            // For type 2, classType 1 always means market "SZSE,SSE" and any other classType means
            // "HKEX". index only decides which of the two titles is shown.
            if (index == 1) {
                if (classType == 1) {
                    market = "SZSE,SSE"
                    bindingView.emptyText.text = AppUtils.getStringRes(this, R.string.s_gjsgd2)
                    bindingView.titleBar.textSecond.setText(AppUtils.getStringRes(this, R.string.s_hgt))
                } else {
                    market = "HKEX"
                    bindingView.emptyText.text = AppUtils.getStringRes(this, R.string.s_gjsgd)
                    bindingView.titleBar.textSecond.setText(AppUtils.getStringRes(this, R.string.s_ggth))
                }
            } else {
                if (classType == 1) {
                    market = "SZSE,SSE"
                    bindingView.emptyText.text = AppUtils.getStringRes(this, R.string.s_gjsgd2)
                    bindingView.titleBar.textSecond.setText(AppUtils.getStringRes(this, R.string.s_sgt))
                } else {
                    market = "HKEX"
                    bindingView.emptyText.text = AppUtils.getStringRes(this, R.string.s_gjsgd)
                    bindingView.titleBar.textSecond.setText(AppUtils.getStringRes(this, R.string.s_ggts))
                }
            }
        }
        // The listener is on the title bar's frame layout, and onClick only acts when the clicked
        // view's id is R.id.back.
        bindingView.titleBar.frameLayout.setOnClickListener(this)
        bindingView.rankView.setAdapter(adapter)
        adapter.setOnItemClickListener(this)
        // Load-more is turned on and the listener attached only when hasAvailableBalance(market)
        // is true. Otherwise the activity never gets onLoadMore from the adapter and shows only
        // the first page of 20 rows.
        if (AppUtils.hasAvailableBalance(market)) {
            adapter.loadMoreModule.isEnableLoadMore = true
            adapter.loadMoreModule.setOnLoadMoreListener(this)
            adapter.loadMoreModule.loadMoreView = AppLoadMoreView()
        } else {
            adapter.loadMoreModule.isEnableLoadMore = false
        }
        // 点击列头：在降序、升序、默认之间切换，并重置其他列的排序
        bindingView.rankView.setOnClickListenerRv { v, index ->
            when (index) {
                // Inside this lambda, index is the clicked column's number, which shadows the
                // index field. Columns 1 to 7 each clear the other six counters first, so
                // switching to a new column always starts at descending.
                1 -> {
                    gainSort = 0
                    chgSort = 0
                    volumeSort = 0
                    amountSort = 0
                    turnoverSort = 0
                    marketValueSort = 0
                    // Each column cycles through three states on repeated clicks. For example,
                    // clicking column 1 three times goes from 0 to 1 (latestPrice, DESC, xia
                    // icon), then to 2 (latestPrice, ASC, shang icon), then back to 0 (empty field
                    // and order, moren icon).
                    when (latestPriceSort) {
                        0 -> {
                            latestPriceSort = 1
                            sortField = "latestPrice"
                            order = "DESC"
                            v.setImageResource(R.mipmap.xia)
                        }
                        1 -> {
                            latestPriceSort = 2
                            sortField = "latestPrice"
                            order = "ASC"
                            v.setImageResource(R.mipmap.shang)
                        }
                        else -> {
                            latestPriceSort = 0
                            sortField = ""
                            order = ""
                            v.setImageResource(R.mipmap.moren)
                        }
                    }
                }
                2 -> {
                    latestPriceSort = 0
                    chgSort = 0
                    volumeSort = 0
                    amountSort = 0
                    turnoverSort = 0
                    marketValueSort = 0
                    // Same three-step cycle for the "gain" field, driven by gainSort.
                    when (gainSort) {
                        0 -> {
                            gainSort = 1
                            sortField = "gain"
                            order = "DESC"
                            v.setImageResource(R.mipmap.xia)
                        }
                        1 -> {
                            gainSort = 2
                            sortField = "gain"
                            order = "ASC"
                            v.setImageResource(R.mipmap.shang)
                        }
                        else -> {
                            gainSort = 0
                            sortField = ""
                            order = ""
                            v.setImageResource(R.mipmap.moren)
                        }
                    }
                }
                3 -> {
                    latestPriceSort = 0
                    gainSort = 0
                    volumeSort = 0
                    amountSort = 0
                    turnoverSort = 0
                    marketValueSort = 0
                    // Same three-step cycle for the "chg" field, driven by chgSort.
                    when (chgSort) {
                        0 -> {
                            chgSort = 1
                            sortField = "chg"
                            order = "DESC"
                            v.setImageResource(R.mipmap.xia)
                        }
                        1 -> {
                            chgSort = 2
                            sortField = "chg"
                            order = "ASC"
                            v.setImageResource(R.mipmap.shang)
                        }
                        else -> {
                            chgSort = 0
                            sortField = ""
                            order = ""
                            v.setImageResource(R.mipmap.moren)
                        }
                    }
                }
                4 -> {
                    latestPriceSort = 0
                    gainSort = 0
                    chgSort = 0
                    amountSort = 0
                    turnoverSort = 0
                    marketValueSort = 0
                    // Same three-step cycle for the "volume" field, driven by volumeSort.
                    when (volumeSort) {
                        0 -> {
                            volumeSort = 1
                            sortField = "volume"
                            order = "DESC"
                            v.setImageResource(R.mipmap.xia)
                        }
                        1 -> {
                            volumeSort = 2
                            sortField = "volume"
                            order = "ASC"
                            v.setImageResource(R.mipmap.shang)
                        }
                        else -> {
                            volumeSort = 0
                            sortField = ""
                            order = ""
                            v.setImageResource(R.mipmap.moren)
                        }
                    }
                }
                5 -> {
                    latestPriceSort = 0
                    gainSort = 0
                    chgSort = 0
                    volumeSort = 0
                    turnoverSort = 0
                    marketValueSort = 0
                    // Same three-step cycle for the "amount" field, driven by amountSort.
                    when (amountSort) {
                        0 -> {
                            amountSort = 1
                            sortField = "amount"
                            order = "DESC"
                            v.setImageResource(R.mipmap.xia)
                        }
                        1 -> {
                            amountSort = 2
                            sortField = "amount"
                            order = "ASC"
                            v.setImageResource(R.mipmap.shang)
                        }
                        else -> {
                            amountSort = 0
                            sortField = ""
                            order = ""
                            v.setImageResource(R.mipmap.moren)
                        }
                    }
                }
                6 -> {
                    latestPriceSort = 0
                    gainSort = 0
                    chgSort = 0
                    volumeSort = 0
                    amountSort = 0
                    marketValueSort = 0
                    // Same three-step cycle for the "turnover" field, driven by turnoverSort.
                    when (turnoverSort) {
                        0 -> {
                            turnoverSort = 1
                            sortField = "turnover"
                            order = "DESC"
                            v.setImageResource(R.mipmap.xia)
                        }
                        1 -> {
                            turnoverSort = 2
                            sortField = "turnover"
                            order = "ASC"
                            v.setImageResource(R.mipmap.shang)
                        }
                        else -> {
                            turnoverSort = 0
                            sortField = ""
                            order = ""
                            v.setImageResource(R.mipmap.moren)
                        }
                    }
                }
                7 -> {
                    latestPriceSort = 0
                    gainSort = 0
                    chgSort = 0
                    volumeSort = 0
                    amountSort = 0
                    turnoverSort = 0
                    // Same three-step cycle for the "marketValue" field, driven by
                    // marketValueSort.
                    when (marketValueSort) {
                        0 -> {
                            marketValueSort = 1
                            sortField = "marketValue"
                            order = "DESC"
                            v.setImageResource(R.mipmap.xia)
                        }
                        1 -> {
                            marketValueSort = 2
                            sortField = "marketValue"
                            order = "ASC"
                            v.setImageResource(R.mipmap.shang)
                        }
                        else -> {
                            marketValueSort = 0
                            sortField = ""
                            order = ""
                            v.setImageResource(R.mipmap.moren)
                        }
                    }
                }
                else -> {
                }
            }
            // Setting page back to 1 makes the reload replace the list instead of appending to it.
            // This happens after every header click, including clicks on an unlisted column that
            // leave the sort unchanged.
            page = 1
            // The reload is sent the same way as in onCreate and onLoadMore, so the column click
            // keeps the market chosen by type.
            if (type == 2) {
                loadConnectData()
            } else {
                loadMarketData()
            }
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            // Only the view with id R.id.back closes the screen; clicks on anything else do
            // nothing.
            R.id.back -> finish()
            else -> {
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is set before initViews, which uses bindingView to fill in the title, the
        // empty text and the list.
        setContentView(R.layout.a_zbzfb)
        initViews()
        // The first request asks for page 1 using the empty sort fields, so the list starts
        // unsorted.
        if (type == 2) {
            loadConnectData()
        } else {
            loadMarketData()
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The row is cast to MarketBean and its symbol, market and securityType are passed to
        // StockDetailsActivity in a Bundle. The position indexes this activity's own adapter
        // rather than the adapter parameter.
        val bean = this.adapter.data[position] as MarketBean
        val bundle = Bundle()
        bundle.putString("symbol", bean.symbol)
        bundle.putString("market", bean.market)
        bundle.putInt("securityType", bean.securityType)
        baseStartActivity(StockDetailsActivity::class.java, bundle, false)
    }

    /**
     * Asks for the current page value, which the previous response has already advanced, through
     * the same type check used in onCreate.
     */
    override fun onLoadMore() {
        if (type == 2) {
            loadConnectData()
        } else {
            loadMarketData()
        }
    }
}
