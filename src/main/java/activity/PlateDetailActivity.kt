/*
 * Shows the stocks of one plate in a paged, sortable list and lets the user add or remove each
 * stock from their optional list. Intent extras read in initView set the request fields, then
 * onCreate, pull-to-refresh, the sort headers and load-more all launch loadStocks, which sends the
 * current page, sort field and order and either replaces or appends the adapter's rows. The page
 * counter and a generation number are shared by every load path so that late responses from an
 * older reload are ignored. Failed responses go through handleResult for toasts or login
 * redirects, and preferred plates also fetch one info block shown above the list.
 */
package activity

import adapter.PlateStockAdapter
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import base.BaseActivity
import bean.HttpResult
import bean.OptionBean
import bean.PlateStockBean
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.alibaba.fastjson.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.galdalix.R
import com.galdalix.databinding.PlateDetailBinding
import http.ApiConfig
import http.ApiException
import http.BaseSubscriber
import http.SchedulerTransformers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import utils.AppUtils
import utils.AppUtils2
import utils.DateUtils
import utils.LogUtils
import views.AppLoadMoreView

/**
 * The activity is its own click, item-click, child-click and load-more listener, so the same
 * instance is passed to the adapter and views in initView.
 */
class PlateDetailActivity : BaseActivity<PlateDetailBinding>(), View.OnClickListener,
    OnItemClickListener, OnLoadMoreListener, OnItemChildClickListener {
    /**
     * Set from the "plateType" extra and sent unchanged with every list request.
     */
    private var plateType = 0
    /**
     * Only used to pick the market: 0 gives "US", any other value gives "CN".
     */
    private var type = 0
    private var securityType = 0
    /**
     * Sort cycle for the price column: 0 is off, 1 is descending, 2 is ascending; gainSortState
     * follows the same cycle for the gain column.
     */
    private var priceSortState = 0
    private var gainSortState = 0
    /**
     * When true, each load also requests the plate's info block after the list.
     */
    private var isPreferred = false
    /**
     * Created lazily with no data; rows arrive later through setNewInstance and addData.
     */
    private val adapter: PlateStockAdapter by lazy { PlateStockAdapter(null) }
    private var plateCode = ""
    /**
     * Empty order and sortField mean the server gets no sort; they are only set together in
     * onClick.
     */
    private var order = ""
    private var market = ""
    private var sortField = ""
    /**
     * Next page to request; setting it back to 1 turns the next loadStocks into a full reload.
     */
    private var page: Int = 1
    /**
     * Bumped on every page-1 load so that responses from older loads can tell they are stale.
     */
    private var loadGeneration = 0

    @SuppressLint("SetTextI18n")
    private suspend fun loadStocks() {
        // The generation is captured before the request, so a reload started while this one is in
        // flight makes this response stale.
        if (page == 1) loadGeneration++
        val generation = loadGeneration
        val jsonObject = JSONObject()
        jsonObject["plateId"] = plateCode
        jsonObject["plateType"] = plateType
        jsonObject["field"] = sortField
        jsonObject["order"] = order
        jsonObject["page"] = page
        // Page size is fixed at 20 rows per request.
        jsonObject["pageSize"] = 20
        jsonObject["securityType"] = securityType
        // The "type" key carries the market string, not the numeric type field.
        jsonObject["type"] = market

        val result = withContext(Dispatchers.IO) {
            val result = try {
                ApiConfig.initialize(this@PlateDetailActivity)
                    .getPreferredPlateStocks(jsonObject)
            } catch (e: Throwable) {
                // Exceptions are mapped into a result object, so the code below always has a code
                // to check instead of a thrown error.
                ApiException.ERROR_MAPPER.map(this@PlateDetailActivity, e)
            }
            // Runs on the IO thread; handleResult switches to Main itself for any UI work.
            handleResult(result)
            result
        }

        if (result.code == 1) {
            withContext(Dispatchers.Main) {
                // Drops the response if a newer reload has started since this request was made.
                if (generation != loadGeneration) return@withContext
                if (page == 1) {
                    bindingView.refreshLayout.finishRefresh()
                    result.data?.let { plateStockListBean ->
                        if (plateStockListBean.list?.isNotEmpty() == true) {
                            // The text view is shown only when rows came back and
                            // hasAvailableBalance is false for the market; an empty list always
                            // hides it.
                            if (AppUtils.hasAvailableBalance(market))
                                bindingView.textView.visibility = View.GONE
                            else
                                bindingView.textView.visibility = View.VISIBLE
                        } else {
                            bindingView.textView.visibility = View.GONE
                        }
                        // Page 1 replaces the whole adapter list instead of appending.
                        adapter.setNewInstance(
                            plateStockListBean.list as MutableList<PlateStockBean>?
                        )
                    }
                } else {
                    // A non-empty later page is appended; an empty one marks the end so load-more
                    // stops.
                    result.data?.list?.let {
                        if (it.isNotEmpty()) {
                            adapter.loadMoreModule.loadMoreComplete()
                            adapter.addData(it)
                        } else {
                            adapter.loadMoreModule.loadMoreEnd()
                        }
                    }
                }
                // The counter only moves after a successful, current response: loading page 1
                // leaves it at 2, so the next load-more asks for page 2.
                page++
            }
        } else {
            // On failure page is left unchanged, so a retry asks for the same page again.
            withContext(Dispatchers.Main) {
                if (generation != loadGeneration) return@withContext
                if (page == 1)
                    bindingView.refreshLayout.finishRefresh(false)
                else
                    adapter.loadMoreModule.loadMoreFail()
            }
        }

        // Non-preferred plates stop here; the info request below is made only for preferred ones.
        if (!isPreferred) {
            return
        } else {
            val info = JSONObject().apply {
                put("plateId", plateCode)
            }
            val infoResult = withContext(Dispatchers.IO) {
                val result = try {
                    ApiConfig.initialize(this@PlateDetailActivity)
                        .getPreferredInfo(info)
                } catch (e: Throwable) {
                    ApiException.ERROR_MAPPER.map(this@PlateDetailActivity, e)
                }
                handleResult(result)
                result
            }

            if (infoResult.code == 1) {
                withContext(Dispatchers.Main) {
                    infoResult.data?.let { data ->
                        if (data.createTime > 0) {
                            bindingView.linearLayout.visibility = View.VISIBLE
                            bindingView.fifthTextView.text = data.title
                            bindingView.thirdTextView.text = data.content
                            // createTime is multiplied by 1000 before being formatted as
                            // year-month-day.
                            val time = DateUtils.formatTimestamp(data.createTime * 1000L, "yyyy-MM-dd")
                            // Shows the source and the formatted date joined by one space.
                            bindingView.fourthTextView.text = "${data.source}${" "}${time}"
                        } else
                            bindingView.linearLayout.visibility = View.GONE
                    }
                }
            }
        }
    }

    /**
     * Logs the message for every result and, for any code other than 1, shows a toast or opens a
     * screen; it returns nothing, so callers still check the code themselves.
     */
    private suspend fun handleResult(result: HttpResult<*>) {
        LogUtils.e("ApiCaller", result.msg)
        if (result.code != 1) {
            when (result.code) {
                //错误码 6，标识数据拉取失败
                6 -> {
                    LogUtils.d("---->ApiCaller:数据拉取失败")
                }

                500 -> {
                    withContext(Dispatchers.Main) {
                        AppUtils.showToastMessage("server error")
                    }
                    return
                }

                400 -> {
                    withContext(Dispatchers.Main) {
                        AppUtils.showToastMessage("param error")
                    }
                    return
                }

                // 401 opens LoginActivity and passes the code in the extras under "code".
                401 -> {
                    withContext(Dispatchers.Main) {
                        val intent = Intent(this@PlateDetailActivity, LoginActivity::class.java)
                        val bundle = Bundle()
                        bundle.putInt("code", result.code)
                        intent.putExtras(bundle)
                        startActivity(intent)
                    }
                    return
                }

                // 402 does the same but opens LoginCounterActivity.
                402 -> {
                    withContext(Dispatchers.Main) {
                        val intent = Intent(this@PlateDetailActivity, LoginCounterActivity::class.java)
                        val bundle = Bundle()
                        bundle.putInt("code", result.code)
                        intent.putExtras(bundle)
                        startActivity(intent)
                    }
                    return
                }

                // These three codes are matched so they fall out of the else branch and show no
                // toast.
                1010110 -> {
                }

                1010109 -> {
                }

                1010602 -> {
                }

                else -> {
                    // Any other failure code shows the server message, and nothing at all if the
                    // message is null.
                    result.msg?.let { msg ->
                        withContext(Dispatchers.Main) {
                            AppUtils.showToastMessage(msg)
                        }
                    }
                    return
                }
            }
        }

    }

    /**
     * Reads the intent extras into the request fields, then wires the adapter, load-more, header
     * text and refresh listener; it must run before the first loadStocks, which reads those
     * fields.
     */
    private fun initView() {
        val extras = intentExtras
        val name = extras.getString("name") ?: ""
        plateType = extras.getInt("plateType")
        plateCode = extras.getString("code") ?: ""
        type = extras.getInt("type")
        securityType = extras.getInt("securityType")
        isPreferred = extras.getBoolean("isPreferred")

        bindingView.includedLayout.textSecond.text = name
        bindingView.includedLayout.frameLayout.setOnClickListener { onBackClick(it) }
        // market is set here from type before hasAvailableBalance and the header text check read
        // it.
        bindingView.let { it ->
            market = if (type == 0) "US" else "CN"
            it.recyclerView.layoutManager = LinearLayoutManager(this)
            getStockAdapter().setOnItemClickListener(this)
            getStockAdapter().addChildClickViewIds(R.id.v_zx)
            // Load-more, with its listener and footer view, is only turned on when
            // hasAvailableBalance is true for the market; otherwise only the first page is ever
            // shown.
            if (AppUtils.hasAvailableBalance(market)) {
                getStockAdapter().loadMoreModule.isEnableLoadMore = true
                getStockAdapter().loadMoreModule.setOnLoadMoreListener(this)
                getStockAdapter().loadMoreModule.loadMoreView = AppLoadMoreView()
            } else {
                getStockAdapter().loadMoreModule.isEnableLoadMore = false
            }

            if ("HKEX".contains(market)) {
                it.textView.text = AppUtils.getStringRes(
                    this,
                    R.string.s_gjsgd
                )
            } else {
                it.textView.text = AppUtils.getStringRes(
                    this,
                    R.string.s_gjsgd2
                )
            }

            getStockAdapter().setOnItemChildClickListener(this)
            it.recyclerView.adapter = getStockAdapter()
            it.footerLayout.setOnClickListener(this)
            it.containerLayout.setOnClickListener(this)
            // Pull-to-refresh goes through onRefresh, which resets to page 1.
            it.refreshLayout.setOnRefreshListener { onRefresh(it) }
        }
    }

    /**
     * Resets to page 1 so loadStocks replaces the list and bumps the generation.
     */
    private fun onRefresh(it: RefreshLayout) {
        page = 1
        lifecycleScope.launch(Dispatchers.IO) {
            loadStocks()
        }
    }

    /**
     * Toggles a stock in the optional list: a positive optionId means it is already there and is
     * deleted by id; otherwise it is inserted by symbol, market and security type.
     */
    private fun changeOptional(symbol: String, market: String, securityType: Int, optionId: Int) {
        showProgressDialog()
        // The optionId stored on the row decides the direction of the toggle.
        if (optionId > 0) {
            val jsonObject = JSONObject()
            jsonObject["id"] = optionId
            ApiConfig.initialize(this).deleteOptional(jsonObject)
                .compose(SchedulerTransformers.schedulersTransformer())
                .compose(this.bindToLifecycle())
                .subscribe(object : BaseSubscriber<Any>(this) {

                    override fun onData(t: Any) {
                        this@PlateDetailActivity.dismissProgressDialog()
                        // Only the first row with the same symbol is updated; resetting its
                        // optionId to 0 makes the next tap insert it again.
                        for (i in 0 until getStockAdapter().data.size) {
                            if (symbol == getStockAdapter().data[i].symbol) {
                                getStockAdapter().data[i].optionId = 0
                                getStockAdapter().notifyItemChanged(i)
                                break
                            }
                        }
                        AppUtils2.showMessage(this@PlateDetailActivity,  AppUtils.getStringRes(this@PlateDetailActivity,
                            R.string.s_sczxcg))
                    }

                    override fun onResult(t: HttpResult<Any>) {
                        this@PlateDetailActivity.dismissProgressDialog()
                    }
                })
        } else {
            val jsonObject = JSONObject()
            jsonObject["symbol"] = symbol
            jsonObject["market"] = market
            jsonObject["securityType"] = securityType
            // Insert request, whose response carries the new optionId.
            ApiConfig.initialize(this).insertOptional(jsonObject)
                .compose(SchedulerTransformers.schedulersTransformer())
                .compose(this.bindToLifecycle())
                .subscribe(object : BaseSubscriber<OptionBean>(this) {
                    override fun onData(option: OptionBean) {
                        this@PlateDetailActivity.dismissProgressDialog()
                        for (i in 0 until getStockAdapter().data.size) {
                            if (symbol == getStockAdapter().data[i].symbol) {
                                // A null optionId from the server is stored as 0, so the row still
                                // counts as not added.
                                getStockAdapter().data[i].optionId = option.optionId ?: 0
                                getStockAdapter().notifyItemChanged(i)
                                AppUtils2.showMessage(this@PlateDetailActivity,  AppUtils.getStringRes(this@PlateDetailActivity,
                                    R.string.s_tjzxcg))
                                break
                            }
                        }
                    }

                    // The progress dialog is dismissed in both onData and onResult callbacks.
                    override fun onResult(t: HttpResult<Any>) {
                        this@PlateDetailActivity.dismissProgressDialog()
                    }
                })
        }
    }

    /**
     * Handles the two sort headers by view id; each tap moves that column one step through its
     * cycle and reloads from page 1.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.zdf_layout -> {
                priceSortState = 0
                bindingView.secondImageView.setImageResource(R.mipmap.moren)
                // Example: three taps on the gain header give gain DESC, then gain ASC, then no
                // sort, with the icon changing each time.
                when (gainSortState) {
                    0 -> {
                        gainSortState = 1
                        sortField = "gain"
                        order = "DESC"
                        bindingView.imageView.setImageResource(R.mipmap.xia)
                    }

                    1 -> {
                        gainSortState = 2
                        sortField = "gain"
                        order = "ASC"
                        bindingView.imageView.setImageResource(R.mipmap.shang)
                    }

                    else -> {
                        gainSortState = 0
                        sortField = ""
                        order = ""
                        bindingView.imageView.setImageResource(R.mipmap.moren)
                    }
                }
                // Any change of sort restarts paging so the rows come back in the new order.
                page = 1
                lifecycleScope.launch(Dispatchers.IO) {
                    loadStocks()
                }
            }

            R.id.zxj_layout -> {
                // Choosing price sorting clears the gain column's state and icon, so only one
                // column is sorted at a time.
                gainSortState = 0
                bindingView.imageView.setImageResource(R.mipmap.moren)
                when (priceSortState) {
                    0 -> {
                        priceSortState = 1
                        sortField = "latestPrice"
                        order = "DESC"
                        bindingView.secondImageView.setImageResource(R.mipmap.xia)
                    }

                    1 -> {
                        priceSortState = 2
                        sortField = "latestPrice"
                        order = "ASC"
                        bindingView.secondImageView.setImageResource(R.mipmap.shang)
                    }

                    else -> {
                        priceSortState = 0
                        sortField = ""
                        order = ""
                        bindingView.secondImageView.setImageResource(R.mipmap.moren)
                    }
                }
                page = 1
                lifecycleScope.launch(Dispatchers.IO) {
                    loadStocks()
                }
            }
        }
    }

    /**
     * The view is set up before the first load so the adapter and fields are ready when results
     * arrive.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.a_plate_detail)
        initView()
        lifecycleScope.launch(Dispatchers.IO) {
            loadStocks()
        }
    }

    /**
     * Taps on the row's child view toggle the optional state when logged in; otherwise the login
     * screen opens instead.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (isLogin()) {
            val plateStockBean = getStockAdapter().getItem(position)
            changeOptional(
                plateStockBean.symbol,
                plateStockBean.market,
                plateStockBean.securityType,
                plateStockBean.optionId
            )
        } else {
            baseStartActivity(LoginActivity::class.java, false)
        }
    }

    /**
     * Opens the stock's detail screen with its symbol, market and security type; for the listed
     * markets the user must be logged in first.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val plateStockBean = getStockAdapter().getItem(position)
        val bundle = Bundle()
        // This is a substring test on the market string, so the match is against the text
        // "SZSE,SSE" rather than a list.
        if ("SZSE,SSE".contains(plateStockBean.market) && !isLogin()
        ) {
            baseStartActivity(LoginActivity::class.java, false)
        } else {
            bundle.putString("symbol", plateStockBean.symbol)
            bundle.putString("market", plateStockBean.market)
            bundle.putInt("securityType", plateStockBean.securityType)
            baseStartActivity(StockDetailsActivity::class.java, bundle, false)
        }
    }

    /**
     * Only loads when page is above 1, which means the first page has already loaded successfully.
     */
    override fun onLoadMore() {
        if (page > 1) {
            lifecycleScope.launch(Dispatchers.IO) {
                loadStocks()
            }
        } else {
            // Before the first page has loaded, load-more is ended instead of requesting anything.
            adapter.loadMoreModule.loadMoreEnd(false)
        }
    }

    /**
     * Returns the same lazily created adapter that the adapter field holds.
     */
    private fun getStockAdapter(): PlateStockAdapter {
        return adapter
    }

    /**
     * The back button in the included title layout simply finishes the activity.
     */
    private fun onBackClick(view: View) {
        finish()
    }

}
