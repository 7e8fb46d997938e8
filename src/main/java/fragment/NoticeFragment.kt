/*
 * Shows a paged list of notices for one security, opening each in a PDF or HTML viewer, above a
 * header with the security's price, change and badge icons. initView reads symbol, market and
 * securityType from the arguments, sets page to 1 and wires pull-to-refresh and load-more to
 * initData, which replaces the list for page 1 or appends later pages, then advances page. Stock
 * detail comes in through setDetail and is drawn by bindDetail when the fragment is shown and
 * again in onResume. OnWebSocketEvent writes new prices into that same detail object and redraws
 * only while isShow is true.
 */
package fragment

import activity.HtmlViewActivity
import activity.PdfOpenV2Activity

import adapter.NoticesAdapter

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import app.UpDownPrefs
import app.UserSession

import base.BaseFragment

import bean.HttpResult
import bean.NoticeListBean
import bean.StockDetailsBean

import com.alibaba.fastjson.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.galdalix.R
import com.galdalix.databinding.NewsBinding

import com.scwang.smart.refresh.layout.api.RefreshLayout

import com.scwang.smart.refresh.layout.listener.OnRefreshListener

import event.WebSocketDetailsEvent

import http.ApiConfig
import http.BaseSubscriber
import http.SchedulerTransformers

import java.util.ArrayList

import popWindow.StockIconInfoPopWindow

import razerdp.basepopup.BasePopupWindow

import utils.AppUtils

import views.AppLoadMoreView
import views.IconView

/**
 * Acts as its own list item click handler and pull-to-refresh listener.
 */
