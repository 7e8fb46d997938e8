/*
 * Shows one stock's price header with market and permission icons above a paged news list, and
 * opens a tapped article in a web view. setStockDetail and onQuoteEvent both write into the same
 * stockDetail bean, while refreshDetailView draws from it, so a quote that arrives while the
 * fragment is hidden is kept and shown later by onResume. initView reads symbol, market and
 * securityType from the arguments and sets page to 1. initData then posts these with the current
 * page and either replaces or appends the list, advancing page only when the reply carries a list.
 * Pull-to-refresh resets page to 1, and load-more calls initData again with whatever page has
 * reached.
 */
package fragment

import activity.WebViewActivity
import adapter.XwAdapter
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.scwang.smart.refresh.layout.api.RefreshLayout
import app.LanguagePrefs
import app.ThemePrefs
import app.UpDownPrefs
import app.UserSession
import base.BaseFragment
import bean.HttpResult
import bean.StockDetailsBean
import bean.StockNewsListBean
import com.alibaba.fastjson.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.galdalix.R
import com.galdalix.databinding.NewsBinding
import event.WebSocketDetailsEvent
import http.ApiConfig
import http.BaseSubscriber
import http.SchedulerTransformers
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import popWindow.StockIconInfoPopWindow
import razerdp.basepopup.BasePopupWindow
import utils.AppUtils.formatPrecision
import utils.AppUtils.formatPrice2Grouped
import utils.AppUtils.getSkinColor
import utils.AppUtils.getStringRes
import utils.AppUtils.signPrefix
import views.AppLoadMoreView
import views.IconView

