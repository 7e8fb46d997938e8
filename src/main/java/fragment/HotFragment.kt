/*
 * Builds the hot-news screen: a paged news list whose header holds horizontal banner,
 * company-action and plate rows plus a paged menu, all filled from the network. `loadData` is the
 * single refresh path. It runs off the main thread and always fetches news first, then banners,
 * plates and company actions. Each UI update switches to the main thread. `page`, `endTime` and
 * `dataLoaded` are shared between `loadData`, `arrangeNewsList` and the lifecycle, refresh,
 * load-more and event callbacks, which all start `loadData` in `lifecycleScope`. The nested
 * classes handle error alerts for the news request, adapter creation for the lazy fields, and menu
 * clicks.
 */
package fragment

import activity.CompanyActionActivity
import activity.ConceptPlateActivity
import activity.LoginActivity
import activity.MarkHotStockActivity
import activity.MineMessageActivity
import activity.PlateDetailActivity
import activity.SearchActivity
import activity.StockDetailsActivity
import activity.WebViewActivity

import adapter.BannerAdapter
import adapter.CompanyDisActionAdapter
import adapter.MenuPageAdapter
import adapter.NewsAdapter
import adapter.PlateAdapter

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import app.LanguagePrefs
import app.ThemePrefs
import app.UserSession

import app.holder.ItemRenderer

import base.BaseFragment

import bean.BannerBean
import bean.DisActionBean
import bean.HttpResult
import bean.MenuBean
import bean.NewsBean
import bean.PlateBean

import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.galdalix.R
import com.galdalix.databinding.HotBinding
import com.galdalix.databinding.ViewDiscoverHeadBinding

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

import event.NetWorkStatusEvent
import event.SwitchSuccess

import http.ApiConfig

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import utils.AppUtils
import utils.DateUtils

import views.AppLoadMoreView
import activity.LoginCounterActivity
import android.content.Intent
import bean.NewsListBean
import http.ApiException
import utils.LogUtils
import activity.CalendarActivity
import activity.IPOActivity
import activity.SimulateTradingActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.whenResumed
import bean.CompanyActionListBean
import bean.PlateListBean
import bean.BannerListBean
import kotlinx.coroutines.CoroutineScope
import valneTro.activity.ZnxgActivity

/**
 * Acts as the click listener for header views, the pull-to-refresh listener for `refreshLayout`
 * and the load-more listener for the news adapter. All three paths end in `loadData`.
 */
class HotFragment : BaseFragment<HotBinding>(), View.OnClickListener, OnRefreshListener, OnLoadMoreListener {
    /**
     * Each adapter is created on first access through the factory objects at the bottom of the
     * class, with null initial data.
     */
    private val bannerAdapterLazy = lazy(BannerAdapterFactory)
    private val plateAdapterLazy = lazy(PlateAdapterFactory)
    private val newsAdapterLazy = lazy(NewsAdapterFactory)
    private val companyDisActionAdapterLazy = lazy(CompanyDisActionAdapterFactory)
    /**
     * Inflated with `recyclerView` as parent but not attached, so the header root gets layout
     * params suited to the RecyclerView it is added to as a header.
     */
    private val headBindingLazy = lazy {
        ViewDiscoverHeadBinding.inflate(layoutInflater, bindView.recyclerView, false)
    }
    /**
     * Next news page to request. It is reset to 1 by refresh, network-reconnect and switch events,
     * and set to requested page + 1 only after a successful news response.
     */
    internal var page = 1
    /**
     * Becomes true only after a news page has been applied. Until then every `onResume` starts
     * another `loadData`.
     */
    internal var dataLoaded = false
    /**
     * Set when page 1 is requested, then sent unchanged with every following page of the same
     * listing.
     */
    private var endTime = ""
    private val headBinding: ViewDiscoverHeadBinding
        get() = headBindingLazy.value

    internal val bannerAdapter: BannerAdapter
        get() = bannerAdapterLazy.value

