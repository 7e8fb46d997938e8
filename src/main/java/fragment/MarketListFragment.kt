/*
 * Shows one page-by-page list of stocks, either the CN list or the HK list, chosen by the "type"
 * argument, with the board picked by the "position" argument. initView reads the arguments, works
 * out market and sets up the adapter and load-more. After that, initData, the header clicks and
 * onLoadMore all go through loadAStockList or loadHkList. Those two send the shared page,
 * sortField and sortOrder state and then either replace the rows (page 1) or append them. An
 * EventBus event switches tabType, which decides whether the header is visible and whether tapping
 * a row opens StockDetailsActivity.
 */
package fragment

import activity.StockDetailsActivity

import adapter.AllAStockGainListAdapter

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import base.BaseFragment

import bean.HttpResult
import bean.MarketListBean

import com.alibaba.fastjson.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.galdalix.R
import com.galdalix.databinding.AllAStockBinding

import event.AllAStockEvent

import http.ApiConfig
import http.BaseSubscriber
import http.SchedulerTransformers

import org.greenrobot.eventbus.Subscribe

import utils.AppUtils
import utils.LogUtils

import views.AppLoadMoreView

class MarketListFragment : BaseFragment<AllAStockBinding>(), OnItemClickListener, View.OnClickListener, OnLoadMoreListener {
    override fun getLayoutRes(): Int {
        return  R.layout.f_allastock
    }

    /**
     * Next page number to request. It starts at 1, goes up only after a successful onData, and is
     * reset to 1 by a sort click so that the reply replaces the rows instead of being appended.
     */
    private var page = 1
    /**
     * At most one of latestPriceSortState and gainSortState is nonzero, because onClick zeroes the
     * other column's state and icon before advancing its own.
     */
    private var latestPriceSortState = 0//0 什么也没有，1 降序，2 升序
    private var gainSortState = 0//0 什么也没有，1 降序，2 升序
    private var sortOrder: String = ""//排序方式 DESC 降序 ASC 升序
    /**
     * Set in initView to "HKEX" when listType is 1, otherwise "SZSE,SSE". It is passed to
     * AppUtils.hasAvailableBalance, which decides both load-more and the textView notice.
     */
    private var market: String = ""//（交易市场代码，这个是code）
    private var sortField: String = ""//（排序字段）
    /**
     * Read from the "position" argument. It selects the "plate" value that both loaders send.
     */
    private var position = 0
    /**
     * Decides which loader runs from initData, onClick and onLoadMore: 1 means loadHkList,
     * anything else means loadAStockList.
     */
    private var listType = 0
    /**
     * One adapter built with no data is shared by both loaders, initView and the event handler,
     * which reattaches it when tabType returns to 1.
     */
    private val adapter by lazy {
        AllAStockGainListAdapter(null)
    }

    override fun initData() {
        if (listType == 1) {
            loadHkList()
        } else {
            loadAStockList()
        }
    }

    /**
     * Sends the CN request with the current plate, sort field, order, page size of 20 and page
     * number. The reply is handled according to whether page is still 1.
     */
    private fun loadAStockList() {
        val entity = JSONObject().apply {
            // Position 0 asks for plates "1,2" together; any other position is sent as is, for
            // example position 2 sends plate 2.
            if (position == 0) {
                put("plate", "1,2")
            } else {
                put("plate", position)
            }
            put("type", "CN")
            put("field", sortField)
            put("order", sortOrder)
            put("pageSize", 20)
            put("page", page)
        }
        // The request runs through the scheduler transformer and bindToLifecycle before
        // subscribing, so its callbacks are tied to this fragment's lifecycle.
        ApiConfig.initialize(mContext).getMarketIndex(entity)
            .compose(SchedulerTransformers.schedulersTransformer()).compose(this.bindToLifecycle())
            .subscribe(object : BaseSubscriber<MarketListBean>(mContext) {
                override fun onData(httpResult: MarketListBean) {
                    val dataList = httpResult.list
                    // The first page replaces all rows. The notice is shown only when the list is
                    // non-empty and hasAvailableBalance(market) is false; an empty or null list
                    // always hides it.
                    if (page == 1) {
                        adapter.setNewInstance(dataList)
                        if (httpResult.list != null && httpResult.list.size > 0) {
                            if (AppUtils.hasAvailableBalance(market)) {
                                bindView.textView.setVisibility(View.GONE)
                            } else {
                                bindView.textView.setVisibility(View.VISIBLE)
                            }
                        }else{
                            bindView.textView.setVisibility(View.GONE)
                        }
                    } else {
                        // A later page that is null or empty ends load-more; otherwise its rows
                        // are appended and load-more is marked complete so it can fire again.
                        if ((dataList?.size ?: 0) == 0) {
                            adapter.loadMoreModule.loadMoreEnd()
                        } else {
                            if (dataList != null) {
                                adapter.addData(dataList)
                            }
                            adapter.loadMoreModule.loadMoreComplete()
                        }

                    }
                    // Runs after every reply, including the empty one that ends paging. For
                    // example, the first load uses page 1 and leaves page at 2, a load-more then
                    // requests 2 and leaves it at 3.
                    page++
                }

                // On an error result, load-more is marked failed and page is not advanced, so the
                // next load-more asks for the same page again.
                override fun onResult(httpResult: HttpResult<Any>) {
                    adapter.loadMoreModule.loadMoreFail()
                }
            })
    }