class NoticeFragment : BaseFragment<NewsBinding>(), OnItemClickListener,
    OnRefreshListener {

    /**
     * Next page number to request: 0 until initView sets it to 1, reset to 1 by onRefresh, and
     * raised by one after each successful response, including an empty one.
     */
    private var page = 0
    /**
     * Set by setDetail; OnWebSocketEvent changes its detail fields in place, so a later bindDetail
     * shows the newest price.
     */
    private var stockDetails: StockDetailsBean? = null
    private var securityType = 0
    /**
     * Created on the first tap of gridLayout that finds a loaded detail.
     */
    private val popWindow by lazy { StockIconInfoPopWindow(mContext) }
    private val adapter: NoticesAdapter by lazy { NoticesAdapter(null) }


    /**
     * Filled from the arguments in initView; a missing key leaves an empty string.
     */
    private var symbol: String = ""
    private var market: String = ""

    /**
     * Sends the current page, so after the first load (page then 2) a load-more asks for page 2,
     * and after a refresh it asks for page 1 again.
     */
    override fun initData() {
        val `object` = JSONObject()
        `object`["symbol"] = symbol
        `object`["market"] = market
        `object`["securityType"] = securityType
        `object`["page"] = page
        ApiConfig.initialize(mContext).getStockNotices(`object`)
            .compose(SchedulerTransformers.schedulersTransformer()).compose(bindToLifecycle()).subscribe(object : BaseSubscriber<NoticeListBean>(mContext) {
                // Stops the refresh spinner and marks load-more as failed, leaving page unchanged
                // so the same page is asked for again.
                override fun onResult(result: HttpResult<Any>) {
                    bindView.refreshLayout.finishRefresh()
                    adapter.loadMoreModule.loadMoreFail()
                }

                public override fun onData(data: NoticeListBean) {
                    bindView.refreshLayout.finishRefresh()
                    // Page 1 is the first load or a refresh: the empty layout shows instead of the
                    // list when nothing came back, and the list contents are replaced, not
                    // appended.
                    if (page == 1) {
                        if (data.list.isEmpty()) {
                            bindView.contentLayout.visibility = View.VISIBLE
                            bindView.newsList.visibility = View.GONE
                        } else {
                            bindView.contentLayout.visibility = View.GONE
                            bindView.newsList.visibility = View.VISIBLE
                        }
                        adapter.setList(data.list)
                    } else {
                        // For later pages an empty result ends loading more; otherwise the rows
                        // are appended.
                        if (data.list.isEmpty()) {
                            adapter.loadMoreModule.loadMoreEnd(false)
                        } else {
                            adapter.loadMoreModule.loadMoreComplete()
                            adapter.addData(data.list)
                        }
                    }
                    // Runs for every successful response, so an empty later page still advances
                    // the counter.
                    page++
                }
            })
    }



    override fun getLayoutRes(): Int {
        return R.layout.f_news
    }

    override fun initView() {
        // Starts at 1 so the first request and the page-1 branch of onData line up.
        page = 1
        argumentBundle.let {
            symbol = it.getString("symbol") ?: ""
            market = it.getString("market") ?: ""
            // getInt gives 0 when the key is missing.
            securityType = it.getInt("securityType")
        }

        bindView.newsList.layoutManager = LinearLayoutManager(context)
        bindView.newsList.adapter = adapter
        adapter.loadMoreModule.loadMoreView = AppLoadMoreView()
        // Each load-more request reuses initData with whatever page currently holds.
        adapter.loadMoreModule.setOnLoadMoreListener { initData() }
        adapter.setOnItemClickListener(this)

        bindView.titleText.setText(AppUtils.getStringRes(mContext, R.string.s_zwggsj))
        bindView.refreshLayout.setOnRefreshListener(this)
        bindView.emptyLayout.setOnClickListener {
            // Asks the host to switch to position 0; switchCallback casts the host context on
            // first use.
            switchCallback.onSwitch(0)
        }

        bindView.gridLayout.setOnClickListener {
            // The popup opens only once a detail has been loaded through setDetail.
            val detail = stockDetails?.detail
            if (detail != null) {

                popWindow.linkTo(bindView.gridLayout).setPopupGravity(BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR, Gravity.BOTTOM)
                popWindow.showDetail(detail)
                popWindow.showPopupWindow(bindView.gridLayout)
            }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Reads from the fragment's own adapter, not the adapter parameter.
        val item = this.adapter.getItem(position)

        // Only a name ending exactly in ".pdf" or ".PDF" opens the PDF viewer; mixed case such as
        // ".Pdf", or a null source_file, falls through to the HTML viewer with type 3.
        if ((item.source_file != null && item.source_file.endsWith(".pdf")) || (item.source_file != null && item.source_file.endsWith(
                ".PDF"
            ))
        ) {
            val bundle = Bundle()
            bundle.putString("url", item.source_file)
            bundle.putString("title", item.notice_title)
            startActivity(PdfOpenV2Activity::class.java, bundle)
        } else {
            val bundle = Bundle()
            bundle.putString("url", item.source_file)
            bundle.putInt("type", 3)
            startActivity(HtmlViewActivity::class.java, bundle)
        }

    }

    override fun onResume() {
        super.onResume()
        // Redraws on return so prices that arrived while hidden, which only updated the model,
        // become visible.
        if (stockDetails != null) {
            bindDetail()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun bindDetail() {
        val stockDetailsBean = stockDetails
        stockDetailsBean?.let {
            val detail = it.detail
            if (detail != null) {
                bindView.tvLatestPrice2.text = AppUtils.formatPrecision(detail.latestPrice, detail.precision)
                // gain is a fraction and is multiplied by 100 before formatting: 0.0123 is
                // formatted from 1.23, then "%" is appended.
                bindView.tvChgGain2.text =
                    AppUtils.signPrefix(detail.chg) + AppUtils.formatPrecision(detail.chg, detail.precision) + "  " + AppUtils.signPrefix(
                        detail.gain
                    ) + AppUtils.formatPrice2Grouped(detail.gain * 100) + "%"
                setTextColorByGain(detail.gain, 0.0, bindView.tvLatestPrice2)
                setTextColorByGain(detail.gain, 0.0, bindView.tvChgGain2)
                updateChangeBackground(detail.gain)
                // Once set, a later setDetail with different badges or name will not rebuild this
                // header part.
                if (!isViewInitiated) {
                    isViewInitiated = true
                    bindView.boldTitleText.text = detail.symbol + "  " + detail.name
                    val views: ArrayList<View> = ArrayList<View>()
                    // Each market adds a level badge first, only when greyFlag is 3, then its
                    // market badge; HKEX maps levels above 0 to icon_lv2, US maps them to
                    // icon_lv1, and other markets use icon_lv1 for level 1 and icon_lv2 above
                    // that.
                    if ("HKEX" == detail.market) {
                        if (detail.greyFlag == 3) {
                            when (UserSession.hkLevel) {
                                -1 -> views.add(IconView(mContext, R.mipmap.icon_lv))
                                0 -> views.add(IconView(mContext, R.mipmap.icon_lv0))
                                else -> views.add(IconView(mContext, R.mipmap.icon_lv2))
                            }
                        }
                        views.add(IconView(mContext, R.mipmap.icon_hq_hk))
                    } else {
                        if ("US" == detail.market) {
                            if (detail.greyFlag == 3) {
                                when (UserSession.usLevel) {
                                    -1 -> views.add(IconView(mContext, R.mipmap.icon_lv))
                                    0 -> views.add(IconView(mContext, R.mipmap.icon_lv0))
                                    else -> views.add(IconView(mContext, R.mipmap.icon_lv1))
                                }
                            }
                            views.add(IconView(mContext, R.mipmap.icon_hq_us))
                        } else {
                            if (detail.greyFlag == 3) {
                                when (UserSession.cnLevel) {
                                    -1 -> views.add(IconView(mContext, R.mipmap.icon_lv))
                                    0 -> views.add(IconView(mContext, R.mipmap.icon_lv0))
                                    1 -> views.add(IconView(mContext, R.mipmap.icon_lv1))
                                    else -> views.add(IconView(mContext, R.mipmap.icon_lv2))
                                }
                            }
                            views.add(IconView(mContext, R.mipmap.icon_hq_hs))
                        }
                        // This check sits inside the non-HKEX branch, so it applies to US and
                        // other markets only.
                        if (detail.tag == 1) {
                            views.add(IconView(mContext, R.mipmap.icon_hsgt))
                        }
                    }
                    // The financing, short and quotaUnderlying badges are added for every market,
                    // after the market badge.
                    if (detail.isSupportFinance) {
                        views.add(IconView(mContext, R.mipmap.icon_rz))
                    }
                    if (detail.isSupportShort) {
                        views.add(IconView(mContext, R.mipmap.icon_rq))
                    }

                    if (detail.quotaUnderlying != null) {
                        views.add(IconView(mContext, R.mipmap.icon_lzx))
                    }

                    // Clears old children so the row holds exactly this list in this order.
                    bindView.gridLayout.removeAllViews()
                    for (view in views) {
                        bindView.gridLayout.addView(view)
                    }
                }
            }
        }
    }

    // the divider's tag holds the current direction, so the background only changes when it flips
    private fun updateChangeBackground(gain: Double) {
        // Tag 1 means up, 2 down and 0 flat; the tag starts null, so the first call always applies
        // one state. An UpDownPrefs value of 0 picks one image per direction, any other value
        // picks the other, so the up and down images swap with that setting.
        if (gain > 0) {
            if (bindView.divider.tag != 1) {
                bindView.divider.tag = 1
                if (UpDownPrefs.getUpDown() == 0) {
                    bindView.divider.setBackgroundResource(R.mipmap.icon_hz)
                } else {
                    bindView.divider.setBackgroundResource(R.mipmap.icon_lz)
                }
                bindView.divider.visibility = View.VISIBLE
            }
        } else if (gain < 0) {
            if (bindView.divider.tag != 2) {
                bindView.divider.tag = 2
                if (UpDownPrefs.getUpDown() == 0) {
                    bindView.divider.setBackgroundResource(R.mipmap.icon_ld)
                } else {
                    bindView.divider.setBackgroundResource(R.mipmap.icon_hd)
                }
                bindView.divider.visibility = View.VISIBLE
            }
        } else {
            if (bindView.divider.tag != 0) {
                bindView.divider.tag = 0
                bindView.divider.visibility = View.GONE
            }
        }
    }

    @SuppressLint("SetTextI18n")
    fun OnWebSocketEvent(event: WebSocketDetailsEvent) {
        if (isShow) {
            stockDetails?.detail?.let { detail ->
                activity?.runOnUiThread {
                    event.mWebSocketBean.let { webSocket ->
                        var chg = AppUtils.formatPrecision(webSocket.latestPrice - webSocket.close, detail.precision).toDouble()
                        var gain = if (webSocket.close != 0.0) chg / webSocket.close else 0.0
                        detail.latestPrice = webSocket.latestPrice
                        detail.gain = gain
                        detail.chg = chg
                        bindView.tvLatestPrice2.text = AppUtils.formatPrecision(webSocket.latestPrice, detail.precision)
                        bindView.tvChgGain2.text =
                            AppUtils.signPrefix(chg) + AppUtils.formatPrecision(chg, detail.precision) + "  " + AppUtils.signPrefix(gain) + AppUtils.formatPrice2Grouped(
                                gain * 100
                            ) + "%"

                        setTextColorByGain(gain, 0.0, bindView.tvLatestPrice2)
                        setTextColorByGain(gain, 0.0, bindView.tvChgGain2)
                        updateChangeBackground(gain)
                    }
                }
            }
        } else {
            // While hidden only the model is updated; onResume draws it later.
            stockDetails?.detail?.let { detail ->
                event.mWebSocketBean.let { webSocket ->
                    var chg = AppUtils.formatPrecision(webSocket.latestPrice - webSocket.close, detail.precision).toDouble()
                    var gain = 0.0
                    if (webSocket.close != 0.0) {
                        gain = (chg / webSocket.close)
                    }
                    detail.latestPrice = webSocket.latestPrice
                    detail.gain = gain
                    detail.chg = chg
                }
            }
        }
    }

    fun setDetail(t: StockDetailsBean) {
        // When not shown, the drawing is left to onResume.
        stockDetails = t
        if (isShow) {
            bindDetail()
        }
    }

    /**
     * Callers pass gain and 0.0, so a positive gain gets color_zhang, a negative one color_die and
     * zero color_afb0.
     */
    fun setTextColorByGain(left: Double, right: Double, view: TextView) {
        if (left > right) {
            view.setTextColor(AppUtils.getSkinColor(mContext, R.color.color_zhang))
        } else if (left < right) {
            view.setTextColor(AppUtils.getSkinColor(mContext, R.color.color_die))
        } else {
            view.setTextColor(AppUtils.getSkinColor(mContext, R.color.color_afb0))
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Resetting page makes onData take the page-1 branch and replace the list.
        page = 1
        initData()
    }

    /**
     * The host context must implement this; emptyLayout taps call it with position 0.
     */
    interface SwitchCallback {
        fun onSwitch(position: Int)
    }

    /**
     * Lazy cast, so a host that does not implement SwitchCallback throws ClassCastException on the
     * first empty-layout tap, not at creation.
     */
    val switchCallback: SwitchCallback by lazy {
        mContext as SwitchCallback
    }
}