    internal val newsAdapter: NewsAdapter
        get() = newsAdapterLazy.value

    private val plateAdapter: PlateAdapter
        get() = plateAdapterLazy.value

    private val companyDisActionAdapter: CompanyDisActionAdapter
        get() = companyDisActionAdapterLazy.value

    override fun getLayoutRes(): Int {
        return R.layout.f_hot
    }

    /**
     * Three identical placeholder news items fill the list until the first response replaces them
     * through `setNewInstance`.
     */
    override fun initView() {
        // 初始化数据
        val defNews = NewsBean("", 0L, "", "", "", "", "0", 0.0, "", "", "", "", false, "", "", "")
        val defNewsList = arrayListOf(defNews, defNews, defNews)
        val manager = LinearLayoutManager(mContext)
        bindView.recyclerView.layoutManager = manager

        newsAdapter.loadMoreModule.loadMoreView = AppLoadMoreView()
        newsAdapter.loadMoreModule.setOnLoadMoreListener(this)
        // The header is added before the adapter is attached and before placeholder data is set,
        // so it sits above every news row.
        newsAdapter.addHeaderView(createHeader())
        bindView.recyclerView.adapter = newsAdapter
        newsAdapter.setNewInstance(defNewsList)
        newsAdapter.setOnItemClickListener { adapter1, view, position ->
            onNewsClick(adapter1, view, position)
        }
        newsAdapter.addChildClickViewIds(R.id.symbol)
        newsAdapter.setOnItemChildClickListener { adapter1, view, position ->
            onNewsChildClick(adapter1, view, position)
        }
        bindView.refreshLayout.setOnRefreshListener(this)

        // `loadData` moves its own UI work to the main thread, so it can be started from the IO
        // dispatcher.
        lifecycleScope.launch(Dispatchers.IO) {
            loadData()
        }
    }

    /**
     * Sets up the three horizontal header rows. Each row gets placeholder items (three banners,
     * three company actions, two plates) that `loadData` later replaces, and each is wired to its
     * click handler. Returns the header root.
     */
    private fun createHeader(): View {
        // 广告位
        val defBanner = BannerBean("", "", false)
        val bannerBeans = arrayListOf(defBanner, defBanner, defBanner)
        val manager: LinearLayoutManager = LinearLayoutManager(mContext)
        manager.orientation = LinearLayoutManager.HORIZONTAL
        headBinding.recyclerTop.layoutManager = manager
        headBinding.recyclerTop.adapter = bannerAdapter
        bannerAdapter.setOnItemClickListener { adapter1, v, position ->
            onBannerClick(adapter1, v, position)
        }
        bannerAdapter.setNewInstance(bannerBeans)

        // 公司行动
        val disActionBeans = arrayListOf(DisActionBean(1, 0), DisActionBean(2, 0), DisActionBean(3, 0))
        // The three placeholder company actions differ only in their first constructor argument.
        val layoutManager1: LinearLayoutManager = LinearLayoutManager(mContext)
        layoutManager1.orientation = LinearLayoutManager.HORIZONTAL
        headBinding.recyclerGrid.layoutManager = layoutManager1
        headBinding.recyclerGrid.adapter = companyDisActionAdapter
        companyDisActionAdapter.setOnItemClickListener { adapter1, view, position ->
            onCompanyActionClick(adapter1, view, position)
        }
        companyDisActionAdapter.setNewInstance(disActionBeans)

        // 热度
        val defPlate = PlateBean(0.0, "", null, "", "", "", false)
        val bottomBeans = arrayListOf(defPlate, defPlate)
        val layoutManager2: LinearLayoutManager = LinearLayoutManager(mContext)
        layoutManager2.orientation = LinearLayoutManager.HORIZONTAL
        headBinding.recyclerBottom.layoutManager = layoutManager2
        // The `stock_layout` child view must be registered here, or `onPlateChildClick` would
        // never fire.
        plateAdapter.addChildClickViewIds(R.id.stock_layout)
        headBinding.recyclerBottom.adapter = plateAdapter
        plateAdapter.setOnItemClickListener { adapter1, view, position ->
            onPlateClick(adapter1, view, position)
        }
        plateAdapter.setOnItemChildClickListener { adapter1, view, position ->
            onPlateChildClick(adapter1, view, position)
        }
        plateAdapter.setNewInstance(bottomBeans)

        // 添加其他监听
        headBinding.imageView.setOnClickListener(this@HotFragment)
        headBinding.linearLayout.setOnClickListener(this@HotFragment)

        return headBinding.root
    }

