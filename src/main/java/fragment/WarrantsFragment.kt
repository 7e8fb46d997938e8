/*
 * Shows a stock's list of warrants as a paged, sortable list, together with a header carrying the
 * stock's latest price, change and market icons. The host calls setDetail with the stock's details
 * and forwards live quotes to onRealtimeEvent; the header is drawn from that bean. Paging and
 * sorting share one request path: sort clicks and pull-to-refresh reset page to 1 and call
 * initData, and load-more calls it with the page the last success left behind. The per-column sort
 * fields, sortField and sortOrder together hold a single active sort.
 */
package fragment

import activity.StockDetailsActivity
import adapter.WarrantsAdapter
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.UpDownPrefs
import app.UserSession
import base.BaseFragment
import bean.HttpResult
import bean.StockDetailsBean
import bean.WarrantsListBean
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.galdalix.R
import com.galdalix.databinding.WarrantsBinding
import event.WebSocketDetailsEvent
import http.ApiConfig
import http.BaseSubscriber
import http.SchedulerTransformers
import popWindow.StockIconInfoPopWindow
import razerdp.basepopup.BasePopupWindow
import utils.AppUtils
import views.AppLoadMoreView
import views.IconView

class WarrantsFragment : BaseFragment<WarrantsBinding>() {
    /**
     * Each column sort field holds a three-step state: 0 means unsorted, 1 means descending is
     * applied, and 2 means ascending is applied. Clicking a column resets all the other columns to
     * 0, so at most one column is non-zero after any click.
     */
    private var latestPriceSort = 0
    private var gainSort = 0
    private var chgSort = 0
    private var volumeSort = 0
    private var amountSort = 0
    private var exercisePriceSort = 0
    private var strikePrice2Sort = 0
    private var strikePrice1Sort = 0
    private var callPriceSort = 0
    private var maturityDateSort = 0
    /**
     * Scratch value written by applySortOrder and copied back by onSortIconClick into the clicked
     * column's field right after the call returns.
     */
    private var nextSortState = 0 /*下次排序状态*/

    /**
     * Null until setDetail is called, and every header method returns without drawing while it or
     * its inner detail is null.
     */
    private var detail: StockDetailsBean? = null
    private val popup by lazy { StockIconInfoPopWindow(mContext) }

    /**
     * A blank value leaves the field or order key out of the request, which gives the unsorted
     * list.
     */
    private var sortField = ""
    private var sortOrder = ""
    private var symbol = ""
    private var market = ""
    /**
     * Next page to request; onData advances it after each successful response, and a refresh or a
     * sort click sets it back to 1.
     */
    private var page = 1
    private val adapter by lazy { WarrantsAdapter(null) }
    private var securityType = 1
    private var sourceType = 1
    /**
     * The lazy cast fails at first use if the hosting context does not implement SwitchCallback;
     * that first use is the switch click.
     */
    val switchCallback: SwitchCallback by lazy {
        mContext as SwitchCallback
    }

    interface SwitchCallback {
        fun select(position: Int)
    }

    override fun getLayoutRes(): Int {
        return R.layout.f_warrants
    }

    override fun initView() {
        val bundle = argumentBundle
        symbol = bundle.getString("symbol") ?: ""
        market = bundle.getString("market") ?: ""
        securityType = bundle.getInt("securityType", 1)
        // The page type comes from the activity's intent rather than from the fragment arguments;
        // onItemClick compares it to 2.
        sourceType = activity?.intent?.getIntExtra("type", 1) ?: 1
        adapter.setOnItemClickListener { adapter, view, position ->
            onItemClick(adapter, view, position)
        }
        bindView.warrantsRv.setAdapter(adapter)
        bindView.warrantsRv.setOnClickListenerRv { view, i: Int ->
            onSortIconClick(view, i)
        }
        bindView.smartRefreshLayout.setOnRefreshListener {
            onRefresh(it)
        }
        //港股行情等级为 -1 时显示提示，否则启用加载更多
        if (UserSession.hkLevel == -1) {
            bindView.textView3.visibility = View.VISIBLE
            bindView.textView3.text = AppUtils.getStringRes(mContext, R.string.s_gjsgd)
        } else {
            adapter.loadMoreModule.loadMoreView = AppLoadMoreView()
            adapter.loadMoreModule.setOnLoadMoreListener { loadNextPage() }
        }
        bindView.view.setOnClickListener(this::onSwitchClick)
        bindView.iconLayout.setOnClickListener(this::onPriceViewClick)
    }

