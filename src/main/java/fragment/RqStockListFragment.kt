/*
 * Shows the list of margin symbols for one market, passed as the "market" argument, sortable by
 * seven columns. initView reads the market, sets the notice text and wires the column-header
 * callback. Every header tap changes the sort state and calls initData again. initData fetches the
 * whole list in one request, because there is no paging. It keeps the full reply in stocks and
 * gives the adapter either all of it or at most the first 20 rows, depending on
 * AppUtils.hasAvailableBalance(market). Tapping a row opens StockDetailsActivity for that row.
 */
package fragment

import activity.StockDetailsActivity

import adapter.RqZBzfbAdapter

import android.os.Bundle
import android.view.View

import base.BaseFragment

import bean.HttpResult
import bean.RqBean

import com.alibaba.fastjson.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.galdalix.R
import com.galdalix.databinding.RqListBinding

import http.ApiConfig
import http.BaseSubscriber
import http.SchedulerTransformers

import utils.AppUtils

class RqStockListFragment : BaseFragment<RqListBinding>(), OnItemClickListener, OnLoadMoreListener {
    override fun getLayoutRes(): Int {
        return R.layout.f_rqlist
    }

    /**
     * These seven fields each go 0 → 1 → 2 → 0 (none, DESC, ASC). Each header branch zeroes the
     * other six, so at most one is nonzero and sortField/sortOrder always describe that one
     * column.
     */
    private var latestPriceSort: Int = 0
    private var gainSort: Int = 0
    private var longMarginRateSort: Int = 0
    private var maintenanceMarginRateSort: Int = 0
    private var overnightMarginRateSort: Int = 0
    private var shortMarginFeeRateSort: Int = 0 //做空费利率
    private var shortSellSurplusSort: Int = 0
    private val adapter by lazy {
        RqZBzfbAdapter(null)
    }
    /**
     * Holds the whole list from the last reply whose list was non-null. The adapter is given
     * copies made with toMutableList, so cutting the shown rows to 20 never shrinks this list.
     */
    private val stocks = mutableListOf<RqBean.ListBean>()
    /**
     * Read from the "market" argument. It is sent as "type" and passed to hasAvailableBalance and
     * to the notice-text choice.
     */
    private var market: String = ""
    private var sortOrder: String = ""
    private var sortField: String = ""

    /**
     * Requests the full list for market with the current sort and a fixed mold of 2. The same call
     * serves the first load and every re-sort.
     */
    override fun initData() {
        val params = JSONObject().apply {
            put("type", market)
            put("field", sortField)
            put("order", sortOrder)
            put("mold", 2)
        }
        ApiConfig.initialize(mContext).getMarginSymbols(params).compose(SchedulerTransformers.schedulersTransformer())
            .compose(bindToLifecycle()).subscribe(object : BaseSubscriber<RqBean>(mContext) {
                override fun onData(httpResult: RqBean) {
                    // A null list returns early, so stocks, the adapter and the notice all keep
                    // their previous state.
                    if (httpResult.list == null) {
                        return
                    }
                    stocks.clear()
                    stocks.addAll(httpResult.list)
                    // When hasAvailableBalance(market) is true the notice is hidden and every row
                    // is shown.
                    if (AppUtils.hasAvailableBalance(market)) {
                        bindView.textView.visibility = View.GONE
                        adapter.setNewInstance(stocks.toMutableList())
                    } else {
                        // Otherwise the notice is shown and the rows are capped at 20: a reply
                        // with 35 rows shows rows 0–19, a reply with 12 shows all 12. An empty
                        // reply in this branch changes neither the adapter nor the notice.
                        if (stocks.size > 0) {
                            bindView.textView.visibility = View.VISIBLE
                            if (stocks.size > 20) {
                                // subList is only a view of stocks, so it is copied before being
                                // handed to the adapter, which keeps the adapter's data apart from
                                // stocks when stocks is cleared on the next reply.
                                adapter.setNewInstance(stocks.subList(0, 20).toMutableList())
                            } else {
                                adapter.setNewInstance(stocks.toMutableList())
                            }
                        }
                    }
                }

                // Error results are ignored, so the list already on screen stays as it is.
                override fun onResult(httpResult: HttpResult<Any>) {
                }
            })
    }