    /**
     * Resetting `page` makes `loadData` take a fresh `endTime` and replace the list instead of
     * appending to it.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        lifecycleScope.launch(Dispatchers.IO) {
            loadData()
        }
    }

    override fun onResume() {
        super.onResume()
        setHeaderColor(mContext, bindView.header)
        // Retries the full load while no news page has succeeded yet, for example after a failed
        // first request.
        if (!dataLoaded) {
            lifecycleScope.launch(Dispatchers.IO) {
                loadData()
            }
        }
    }

    override fun onLoadMore() {
        // `page` stays 1 until a news page succeeds. Load-more before that point just ends the
        // load-more state instead of requesting a page.
        if (page > 1) {
            lifecycleScope.launch(Dispatchers.IO) {
                loadData()
            }
        } else {
            newsAdapter.loadMoreModule.loadMoreEnd(false)
        }
    }

    /**
     * News is requested first. A failed news request stops the refresh and shimmer, but banners,
     * plates and company actions are still fetched afterwards. Each of those sections only changes
     * when its own result code is 1; otherwise it keeps its current items.
     */
    private suspend fun loadData() {
        // The shimmer is shown on the main thread because this coroutine runs on the IO
        // dispatcher.
        withContext(Dispatchers.Main) {
            bindView.shimmerLayout.showShimmer(true)
        }
        val context = mContext

        val params1 = JSONObject()
        params1["page"] = page
        // Example: a refresh sets `page` to 1 and stamps the current time. Pages 2, 3, … then
        // reuse that same `endTime`.
        if (page == 1) {
            endTime = DateUtils.formatMillis(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss")
        }
        params1["endTime"] = endTime
        val res1 = withContext(Dispatchers.IO) {
            NewsListLoader(context, this@HotFragment, params1).load()
        }
        if (res1.code == 1) {
            withContext(Dispatchers.Main) {
                // The page number is read back from the request params rather than from `page`.
                // This way the list replaces or appends according to the page actually sent, even
                // if `page` changed during the request.
                arrangeNewsList(res1, params1.getIntValue("page"))
            }
        } else {
            withContext(Dispatchers.Main) {
                // Marks load-more as failed so the user can retry, and stops the pull-to-refresh
                // spinner and shimmer.
                newsAdapter.loadMoreModule.loadMoreFail()
                bindView.refreshLayout.finishRefresh()
                bindView.shimmerLayout.hideShimmer()
            }
        }

        // `BannerFetchLambda`, `PlateFetchLambda` and `fetchCompanyActionsLambda` each return an
        // `HttpResult`. Only code 1 leads to a UI update.
        val res2 = withContext(Dispatchers.IO) {
            BannerFetchLambda(context, this@HotFragment)
        }
        if (res2.code == 1) {
            withContext(Dispatchers.Main) {
                arrangeBannerList(res2)
            }
        }

        val res3 = withContext(Dispatchers.IO) {
            PlateFetchLambda(context, this@HotFragment)
        }
        if (res3.code == 1) {
            withContext(Dispatchers.Main) {
                arrangeTodayPlate(res3)
            }
        }

        val res4 = withContext(Dispatchers.IO) {
            fetchCompanyActionsLambda(context)
        }
        if (res4.code == 1) {
            withContext(Dispatchers.Main) {
                arrangeCompanyDisAction(res4)
            }
        }
    }

    /**
     * A null `data` or `list` counts as an empty page. Page 1 replaces the list, including the
     * placeholders; any other page appends.
     */
    private fun arrangeNewsList(response: HttpResult<NewsListBean>, asked: Int) {
        val newBeanList = response.data?.list ?: arrayListOf()
        // 第一页替换列表，其余页追加
        if (asked == 1) {
            newsAdapter.setNewInstance(newBeanList)
        } else {
            newsAdapter.addData(newBeanList)
        }
        // Example: `asked` = 3 sets `page` to 4, so the next load-more requests page 4.
        page = asked + 1

        newsAdapter.loadMoreModule.isEnableLoadMore = true
        // An empty page ends load-more. A non-empty page leaves load-more open for the next page.
        if (newBeanList.isEmpty()) {
            newsAdapter.loadMoreModule.loadMoreEnd(false)
        } else {
            newsAdapter.loadMoreModule.loadMoreComplete()
        }
        bindView.refreshLayout.finishRefresh()
        dataLoaded = true
        bindView.shimmerLayout.hideShimmer()
    }

    private fun arrangeCompanyDisAction(response: HttpResult<CompanyActionListBean>) {
        // These three arrange methods replace their row's items wholesale, and a null list clears
        // the row.
        val beanList = response.data?.list ?: arrayListOf()
        companyDisActionAdapter.setNewInstance(beanList)
    }

    private fun arrangeTodayPlate(response: HttpResult<PlateListBean>) {
        val beanList = response.data?.list ?: arrayListOf()
        plateAdapter.setNewInstance(beanList)
    }

    private fun arrangeBannerList(response: HttpResult<BannerListBean>) {
        val beanList = response.data?.list ?: arrayListOf()
        bannerAdapter.setNewInstance(beanList)
    }

    /**
     * Builds four fixed menu entries, each tied to an id that `MenuClickListener` maps to a
     * screen.
     */
    override fun initData() {
        val menuList = arrayListOf(
            MenuBean(R.id.新股认购, AppUtils.getResString(mContext, R.string.s_xgrg), R.mipmap.icon_xgrg2),
            MenuBean(R.id.模拟交易, AppUtils.getResString(mContext, R.string.s_mnjy), R.mipmap.icon_mnjy),
            MenuBean(R.id.指标选股, AppUtils.getResString(mContext, R.string.s_zbxg), R.mipmap.icon_zbxg),
            MenuBean(R.id.财经日历, AppUtils.getResString(mContext, R.string.s_cjrl), R.drawable.icon_cjrl),
        )
        // 多页面
        val menuPageAdapter = MenuPageAdapter(mContext, menuList)
        menuPageAdapter.setOnMenuItemChildClickListener(MenuClickListener(this))
        headBinding.viewPager.adapter = menuPageAdapter
        headBinding.viewPager.currentItem = 0
        headBinding.indicator.setViewPager(headBinding.viewPager)
        headBinding.indicator.setRealCurrentItem(headBinding.viewPager.currentItem)

        // `relativeLayout` is shown only when there are more than four entries. With the four
        // entries built here it is always hidden.
        if (menuList.size > 4) {
            headBinding.relativeLayout.visibility = View.VISIBLE
        } else {
            headBinding.relativeLayout.visibility = View.GONE
        }
    }

    /**
     * Only `imageView` and `linearLayout` are registered in `createHeader`. Any other id reaches
     * this method only if a view with that id has this fragment as its listener.
     */
    override fun onClick(view: View) {
        when (view.id) {
            // 消息 跳转
            com.mukesh.R.id.message -> {
                if (isLogin()) {
                    startActivity(MineMessageActivity::class.java)
                } else {
                    startActivity(LoginActivity::class.java)
                }
            }
            // 搜索
            R.id.search -> {
                startActivity(SearchActivity::class.java)
            }
            // 更多概念信息
            R.id.more_gn -> {
                startActivity(ConceptPlateActivity::class.java)
            }
            // 今日热点
            R.id.today_hot_icon -> {
                val bundle = Bundle()
                bundle.putInt("type", 0)
                startActivity(MarkHotStockActivity::class.java, bundle)
            }
            // 公司动作
            R.id.more_xd -> {
                startActivity(CompanyActionActivity::class.java)
            }
        }
    }

    private fun onNewsChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        val item = newsAdapter.getItem(position)
        // Ignores the tap unless `securityType`, `symbol` and `market` are all non-empty.
        if (view.id == R.id.symbol && !TextUtils.isEmpty(item.securityType)
            && !TextUtils.isEmpty(item.symbol)
            && !TextUtils.isEmpty(item.market)
        ) {
            try {
                // A non-numeric `securityType` falls back to 0 instead of throwing.
                val securityType = item.securityType?.toIntOrNull() ?: 0
                //跳转
                val bundle = Bundle()
                val markets = "SZSE,SSE"
                // Example: `market` "SSE" with no logged-in user opens login. Any market not
                // contained in the string opens stock details directly.
                if (markets.contains(item.market.toString()) && !isLogin()) {
                    startActivity(LoginActivity::class.java)
                } else {
                    bundle.putString("market", item.market)
                    bundle.putString("symbol", item.symbol)
                    bundle.putInt("securityType", securityType)
                    startActivity(StockDetailsActivity::class.java, bundle)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun onNewsClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        val item = newsAdapter.getItem(position)
        if (item.url.isNullOrBlank()) {
            return
        }
        var url = item.url
        // A URL containing neither "http:" nor "https:" is treated as relative and prefixed with
        // the H5 base URL. The item is updated too, so later taps reuse the full URL.
        if (url?.contains("http:") != true && url?.contains("https:") != true) {
            url = ApiConfig.getBaseH5Url() + url
            item.url = url
        }

        val bundle: Bundle = Bundle()
        // Parameters are always appended with "&", whether or not the URL already contains "?".
        bundle.putString("url", "$url&platform=android&bg=${ThemePrefs.theme}")
        bundle.putInt("type", 1)
        bundle.putString("title", item.name)
        bundle.putString("content", item.articleTitle)
        bundle.putString("captcha", item.articleImage)
        startActivity(WebViewActivity::class.java, bundle)
    }

    private fun onBannerClick(
        adapter: BaseQuickAdapter<*, *>,
        v: View,
        position: Int
    ) {
        val item = bannerAdapter.getItem(position)
        // Banners without a link do nothing.
        if (item.link.isBlank()) {
            return
        }
        if (item.isNeedLogin) {
            if (isLogin()) {
                val bundle: Bundle = Bundle()
                // "?" is used when the link has no query string, otherwise "&". Example: a link
                // without "?" becomes `link?token=…&lang=…&platform=android&bg=…`.
                bundle.putString(
                    "url",
                    item.link + (if (!item.link.contains("?")) "?" else "&") +
                            "token=${UserSession.getToken()}&" +
                            "lang=${LanguagePrefs.getLanguageTag()}&" +
                            "platform=android" +
                            "&bg=${ThemePrefs.theme}"
                )
                startActivity(WebViewActivity::class.java, bundle)
            } else {
                startActivity(LoginActivity::class.java)
            }
        } else {
            val bundle: Bundle = Bundle()
            bundle.putString(
                "url",
                item.link + (if (!item.link.contains("?")) "?" else "&") +
                        "lang=${LanguagePrefs.getLanguageTag()}&" +
                        "platform=android" +
                        "&bg=${ThemePrefs.theme}"
            )
            startActivity(WebViewActivity::class.java, bundle)
        }
    }

    private fun onPlateChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // The tap on the lead stock opens its detail page. The same market check as for news
        // applies, and plates without `leadUp` ignore the tap.
        val item = plateAdapter.data[position]
        val stockDetailBean = item.leadUp
        if (stockDetailBean != null) {
            val bundle = Bundle()
            val markets = "SZSE,SSE"
            if (markets.contains(stockDetailBean.market) && !isLogin()) {
                startActivity(LoginActivity::class.java)
            } else {
                bundle.putString("symbol", stockDetailBean.symbol)
                bundle.putString("market", stockDetailBean.market)
                bundle.putInt("securityType", stockDetailBean.securityType)
                startActivity(StockDetailsActivity::class.java, bundle)
            }
        }
    }

    private fun onCompanyActionClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        startActivity(CompanyActionActivity::class.java)
    }

    private fun onPlateClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        val item = plateAdapter.data[position]
        val stockDetailBean = item.leadUp
        if (stockDetailBean != null) {
            val bundle = Bundle()
            bundle.putString("name", item.name)
            bundle.putString("code", item.key)
            // "US" markets pass type 0 and every other market passes type 1. Plates with a null
            // `leadUp` do not open the detail page.
            bundle.putInt("type", if ("US" == stockDetailBean.market) 0 else 1)
            bundle.putInt("securityType", stockDetailBean.securityType)
            bundle.putInt("plateType", 2)
            bundle.putBoolean("isPreferred", true)
            startActivity(PlateDetailActivity::class.java, bundle)
        }
    }