    /**
     * Same flow as loadAStockList but for type "HK". Position 0 asks for plates "3,4" and any
     * other position is shifted by 2, so position 1 sends plate 3.
     */
    private fun loadHkList() {
        val entity = JSONObject().apply {
            if (position == 0) {
                put("plate", "3,4")
            } else {
                put("plate", position + 2)
            }
            put("type", "HK")
            put("field", sortField)
            put("order", sortOrder)
            put("pageSize", 20)
            put("page", page)

        }
        ApiConfig.initialize(mContext).getMarketIndex(entity)
            .compose(SchedulerTransformers.schedulersTransformer()).compose(this.bindToLifecycle())
            .subscribe(object : BaseSubscriber<MarketListBean>(mContext) {
                override fun onData(bean: MarketListBean) {
                    val dataList = bean.list
                    if (page == 1) {
                        adapter.setNewInstance(dataList)
                        if (bean.list != null && bean.list.size > 0) {
                            if (AppUtils.hasAvailableBalance(market)) {
                                bindView.textView.setVisibility(View.GONE)
                            } else {
                                bindView.textView.setVisibility(View.VISIBLE)
                            }
                        }else{
                            bindView.textView.setVisibility(View.GONE)
                        }
                    } else {
                        if ((dataList?.size ?: 0) == 0) {
                            adapter.loadMoreModule.loadMoreEnd()
                        } else {
                            if (dataList != null) {
                                adapter.addData(dataList)
                            }
                            adapter.loadMoreModule.loadMoreComplete()
                        }
                    }
                    page++

                }

                override fun onResult(result: HttpResult<Any>) {
                    adapter.loadMoreModule.loadMoreFail()
                }
            })
    }

    /**
     * Only these two header layouts get this fragment as their click listener; onClick then tells
     * them apart by view id.
     */
    private fun bindClickListeners() {
        bindView.linearLayoutFirst.setOnClickListener(this)
        bindView.linearLayoutSecond.setOnClickListener(this)
    }
    /**
     * Which list the last AllAStockEvent selected; it starts at 1. onItemClick opens the detail
     * screen only while it is 1.
     */
    private var tabType=1
    /**
     * Types 2 and 3 hide the sort header and only log. Any other type restores the header and sets
     * the shared adapter back on the RecyclerView.
     */
    @Subscribe
    fun event(type: AllAStockEvent) {
        when (type.type) {
            2->{
                tabType=2
                bindView.relativeLayout.visibility = View.GONE
                LogUtils.d("----资金净流向榜未完善")
            }
            3->{
                tabType=3
                bindView.relativeLayout.visibility = View.GONE
                LogUtils.d("----持仓榜未完善")
            }
            else->{
                tabType=1
                bindView.relativeLayout.visibility = View.VISIBLE
                bindView.recyclerView.adapter = adapter

            }
        }

    }

