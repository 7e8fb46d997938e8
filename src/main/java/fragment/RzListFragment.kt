/*
 * Lists margin-financing constituents for one market, with five sortable columns. initView reads
 * the market, sets the header text and wires the sort icons. Each icon tap updates sortField and
 * sortOrder and calls initData again, so the server does the sorting. initData sends type, field,
 * order and mold 1. A non-null reply replaces items. When hasAvailableBalance(marketCode) is
 * false, only the first 20 rows are shown and the title view becomes visible. Tapping a row opens
 * the detail screen for that security.
 */
package fragment

import activity.StockDetailsActivity
import adapter.RzZBzfbAdapter
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import base.BaseFragment
import bean.HttpResult
import bean.RzBean
import com.alibaba.fastjson.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.galdalix.R
import com.galdalix.databinding.RzListBinding
import http.ApiConfig
import http.BaseSubscriber
import http.SchedulerTransformers
import java.util.ArrayList
import utils.AppUtils
import views.RecycleViewSortItemClick

/**
 * 融资成份股
 */
class RzListFragment : BaseFragment<RzListBinding>(), OnItemClickListener, OnLoadMoreListener {

    /**
     * The adapter starts with no data; each reply puts a fresh list into it through
     * setNewInstance.
     */
    private val adapter by lazy {
        RzZBzfbAdapter(null)
    }
    /**
     * Holds the full latest reply. The adapter only ever gets copies, so capping the view never
     * shortens this list.
     */
    private val items: MutableList<RzBean.ListBean> = ArrayList()
    private var marketCode = ""
    /**
     * Both strings stay empty when no column is sorted, and they are sent empty in that case.
     */
    private var sortOrder = "" // 正序还是倒序
    private var sortField = ""  //  根据哪个字段进行排序

    /**
     * Each counter cycles 0 → 1 → 2 → 0. A tap zeroes the other four counters, so at most one
     * column is non-zero at a time.
     */
    private var priceSortState = 0 //0:默认，1:降序，2：升序
    private var gainSortState = 0 //0：默认，1:降序，2：升序
    private var longMarginSortState = 0 //0：默认，1:降序，2：升序
    private var maintenanceSortState = 0 //0：默认，1:降序，2：升序
    private var overnightSortState = 0 //0：默认，1:降序，2：升序

    override fun getLayoutRes(): Int {
        return R.layout.f_rzlist
    }