    /**
     * Delivered on the main thread. Only reloads from page 1 when the fragment is shown and the
     * event status is 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun netConnect(event: NetWorkStatusEvent?) {
        if (event == null) {
            return
        }
        if (isShow && event.status == 1) {
            page = 1
            lifecycleScope.launch(Dispatchers.IO) {
                loadData()
            }
        }
    }

    /**
     * Without a thread mode, EventBus calls this on the posting thread. The reload still runs on
     * the IO dispatcher.
     */
    @Subscribe
    fun switchSuccess(event: SwitchSuccess?) {
        if (event != null) {
            page = 1
            lifecycleScope.launch(Dispatchers.IO) {
                loadData()
            }
        }
    }

    /**
     * Keeps a reference to the image view from the latest `createView` call. `bind` draws into
     * that view, so each `createView` must be followed by its own `bind`.
     */
    class BannerViewCreator : ItemRenderer<BannerBean> {
        private var bannerImage: ImageView? = null

        @SuppressLint("InflateParams")
        override fun createView(context: Context): View {
            val view = LayoutInflater.from(context).inflate(R.layout.banner_item1, null)
            bannerImage = view.findViewById(R.id.banner_image)
            return view
        }

        /**
         * With null data a rounded loading drawable is shown; otherwise the banner image URL is
         * loaded, with a corner value of 20 in both cases.
         */
        override fun bind(context: Context, position: Int, data: BannerBean?) {
            if (data == null) {
                AppUtils.loadResRounded(bannerImage, R.drawable.loading, 20)
            } else {
                AppUtils.loadUrlRounded(bannerImage, data.image, 20)
            }
        }
    }