class NewsFragment : BaseFragment<NewsBinding>(),
    OnItemClickListener, OnRefreshListener {

    private var symbol: String = ""
    private var securityType = 0
    private var market: String = ""
    private var title = ""
    /**
     * Next page to request. It stays 0 until initView sets it to 1, and onData raises it after
     * every reply that has a non-null list.
     */
    private var page = 0
    private val adapter by lazy{
        XwAdapter(
            null
        )
    }
    /**
     * Shared by the quote handler, the header drawing and the icon popup. Quotes change its detail
     * in place rather than replacing it.
     */
    private var stockDetail : StockDetailsBean? = null
    /**
     * Lazily casts the host context, so a host that does not implement SwitchCallback fails only
     * when the empty layout is first clicked.
     */
    val callback : SwitchCallback by lazy { mContext as SwitchCallback }

    private val popWindow : StockIconInfoPopWindow by lazy{
        StockIconInfoPopWindow(mContext)
    }
    @SuppressLint("SetTextI18n")
    fun onQuoteEvent(event: WebSocketDetailsEvent){
        if(isShow){
            stockDetail?.detail?.let { detail ->
                activity?.runOnUiThread {
                    val ws = event.mWebSocketBean
                    // chg is rounded to the stock's precision and parsed back before gain is
                    // derived. For example, latest 10.5, close 10.0 and precision 2 give chg 0.5
                    // and gain 0.05, and 5.0 is passed to formatPrice2Grouped for the percent
                    // text.
                    val chg = formatPrecision(
                        ws.latestPrice - ws.close,
                        detail.precision
                    ).toDouble()
                    // A close of 0 would divide by zero, so gain falls back to 0, which hides the
                    // divider tag and uses the neutral colour.
                    val gain = if (ws.close != 0.0) chg / ws.close else 0.0
                    detail.latestPrice = ws.latestPrice
                    detail.gain = gain
                    detail.chg = chg

                    bindView.tvLatestPrice2.text = formatPrecision(ws.latestPrice, detail.precision)
                    bindView.tvChgGain2.text = (signPrefix(chg) + formatPrecision(chg, detail.precision) + "  " +
                            signPrefix(gain) +
                            (formatPrice2Grouped(gain * 100.0)) + "%")
                    setGainTextColor(gain, 0.0, bindView.tvLatestPrice2)
                    setGainTextColor(gain, 0.0, bindView.tvChgGain2)
                    updateGainTag(gain)

                }
            }
        }else{
            // While hidden, only the bean is updated, and onResume draws the stored values.
            stockDetail?.detail?.let {
                val ws = event.mWebSocketBean
                val chg = formatPrecision(
                    ws.latestPrice - ws.close,
                    it.precision
                ).toDouble()
                val gain = if (ws.close != 0.0) chg / ws.close else 0.0

                it.latestPrice = ws.latestPrice
                it.gain = gain
                it.chg = chg
            }
        }

    }
    /**
     * Redraws price, change and colours every time, but builds the title and icon row only once.
     */
    @SuppressLint("SetTextI18n")
    private fun refreshDetailView() {
        stockDetail?.detail?.let { d ->
            bindView.tvLatestPrice2.text = formatPrecision(d.latestPrice, d.precision)
            bindView.tvChgGain2.text = (
                    signPrefix(d.chg) + formatPrecision(d.chg, d.precision) + "  " +
                            signPrefix(d.gain) +
                            formatPrice2Grouped(d.gain * 100) + "%")
            setGainTextColor(d.gain, 0.0, bindView.tvLatestPrice2)
            setGainTextColor(d.gain, 0.0, bindView.tvChgGain2)
            updateGainTag(d.gain)

            // This one-time guard means the title and icons reflect the first detail drawn, not
            // later ones.
            if (!isViewInitiated){
                isViewInitiated = true
                bindView.boldTitleText.text = d.symbol + "  " + d.name

                val infoViews = mutableListOf<View>()
                // A level icon is added only when greyFlag is 3, and the level comes from the
                // session field for that market. HK maps every level other than -1 and 0 to
                // icon_lv2, US maps them to icon_lv1, and other markets also give 1 its own
                // icon_lv1.
                if("HKEX" == d.market){
                    if(d.greyFlag == 3){
                        when(UserSession.hkLevel){
                            -1 -> infoViews.add(IconView(mContext, R.mipmap.icon_lv))
                            0-> infoViews.add(IconView(mContext, R.mipmap.icon_lv0))
                            else-> infoViews.add(IconView(mContext, R.mipmap.icon_lv2))
                        }
                    }
                    infoViews.add(IconView(mContext,com.galdalix.R.mipmap.icon_hq_hk))
                }else{
                    if("US" == d.market){
                        if(d.greyFlag == 3){
                            when(UserSession.usLevel){
                                -1 -> infoViews.add(IconView(mContext, R.mipmap.icon_lv))
                                0-> infoViews.add(IconView(mContext, R.mipmap.icon_lv0))
                                else-> infoViews.add(IconView(mContext, R.mipmap.icon_lv1))
                            }
                        }
                        infoViews.add(IconView(mContext,com.galdalix.R.mipmap.icon_hq_us))
                    }else{
                        if(d.greyFlag == 3){
                            when(UserSession.cnLevel){
                                -1 -> infoViews.add(IconView(mContext, R.mipmap.icon_lv))
                                0-> infoViews.add(IconView(mContext, R.mipmap.icon_lv0))
                                1-> infoViews.add(IconView(mContext, R.mipmap.icon_lv1))
                                else-> infoViews.add(IconView(mContext, R.mipmap.icon_lv2))
                            }
                        }
                        infoViews.add(IconView(mContext,com.galdalix.R.mipmap.icon_hq_hs))
                    }
                    // This tag check sits inside the non-HK branch, so it applies to US and other
                    // markets but not to HKEX.
                    if (d.tag == 1)infoViews.add(IconView(mContext,com.galdalix.R.mipmap.icon_hsgt))
                }
                // The finance, short and quota icons apply to every market.
                if (d.isSupportFinance)infoViews.add(IconView(mContext,com.galdalix.R.mipmap.icon_rz))
                if (d.isSupportShort)infoViews.add(IconView(mContext,com.galdalix.R.mipmap.icon_rq))
                if (d.quotaUnderlying != null)infoViews.add(IconView(mContext,com.galdalix.R.mipmap.icon_lzx))

                // Cleared first so the row holds only this call's icons.
                bindView.gridLayout.removeAllViews()
                infoViews.forEach {
                    bindView.gridLayout.addView(it)
                }
            }

            // Kept as the web view page title for article clicks.
            title = d.name?:""
        }
    }

    /**
     * The divider's tag caches the shown state (1 up, 2 down, 0 flat), so the background is set
     * only when the sign changes. A fresh view has no tag, so the first call always applies.
     * UpDownPrefs value 0 selects one image pair and any other value selects the swapped pair.
     */
    private fun updateGainTag(gain: Double) {
        when {
            gain > 0.0 -> {
                if (bindView.divider.tag != 1) {
                    bindView.divider.tag = 1
                    bindView.divider.setBackgroundResource(
                        if (UpDownPrefs.getUpDown() == 0) R.mipmap.icon_hz
                        else R.mipmap.icon_lz
                    )
                    bindView.divider.visibility = View.VISIBLE
                }
            }
            gain < 0.0 -> {
                if (bindView.divider.tag != 2) {
                    bindView.divider.tag = 2
                    bindView.divider.setBackgroundResource(
                        if (UpDownPrefs.getUpDown() == 0) R.mipmap.icon_ld
                        else R.mipmap.icon_hd
                    )
                    bindView.divider.visibility = View.VISIBLE
                }
            }
            else -> {
                if (bindView.divider.tag != 0) {
                    bindView.divider.tag = 0
                    bindView.divider.visibility = View.GONE
                }
            }
        }
    }

    /**
     * When the fragment is not shown, the bean is only stored, and onResume draws it.
     */
    fun setStockDetail(t: StockDetailsBean) {
        stockDetail = t
        if (isShow) refreshDetailView()
    }

    /**
     * Picks the rise, fall or neutral skin colour by comparing left with right. Every call in this
     * class passes 0.0 as right.
     */
    fun setGainTextColor(left : Double, right: Double, view: TextView) {
        if(left>right){
            view.setTextColor( getSkinColor(mContext, R.color.color_zhang) )
        }else if(left<right){
            view.setTextColor( getSkinColor(mContext, R.color.color_die))
        }else{
            view.setTextColor( getSkinColor(mContext, R.color.color_afb0))
        }
    }
    override fun getLayoutRes()=R.layout.f_news

    /**
     * Requests the current page. Because page advances only in onData, a failed load keeps the
     * same number for the next attempt.
     */
    override fun initData() {
        val param = JSONObject()
        param.put("symbol", symbol)
        param.put("market", market)
        param.put("securityType", securityType)
        param.put("page", page)

        ApiConfig.initialize(mContext).getStockNews(param)
            .compose(SchedulerTransformers.schedulersTransformer())
            .compose(bindToLifecycle())
            .subscribe(object : BaseSubscriber<StockNewsListBean>(mContext) {
                // This callback stops the refresh spinner and marks load-more as failed.
                override fun onResult(t: HttpResult<Any>) {
                    bindView.refreshLayout.finishRefresh()
                    adapter.loadMoreModule.loadMoreFail()
                }

                override fun onData(t: StockNewsListBean) {
                    bindView.refreshLayout.finishRefresh()
                    t.list?.let { list ->
                        when (page) {
                            // Page 1 replaces the whole list and toggles between the empty layout
                            // and the list view.
                            1 -> {
                                if (list.isEmpty()) {
                                    bindView.contentLayout.visibility = View.VISIBLE
                                    bindView.newsList.visibility = View.GONE
                                } else {
                                    bindView.contentLayout.visibility = View.GONE
                                    bindView.newsList.visibility = View.VISIBLE
                                }
                                adapter.setNewInstance(t.list)
                            }
                            else -> {
                                if (list.isEmpty()) {
                                    // An empty later page ends load-more, so no further page is
                                    // requested.
                                    adapter.loadMoreModule.loadMoreEnd()
                                } else {
                                    adapter.loadMoreModule.loadMoreComplete()
                                    adapter.addData(list)
                                }
                            }
                        }
                        // For example, after page 1 loads, page becomes 2, so the next load-more
                        // asks for page 2. A reply with a null list leaves page unchanged.
                        page++
                    }
                }
            })
    }

    /**
     * Setting page to 1 here matters, because a reply handled while page is 0 goes to the append
     * branch instead of replacing the list.
     */
    override fun initView() {
        page = 1
        val args = argumentBundle
        symbol = args.getString("symbol") ?: ""
        market = args.getString("market") ?: ""
        securityType = args.getInt("securityType")

        bindView.newsList.layoutManager = LinearLayoutManager(context)
        bindView.newsList.adapter = adapter
        adapter.setOnItemClickListener(this)

        adapter.loadMoreModule.loadMoreView = AppLoadMoreView()
        // Load-more reuses initData with the already advanced page.
        adapter.loadMoreModule.setOnLoadMoreListener { initData() }
        bindView.titleText.text = getStringRes(mContext, com.galdalix.R.string.s_zwxwsj)
        bindView.refreshLayout.setOnRefreshListener(this)
        // A tap on the empty state asks the host to switch to tab 0.
        bindView.emptyLayout.setOnClickListener { callback.switchTab(0) }
        // Opens the icon popup below the grid, and only once a detail has arrived.
        bindView.gridLayout.setOnClickListener {
            stockDetail?.detail?.let {d->
                popWindow.linkTo(bindView.gridLayout)
                    .setPopupGravity(BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR,
                       Gravity.BOTTOM
                    )
                popWindow.showDetail(d)
                popWindow.showPopupWindow(bindView.gridLayout)
            }
        }
    }

    /**
     * Reads the item from this fragment's adapter by position. The URL gets the session token, the
     * language tag, the platform and the theme appended as query parameters.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = this.adapter.getItem(position)
        Bundle().apply{
            putString("url", "${item.url}?token=${UserSession.getToken()}&lang=${LanguagePrefs.getLanguageTag()}&platform=android&bg=${ThemePrefs.getTheme()}")
            putString("title",title)
            putString("content", item.article_title)
            putString("captcha", "")
            startActivity(WebViewActivity::class.java,this)
        }
    }

    override fun onResume() {
        super.onResume()
        // Replays the stored detail, including quotes received while hidden.
        if(stockDetail!= null) refreshDetailView()
    }

    /**
     * Resets to page 1 so the reply takes the replace branch.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        initData()
    }

    /**
     * The host must implement this interface, as the cast in callback requires.
     */
    interface SwitchCallback{
        fun switchTab(position:Int)
    }
}