    override fun initView() {
        marketCode = argumentBundle.getString("market") ?: ""
        bindView.rzList.setAdapter(adapter)
        adapter.setOnItemClickListener(this)
        // This tests whether marketCode is a substring of "HKEX", so both "HK" and "HKEX" pick the
        // first title.
        if ("HKEX".contains(marketCode)) {
            bindView.titleView.text = AppUtils.getStringRes(mContext, R.string.s_gjsgd)
        } else {
            bindView.titleView.text = AppUtils.getStringRes(mContext, R.string.s_gjsgd2)
        }
        bindView.rzList.setOnClickListenerRv(object : RecycleViewSortItemClick {
            override fun onImageClick(image: ImageView, position: Int) {
                // Columns 1 to 5 map to latestPrice, gain, longMarginRate, maintenanceMarginRate
                // and overnightMarginRate. Any other position changes no state, yet the list is
                // still reloaded.
                when (position) {
                    1 -> {// 最新价
                        // Zeroing the other counters makes a newly tapped column always start at
                        // descending, even if another column was ascending.
                        gainSortState = 0
                        longMarginSortState = 0
                        maintenanceSortState = 0
                        overnightSortState = 0
                        // Example of three taps on this column: state 1 sorts "latestPrice" DESC
                        // with the down icon, and state 2 sorts ASC with the up icon. State 3
                        // falls into else, which clears the sort, resets the state to 0 and shows
                        // the neutral icon.
                        priceSortState++
                        when (priceSortState) {
                            1 -> {
                                sortField = "latestPrice"
                                sortOrder = "DESC"
                                image.setImageResource(R.mipmap.xia)
                            }

                            2 -> {
                                sortField = "latestPrice"
                                sortOrder = "ASC"
                                image.setImageResource(R.mipmap.shang)
                            }

                            else -> {
                                sortField = ""
                                sortOrder = ""
                                priceSortState = 0
                                image.setImageResource(R.mipmap.moren)
                            }
                        }
                    }

                    2 -> {
                        priceSortState = 0
                        longMarginSortState = 0
                        maintenanceSortState = 0
                        overnightSortState = 0
                        // Follows the same three-step cycle as the price column, using the "gain"
                        // field.
                        gainSortState++
                        when (gainSortState) {
                            1 -> {
                                sortField = "gain"
                                sortOrder = "DESC"
                                image.setImageResource(R.mipmap.xia)
                            }

                            2 -> {
                                sortField = "gain"
                                sortOrder = "ASC"
                                image.setImageResource(R.mipmap.shang)
                            }

                            else -> {
                                sortField = ""
                                sortOrder = ""
                                gainSortState = 0
                                image.setImageResource(R.mipmap.moren)
                            }
                        }
                    }

                    3 -> {
                        priceSortState = 0
                        gainSortState = 0
                        maintenanceSortState = 0
                        overnightSortState = 0
                        // Follows the same cycle, using "longMarginRate".
                        longMarginSortState++
                        when (longMarginSortState) {
                            1 -> {
                                sortField = "longMarginRate"
                                sortOrder = "DESC"
                                image.setImageResource(R.mipmap.xia)
                            }

                            2 -> {
                                sortField = "longMarginRate"
                                sortOrder = "ASC"
                                image.setImageResource(R.mipmap.shang)
                            }

                            else -> {
                                sortField = ""
                                sortOrder = ""
                                longMarginSortState = 0
                                image.setImageResource(R.mipmap.moren)
                            }
                        }
                    }

                    4 -> {
                        priceSortState = 0
                        gainSortState = 0
                        longMarginSortState = 0
                        overnightSortState = 0
                        // Follows the same cycle, using "maintenanceMarginRate".
                        maintenanceSortState++
                        when (maintenanceSortState) {
                            1 -> {
                                sortField = "maintenanceMarginRate"
                                sortOrder = "DESC"
                                image.setImageResource(R.mipmap.xia)
                            }

                            2 -> {
                                sortField = "maintenanceMarginRate"
                                sortOrder = "ASC"
                                image.setImageResource(R.mipmap.shang)
                            }

                            else -> {
                                sortField = ""
                                sortOrder = ""
                                maintenanceSortState = 0
                                image.setImageResource(R.mipmap.moren)
                            }
                        }
                    }

                    5 -> {
                        priceSortState = 0
                        gainSortState = 0
                        longMarginSortState = 0
                        maintenanceSortState = 0
                        // Follows the same cycle, using "overnightMarginRate".
                        overnightSortState++
                        when (overnightSortState) {
                            1 -> {
                                sortField = "overnightMarginRate"
                                sortOrder = "DESC"
                                image.setImageResource(R.mipmap.xia)
                            }

                            2 -> {
                                sortField = "overnightMarginRate"
                                sortOrder = "ASC"
                                image.setImageResource(R.mipmap.shang)
                            }

                            else -> {
                                sortField = ""
                                sortOrder = ""
                                overnightSortState = 0
                                image.setImageResource(R.mipmap.moren)
                            }
                        }
                    }
                }
                // The list is reloaded after every tap, including the one that clears the sort, so
                // the rows always follow the current field and order.
                initData()
            }

        })
    }

    /**
     * Also runs after each sort tap. Each call starts a new request with the current sort values.
     */
    override fun initData() {
        val `object` = JSONObject()
        `object`["type"] = marketCode
        `object`["field"] = sortField
        `object`["order"] = sortOrder
        // mold is always sent as 1. type carries the market code read in initView.
        `object`["mold"] = 1
        ApiConfig.initialize(mContext)!!.getFinanceSymbol(`object`)
            .compose(SchedulerTransformers.schedulersTransformer())
            .compose(bindToLifecycle())
            .subscribe(object : BaseSubscriber<RzBean>(mContext) {
                // Left empty, so this callback changes neither the list nor the title.
                override fun onResult(o: HttpResult<Any>) {

                }
                override fun onData(rzBean: RzBean) {
                    // A null list returns early, and the rows already shown stay as they were.
                    if (rzBean.list == null) return
                    items.clear()
                    items.addAll(rzBean.list!!)
                    // When this check passes, every row is shown and the title is hidden.
                    if (AppUtils.hasAvailableBalance(marketCode)) {
                        bindView.titleView.visibility = View.GONE
                        adapter.setNewInstance(ArrayList(items))
                    } else if (items.size > 0) {//只展示前20条
                        bindView.titleView.visibility = View.VISIBLE
                        if (items.size > 20) {
                            // With 35 rows, indices 0 to 19 are shown. They are copied out of
                            // items into a separate list.
                            val sub = ArrayList(items.subList(0, 20))
                            adapter.setNewInstance(sub)
                        } else {
                            adapter.setNewInstance(ArrayList(items))
                        }
                    }
                }
            })
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The row comes from this fragment's adapter rather than the parameter. The position
        // indexes the displayed list, which may be the 20-row copy.
        val bean = this.adapter.data[position] as RzBean.ListBean
        val bundle = Bundle()
        bundle.putString("symbol", bean.symbol)
        bundle.putString("market", bean.market)
        bundle.putInt("securityType", bean.securityType)
        startActivity(StockDetailsActivity::class.java, bundle)
    }

    /**
     * Does nothing, so no further rows are requested.
     */
    override fun onLoadMore() {

    }

}