    /**
     * The shimmer is stopped before the base class tears down.
     */
    override fun onDestroy() {
        bindView.shimmerLayout.hideShimmer()
        super.onDestroy()
    }

    /**
     * Wraps the news request with the request params `e`. It returns the result whether the
     * request succeeded or failed, and it raises an alert for failure codes.
     */
    class NewsListLoader (
        private val context: Context,
        private val hotFragment: HotFragment,
        private val e: JSONObject
    ) {
        // Loads the news list; error codes are handled on the main thread
        suspend fun load(): HttpResult<NewsListBean> =
            kotlin
                .runCatching {
                    // Any exception thrown here is turned into an HttpResult by ApiException, so
                    // the code checks below also run for failed requests and load() returns a
                    // result instead of throwing.
                    ApiConfig
                        .initialize(hotFragment.mContext)
                        .getIndustryTrends(e)
                }.getOrElse { ApiException.handleException(context, it) }
                .also {
                    // The message is logged for every result, successful or not.
                    LogUtils.e("ApiCaller", it.msg)
                }.also {
                    // Codes 401 and 402 open a login screen carrying the code, 500 and 400 show
                    // fixed toasts, and 6 is only logged. Any other failing code shows the server
                    // message, apart from the three codes excluded below.
                    if (it.code != 1) {
                        when (it.code) {
                            6 -> LogUtils.d("---->ApiCaller:数据拉取失败")
                            401 -> {
                                withContext(Dispatchers.Main) {
                                    LoginRedirectAlt(context, it).show()
                                }
                            }
                            402 -> {
                                withContext(Dispatchers.Main) {
                                    LoginCounterRedirectAlt(context, it).show()
                                }
                            }
                            500 -> {
                                withContext(Dispatchers.Main) {
                                    ServerErrorToastAlt().show()
                                }
                            }
                            400 -> {
                                withContext(Dispatchers.Main) {
                                    ParamErrorToastAlt().show()
                                }
                            }
                            else -> {
                                // For these three codes, and for a null message, no toast is
                                // shown.
                                if (it.code != 1010110 &&
                                    it.code != 1010109 &&
                                    it.code != 1010602
                                ) {
                                    it.msg?.let {
                                        withContext(Dispatchers.Main) {
                                            MessageToastAlt(it).show()
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
    }
    /**
     * Opens the login screen with the result code in the extras, using the context passed into
     * `NewsListLoader`.
     */
    class LoginRedirectAlt(
        private val context: Context,
        private val result: HttpResult<*>
    ) {
        fun show() {
            val loginIntent = Intent(context, LoginActivity::class.java)
            val bundle = Bundle()
            bundle.putInt("code", result.code)
            loginIntent.putExtras(bundle)
            context.startActivity(loginIntent)
        }
    }

    /**
     * Same as `LoginRedirectAlt`, but opens `LoginCounterActivity`.
     */
    class LoginCounterRedirectAlt(
        private val context: Context,
        private val result: HttpResult<*>
    ) {
        fun show() {
            val counterIntent = Intent(context, LoginCounterActivity::class.java)
            val bundle = Bundle()
            bundle.putInt("code", result.code)
            counterIntent.putExtras(bundle)
            context.startActivity(counterIntent)
        }
    }

    /**
     * These toast classes only wrap `AppUtils.showToastMessage` with a fixed or given text.
     */
    class ParamErrorToastAlt {
        fun show() = AppUtils.showToastMessage("param error")
    }

    class ServerErrorToastAlt {
        fun show() = AppUtils.showToastMessage("server error")
    }

    class MessageToastAlt(private val message: String) {
        fun show() = AppUtils.showToastMessage(message)
    }

    /**
     * The factory objects implement the function type expected by `lazy`, so the adapter fields
     * can pass them directly.
     */
    internal object BannerAdapterFactory : () -> BannerAdapter {
        override fun invoke(): BannerAdapter {
            return BannerAdapter(null)
        }
    }

    internal object CompanyDisActionAdapterFactory : () -> CompanyDisActionAdapter {
        override fun invoke(): CompanyDisActionAdapter {
            return CompanyDisActionAdapter(null)
        }
    }

    internal object NewsAdapterFactory : () -> NewsAdapter {
        override fun invoke(): NewsAdapter {
            return NewsAdapter(null)
        }
    }

    internal object PlateAdapterFactory : () -> PlateAdapter {
        override fun invoke(): PlateAdapter {
            return PlateAdapter(null)
        }
    }

    /**
     * Calls `loadData` directly. `LaunchRefreshCoroutine` wraps it so it runs only while the
     * fragment is resumed.
     */
    internal class InnerRefreshCoroutine(
        private val fragment: HotFragment
    ) : suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(scope: CoroutineScope) {
            fragment.loadData()
        }
    }

    /**
     * `whenResumed` suspends until the lifecycle is at least resumed, then runs
     * `InnerRefreshCoroutine`.
     */
    internal class LaunchRefreshCoroutine(
        private val fragment: HotFragment
    ) : suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(scope: CoroutineScope) {
            // Runs the reload tied to the fragment's lifecycle state
            fragment.whenResumed(InnerRefreshCoroutine(fragment))
        }
    }

    /**
     * Updates the header's plate section from a plate result and toggles the visibility of its
     * title and list.
     */
    internal class PlateUpdater(
        private val result: HttpResult<PlateListBean>,
        private val fragment: HotFragment
    ) : suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(scope: CoroutineScope) {
            val plates = result.data?.list
            // The plate section is hidden only when the server returned an empty list
            if (plates != null && plates.size == 0) {
                fragment.headBinding.titleText.visibility = View.GONE
                fragment.headBinding.recyclerBottom.visibility = View.GONE
            } else {
                fragment.headBinding.titleText.visibility = View.VISIBLE
                fragment.headBinding.recyclerBottom.visibility = View.VISIBLE
            }
            // The adapter receives the list as is, so a null list is passed through with the
            // section left visible.
            fragment.plateAdapter.setNewInstance(result.data?.list)
        }
    }

    /**
     * Maps menu ids to screens. Simulated trading needs a logged-in user, and unknown ids are
     * ignored.
     */
    internal class MenuClickListener(
        private val fragment: HotFragment
    ) : MenuPageAdapter.OnMenuItemChildClickListener {
        override fun onMenuItemChildClick(id: Int) {
            when (id) {
                R.id.指标选股 -> {
                    fragment.startActivity(ZnxgActivity::class.java)
                }
                R.id.新股认购 -> {
                    val bundle = Bundle()
                    // The IPO screen is always opened with market "HKEX".
                    bundle.putString("market", "HKEX")
                    fragment.startActivity(IPOActivity::class.java, bundle)
                }
                R.id.模拟交易 -> {
                    if (fragment.isLogin()) {
                        fragment.startActivity(SimulateTradingActivity::class.java)
                    } else {
                        fragment.startActivity(LoginActivity::class.java)
                    }
                }
                R.id.财经日历 -> {
                    fragment.startActivity(CalendarActivity::class.java)
                }
                else -> {
                }
            }
        }
    }

    /**
     * Replaces the company-action row with the result list, null included.
     */
    internal class CompanyActionUpdater(
        private val fragment: HotFragment,
        private val result: HttpResult<CompanyActionListBean>
    ) : suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(scope: CoroutineScope) {
            fragment.companyDisActionAdapter.setNewInstance(result.data?.list)
        }
    }

    /**
     * The five numbered loader classes are identical: each calls `loadData` on the given fragment.
     */
    internal class FirstDataLoader(
        private val fragment: HotFragment
    ) : suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(scope: CoroutineScope) {
            fragment.loadData()
        }
    }

    internal class SecondDataLoader(
        private val fragment: HotFragment
    ) : suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(scope: CoroutineScope) {
            fragment.loadData()
        }
    }

    internal class ThirdDataLoader(
        private val fragment: HotFragment
    ) : suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(scope: CoroutineScope) {
            fragment.loadData()
        }
    }

    internal class FourthDataLoader(
        private val fragment: HotFragment
    ) : suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(scope: CoroutineScope) {
            fragment.loadData()
        }
    }

    internal class FifthDataLoader(
        private val fragment: HotFragment
    ) : suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(scope: CoroutineScope) {
            fragment.loadData()
        }
    }

    /**
     * Inflates the head layout with no parent, so the root's layout params from the XML are not
     * applied. `headBindingLazy` instead inflates against `recyclerView`.
     */
    internal class DiscoverHeadInflater(
        private val fragment: HotFragment
    ) : () -> ViewDiscoverHeadBinding {
        override fun invoke(): ViewDiscoverHeadBinding {
            return DataBindingUtil.inflate(
                LayoutInflater.from(fragment.mContext),
                R.layout.view_discover_head,
                null,
                false
            )
        }
    }
}
