/*
 * Shows a paged, sortable list of the securities in one plate, identified by extras from the
 * starting Intent, and opens a detail screen when a row is tapped. initView reads the extras and
 * wires the refresh, load-more and click handlers, then onCreate makes the first loadData call.
 * Every request is built from the shared fields plateId, sortField, order and page. Refresh and
 * sort taps reset page to 1, and each successful response moves it forward by one. The price and
 * gain sort states each cycle through three values and clear each other, so at most one sort field
 * is sent.
 */
package activity

import adapter.IndustryPlateStockAdapter
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import base.BaseActivity
import bean.HttpResult
import bean.IndustryPlateBean
import bean.IndustryPlateListBean
import com.alibaba.fastjson.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.galdalix.R
import com.galdalix.databinding.RefreshListBinding5
import http.ApiConfig
import http.BaseSubscriber
import http.SchedulerTransformers
import utils.AppUtils
import views.AppLoadMoreView

class HYActivity : BaseActivity<RefreshListBinding5>(), View.OnClickListener,
    OnItemClickListener {

    /**
     * Read by loadData and initView: 0 means HK and HKEX, 1 means US, and any other value means CN
     * with the SZSE and SSE codes.
     */
    private var plateType = 0
    private var marketType = 0
    /**
     * 0 means not sorted by price, 1 means descending and 2 means ascending; onClick steps through
     * them in that order.
     */
    private var priceSortState = 0
    private var securityType = 0
    private val stockAdapter: IndustryPlateStockAdapter by lazy {
        IndustryPlateStockAdapter(null)
    }
    /**
     * Sent to the server as is, together with sortField; both are empty strings when no sort is
     * active.
     */
    private var order = ""
    private var sortField = ""
    private var gainSortState = 1
    /**
     * The 1-based page to request next. After page 1 loads, it becomes 2, so the next load-more
     * asks for page 2.
     */
    private var page = 1
    /**
     * Passed to AppUtils.hasAvailableBalance, which decides whether load-more is enabled and
     * whether emptyText is shown.
     */
    private var marketCode = ""
    private var plateId = ""

    private fun loadData() {
        val params = JSONObject()
        params["plateId"] = plateId
        params["plateType"] = plateType
        params["field"] = sortField
        params["order"] = order
        params["page"] = page
        params["pageSize"] = 20
        params["securityType"] = securityType
        // For example, marketType 2 falls through both checks and sends "CN".
        params["type"] = if (marketType == 0) "HK" else if (marketType == 1) "US" else "CN"
        ApiConfig.initialize(this).getPlateInfo(params).compose(SchedulerTransformers.schedulersTransformer())
            .compose(bindToLifecycle()).subscribe(object : BaseSubscriber<IndustryPlateListBean>(this) {
                // Failure path. page is not advanced, so a retry asks for the same page. Page 1
                // ends the refresh as failed, and later pages mark the load-more as failed.
                override fun onResult(t: HttpResult<Any>) {
                    if (page == 1) {
                        bindingView.refreshLayout.finishRefresh(false)
                    } else {
                        stockAdapter.loadMoreModule.loadMoreFail()
                    }
                }

                override fun onData(t: IndustryPlateListBean) {
                    if (page == 1) {
                        // emptyText is shown only when the first page has rows and the balance
                        // check fails. An empty first page hides it.
                        if (t.list.size > 0) {
                            if (AppUtils.hasAvailableBalance(marketCode)) {
                                bindingView.emptyText.visibility = View.GONE
                            } else {
                                bindingView.emptyText.visibility = View.VISIBLE
                            }
                        } else {
                            bindingView.emptyText.visibility = View.GONE
                        }
                        bindingView.refreshLayout.finishRefresh(true)
                        // The first page replaces all rows, while later pages are appended with
                        // addData.
                        stockAdapter.setList(t.list)
                    } else {
                        if (t.list.size == 0) {
                            // An empty later page ends paging, so the list stops asking for more.
                            stockAdapter.loadMoreModule.loadMoreEnd()
                        } else {
                            stockAdapter.addData(t.list)
                            stockAdapter.loadMoreModule.loadMoreComplete()
                        }
                    }
                    // Runs after every successful response, including an empty later page.
                    page++
                }
            })
    }

    private fun initView() {
        val name = intentExtras.getString("name")
        plateType = intentExtras.getInt("plateType")
        plateId = intentExtras.getString("code","")
        marketType = intentExtras.getInt("type")
        securityType = intentExtras.getInt("securityType")
        bindingView.titleBar.frameLayout.setOnClickListener { finish() }
        bindingView.titleBar.textSecond.text = name
        bindingView.bottomLayout.setOnClickListener(this)
        bindingView.footerLayout.setOnClickListener(this)

        bindingView.recyclerView.layoutManager = LinearLayoutManager(this)
        bindingView.recyclerView.adapter = stockAdapter
        stockAdapter.setOnItemClickListener(this)
        when (marketType) {
            1 -> {
                marketCode = "US"
                bindingView.emptyText.setText(AppUtils.getStringRes(this, R.string.s_gjsgd2))
            }

            2 -> {
                marketCode = "SZSE,SSE"
                bindingView.emptyText.setText(AppUtils.getStringRes(this, R.string.s_gjsgd2))
            }

            else -> {
                marketCode = "HKEX"
                bindingView.emptyText.setText(AppUtils.getStringRes(this, R.string.s_gjsgd))
            }
        }
        // Checked once at start-up. Without a balance, load-more stays off and only the first page
        // is ever fetched, through the initial load or a pull-to-refresh.
        if (AppUtils.hasAvailableBalance(marketCode)) {
            stockAdapter.loadMoreModule.isEnableLoadMore = true
            stockAdapter.loadMoreModule.loadMoreView = AppLoadMoreView()
            stockAdapter.loadMoreModule.setOnLoadMoreListener { loadData() }
        } else {
            stockAdapter.loadMoreModule.isEnableLoadMore = false
        }

        bindingView.refreshLayout.setOnRefreshListener {
            // Resetting page makes onData replace the list rather than append to it.
            page = 1
            loadData()
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.zxj_layout -> {
                // Tapping the price sort clears the gain sort and its icon. Repeated taps go 0 to
                // 1 (DESC), 1 to 2 (ASC), then 2 back to 0, which clears the sort.
                gainSortState = 0
                bindingView.backImage.setImageResource(R.mipmap.moren)
                when (priceSortState) {
                    0 -> {
                        priceSortState = 1
                        sortField = "latestPrice"
                        order = "DESC"
                        bindingView.closeImage.setImageResource(R.mipmap.xia)
                    }

                    1 -> {
                        priceSortState = 2
                        sortField = "latestPrice"
                        order = "ASC"
                        bindingView.closeImage.setImageResource(R.mipmap.shang)
                    }

                    else -> {
                        priceSortState = 0
                        sortField = ""
                        order = ""
                        bindingView.closeImage.setImageResource(R.mipmap.moren)
                    }
                }
                // A new sort order invalidates the loaded pages, so the list restarts from page 1.
                page = 1
                loadData()
            }

            R.id.zdf_layout -> {
                // Mirrors the price branch: it clears the price sort, then cycles gain through
                // DESC, ASC and no sort.
                priceSortState = 0
                bindingView.closeImage.setImageResource(R.mipmap.moren)
                when (gainSortState) {
                    0 -> {
                        gainSortState = 1
                        sortField = "gain"
                        order = "DESC"
                        bindingView.backImage.setImageResource(R.mipmap.xia)
                    }

                    1 -> {
                        gainSortState = 2
                        sortField = "gain"
                        order = "ASC"
                        bindingView.backImage.setImageResource(R.mipmap.shang)
                    }

                    else -> {
                        gainSortState = 0
                        sortField = ""
                        order = ""
                        bindingView.backImage.setImageResource(R.mipmap.moren)
                    }
                }
                page = 1
                loadData()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.a_hy)
        initView()
        loadData()
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // position indexes the adapter's own data list, and each row is cast to IndustryPlateBean.
        val bean: IndustryPlateBean = stockAdapter.data.get(position) as IndustryPlateBean
        // The detail screen receives the row's symbol, market and securityType.
        val bundle = Bundle()
        bundle.putString("symbol", bean.symbol)
        bundle.putString("market", bean.market)
        bundle.putInt("securityType", bean.securityType)
        baseStartActivity(StockDetailsActivity::class.java, bundle, false)
    }
}