    /**
     * The notice text is chosen here once from market. The header callback always ends in
     * initData, so every column tap triggers a fresh request.
     */
    override fun initView() {
        market = argumentBundle.getString("market") ?: ""
        bindView.rqView.setAdapter(adapter)
        adapter.setOnItemClickListener(this)
        // "HKEX" gets s_gjsgd and every other market gets s_gjsgd2.
        if ("HKEX".contains(market)) {
            bindView.textView.text = AppUtils.getStringRes(mContext, R.string.s_gjsgd)
        } else {
            bindView.textView.text = AppUtils.getStringRes(mContext, R.string.s_gjsgd2)
        }
        // The callback gives the tapped column's index i (1–7 are handled) and a view whose image
        // is set to show that column's new sort state.
        bindView.rqView.setOnClickListenerRv { view, i ->
            when (i) {
                // Column 1 sorts by latestPrice. Trace: the first tap sends "latestPrice"/"DESC",
                // the second "latestPrice"/"ASC", and the third empty field and order, which
                // removes the sort.
                1 -> {
                    gainSort = 0
                    longMarginRateSort = 0
                    maintenanceMarginRateSort = 0
                    overnightMarginRateSort = 0
                    shortMarginFeeRateSort = 0
                    shortSellSurplusSort = 0
                    when (latestPriceSort) {
                        0 -> {
                            latestPriceSort = 1
                            sortField = "latestPrice"
                            sortOrder = "DESC"
                            view.setImageResource(R.mipmap.xia)
                        }
                        1 -> {
                            latestPriceSort = 2
                            sortField = "latestPrice"
                            sortOrder = "ASC"
                            view.setImageResource(R.mipmap.shang)
                        }
                        else -> {
                            latestPriceSort = 0
                            sortField = ""
                            sortOrder = ""
                            view.setImageResource(R.mipmap.moren)
                        }
                    }
                }

                // Column 2 sorts by gain, with the same three-step cycle, after zeroing the other
                // six states.
                2 -> {
                    latestPriceSort = 0
                    longMarginRateSort = 0
                    maintenanceMarginRateSort = 0
                    overnightMarginRateSort = 0
                    shortMarginFeeRateSort = 0
                    shortSellSurplusSort = 0
                    when (gainSort) {
                        0 -> {
                            gainSort = 1
                            sortField = "gain"
                            sortOrder = "DESC"
                            view.setImageResource(R.mipmap.xia)
                        }
                        1 -> {
                            gainSort = 2
                            sortField = "gain"
                            sortOrder = "ASC"
                            view.setImageResource(R.mipmap.shang)
                        }
                        else -> {
                            gainSort = 0
                            sortField = ""
                            sortOrder = ""
                            view.setImageResource(R.mipmap.moren)
                        }
                    }
                }

                // Column 3 sorts by longMarginRate, with the same cycle.
                3 -> {
                    latestPriceSort = 0
                    gainSort = 0
                    maintenanceMarginRateSort = 0
                    overnightMarginRateSort = 0
                    shortMarginFeeRateSort = 0
                    shortSellSurplusSort = 0
                    when (longMarginRateSort) {
                        0 -> {
                            longMarginRateSort = 1
                            sortField = "longMarginRate"
                            sortOrder = "DESC"
                            view.setImageResource(R.mipmap.xia)
                        }
                        1 -> {
                            longMarginRateSort = 2
                            sortField = "longMarginRate"
                            sortOrder = "ASC"
                            view.setImageResource(R.mipmap.shang)
                        }
                        else -> {
                            longMarginRateSort = 0
                            sortField = ""
                            sortOrder = ""
                            view.setImageResource(R.mipmap.moren)
                        }
                    }
                }
                // Column 4 sorts by maintenanceMarginRate, with the same cycle.
                4 -> {
                    latestPriceSort = 0
                    gainSort = 0
                    longMarginRateSort = 0
                    overnightMarginRateSort = 0
                    shortMarginFeeRateSort = 0
                    shortSellSurplusSort = 0
                    when (maintenanceMarginRateSort) {
                        0 -> {
                            maintenanceMarginRateSort = 1
                            sortField = "maintenanceMarginRate"
                            sortOrder = "DESC"
                            view.setImageResource(R.mipmap.xia)
                        }

                        1 -> {
                            maintenanceMarginRateSort = 2
                            sortField = "maintenanceMarginRate"
                            sortOrder = "ASC"
                            view.setImageResource(R.mipmap.shang)
                        }

                        else -> {
                            maintenanceMarginRateSort = 0
                            sortField = ""
                            sortOrder = ""
                            view.setImageResource(R.mipmap.moren)
                        }
                    }
                }

                // Column 5 sorts by overnightMarginRate, with the same cycle.
                5 -> {
                    latestPriceSort = 0
                    gainSort = 0
                    longMarginRateSort = 0
                    maintenanceMarginRateSort = 0
                    shortMarginFeeRateSort = 0
                    shortSellSurplusSort = 0
                    when (overnightMarginRateSort) {
                        0 -> {
                            overnightMarginRateSort = 1
                            sortField = "overnightMarginRate"
                            sortOrder = "DESC"
                            view.setImageResource(R.mipmap.xia)
                        }

                        1 -> {
                            overnightMarginRateSort = 2
                            sortField = "overnightMarginRate"
                            sortOrder = "ASC"
                            view.setImageResource(R.mipmap.shang)
                        }

                        else -> {
                            overnightMarginRateSort = 0
                            sortField = ""
                            sortOrder = ""
                            view.setImageResource(R.mipmap.moren)
                        }
                    }
                }

                // Column 6 sorts by shortMarginFeeRate, with the same cycle.
                6 -> {
                    latestPriceSort = 0
                    gainSort = 0
                    longMarginRateSort = 0
                    maintenanceMarginRateSort = 0
                    overnightMarginRateSort = 0
                    shortSellSurplusSort = 0
                    when (shortMarginFeeRateSort) {
                        0 -> {
                            shortMarginFeeRateSort = 1
                            sortField = "shortMarginFeeRate"
                            sortOrder = "DESC"
                            view.setImageResource(R.mipmap.xia)
                        }

                        1 -> {
                            shortMarginFeeRateSort = 2
                            sortField = "shortMarginFeeRate"
                            sortOrder = "ASC"
                            view.setImageResource(R.mipmap.shang)
                        }

                        else -> {
                            shortMarginFeeRateSort = 0
                            sortField = ""
                            sortOrder = ""
                            view.setImageResource(R.mipmap.moren)
                        }
                    }
                }

                // Column 7 sorts by shortSellSurplus, with the same cycle.
                7 -> {
                    latestPriceSort = 0
                    gainSort = 0
                    longMarginRateSort = 0
                    maintenanceMarginRateSort = 0
                    overnightMarginRateSort = 0
                    shortMarginFeeRateSort = 0
                    when (shortSellSurplusSort) {
                        0 -> {
                            shortSellSurplusSort = 1
                            sortField = "shortSellSurplus"
                            sortOrder = "DESC"
                            view.setImageResource(R.mipmap.xia)
                        }

                        1 -> {
                            shortSellSurplusSort = 2
                            sortField = "shortSellSurplus"
                            sortOrder = "ASC"
                            view.setImageResource(R.mipmap.shang)
                        }

                        else -> {
                            shortSellSurplusSort = 0
                            sortField = ""
                            sortOrder = ""
                            view.setImageResource(R.mipmap.moren)
                        }
                    }
                }

            }
            // Runs for every index, including one outside 1–7. Such a tap changes no sort state
            // and just reloads the list with the current sort.
            initData()
        }

    }

    /**
     * adapter.data is the list the adapter is showing, which may be the 20-row copy, so i matches
     * the tapped row rather than a position in stocks.
     */
    override fun onItemClick(baseAdapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
        val data = adapter.data[i]
        val bundle = Bundle()
        bundle.putString("symbol", data.symbol)
        bundle.putString("market", data.market)
        bundle.putInt("securityType", data.securityType)
        startActivity(StockDetailsActivity::class.java, bundle)
    }

    override fun onLoadMore() {
    }

}