    private fun loadNextPage() {
        // Reuses initData unchanged because page already points past the last page loaded; a
        // failed load leaves it there, so the next attempt asks for the same page.
        initData()
    }

    private fun onPriceViewClick(view: View) {
        // Does nothing until details have been set, then shows the popup below the icon row with
        // the current detail bean.
        detail?.detail?.let { detailBean ->
            popup.linkTo(bindView.iconLayout).setPopupGravity(
                BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR,
                Gravity.BOTTOM
            )
            popup.showDetail(detailBean)
            popup.showPopupWindow(bindView.iconLayout)
        }
    }

    private fun onSwitchClick(view: View?) {
        switchCallback.select(0)
    }

    private fun onRefresh(it: RefreshLayout) {
        // Resetting page first makes onData replace the adapter's list instead of appending to it.
        page = 1
        initData()
    }

    override fun onResume() {
        super.onResume()
        // Picks up details that setDetail stored, and quote values that onRealtimeEvent wrote,
        // while the fragment was not shown.
        if (detail != null) {
            refreshDetail()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun refreshDetail() {
        // The change text joins the signed absolute change, two spaces and the signed percent.
        // gain is a fraction, so it is multiplied by 100 first: for example, a gain of 0.05 is
        // formatted from 5.0.
        detail?.detail?.let { detailBean ->
            bindView.textView3.text =
                AppUtils.formatDoubleByPrecision(detailBean.latestPrice, detailBean.precision)
            bindView.tvChgGain2.text =
                ("${AppUtils.signPrefix(detailBean.chg)}${
                    AppUtils.formatDoubleByPrecision(
                        detailBean.chg, detailBean.precision
                    )
                }  ${AppUtils.signPrefix(detailBean.gain)}${
                    AppUtils.formatPrice2Grouped(detailBean.gain * 100)
                }%")
            // Both texts are coloured by comparing gain with 0.0, so a gain of exactly zero takes
            // the neutral colour.
            setChangeColor(detailBean.gain, 0.0, bindView.textView3)
            setChangeColor(detailBean.gain, 0.0, bindView.tvChgGain2)
            updateGainBackground(detailBean.gain)
            // The name line and the icon row are built only once per view. Later calls update only
            // the price, change and background, so changes to the market or flags in a new bean do
            // not rebuild the icons.
            if (!isViewInitiated) {
                isViewInitiated = true
                bindView.fakeBoldTextView.text =
                    detailBean.symbol + "  " + detailBean.name
                val marketIconViews = ArrayList<View>()
                if ("HKEX" == detailBean.market) {
                    // greyFlag 3 adds a level icon chosen from the user's level for that market.
                    // Hong Kong uses three cases (-1, 0, other), and the US and the fallback
                    // market use their own level and icon sets.
                    if (detailBean.greyFlag == 3) {
                        when (UserSession.hkLevel) {
                            -1 -> {
                                marketIconViews.add(
                                    IconView(mContext, R.mipmap.icon_lv)
                                )
                            }

                            0 -> {
                                marketIconViews.add(
                                    IconView(mContext, R.mipmap.icon_lv0)
                                )
                            }

                            else -> {
                                marketIconViews.add(
                                    IconView(
                                        mContext, R.mipmap.icon_lv2
                                    )
                                )
                            }
                        }
                    }
                    marketIconViews.add(
                        IconView(mContext, R.mipmap.icon_hq_hk)
                    )
                } else if ("US" == detailBean.market) {
                    if (detailBean.greyFlag == 3) {
                        when (UserSession.usLevel) {
                            -1 -> {
                                marketIconViews.add(
                                    IconView(mContext, R.mipmap.icon_lv)
                                )
                            }

                            0 -> {
                                marketIconViews.add(
                                    IconView(mContext, R.mipmap.icon_lv0)
                                )
                            }

                            else -> {
                                marketIconViews.add(
                                    IconView(
                                        mContext, R.mipmap.icon_lv1
                                    )
                                )
                            }
                        }
                    }
                    marketIconViews
                        .add(IconView(mContext, R.mipmap.icon_hq_us))
                    if (detailBean.tag == 1) {
                        marketIconViews.add(
                            IconView(mContext, R.mipmap.icon_hsgt)
                        )
                    }
                } else {
                    if (detailBean.greyFlag == 3) {
                        when (UserSession.cnLevel) {
                            -1 -> {
                                marketIconViews.add(
                                    IconView(mContext, R.mipmap.icon_lv)
                                )
                            }

                            0 -> {
                                marketIconViews.add(
                                    IconView(mContext, R.mipmap.icon_lv0)
                                )
                            }

                            1 -> {
                                marketIconViews.add(
                                    IconView(mContext, R.mipmap.icon_lv1)
                                )
                            }

                            else -> {
                                marketIconViews.add(
                                    IconView(
                                        mContext, R.mipmap.icon_lv2
                                    )
                                )
                            }
                        }
                    }
                    marketIconViews.add(
                        IconView(mContext, R.mipmap.icon_hq_hs)
                    )
                    if (detailBean.tag == 1) {
                        marketIconViews.add(
                            IconView(mContext, R.mipmap.icon_hsgt)
                        )
                    }
                }
                // These three icons are added after the market icons in every branch, so they
                // always come last in the row.
                if (detailBean.isSupportFinance) {
                    marketIconViews
                        .add(IconView(mContext, R.mipmap.icon_rz))
                }
                if (detailBean.isSupportShort) {
                    marketIconViews
                        .add(IconView(mContext, R.mipmap.icon_rq))
                }
                if (detailBean.quotaUnderlying != null) {
                    marketIconViews
                        .add(IconView(mContext, R.mipmap.icon_lzx))
                }
                // Clears the row before refilling it, so an earlier fill does not leave duplicate
                // icons.
                bindView.iconLayout.removeAllViews()
                for (view in marketIconViews) {
                    bindView.iconLayout.addView(view)
                }
            }
        }
    }

    /**
     * 根据涨跌更新背景色
     */
    private fun updateGainBackground(gain: Double) {
        if (gain > 0) {
            // The view's tag remembers the last state (1 up, 2 down, 0 flat), so the background is
            // set only when the sign of gain changes and not on every tick. A tag that was never
            // set is null, so the first call always applies a state, even for a zero gain.
            if (bindView.gainBackground.tag != 1) {
                bindView.gainBackground.tag = 1
                // The preference picks which of two image pairs marks a rise or a fall; the down
                // branch swaps the pair in the opposite way.
                if (UpDownPrefs.getUpDown() == 0) {
                    bindView.gainBackground.setBackgroundResource(R.mipmap.icon_hz)
                } else {
                    bindView.gainBackground.setBackgroundResource(R.mipmap.icon_lz)
                }
                bindView.gainBackground.visibility = View.VISIBLE
            }
        } else if (gain < 0) {
            if (bindView.gainBackground.tag != 2) {
                bindView.gainBackground.tag = 2
                if (UpDownPrefs.getUpDown() == 0) {
                    bindView.gainBackground.setBackgroundResource(R.mipmap.icon_ld)
                } else {
                    bindView.gainBackground.setBackgroundResource(R.mipmap.icon_hd)
                }
                bindView.gainBackground.visibility = View.VISIBLE
            }
        } else {
            if (bindView.gainBackground.tag != 0) {
                bindView.gainBackground.tag = 0
                bindView.gainBackground.visibility = View.GONE
            }
        }
    }

    @SuppressLint("SetTextI18n")
    fun onRealtimeEvent(event: WebSocketDetailsEvent) {
        // While shown, the text update is posted to the UI thread because the event may arrive on
        // another thread. While hidden, only the bean is updated, and refreshDetail draws it in
        // onResume.
        if (isShow) {
            detail?.detail?.let { detailBean ->
                activity?.runOnUiThread { updateRealtimePrice(event, detailBean) }
            }
        } else {
            detail?.detail?.let { detailBean ->
                val webSocketBean = event.mWebSocketBean
                // The change is rounded to the stock's precision before it divides the close, so
                // gain is based on the rounded change. For example, close 10.0 and latest 10.456
                // at precision 2 give chg 0.46 and gain 0.046.
                val chg = AppUtils.formatDoubleByPrecision(
                    webSocketBean.latestPrice - webSocketBean.close,
                    detailBean.precision
                ).toDouble()
                // A zero close would divide by zero, so gain is forced to 0.0, which also hides
                // the gain background.
                val gain = if (webSocketBean.close != 0.0) chg / webSocketBean.close else 0.0
                detailBean.latestPrice = webSocketBean.latestPrice
                detailBean.gain = gain
                detailBean.chg = chg
            }
        }
    }

    /**
     * The texts are built from the local chg and gain rather than read back from the bean, but
     * they hold the same values because the bean was just assigned from them.
     */
    private fun updateRealtimePrice(
        event: WebSocketDetailsEvent,
        detailBean: StockDetailsBean.DetailBean
    ) {
        val webSocketBean = event.mWebSocketBean
        // Same arithmetic as the hidden-state path in onRealtimeEvent, and the bean is updated
        // here as well.
        val chg = AppUtils.formatDoubleByPrecision(
            webSocketBean.latestPrice - webSocketBean.close,
            detailBean.precision
        ).toDouble()
        val gain = if (webSocketBean.close != 0.0) chg / webSocketBean.close else 0.0
        detailBean.latestPrice = webSocketBean.latestPrice
        detailBean.gain = gain
        detailBean.chg = chg
        bindView.textView3.text =
            AppUtils.formatDoubleByPrecision(webSocketBean.latestPrice, detailBean.precision)
        bindView.tvChgGain2.text =
            ("${AppUtils.signPrefix(chg)}${
                AppUtils.formatDoubleByPrecision(
                    chg,
                    detailBean.precision
                )
            }  ${AppUtils.signPrefix(gain)}${AppUtils.formatPrice2Grouped(gain * 100)}%")
        setChangeColor(gain, 0.0, bindView.textView3)
        setChangeColor(gain, 0.0, bindView.tvChgGain2)
        updateGainBackground(gain)
    }

    /**
     * When hidden, only the reference is stored; the header is drawn in onResume.
     */
    fun setDetail(stockDetail: StockDetailsBean) {
        detail = stockDetail
        if (isShow) {
            refreshDetail()
        }
    }

    /**
     * Colours by comparing the two values and not by sign alone. The callers here always pass 0.0
     * as the old value, which makes it a sign test.
     */
    fun setChangeColor(newValue: Double, oldValue: Double, textView: TextView) {
        if (newValue > oldValue) {
            textView.setTextColor(
                AppUtils
                    .getSkinColor(mContext, R.color.color_zhang)
            )
        } else if (newValue < oldValue) {
            textView.setTextColor(
                AppUtils
                    .getSkinColor(mContext, R.color.color_die)
            )
        } else {
            textView
                .setTextColor(
                    AppUtils.getSkinColor(mContext, R.color.color_afb0)
                )
        }
    }

    override fun initData() {
        // The page size is fixed at 20. An empty result on a later page is the only signal that
        // ends load-more, so a final page of exactly 20 rows needs one more request to end.
        val param = com.alibaba.fastjson.JSONObject()
        param["symbol"] = symbol
        if (sortField.isNotBlank()) {
            param["field"] = sortField
        }
        if (sortOrder.isNotBlank()) {
            param["order"] = sortOrder
        }
        param["page"] = page
        param["pageSize"] = 20
        // bindToLifecycle ties the request to the fragment's lifecycle, so onData and onResult,
        // which touch bindView, do not run after it is disposed.
        ApiConfig.initialize(mContext).getTurbineWarrants(param).compose(
            SchedulerTransformers.schedulersTransformer()
        ).compose(this.bindToLifecycle()).subscribe(object : BaseSubscriber<WarrantsListBean>(mContext) {
            override fun onData(t: WarrantsListBean) {
                (t.list ?: mutableListOf()).let {
                    // The first page either shows the empty view or reattaches the adapter, which
                    // may be needed after the empty view was shown by an earlier load. In both
                    // cases setNewInstance replaces the rows.
                    if (page == 1) {
                        bindView.smartRefreshLayout.finishRefresh(true)
                        if (it.isEmpty()) {
                            bindView.warrantsRv.showEmptyView()
                        } else {
                            bindView.warrantsRv.setAdapter(adapter)
                        }
                        adapter.setNewInstance(it)
                    } else {
                        // On a later page, an empty list ends load-more; a non-empty list appends
                        // the rows and re-arms load-more for the next page.
                        if (it.isEmpty()) {
                            adapter.loadMoreModule.loadMoreEnd()
                        } else {
                            adapter.addData(it)
                            adapter.loadMoreModule.loadMoreComplete()
                        }
                    }
                    // page moves forward even after an empty first page, so a load-more that
                    // follows asks for page 2.
                    page++
                }
            }

            override fun onResult(t: HttpResult<Any>) {
                // Ends whichever loading indicator is active. page is left alone, so a retry
                // fetches the same page.
                if (page == 1) {
                    bindView.smartRefreshLayout.finishRefresh(false)
                } else {
                    adapter.loadMoreModule.loadMoreFail()
                }
            }

        })
        // Made visible as soon as the request is sent, not when the response arrives, so the
        // switch control shows even if the request fails.
        bindView.view.visibility = View.VISIBLE
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Reads from the fragment's own adapter field, since the lambda's adapter parameter
        // shadows it.
        val item = this.adapter.getItem(position)
        val bundle = Bundle().apply {
            putString("symbol", item.symbol)
            putString("market", item.market)
            putInt("securityType", item.securityType)
            // Type 2 marks the new details screen as opened from this list.
            putInt("type", 2)
        }
        startActivity(StockDetailsActivity::class.java, bundle)
        // When this screen was itself opened with type 2, it closes after starting the new one, so
        // the new details screen replaces it instead of opening on top of it.
        if (sourceType == 2) activity?.finish()
    }

    private fun onSortIconClick(view: ImageView, index: Int) {
        // Indexes 1 to 10 map to the ten columns in declaration order. Each branch zeroes the
        // other nine columns, applies the clicked column's current state, and then stores the
        // advanced state back. An index outside 1 to 10 does nothing.
        when (index) {
            1 -> {
                gainSort = 0
                chgSort = 0
                amountSort = 0
                volumeSort = 0
                exercisePriceSort = 0
                strikePrice2Sort = 0
                strikePrice1Sort = 0
                callPriceSort = 0
                maturityDateSort = 0
                applySortOrder(latestPriceSort, view, "latestPrice")
                latestPriceSort = nextSortState
            }
            2 -> {
                latestPriceSort = 0
                chgSort = 0
                amountSort = 0
                volumeSort = 0
                exercisePriceSort = 0
                strikePrice2Sort = 0
                strikePrice1Sort = 0
                callPriceSort = 0
                maturityDateSort = 0
                applySortOrder(gainSort, view, "gain")
                gainSort = nextSortState
            }
            3 -> {
                latestPriceSort = 0
                gainSort = 0
                amountSort = 0
                volumeSort = 0
                exercisePriceSort = 0
                strikePrice2Sort = 0
                strikePrice1Sort = 0
                callPriceSort = 0
                maturityDateSort = 0
                applySortOrder(chgSort, view, "chg")
                chgSort = nextSortState
            }
            4 -> {
                latestPriceSort = 0
                gainSort = 0
                chgSort = 0
                amountSort = 0
                exercisePriceSort = 0
                strikePrice2Sort = 0
                strikePrice1Sort = 0
                callPriceSort = 0
                maturityDateSort = 0
                applySortOrder(volumeSort, view, "volume")
                volumeSort = nextSortState
            }
            5 -> {
                latestPriceSort = 0
                gainSort = 0
                chgSort = 0
                volumeSort = 0
                exercisePriceSort = 0
                strikePrice2Sort = 0
                strikePrice1Sort = 0
                callPriceSort = 0
                maturityDateSort = 0
                applySortOrder(amountSort, view, "amount")
                amountSort = nextSortState
            }
            6 -> {
                latestPriceSort = 0
                gainSort = 0
                chgSort = 0
                volumeSort = 0
                amountSort = 0
                strikePrice2Sort = 0
                strikePrice1Sort = 0
                callPriceSort = 0
                maturityDateSort = 0
                applySortOrder(exercisePriceSort, view, "exercisePrice")
                exercisePriceSort = nextSortState
            }
            7 -> {
                latestPriceSort = 0
                gainSort = 0
                chgSort = 0
                volumeSort = 0
                amountSort = 0
                exercisePriceSort = 0
                strikePrice1Sort = 0
                callPriceSort = 0
                maturityDateSort = 0
                applySortOrder(strikePrice2Sort, view, "strikePrice2")
                strikePrice2Sort = nextSortState
            }
            8 -> {
                latestPriceSort = 0
                gainSort = 0
                chgSort = 0
                volumeSort = 0
                amountSort = 0
                exercisePriceSort = 0
                strikePrice2Sort = 0
                callPriceSort = 0
                maturityDateSort = 0
                applySortOrder(strikePrice1Sort, view, "strikePrice1")
                strikePrice1Sort = nextSortState
            }
            9 -> {
                latestPriceSort = 0
                gainSort = 0
                chgSort = 0
                volumeSort = 0
                amountSort = 0
                exercisePriceSort = 0
                strikePrice2Sort = 0
                strikePrice1Sort = 0
                maturityDateSort = 0
                applySortOrder(callPriceSort, view, "callPrice")
                callPriceSort = nextSortState
            }
            10 -> {
                latestPriceSort = 0
                gainSort = 0
                chgSort = 0
                volumeSort = 0
                amountSort = 0
                exercisePriceSort = 0
                strikePrice2Sort = 0
                strikePrice1Sort = 0
                callPriceSort = 0
                applySortOrder(maturityDateSort, view, "maturityDate")
                maturityDateSort = nextSortState
            }
        }
    }

    private fun applySortOrder(
        sortState: Int,
        view: ImageView,
        field: String
    ) {
        // Moves the state one step on from the value passed in. For example, three clicks on the
        // gain column starting from 0 give DESC with state 1, then ASC with state 2, then no sort
        // with state 0. Only the clicked column's icon is changed here; the other icons keep their
        // images.
        nextSortState = sortState
        when (nextSortState) {
            0 -> {
                nextSortState = 1
                sortField = field
                sortOrder = "DESC"
                view.setImageResource(R.mipmap.xia)
            }
            1 -> {
                nextSortState = 2
                sortField = field
                sortOrder = "ASC"
                view.setImageResource(R.mipmap.shang)
            }
            else -> {
                nextSortState = 0
                sortField = ""
                sortOrder = ""
                view.setImageResource(R.mipmap.moren)
            }
        }
        // Every sort change reloads from the first page, so rows from the old order are never
        // mixed with the new order.
        page = 1
        initData()
    }

}
