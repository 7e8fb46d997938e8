/*
 * Shows a paged list of popular stocks for one market, requested 20 rows at a time through
 * getPopularStocks. initView reads the market argument and wires the RecyclerView, adapter and
 * pull-to-refresh. It enables load-more only when hasAvailableBalance(market) is true. Refresh
 * resets page to 1 and calls initData, and load-more calls initData with the current page. onData
 * replaces the list for page 1 or appends later pages, then advances page. Tapping a row opens
 * StockDetailsActivity with the row's symbol, market and securityType.
 */
package fragment

import activity.StockDetailsActivity

import adapter.MarkHotStockListAdapter

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import base.BaseFragment

import bean.HttpResult
import bean.MarkHotStockBean
import bean.MarkHotStockListBean

import com.scwang.smart.refresh.layout.api.RefreshLayout

import com.alibaba.fastjson.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.galdalix.R
import com.galdalix.databinding.MarkHotStockBinding2

import com.scwang.smart.refresh.layout.listener.OnRefreshListener

import http.ApiConfig
import http.BaseSubscriber
import http.SchedulerTransformers

import utils.AppUtils

import views.AppLoadMoreView

class HotStockListFragment : BaseFragment<MarkHotStockBinding2>(),
    OnRefreshListener, OnItemClickListener, OnLoadMoreListener {
    override fun getLayoutRes(): Int
        = R.layout.f_markhotstock
    /**
     * Created empty on first access; initView attaches it to the RecyclerView and onData fills it.
     */
    private val adapter: MarkHotStockListAdapter by lazy {
        MarkHotStockListAdapter(null)
    }

    /**
     * The page the next request asks for. A value of 1 makes the response replace the list, and
     * higher values append to it. onRefresh resets it, and only onData advances it, so a request
     * that ends in onResult retries the same page.
     */
    private var page = 1

    /**
     * Sent as "type"; a request made before initView reads the "market" argument sends an empty
     * string.
     */
    private var market = ""

    override fun initData() {
        val params = JSONObject()
        params.put("type", market)
        params.put("page", page)
        params.put("pageSize", 20)
        ApiConfig.initialize(mContext).getPopularStocks(params)
            .compose(SchedulerTransformers.schedulersTransformer())
            .compose(bindToLifecycle())
            .subscribe(object : BaseSubscriber<MarkHotStockListBean>(mContext) {
                // Handled as a failed load: on page 1 it ends the refresh as unsuccessful, and on
                // later pages it marks load-more as failed. page is left unchanged.
                override fun onResult(result: HttpResult<Any>) {
                    if (page == 1) {
                        bindView.refreshLayout.finishRefresh(false)
                    } else {
                        adapter.loadMoreModule.loadMoreFail()
                    }
                }

                override fun onData(data: MarkHotStockListBean) {
                    // A null list is handled like an empty one.
                    (data.list ?: mutableListOf()).let {
                        if (page == 1) {
                            bindView.refreshLayout.finishRefresh()
                            // The container is shown only when the first page is empty; for
                            // example, 0 items makes it VISIBLE.
                            if (it.size > 0) {
                                bindView.container.visibility = View.GONE
                            } else {
                                bindView.container.visibility = View.VISIBLE
                            }
                            adapter.setNewInstance(it)
                            // textOne shows only when the first page has rows and
                            // hasAvailableBalance(market) is false, the same case in which
                            // initView disabled load-more.
                            if (it.size > 0) {
                                if (AppUtils.hasAvailableBalance(market)) {
                                    bindView.textOne.visibility = View.GONE
                                } else {
                                    bindView.textOne.visibility = View.VISIBLE
                                }
                            } else {
                                bindView.textOne.visibility = View.GONE
                            }

                        } else {
                            // An empty later page ends load-more, yet page is still incremented
                            // below.
                            if (it.size == 0) {
                                adapter.loadMoreModule.loadMoreEnd()
                            } else {
                                adapter.addData(it)
                                adapter.loadMoreModule.loadMoreComplete()
                            }
                        }
                    }
                    // The next request asks for the following page
                    page++
                }
            })
    }

    override fun initView() {
        market = argumentBundle.getString("market") ?: ""
        bindView.recyclerView.layoutManager = LinearLayoutManager(context)
        bindView.recyclerView.adapter = adapter
        adapter.setOnItemClickListener(this)

        // Load-more is wired only in this branch; otherwise the list only ever requests page 1,
        // through refresh.
        if(AppUtils.hasAvailableBalance(market)){
            adapter.loadMoreModule.isEnableLoadMore = true
            adapter.loadMoreModule.loadMoreView = AppLoadMoreView()
            adapter.loadMoreModule.setOnLoadMoreListener { initData() }
        }else{
            adapter.loadMoreModule.isEnableLoadMore = false
        }

        // Tests whether market is a substring of "HKEX", so "HKEX", "HK" and the empty default all
        // pick s_gjsgd, while "US" picks s_gjsgd2.
        if ("HKEX".contains(market)) {
            bindView.textOne.text =
                AppUtils.getStringRes(mContext, R.string.s_gjsgd)
        } else {
            bindView.textOne.text =
                AppUtils.getStringRes(mContext, R.string.s_gjsgd2)
        }

        bindView.refreshLayout.setOnRefreshListener(this)
    }

    override fun onItemClick(baseAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The cast assumes every adapter item is a MarkHotStockBean.
        val bean =
            adapter.data[position] as MarkHotStockBean
        val bundle = Bundle()
        bundle.putString("symbol", bean.symbol)
        bundle.putString("market", bean.market)
        bundle.putInt("securityType", bean.securityType)
        startActivity(StockDetailsActivity::class.java, bundle)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Resetting page before the request makes onData replace the list rather than append to
        // it.
        page = 1
        initData()
    }

    /**
     * Takes the same request path as the lambda registered in initView and asks for the current
     * page.
     */
    override fun onLoadMore() {
        initData()
    }
}