    /**
     * Reads position and listType from the arguments and derives market from listType, because the
     * loaders and hasAvailableBalance depend on all three.
     */
    override fun initView() {
        val arguments = argumentBundle
        position = arguments.getInt("position")
        listType = arguments.getInt("type", 0)//0:证券 1：港股
        bindView.recyclerView.layoutManager = LinearLayoutManager(mContext)
        market = if (listType == 1) "HKEX" else "SZSE,SSE"
        adapter.setOnItemClickListener(this)
        // Load-more and its listener are installed only when hasAvailableBalance(market) is true;
        // otherwise the list stays at whatever the first page returned.
        if (AppUtils.hasAvailableBalance(market)) {
            adapter.loadMoreModule.isEnableLoadMore = true
            adapter.loadMoreModule.setOnLoadMoreListener(this)
            adapter.loadMoreModule.loadMoreView = AppLoadMoreView()
        } else {
            adapter.loadMoreModule.isEnableLoadMore = false
        }
        // The HK market gets s_gjsgd as notice text and "SZSE,SSE" gets s_gjsgd2.
        if ("HKEX".contains(market)) {
            bindView.textView.text = AppUtils.getStringRes(mContext, R.string.s_gjsgd)
        } else {
            bindView.textView.text = AppUtils.getStringRes(mContext, R.string.s_gjsgd2)
        }
        bindView.recyclerView.adapter = adapter
        bindClickListeners()
    }

    /**
     * Each header tap clears the other column, moves this column one step through none, DESC, ASC
     * and back to none, then reloads from page 1.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.gain_layout -> {
                //涨跌幅
                latestPriceSortState = 0
                bindView.imageSecond.setImageResource(R.mipmap.moren)
                // Trace for repeated taps on the gain column: the first gives field "gain" with
                // "DESC", the second "gain" with "ASC", and the third sends empty field and order,
                // which removes the sort.
                when (gainSortState) {
                    0 -> {
                        gainSortState = 1
                        sortField = "gain"
                        sortOrder = "DESC"
                        bindView.imageFirst.setImageResource(R.mipmap.xia)

                    }

                    1 -> {
                        gainSortState = 2
                        sortField = "gain"
                        sortOrder = "ASC"
                        bindView.imageFirst.setImageResource(R.mipmap.shang)

                    }
                    else -> {
                        gainSortState = 0
                        sortField = ""
                        sortOrder = ""
                        bindView.imageFirst.setImageResource(R.mipmap.moren)
                    }
                }
                // Without resetting to 1, the reply would be treated as a later page and appended
                // to the old order.
                page = 1
                if (listType == 1) {
                    loadHkList()
                } else {
                    loadAStockList()
                }
            }

            // Mirror of the gain branch for latestPrice, resetting gainSortState and its icon
            // first.
            R.id.zxj_layout -> {
                gainSortState = 0
                bindView.imageFirst.setImageResource(R.mipmap.moren)
                when (latestPriceSortState) {
                    0 -> {
                        latestPriceSortState = 1
                        sortField = "latestPrice"
                        sortOrder = "DESC"
                        bindView.imageSecond.setImageResource(R.mipmap.xia)
                    }

                    1 -> {
                        latestPriceSortState = 2
                        sortField = "latestPrice"
                        sortOrder = "ASC"
                        bindView.imageSecond.setImageResource(R.mipmap.shang)
                    }
                    else -> {
                        latestPriceSortState = 0
                        sortField = ""
                        sortOrder = ""
                        bindView.imageSecond.setImageResource(R.mipmap.moren)
                    }
                }
                page = 1
                if (listType == 1) {
                    loadHkList()
                } else {
                    loadAStockList()
                }
            }
        }
    }

    /**
     * Only tabType 1 passes the tapped row's symbol, market and securityType to
     * StockDetailsActivity; types 2 and 3 only log.
     */
    override fun onItemClick(baseAdapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
        when (tabType) {
            1->{
                // The index comes from the click, so it refers to the adapter's current data,
                // which holds every page loaded so far.
                val data = adapter.data[i]
                val bundle = Bundle()
                bundle.putString("symbol", data.symbol)
                bundle.putString("market", data.market)
                bundle.putInt("securityType", data.securityType)
                startActivity(StockDetailsActivity::class.java, bundle)
            }
            2->{
                LogUtils.d("----资金净流向榜未完善")
            }
            3->{
                LogUtils.d("----持仓榜未完善")
            }
        }
    }

    /**
     * page was already moved past the last loaded page by onData, so this call requests the next
     * one.
     */
    override fun onLoadMore() {
        if (listType == 1) {
            loadHkList()
        } else {
            loadAStockList()
        }
    }


}
