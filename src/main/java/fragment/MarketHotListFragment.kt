/*
 * Shows one page of HK or US market entries from getMarketIndex, with tap-to-sort headers for
 * price and gain. initView reads the "class" and "type" arguments, attaches the adapter and
 * registers the click listeners. initData builds the request from plate, marketType and the
 * current sort field and order, then replaces the adapter data and toggles the empty view
 * linearLayout1. Header taps update the sort state and icons and call initData again, while row
 * taps open StockDetailsActivity for that row.
 */
package fragment

import activity.StockDetailsActivity
import adapter.MarketDownListAdapter
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import base.BaseFragment
import bean.HttpResult
import bean.MarketListBean
import com.alibaba.fastjson.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.galdalix.R
import com.galdalix.databinding.MarketCnListBinding
import http.ApiConfig
import http.BaseSubscriber
import http.SchedulerTransformers
import utils.AppUtils

class MarketHotListFragment : BaseFragment<MarketCnListBinding>(), View.OnClickListener,
    OnItemClickListener {
    /**
     * The adapter starts with no data. onData replaces its contents, and onItemClick reads rows
     * from it.
     */
    private val adapter by lazy {
        MarketDownListAdapter(null)
    }
    override fun getLayoutRes(): Int {
        return R.layout.f_marketcnlist
    }

    /**
     * Set from the "class" argument; 0 asks for plates 1 and 2 at once.
     */
    private var plate = 0
    public override fun initData() {
        // While isShow is false, no request is made and the list keeps its current contents.
        if (isShow) {
            val map = JSONObject().apply {
                // Only 0 maps to HK; any other type, for example 1, sends "US".
                put("type", if (marketType == 0) "HK" else "US")
                // Class 0 requests plates 1 and 2 together
                if (plate == 0) {
                    put("plate", "1,2")
                } else {
                    put("plate", plate)
                }
                // When no sort is active, both values are sent as empty strings.
                put("field", sortField)
                put("order", sortOrder)
                // Only the first 10 entries are requested; nothing here asks for later pages.
                put("pageSize", 10)

            }
            ApiConfig.initialize(mContext).getMarketIndex(map).compose(SchedulerTransformers.schedulersTransformer())
                .compose(bindToLifecycle()).subscribe(object :
                    BaseSubscriber<MarketListBean>(mContext) {
                    override fun onData(t: MarketListBean) {
                        // When list is null, this visibility step is skipped, so the empty view
                        // keeps its earlier state.
                        t.list?.apply {
                            bindView.linearLayout1.visibility =
                                if (isEmpty()) View.VISIBLE else View.GONE
                        }

                        adapter.setNewInstance(t.list)
                    }

                    // This checks the adapter's current data, not this response, so the empty view
                    // reflects whatever was last loaded.
                    override fun onResult(t: HttpResult<Any>) {
                        bindView.linearLayout1.visibility =
                            if (adapter.data.isEmpty()) View.VISIBLE else View.GONE
                    }


                })
        }
    }

    /**
     * The states mean 0 unsorted, 1 descending and 2 ascending. A header tap resets the other
     * column's state, so at most one column is sorted at a time.
     */
    private var gainSortState = 0
    private var priceSortState = 0
    private var sortField = ""
    private var sortOrder = "DESC"
    private var marketType = 0
    override fun initView() {
        // Overrides the "DESC" initial value, so the first load after view setup is unsorted.
        sortField = ""
        sortOrder = ""
        gainSortState = 0
        priceSortState = 0
        argumentBundle.apply {
            plate = getInt("class")
            marketType = getInt("type")
        }
        bindView.recyclerView.layoutManager = LinearLayoutManager(mContext)
        bindView.recyclerView.adapter = adapter
        AppUtils.disableRecyclerScroll(bindView.recyclerView)
        bindView.linearLayout3.setOnClickListener(this)
        bindView.linearLayout2.setOnClickListener(this)
        adapter.setOnItemClickListener(this)
    }

    override fun onClick(view: View) {
        when (view.id) {

            // Each tap cycles: descending, ascending, unsorted
            R.id.zxj_layout -> {
                // Clears the gain column's arrow, since only one column sorts at a time.
                gainSortState = 0
                bindView.imageView1.setImageResource(R.mipmap.moren)
                // Example: from state 0, a tap sends latestPrice DESC with the xia icon, the next
                // sends ASC with shang, and a third clears the sort.
                when (priceSortState) {
                    0 -> {
                        priceSortState = 1
                        sortField = "latestPrice"
                        sortOrder = "DESC"
                        bindView.imageView2.setImageResource(R.mipmap.xia)
                    }
                    1 -> {
                        priceSortState = 2
                        sortField = "latestPrice"
                        sortOrder = "ASC"
                        bindView.imageView2.setImageResource(R.mipmap.shang)
                    }
                    else -> {
                        priceSortState = 0
                        sortField = ""
                        sortOrder = ""
                        bindView.imageView2.setImageResource(R.mipmap.moren)
                    }
                }
                // Refetches so the server applies the new field and order.
                initData()
            }
            R.id.zdf_layout -> {
                // Mirrors the price branch, using the gain field and imageView1.
                priceSortState = 0
                bindView.imageView2.setImageResource(R.mipmap.moren)
                when (gainSortState) {
                    0 -> {
                        gainSortState = 1
                        sortField = "gain"
                        sortOrder = "DESC"
                        bindView.imageView1.setImageResource(R.mipmap.xia)
                    }
                    1 -> {
                        gainSortState = 2
                        sortField = "gain"
                        sortOrder = "ASC"
                        bindView.imageView1.setImageResource(R.mipmap.shang)
                    }
                    else -> {

                        gainSortState = 0

                        sortField = ""
                        sortOrder = ""
                        bindView.imageView1.setImageResource(R.mipmap.moren)
                    }
                }
                initData()
            }
        }
    }

    override fun onItemClick(adapter1: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Reads from the fragment's adapter, not the adapter1 parameter, and indexes its data by
        // the tapped position.
        val item = adapter.getItem(position)
        val bundle = Bundle()
        bundle.putString("symbol", item.symbol)
        bundle.putString("market", item.market)
        bundle.putInt("securityType", item.securityType)
        startActivity(StockDetailsActivity::class.java, bundle)
    }
}
