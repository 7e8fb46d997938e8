/*
 * Runs a stock search screen. Hot stocks, the user's search history and live keyword results each
 * come from their own server call and fill one of three lists. Typing is debounced through a
 * main-thread Handler and refreshTask. Every list shares one tap handler, which records the pick
 * in history and then acts on the "type" extra: it returns the pick to the caller, opens a trading
 * screen, or opens stock details. Only the live results list scrolls; the hot and history lists
 * sit inside a scroll view that is swapped out while results show.
 */
package activity

import adapter.LsSearchListAdapter
import adapter.SearchHotStockAdapter
import adapter.SearchListAdapter

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import base.BaseActivity

import bean.HttpResult
import bean.LsSearchBean
import bean.LsSearchListBean
import bean.MarkHotStockBean
import bean.MarkHotStockListBean
import bean.SearchStockBean

import com.alibaba.fastjson.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.galdalix.R
import com.galdalix.databinding.SearchBinding
import com.orhanobut.hawk.Hawk

import http.ApiConfig
import http.ApiException
import http.BaseSubscriber
import http.SchedulerTransformers

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import utils.AppUtils
import utils.LogUtils

class SearchActivity : BaseActivity<SearchBinding>(), View.OnClickListener,
    OnItemClickListener,
    OnItemChildClickListener {
    /**
     * Read from the "type" extra in initViews, where a missing extra gives 0. Here 1 means return
     * the pick to the caller and 3 means go to trading. Any other value opens the stock details
     * screen.
     */
    private var tradeType: Int = 0
    /**
     * Replaced in initViews by the "assetId" extra, or -1 when it is absent. For tradeType 3, a
     * negative value sends the tap through checkTradeAccess; otherwise it goes straight to
     * SimulateFirmBargainActivity with this id.
     */
    private var assetId = 0

    /**
     * Stays null until the end of initViews and is cleared in onDestroy. The text watcher and
     * onDestroy use safe calls, so both are no-ops while it is null.
     */
    private var handler: Handler? = null

    /**
     * All three adapters start with null data and are filled later with setNewInstance when their
     * server calls return.
     */
    private val hotStockAdapter: SearchHotStockAdapter by lazy { SearchHotStockAdapter(null) }
    private val searchAdapter: SearchListAdapter by lazy { SearchListAdapter(null) }
    private val lsSearchAdapter: LsSearchListAdapter by lazy { LsSearchListAdapter(null) }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.a_search)
        initViews()
        loadHotStocks()
    }

    /**
     * Drops any pending refreshTask before teardown, so a debounced search cannot run against a
     * destroyed activity.
     */
    override fun onDestroy() {
        handler?.removeCallbacksAndMessages(null)
        handler = null
        super.onDestroy()
    }

    /**
     * Asks with empty params and fills the history list. Unlike the hot and search requests, it is
     * not bound to the lifecycle. It is called from initViews and again after every history add or
     * delete.
     */
    private fun loadSearchHistory() {
        val param = JSONObject()
        ApiConfig.initialize(this).getSearchHistory(param)
            .compose(SchedulerTransformers.schedulersTransformer())
            .subscribe(object : BaseSubscriber<LsSearchListBean>(this) {
                override fun onResult(t: HttpResult<Any>) {

                }

                override fun onData(t: LsSearchListBean) {
                    // Only a non-null, empty list hides the history header texts and list. A null
                    // list falls into the else branch and leaves them visible.
                    if (t.list != null && t.list.size == 0) {
                        bindingView.textSecond.visibility = View.GONE
                        bindingView.textFirst.visibility = View.GONE
                        bindingView.recyclerViewSecond.visibility = View.GONE
                    } else {
                        bindingView.textSecond.visibility = View.VISIBLE
                        bindingView.textFirst.visibility = View.VISIBLE
                        bindingView.recyclerViewSecond.visibility = View.VISIBLE
                    }
                    lsSearchAdapter.setNewInstance(t.list)
                }
            })
    }

    /**
     * Asks for 9 popular stocks, which fills three rows of the 3-column grid set up in initViews.
     */
    private fun loadHotStocks() {
        val param = JSONObject()
        param["pageSize"] = 9

        ApiConfig.initialize(this).getPopularStocks(
            param
        )
            .compose(SchedulerTransformers.schedulersTransformer())
            .compose(bindToLifecycle())
            .subscribe(object : BaseSubscriber<MarkHotStockListBean>(this) {
                // Dismisses the progress dialog here as well as in onData, so the dialog closes
                // whichever callback BaseSubscriber fires.
                override fun onResult(t: HttpResult<Any>) {
                    dismissProgressDialog()
                }

                override fun onData(t: MarkHotStockListBean) {
                    // 隐藏进度条
                    dismissProgressDialog()
                    val farmBeans: MutableList<MarkHotStockBean>? = t.list
                    hotStockAdapter.setNewInstance(farmBeans)
                }
            })
    }

    /**
     * Wires views, adapters and listeners, then loads history. Hot stocks are loaded separately
     * from onCreate after this returns.
     */
    private fun initViews() {
        val intent = intentExtras
        this.tradeType = intent.getInt("type")
        assetId = intent.getInt("assetId", -1)

        bindingView.searchHeader.messageText.text =
            AppUtils.getStringRes(this, com.galdalix.R.string.s_wppnr)
        bindingView.textSecond.setOnClickListener(this)
        // The hot and history lists are not scrolled by themselves; they sit inside scrollView,
        // which scrolls as a whole. Only the live results list keeps its own scrolling.
        AppUtils.disableRecyclerScroll(bindingView.recyclerViewFirst)
        AppUtils.disableRecyclerScroll(bindingView.recyclerViewSecond)
        bindingView.textThird.setOnClickListener(this)
        bindingView.recyclerViewFirst.layoutManager = GridLayoutManager(this, 3)
        bindingView.recyclerViewSecond.layoutManager = LinearLayoutManager(this)
        // Registers the delete view so that taps on it reach onItemChildClick instead of
        // onItemClick.
        lsSearchAdapter.addChildClickViewIds(R.id.delete)

        bindingView.recyclerViewSecond.adapter = lsSearchAdapter
        // The activity is the shared item click listener for all three adapters. onItemClick tells
        // them apart by the adapter's type.
        lsSearchAdapter.setOnItemClickListener(this)
        lsSearchAdapter.setOnItemChildClickListener(this)

        bindingView.recyclerViewThird.layoutManager = LinearLayoutManager(this)

        bindingView.recyclerViewFirst.adapter = hotStockAdapter
        hotStockAdapter.setOnItemClickListener(this)
        bindingView.recyclerViewThird.adapter = searchAdapter
        searchAdapter.setOnItemClickListener(this)

        bindingView.searchInput.addTextChangedListener(object : TextWatcher {
            // Together with the delayed post below, this keeps only the last edit's search. For
            // example, typing "A" and then "AB" within 300 ms cancels the first post and runs one
            // search, for "AB".
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                handler?.removeCallbacks(refreshTask)
            }

            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun afterTextChanged(editable: Editable) {
                // Reads the field's text rather than the editable. Empty input hides the results
                // and brings back the hot and history scroll view, without a request.
                if (TextUtils.isEmpty(bindingView.searchInput.text.toString())) {
                    bindingView.recyclerViewThird.visibility = View.GONE
                    bindingView.scrollView.visibility = View.VISIBLE
                } else {
                    // debounce the search while typing
                    handler?.postDelayed(refreshTask, 300)
                }
            }
        })

        loadSearchHistory()

        // Created last, so text changes made during setup post nothing. myLooper() is the main
        // looper here because onCreate runs on the main thread.
        handler = Handler(Looper.myLooper()!!)
    }

    /**
     * Saves a picked stock to the server history and reloads the list on success. The onItemClick
     * paths call it before they navigate or finish.
     */
    private fun addRecentStock(securityType: Int, code: String?, market: String?) {
        val param = JSONObject()
        param["symbol"] = code
        param["market"] = market
        param["securityType"] = securityType
        ApiConfig.initialize(this).saveSearchHistory(param)
            .compose(SchedulerTransformers.schedulersTransformer())
            .subscribe(object : BaseSubscriber<Any>(this) {
                override fun onResult(t: HttpResult<Any>) {}
                override fun onData(t: Any) {
                    loadSearchHistory()
                }
            })
    }

    /**
     * Sends the keyword to the server. With results, it shows the results list and hides the
     * scroll view. With an empty list, it hides both and shows searchHeader.rootLayout, whose text
     * initViews sets. A null list is treated like a non-empty one.
     */
    fun searchStocks(keyword: String?) {
        val param = JSONObject()
        param["keyword"] = keyword
        ApiConfig.initialize(this).searchStock(param)
            .compose(SchedulerTransformers.schedulersTransformer())
            .compose(bindToLifecycle())
            .subscribe(object : BaseSubscriber<SearchStockBean>(this) {
                override fun onResult(t: HttpResult<Any>) {}
                override fun onData(t: SearchStockBean) {
                    if (t.list != null && t.list.size == 0) {
                        bindingView.recyclerViewThird.visibility = View.GONE
                        bindingView.scrollView.visibility = View.GONE
                        bindingView.searchHeader.rootLayout.visibility = View.VISIBLE
                    } else {
                        bindingView.recyclerViewThird.visibility = View.VISIBLE
                        bindingView.scrollView.visibility = View.GONE
                        bindingView.searchHeader.rootLayout.visibility = View.GONE
                    }
                    searchAdapter.setNewInstance(t.list)
                }
            })
    }

    /**
     * Reads the input when it runs, not when it is posted, so a debounced search uses the latest
     * text.
     */
    private val refreshTask = Runnable {
        searchStocks(
            bindingView.searchInput.text.toString()
        )
    }

    override fun onClick(view: View) {
        when (view.id) {
            // An empty JSONObject is sent here, while per-row deletes send an "id". On success,
            // history is reloaded from the server rather than cleared locally.
            R.id.qingchu -> ApiConfig.initialize(this).deleteSearchHistory(JSONObject())
                .compose(SchedulerTransformers.schedulersTransformer())
                .compose(bindToLifecycle())
                .subscribe(object : BaseSubscriber<Any>(this) {
                    override fun onResult(t: HttpResult<Any>) {}
                    override fun onData(t: Any) {
                        loadSearchHistory()
                    }
                })

            R.id.quxiao -> finish()
        }
    }

    /**
     * Only fires for the history adapter's delete view. The row's id is read now, but the row is
     * removed from the local list only after the server confirms.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val datas: MutableList<LsSearchBean> = lsSearchAdapter.data
        val jsonObject = JSONObject()
        jsonObject["id"] = datas[position].id
        ApiConfig.initialize(this).deleteSearchHistory(jsonObject)
            .compose(SchedulerTransformers.schedulersTransformer())
            .compose(bindToLifecycle())
            .subscribe(object : BaseSubscriber<Any>(this) {
                override fun onResult(t: HttpResult<Any>) {}
                override fun onData(t: Any) {
                    // Removes by the position captured at click time and redraws the whole list.
                    // If the list becomes empty, the history header and list are hidden.
                    datas.removeAt(position)
                    adapter.notifyDataSetChanged()
                    if (datas.size == 0) {
                        bindingView.textSecond.visibility = View.GONE
                        bindingView.textThird.visibility = View.GONE
                        bindingView.recyclerViewSecond.visibility = View.GONE
                    }
                }
            })
    }

    /**
     * Three branches with the same flow: live results, hot stocks, and otherwise history, the only
     * other adapter given this listener.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (adapter is SearchListAdapter) {
            val bean = searchAdapter.data[position]
            val code = bean.symbol
            val market = bean.market
            val securityType = bean.securityType
            // String.contains checks whether market is a substring of the literal, so "SSE" and
            // "SZSE" both match. A signed-out user picking those markets is sent to login, and
            // nothing is recorded.
            if ("SZSE,SSE".contains(market) && !isLogin()) {
                baseStartActivity(LoginActivity::class.java, false)
            } else {
                addRecentStock(securityType, code, market)
                if (tradeType == 1) {
                    // 带回去数据
                    val intent = Intent()
                    intent.putExtra("symbol", code)
                    intent.putExtra("market", market)
                    intent.putExtra("securityType", securityType)
                    // Result code 555 carries symbol, market and securityType back to the caller,
                    // and the screen closes.
                    setResult(555, intent)
                    finish()
                } else if (tradeType == 3) {
                    // With no assetId extra, trade access is checked through the server first.
                    // With an assetId, the simulated trading screen opens and the search closes.
                    if (assetId < 0) {
                        checkTradeAccess(market, code, securityType)
                    } else {
                        val bundle = Bundle().apply {
                            putString("symbol", code)
                            putString("market", market)
                            putInt("securityType", securityType)
                            putInt("type", 1)
                            putInt("from", 1)
                            putInt("assetId", assetId)
                        }
                        baseStartActivity(SimulateFirmBargainActivity::class.java, bundle, false)
                        finish()
                    }
                } else {
                    val bundle = Bundle().apply {
                        putString("symbol", code)
                        putString("market", market)
                        putInt("securityType", securityType)
                    }
                    // The details path keeps the search screen open underneath.
                    baseStartActivity(StockDetailsActivity::class.java, bundle, false)
                }
            }
        } else if (adapter is SearchHotStockAdapter) {
            val bean1 = hotStockAdapter.data[position]
            val code1 = bean1.symbol
            val market1 = bean1.market
            val securityType1 = bean1.securityType
            // market1 is converted with toString() before the check, and later passed to
            // checkTradeAccess with null defaulting to "". These adjust for the hot-stock bean's
            // fields.
            if ("SZSE,SSE".contains(market1.toString()) && !isLogin()) {
                baseStartActivity(LoginActivity::class.java, false)
            } else {
                addRecentStock(securityType1, code1, market1)
                if (tradeType == 1) {
                    // 带回去数据
                    val intent = Intent()
                    intent.putExtra("symbol", code1)
                    intent.putExtra("market", market1)
                    intent.putExtra("securityType", securityType1)
                    setResult(555, intent)
                    finish()
                } else if (tradeType == 3) {
                    if (assetId < 0) {
                        checkTradeAccess(market1 ?: "", code1 ?: "", securityType1)
                    } else {
                        val bundle = Bundle().apply {
                            putString("symbol", code1)
                            putString("market", market1)
                            putInt("securityType", securityType1)
                            putInt("type", 1)
                            putInt("from", 1)
                            putInt("assetId", assetId)
                        }
                        baseStartActivity(SimulateFirmBargainActivity::class.java, bundle, false)
                        finish()
                    }
                } else {
                    val bundle = Bundle().apply {
                        putString("symbol", code1)
                        putString("market", market1)
                        putInt("securityType", securityType1)
                    }
                    baseStartActivity(StockDetailsActivity::class.java, bundle, false)
                }
            }
        } else {
            // History rows follow the same rules as the other two lists.
            val bean = lsSearchAdapter.data[position]
            val code = bean.symbol
            val market = bean.market
            val securityType = bean.securityType
            if ("SZSE,SSE".contains(market) && !isLogin()) {
                baseStartActivity(LoginActivity::class.java, false)
            } else {
                addRecentStock(securityType, code, market)
                if (tradeType == 1) {
                    // 带回去数据

                    val intent = Intent()
                    intent.putExtra("symbol", code)
                    intent.putExtra("market", market)
                    intent.putExtra("securityType", securityType)
                    setResult(555, intent)
                    finish()
                } else if (tradeType == 3) {
                    if (assetId < 0) {
                        checkTradeAccess(market, code, securityType)
                    } else {
                        val bundle = Bundle().apply {
                            putString("symbol", code)
                            putString("market", market)
                            putInt("securityType", securityType)
                            putInt("type", 1)
                            putInt("from", 1)
                            putInt("assetId", assetId)
                        }
                        baseStartActivity(SimulateFirmBargainActivity::class.java, bundle, false)
                        finish()
                    }
                } else {
                    val bundle = Bundle().apply {
                        putString("symbol", code)
                        putString("market", market)
                        putInt("securityType", securityType)
                    }
                    baseStartActivity(StockDetailsActivity::class.java, bundle, false)
                }
            }
        }
    }

    /**
     * Checks the asset account off the main thread, then routes on the result code on the main
     * thread. It shows a progress dialog first, which the main-thread block always dismisses,
     * including after a caught exception.
     */
    private fun checkTradeAccess(market: String, symbol: String, securityType: Int) {
        showProgressDialog()
        lifecycleScope.launch(Dispatchers.IO) {
            val bean: HttpResult<Any> = withContext(Dispatchers.IO) {
                // a 402 result is handled below, so the counter login page is not opened here
                val openCounterLogin = false
                // Any throwable is turned into an HttpResult by ApiException.handleException, so
                // the code below always has a result to read.
                val result: HttpResult<Any> = try {
                    ApiConfig.initialize(this@SearchActivity).checkAssetAccount()
                } catch (e: Throwable) {
                    val failure = ApiException.handleException<Any>(this@SearchActivity, e)
                    LogUtils.e("ApiCaller", e.message)
                    failure
                }
                // Reports failures before routing: 500 and 400 show fixed toasts, and 401 opens
                // LoginActivity with the code. For 402, nothing happens in this block because
                // openCounterLogin is false.
                if (result.code != 1) {
                    when (result.code) {
                        6 -> LogUtils.d("---->ApiCaller:\u6570\u636e\u62c9\u53d6\u5931\u8d25")
                        500 -> withContext(Dispatchers.Main) {
                            AppUtils.showToastMessage("server error")
                        }
                        400 -> withContext(Dispatchers.Main) {
                            AppUtils.showToastMessage("param error")
                        }
                        401 -> withContext(Dispatchers.Main) {
                            val intent = Intent(this@SearchActivity, LoginActivity::class.java)
                            val bundle = Bundle()
                            bundle.putInt("code", result.code)
                            intent.putExtras(bundle)
                            startActivity(intent)
                        }
                        402 -> if (openCounterLogin) {
                            withContext(Dispatchers.Main) {
                                val intent = Intent(this@SearchActivity, LoginCounterActivity::class.java)
                                val bundle = Bundle()
                                bundle.putInt("code", result.code)
                                intent.putExtras(bundle)
                                startActivity(intent)
                            }
                        }
                        else -> if (result.code != 1010110 && result.code != 1010109 && result.code != 1010602) {
                            val msg = result.msg
                            if (msg != null) {
                                withContext(Dispatchers.Main) {
                                    AppUtils.showToastMessage(msg)
                                }
                            }
                        }
                    }
                }
                // The result is returned even after a failure, so the block below still dismisses
                // the dialog and can react to 402.
                result
            }
            withContext(Dispatchers.Main) {
                dismissProgressDialog()
                when (bean.code) {
                    1 -> {
                        // For US stocks, trading opens only when the stored "isSupportUS" flag is
                        // true; it is false when unset, and then a string-resource toast is shown
                        // instead. Other markets open FirmBargainActivity without an assetId.
                        if (market == "US") {
                            // 美股
                            if (Hawk.get("isSupportUS", false)) {
                                val bundle = Bundle().apply {
                                    putString("symbol", symbol)
                                    putString("market", market)
                                    putInt("securityType", securityType)
                                    putInt("type", 1)
                                    putInt("from", 1)
                                }
                                baseStartActivity(FirmBargainActivity::class.java, bundle, false)
                            } else AppUtils.showToastMessage(
                                AppUtils.getStringRes(
                                    this@SearchActivity,
                                    R.string.s_bzcmgjy
                                )
                            )
                        } else {
                            val bundle = Bundle().apply {
                                putString("symbol", symbol)
                                putString("market", market)
                                putInt("securityType", securityType)
                                putInt("type", 1)
                                putInt("from", 1)
                            }
                            baseStartActivity(FirmBargainActivity::class.java, bundle, false)
                        }
                    }

                    // A 402 from the check opens the counter login screen here, in place of the
                    // Intent path skipped above. Other non-1 codes do nothing at this point.
                    402 -> baseStartActivity(LoginCounterActivity::class.java, false)
                    else -> {}
                }
            }
        }
    }
}
