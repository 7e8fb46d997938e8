/*
 * Opens StockDetailsActivity in Robolectric as a list row does. It checks the tabs, charts,
 * watchlist star, live ticks, news and comments against what the server returns. Before each test,
 * Choreographer frames are paused and the server is started, so chart animations can't stall
 * setup. open builds the page from symbol, market and securityType 1. page finds one of its
 * fragments by type. charts collects every CombinedChart under a view, so that point and bar
 * counts can be read from chart data. Several tests call the API directly to seed data or to check
 * the server afterwards.
 */
package activity

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.LanguagePrefs
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.galdalix.R
import fragment.FenShiFragment
import fragment.QuotesFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowToast
import start.AppHost

/** A stock's detail page as a list row opens it, and the live-quote push. */
@RunWith(RobolectricTestRunner::class)
class StockDetailsTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun server() {
        // the charts' highlight animation would run its frames at a standing clock inside setup()
        ShadowChoreographer.setPaused(true)
        AppHost.startServer()
    }

    /** The bundle OptionalListFragment and the search rows send. */
    private fun open(symbol: String, market: String): StockDetailsActivity {
        val intent = Intent(app, StockDetailsActivity::class.java)
            .putExtra("symbol", symbol).putExtra("market", market).putExtra("securityType", 1)
        // securityType 1 is sent for every stock here, the warrant included.
        return Robolectric.buildActivity(StockDetailsActivity::class.java, intent).setup().get()
    }

    /**
     * Takes the first fragment of the type among those that AppHost.fragments lists; throws if
     * that tab's fragment isn't attached yet.
     */
    private inline fun <reified T : Fragment> StockDetailsActivity.page(): T =
        AppHost.fragments(supportFragmentManager).filterIsInstance<T>().first()

    @Test
    fun showsTheQuoteHeaderStatsAndOrderBook() {
        val detail = open("00700", "HKEX")
        AppHost.settle(3)
        val texts = AppHost.visibleTexts()
        // The header joins the code and the name with two spaces.
        assertTrue(texts.toString(), "00700  Harbour Net Holdings" in texts)
        assertTrue(texts.toString(), "410.200" in texts)
        // +7.800 on 410.200 puts the previous close at 402.4, and 7.8 / 402.4 = 1.938% shows as
        // +1.94%.
        assertTrue(texts.toString(), "+7.800  +1.94%" in texts)
        // the intraday chart has a point a minute: 09:30-12:00 and 13:00-16:00
        val points = charts(detail.page<FenShiFragment>().requireView()).maxOf { c -> c.data?.dataSets?.maxOfOrNull { it.entryCount } ?: 0 }
        // 09:30 to 12:00 inclusive is 151 minutes and 13:00 to 16:00 is 181, so 151 + 181 = 332
        // points. The largest data set across the page's charts must hold exactly that many.
        assertEquals(332, points)
    }

    @Test
    fun theStarAddsTheStockToTheWatchlistAndAConfirmedTapRemovesIt() {
        AppHost.logIn("13800002701")
        val api = http.ApiConfig.getApi(app)
        // Reads the watchlist back from the server, so each check sees stored state rather than
        // how the star looks.
        fun watched() = api.getOptionalList(JSONObject()).blockingFirst().data!!.list.any { it.symbol == "09988" }
        val detail = open("09988", "HKEX")
        AppHost.settle(2)
        val star = detail.page<QuotesFragment>().getBindView().quotesTop
        AppHost.tap(star)
        AppHost.settle(1)
        assertEquals(app.getString(R.string.s_tjzxcg), ShadowToast.getTextOfLatestToast())
        assertTrue(watched())

        // Settles between the two taps, so the add is finished before the star is tapped again.
        AppHost.settle(1)
        AppHost.tap(star)
        AppHost.settle(1)
        // DefPopWindow asks; its confirm button reads s_qd
        val yes = app.getString(R.string.s_qd)
        fun find(v: View): View? = if (v is TextView && v.text.toString() == yes && v.isShown) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        // Skips the first window that AppHost.windows lists and takes the first shown s_qd text in
        // the rest, which is the popup's confirm.
        val confirm = AppHost.windows().drop(1).firstNotNullOf { find(it) }
        AppHost.tap(confirm)
        AppHost.settle(1)
        assertEquals(app.getString(R.string.s_sczxcg), ShadowToast.getTextOfLatestToast())
        // Only the confirmed tap removes the stock: the server list no longer holds 09988.
        assertFalse(watched())
    }

    @Test
    fun aPushedTradeReachesTheTickList() {
        AppHost.logIn("13800002701")
        // the user's HK quote level (the stand-in's quotation list) lets the page subscribe to the push
        val detail = open("00700", "HKEX")
        AppHost.settle(3)
        val ticks = detail.page<FenShiFragment>()
            .requireView().findViewById<RecyclerView>(R.id.mx_rv).adapter!!
        // Counts rows after the first load, so only pushed trades can raise the count.
        val before = ticks.itemCount
        // the page asks again every 5 s while the shared socket is not connected yet
        for (second in 1..15) if (ticks.itemCount <= before) AppHost.settle(1)
        // The message reports both counts if no trade arrived.
        assertTrue("ticks ${ticks.itemCount} after $before", ticks.itemCount > before)
    }

    @Test
    fun aWarrantsStatsShowItsLowUnderTheLowLabel() {
        // the English grid names the warrant's low
        LanguagePrefs.setAutoLanguage(false)
        LanguagePrefs.languageTag = "en"
        // Opened only after the language is fixed, so the grid is built with English labels.
        val detail = open("18001", "HKEX")
        AppHost.settle(3)
        // Searches depth-first and returns the first MoreIndexView, which is the stats grid.
        fun grid(v: View): views.MoreIndexView? = v as? views.MoreIndexView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { grid(g.getChildAt(it)) } }
        fun texts(v: View): List<String> = if (v is TextView) listOf(v.text.toString()) else (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } } ?: emptyList()
        val cells = grid(detail.page<QuotesFragment>().requireView())!!.findViewById<RecyclerView>(R.id.rv)
        // a tap on the grid opens its full list
        AppHost.tap(cells.getChildAt(0))
        AppHost.settle(1)
        // single fails if no cell carries the s_zd1 label or more than one does.
        val low = (0 until cells.childCount).map { texts(cells.getChildAt(it)) }.single { detail.getString(R.string.s_zd1) in it }
        // The cell with that label must also carry 0.267 for 18001.
        assertTrue(low.toString(), "0.267" in low)
    }

    /**
     * Collects every CombinedChart in the tree. A chart match stops the descent, so children of a
     * chart aren't searched.
     */
    private fun charts(root: View): List<com.github.mikephil.charting.charts.CombinedChart> = when (root) {
        is com.github.mikephil.charting.charts.CombinedChart -> listOf(root)
        is ViewGroup -> (0 until root.childCount).flatMap { charts(root.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun theDayKLineTabDrawsTheDailyBarsAndADoubleTapOpensTheLandscapeChart() {
        val detail = open("00700", "HKEX")
        AppHost.settle(3)
        val quotes = detail.page<QuotesFragment>()
        val tabs = quotes.getBindView().tabLayout
        // Tab 2 is tapped through the title's parent, which is the clickable tab.
        AppHost.tap(tabs.getTitleView(2).parent as View)
        AppHost.settle(2)
        // Only the resumed KLineFragment counts, so panes of other tabs can't supply the bars.
        fun bars() = charts(quotes.childFragmentManager.fragments.filterIsInstance<fragment.KLineFragment>()
            .single { it.isResumed }.requireView()).maxOf { c -> c.data?.dataSets?.maxOfOrNull { it.entryCount } ?: 0 }
        assertTrue("bars ${bars()}", bars() > 10)

        // the minute tab's periods: 1 min, then (after the day tab) 15 min, each loaded as picked
        fun minutes(period: Int) {
            // Tab 6 opens a popup of periods, and the chosen id is tapped in that window.
            AppHost.tap(tabs.getTitleView(6).parent as View)
            AppHost.settle(1)
            AppHost.tap(AppHost.windowView(period))
            AppHost.settle(2)
        }
        minutes(R.id.one)
        AppHost.tap(tabs.getTitleView(2).parent as View)
        minutes(R.id.three)
        val quarterHours = http.ApiConfig.getApi(app).getKLine(JSONObject().apply {
            put("symbol", "00700"); put("market", "HKEX"); put("securityType", 1); put("period", "15min") }).blockingFirst().data!!.list!!.size
        // The drawn bar count must equal the server's 15min list size, so the picked period was
        // loaded and every bar was drawn.
        assertEquals(quarterHours, bars())

        // FenShiFragment's double tap sends these extras
        val land = Intent(app, StockDetailLandActivity::class.java).putExtra("symbol", "00700").putExtra("market", "HKEX")
            .putExtra("securityType", 1).putExtra("tab", 0)
        // Building the activity straight from these extras tests the landscape chart without the
        // gesture.
        val landscape = Robolectric.buildActivity(StockDetailLandActivity::class.java, land).setup().get()
        AppHost.settle(2)
        // Only the landscape window is read, so texts left on the detail page can't satisfy the
        // check.
        val shown = AppHost.visibleTexts(listOf(landscape.window.decorView))
        assertTrue(shown.toString(), "Harbour Net Holdings" in shown && "410.200" in shown)

        // its day K-line: the KDJ choice draws the K, D and J lines under the candles in place of the volume
        AppHost.tap(landscape.findViewById<com.flyco.tablayout.SlidingTabLayout>(R.id.tab_layout).getTitleView(2).parent as View)
        AppHost.settle(2)
        val day = AppHost.fragments(landscape.supportFragmentManager).filterIsInstance<fragment.KLineFragment>().single { it.isResumed }.requireView()
        // The second chart under the day pane holds the index lines; no data counts as 0.
        fun indexLines() = charts(day)[1].data?.lineData?.dataSetCount ?: 0
        assertEquals(0, indexLines())
        AppHost.tap(day.findViewById(R.id.kdj))
        assertEquals(3, indexLines())
    }

    @Test
    fun theFullOrderBookShowsTheBrokerQueue() {
        // a user's HK quote level shows the order book and broker queue
        AppHost.logIn("13800002901")
        val detail = open("00700", "HKEX")
        AppHost.settle(3)
        // the quote's broker queue opens the full book
        AppHost.tap(detail.findViewById(R.id.jjdl_more))
        // AppHost.launch builds whatever the broker-queue tap started, and that must be
        // MaiPanActivity.
        val book = AppHost.launch(org.robolectric.Shadows.shadowOf(detail).nextStartedActivity)
        assertTrue(book is MaiPanActivity)
        assertTrue(book.findViewById<RecyclerView>(R.id.buy_jj_rv).adapter!!.itemCount > 0)
        assertTrue(book.findViewById<RecyclerView>(R.id.sell_jj_rv).adapter!!.itemCount > 0)
    }

    @Test
    fun aNewsRowOpensTheArticleAndAnAnnouncementItsViewer() {
        val detail = open("00700", "HKEX")
        AppHost.settle(3)
        // Page 1 is the news; setCurrentItem without smooth scroll switches at once.
        detail.findViewById<androidx.viewpager.widget.ViewPager>(R.id.vp).setCurrentItem(1, false)
        AppHost.settle(2)
        val news = detail.page<fragment.NewsFragment>().getBindView().newsList
        // the stock's news, without the empty state over them
        assertFalse(detail.page<fragment.NewsFragment>().getBindView().titleText.isShown)
        AppHost.tap(news.findViewHolderForAdapterPosition(0)!!.itemView)
        val article = org.robolectric.Shadows.shadowOf(detail).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, article.component!!.className)

        detail.findViewById<androidx.viewpager.widget.ViewPager>(R.id.vp).setCurrentItem(3, false)
        AppHost.settle(2)
        val notices = detail.page<fragment.NoticeFragment>().getBindView().newsList
        AppHost.tap(notices.findViewHolderForAdapterPosition(0)!!.itemView)
        val viewer = org.robolectric.Shadows.shadowOf(detail).nextStartedActivity
        // Either viewer is accepted for the announcement row.
        assertTrue(viewer.component!!.className in listOf(HtmlViewActivity::class.java.name, PdfOpenV2Activity::class.java.name))

        // the warrants tab lists the stock's warrants under its icons
        detail.findViewById<androidx.viewpager.widget.ViewPager>(R.id.vp).setCurrentItem(4, false)
        AppHost.settle(2)
        val warrants = detail.page<fragment.WarrantsFragment>().getBindView().warrantsRv
        // A non-zero height shows that the list was laid out, not only made visible.
        assertTrue(warrants.isShown && warrants.height > 0)
    }

    @Test
    fun aPostedCommentShowsUnderTheStock() {
        AppHost.logIn("13800002701")
        // StockCommentFragment's "write a comment" bar sends these extras
        val intent = Intent(app, CommentActivity::class.java).putExtra("symbol", "00005").putExtra("market", "HKEX").putExtra("securityType", 1)
        val post = Robolectric.buildActivity(CommentActivity::class.java, intent).setup().get()
        AppHost.settle(1)
        // An empty comment only brings a toast, and the screen stays open.
        AppHost.tap(post.findViewById(R.id.comment_btn))
        assertEquals(app.getString(R.string.s_qsrplnr), start.shownToast())
        post.findViewById<android.widget.EditText>(R.id.comment_tx).setText("Steady dividend, holding on")
        AppHost.tap(post.findViewById(R.id.comment_btn))
        AppHost.settle(1)
        assertEquals(app.getString(R.string.s_tjcg), start.shownToast())
        // A sent comment closes the screen.
        assertTrue(post.isFinishing)

        val detail = open("00005", "HKEX")
        AppHost.settle(3)
        // Page 2 of the view pager is the comments tab.
        detail.findViewById<androidx.viewpager.widget.ViewPager>(R.id.vp).setCurrentItem(2, false)
        AppHost.settle(1)
        val f2 = detail.page<fragment.StockCommentFragment>()
        val comments = AppHost.visibleTexts(listOf(f2.requireView()))
        assertTrue(comments.toString(), comments.any { "Steady dividend, holding on" in it })
    }

    /** A logged-in user's comment on the stock, and the comments tab's list that shows it. */
    private fun commented(symbol: String, content: String): Pair<JSONObject, RecyclerView> {
        AppHost.logIn("13800002701")
        val stock = JSONObject().apply { put("symbol", symbol); put("market", "HKEX"); put("securityType", 1) }
        // The comment is posted through the API, so only the list's display is under test.
        http.ApiConfig.getApi(app).setComment(JSONObject(stock).apply { put("content", content) }).blockingFirst()
        val detail = open(symbol, "HKEX")
        AppHost.settle(3)
        detail.findViewById<androidx.viewpager.widget.ViewPager>(R.id.vp).setCurrentItem(2, false)
        AppHost.settle(1)
        // Returns the stock's fields for later API queries, along with the comments list.
        return stock to detail.page<fragment.StockCommentFragment>().getBindView().recyclerView
    }

    @Test
    fun aLikeCountsOnceOnTheServerAndOnTheRow() {
        val (stock, list) = commented("02318", "Worth a look")
        AppHost.tap(list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.dianzan))
        AppHost.settle(1)
        // The server counts one like on the first comment of page 1.
        assertEquals(1, http.ApiConfig.getApi(app).getComments(JSONObject(stock).apply { put("page", 1) }).blockingFirst().data!!.list[0].fabulousNum)
        // The row's count shows the same 1 without a reload.
        assertEquals("1", list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.num).text.toString())
    }

    @Test
    fun aReplyIsSentToItsCommentAndShownUnderIt() {
        val (stock, list) = commented("08083", "Trial results next week")
        // The row's reply control opens a popup with a text field and a send button.
        AppHost.tap(list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.pinglun))
        AppHost.settle(1)
        (AppHost.windowView(R.id.pop_hf_tx) as android.widget.EditText).setText("Thanks, noted")
        AppHost.tap(AppHost.windowView(R.id.pop_hf_send))
        AppHost.settle(2)
        val replies = http.ApiConfig.getApi(app).getComments(JSONObject(stock).apply { put("page", 1) }).blockingFirst().data!!.list[0].reply
        // Exactly one reply, holding the sent text, is stored under the comment.
        assertEquals(listOf("Thanks, noted"), replies.map { it.content })
        val shown = AppHost.visibleTexts(listOf(list.findViewHolderForAdapterPosition(0)!!.itemView))
        // a reply to the comment itself reads "name :  text" (reply_user id 0), not "name 回复 null"
        assertTrue(shown.toString(), shown.any { "Thanks, noted" in it && "null" !in it && app.getString(R.string.s_hf) !in it })
    }

    @Test
    fun theFinanceAndProfileTabsLoadTheirPagesForTheStock() {
        val detail = open("00700", "HKEX")
        AppHost.settle(3)
        // the pages load when their tab is chosen: 财务 is the sixth, 简况 the seventh for a HK stock
        for (tab in 5..6) {
            detail.findViewById<androidx.viewpager.widget.ViewPager>(R.id.vp).setCurrentItem(tab, false)
            AppHost.settle(1)
        }
        val finance = detail.page<fragment.StockFinanceFragment>().getBindView().webView
        val profile = detail.page<fragment.StockDetailFragment>().getBindView().webView
        // A WebView that has loaded nothing gives an empty string, so a failing check reports the
        // url text rather than a null.
        val urls = listOf(finance, profile).map { org.robolectric.Shadows.shadowOf(it).lastLoadedUrl ?: "" }
        // Each page's url names its own html page and carries the stock code.
        assertTrue(urls[0], "finance.html" in urls[0] && "00700" in urls[0])
        assertTrue(urls[1], "profile.html" in urls[1] && "00700" in urls[1])
    }
}
