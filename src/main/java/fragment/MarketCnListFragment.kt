/*
 * Shows a market list of up to five rows whose request depends on two argument values and the
 * user's chosen sort. initView reads position and type from the arguments, wires the adapter and
 * both sort headers, and resets the sort state. initData builds the request map and fetches
 * through ApiConfig, but only while isShow is true. Header clicks cycle a three-state sort for
 * gain or latest price, reset the other column and refetch. Tapping a row opens stock details.
 */
package fragment

import activity.StockDetailsActivity

import adapter.MarketDownListAdapter

import android.os.Bundle
import android.view.View

import androidx.core.view.isVisible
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

class MarketCnListFragment : BaseFragment<MarketCnListBinding>(), View.OnClickListener,
    OnItemClickListener {


    /**
     * Read from argument key "type"; 1 selects plates 1/3, any other value plates 2/4.
     */
    private var marketType :Int=0 //获取的是哪个界面的类型

    /**
     * Read from argument key "position"; 0 selects CN, any other value HK.
     */
    private var listPosition:Int =0//vp界面的position

    /**
     * Each header click resets the other column's state to 0, so at most one of the two states is
     * nonzero.
     */
    private var gainSortState = 0 //涨跌幅状态，0未排序，1降序，2升序

    private var priceSortState = 0 //价格状态，0未排序，1降序，2升序

    private val marketAdapter: MarketDownListAdapter by lazy { MarketDownListAdapter(null) }


    override fun getLayoutRes() = R.layout.f_marketcnlist

    //排序字段与顺序
    private var sortField: String =""
    /**
     * initView overwrites this DESC with an empty string, so the first request sends an empty
     * order until a header is clicked.
     */
    private var sortOrder: String ="DESC"

    /**
     * Example: marketType 1, listPosition 1 and one price tap send plate 3, type HK, field
     * latestPrice, order DESC, pageSize 5.
     */
    public override fun initData() {

        // When isShow is false nothing is requested and the list keeps its current rows.
        if (isShow) {
            val map = JSONObject()
            if (marketType==1){

                if (listPosition == 0) {
                    map["plate"] = 1
                    map["type"] = "CN"
                } else {
                    map["plate"] = 3
                    map["type"] = "HK"
                }

            }else{
                if (listPosition == 0) {
                    map["plate"] = 2
                    map["type"] = "CN"
                } else {
                    map["plate"] = 4
                    map["type"] = "HK"
                }
            }

            map["field"] =sortField
            map["order"] =  sortOrder //asc or desc
            map["pageSize"] = 5
            // bindToLifecycle ties the subscription to the fragment lifecycle, so results arriving
            // after it ends are not delivered.
            ApiConfig.initialize(mContext)
                .getMarketIndex(map)
                .compose(SchedulerTransformers.schedulersTransformer())
                .compose(bindToLifecycle())
                .subscribe(object : BaseSubscriber<MarketListBean>(mContext) {
                    override fun onData(t: MarketListBean) {
                        // The empty-state layout changes here only for a non-null list; a null
                        // list leaves its visibility as it was.
                        t.list?.let {
                            bindView.linearLayout1.isVisible = it.isEmpty()
                        }
                        marketAdapter.setNewInstance(t.list)
                    }

                    // Here the empty state depends only on rows already in the adapter; nothing is
                    // cleared, so previous rows stay shown.
                    override fun onResult(t: HttpResult<Any>) {
                        bindView.linearLayout1.isVisible = marketAdapter.data.isEmpty()
                    }
                })

        }
    }

    override fun initView() {
        // Each call restarts unsorted with an empty field and order, replacing the DESC
        // initializer.
        sortField=""
        sortOrder=""
        gainSortState = 0
        priceSortState = 0
        val argumentBundle = argumentBundle
        // Missing keys yield 0, which selects CN and the plates 2/4 branch.
        listPosition=  argumentBundle.getInt("position")
        marketType=  argumentBundle.getInt("type")
        bindView.recyclerView.layoutManager = LinearLayoutManager(mContext)
        bindView.recyclerView.adapter = marketAdapter
        AppUtils.disableRecyclerScroll(bindView.recyclerView)
        // onClick matches only the ids zdf_layout and zxj_layout; a click on a view with any other
        // id does nothing.
        bindView.linearLayout3.setOnClickListener(this)
        bindView.linearLayout2.setOnClickListener(this)
        marketAdapter.setOnItemClickListener(this)
    }

    /**
     * Each header cycles unsorted, descending, ascending, then unsorted again. Example: two gain
     * taps send gain ASC, and a following price tap resets gain and sends latestPrice DESC.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.zdf_layout -> {
                // Clicking gain cancels any price sort and restores its neutral icon, so the
                // request carries one sort field at a time.
                priceSortState=0
                bindView.imageView2.setImageResource(R.mipmap.moren)

                when (gainSortState) {
                    0 -> {
                        gainSortState = 1
                        sortField="gain"
                        sortOrder="DESC"
                        bindView.imageView1.setImageResource(R.mipmap.xia)
                    }
                    1 -> {
                        gainSortState = 2
                        sortField="gain"
                        sortOrder="ASC"
                        bindView.imageView1.setImageResource(R.mipmap.shang)
                    }
                    else -> {
                        // The third tap clears the sort, so the request sends an empty field and
                        // order.
                        gainSortState = 0
                        sortField=""
                        sortOrder=""
                        bindView.imageView1.setImageResource(R.mipmap.moren)
                    }
                }

                // Refetches with the new sort; if isShow is false the state and icons still change
                // but no request is made.
                initData()
            }
            R.id.zxj_layout -> {
                gainSortState=0
                bindView.imageView1.setImageResource(R.mipmap.moren)

                when (priceSortState) {
                    0 -> {
                        priceSortState = 1
                        sortField="latestPrice"
                        sortOrder="DESC"
                        bindView.imageView2.setImageResource(R.mipmap.xia)
                    }
                    1 -> {
                        priceSortState = 2
                        sortField="latestPrice"
                        sortOrder="ASC"
                        bindView.imageView2.setImageResource(R.mipmap.shang)
                    }
                    else -> {
                        priceSortState = 0
                        sortField=""
                        sortOrder=""
                        bindView.imageView2.setImageResource(R.mipmap.moren)
                    }
                }

                // Same refetch as for the gain column, with the price sort applied.
                initData()
            }
        }
    }

    override

    fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The click position is used directly as the index into the adapter's data.
        val market = marketAdapter.getItem(position)
        val bundle = Bundle()
        // Packs the row's symbol, market and securityType under these keys for the details screen.
        bundle.putString("symbol", market.symbol)
        bundle.putString("market", market.market)
        bundle.putInt("securityType",market.securityType)
        startActivity(StockDetailsActivity::class.java, bundle)
    }

}
