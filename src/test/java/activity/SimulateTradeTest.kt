/*
 * Drives the practice-trading screens in Robolectric. Orders and accounts are seeded through api
 * calls, and results are read back from both the views and the server. Every test runs as a new
 * user made in user(), so each starts from the same books, with 1,000,000 in the Hong Kong
 * account. limitBuy fills the order ticket as a person would and leaves whatever it opens for the
 * test to handle. Popups, rows and tabs are reached through small helpers; inWindows and row
 * settle first and then look the view up.
 */
package activity

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.alibaba.fastjson.JSONObject
import com.galdalix.R
import fragment.SimulateAccountFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import androidx.recyclerview.widget.RecyclerView
import start.AppHost

/** Simulated trading, from the Discover menu's SimulateTradingActivity on. */
@RunWith(RobolectricTestRunner::class)
class SimulateTradeTest {

    /**
     * Looked up from ApiConfig on each use rather than held in a field.
     */
    private val api get() = http.ApiConfig.getApi(RuntimeEnvironment.getApplication())

    /** A new user for each test: the stand-in keeps its books for the whole run. */
    @Before
    fun user() {
        // The number is 139 plus the nanosecond clock modulo 10^8, zero-padded to eight digits: a
        // clock of 12345 gives 13900012345.
        AppHost.logIn("139" + (System.nanoTime() % 100000000).toString().padStart(8, '0'))
    }

    @After
    fun close() = AppHost.closeWindows()

    /**
     * Takes the plain HK account, which is the first HK asset without matchInfo. An account from a
     * joined match is never picked.
     */
    private fun hkAccount() = runBlocking { api.getSimulateAssets(JSONObject().apply { put("type", "HK") }) }.data!!.list!!.first { it.type == "HK" && it.matchInfo == null }

    private fun intent(cls: Class<*>, vararg extras: Pair<String, Any>) = Intent(RuntimeEnvironment.getApplication(), cls).apply {
        // Int values go in as int extras and anything else as its string form, so assetId arrives
        // as an int and type HK as a string.
        for ((k, v) in extras) when (v) { is Int -> putExtra(k, v); else -> putExtra(k, v.toString()) }
    }

    /** The view with the id in the topmost window that has it (popups over the activity). */
    private fun inWindows(id: Int): View {
        // Settles first, so that a popup opened by the last tap is in place before the lookup.
        AppHost.settle(1)
        return AppHost.windowView(id)
    }

    private fun row(list: RecyclerView, position: Int): View {
        // Settles first so the list has laid out; the !! fails if the row isn't bound.
        AppHost.settle(0)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** The tab of the positions/orders bar, as a person taps it. */
    private fun tab(page: View, i: Int): View {
        var v: View = page.findViewById<com.flyco.tablayout.CommonTabLayout>(R.id.tab).getTitleView(i)
        // Climbs from the title text to the nearest ancestor that has a click listener.
        while (!v.hasOnClickListeners()) v = v.parent as View
        return v
    }

    /**
     * Counts the adapter's data, not the laid-out rows, so it needs no settle.
     */
    private fun rows(list: RecyclerView) = (list.adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>).data.size

    /**
     * Finds the page whose index argument is 0; first throws if no such page is attached.
     */
    private fun hkPage(activity: FragmentActivity) =
        activity.supportFragmentManager.fragments.filterIsInstance<SimulateAccountFragment>().first { it.arguments!!.getInt("index") == 0 }

    /** The ticket as SearchActivity (type 3) opens it with the page's account: a limit buy of 00700 sent. */
    private fun limitBuy(assetId: Int, price: String, quantity: String): SimulateFirmBargainActivity {
        val ticket = Robolectric.buildActivity(SimulateFirmBargainActivity::class.java, intent(SimulateFirmBargainActivity::class.java,
            "symbol" to "00700", "market" to "HKEX", "securityType" to 1, "type" to 1, "from" to 1, "assetId" to assetId)).setup().get()
        AppHost.settle(2)
        // The order type picker: row 1 is a limit order.
        AppHost.tap(ticket.findViewById(R.id.lx_layout))
        val picker = ShadowDialog.getLatestDialog()
        fun wheel(v: View): android.widget.NumberPicker? = v as? android.widget.NumberPicker ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { wheel(g.getChildAt(it)) } }
        // Searches the picker dialog's view tree depth-first and takes the first NumberPicker as
        // the wheel.
        wheel(picker.window!!.decorView)!!.value = 1
        // The title bar's last text is its submit button.
        fun texts(v: View): List<View> = if (v is TextView) listOf(v) else (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } } ?: emptyList()
        // Only texts with click listeners count, and the last one in tree order is taken.
        AppHost.tap(texts(picker.window!!.decorView).last { it.hasOnClickListeners() })
        // the limit price is typed into its own field
        AppHost.tap(ticket.findViewById(R.id.edit_price))
        ticket.findViewById<TextView>(R.id.edit_price).text = price
        ticket.findViewById<TextView>(R.id.edit_num).text = quantity
        // Tapping mr submits the ticket. What follows depends on the order: a confirmation dialog,
        // an off-grid price notice, or a cash toast.
        AppHost.tap(ticket.findViewById(R.id.mr))
        return ticket
    }

    /**
     * Returns the account's open orders as the server lists them under entrust.
     */
    private fun openOrders(assetId: Int) = runBlocking { api.getSimulateAccount(JSONObject().apply { put("type", "HK"); put("assetId", assetId) }) }.data!!.entrust!!.list

    @Test
    fun theMenuEntryOpensTheHongKongPracticeAccountWithItsPositionsAndOrders() {
        val assetId = hkAccount().assetId
        // A market buy fills at 410.2 and a limit buy at 400 stays open, so the page has both a
        // position and an order.
        buy(assetId)
        api.createSimulateOrder(JSONObject().apply {
            put("symbol", "00700"); put("market", "HKEX"); put("securityType", 1); put("tradeNum", 100)
            put("direction", 1); put("priceType", 1); put("tradePrice", "400"); put("assetId", assetId)
        }).blockingFirst()
        val activity = Robolectric.buildActivity(SimulateTradingActivity::class.java).setup().get()
        AppHost.settle(2)
        val page = hkPage(activity).requireView()
        assertEquals("1,000,000.00", page.findViewById<TextView>(R.id.tv_total_assets).text.toString())
        // Available cash is 1,000,000 − 100 × 410.2 − 100 × 400 = 1,000,000 − 41,020 − 40,000 =
        // 918,980. The 40,000 held for the open order and the 41,020 position still count toward
        // the 1,000,000.00 total.
        assertEquals("918,980.00", page.findViewById<TextView>(R.id.tv_syky).text.toString())
        // the account is named by its type, and its position is listed
        assertEquals(activity.getString(R.string.s_hk) + activity.getString(R.string.s_mnzh), page.findViewById<TextView>(R.id.tv_account).text.toString())
        assertTrue(row(page.findViewById(R.id.rv_cc), 0).isShown)
        // Tab 1 is the orders list, where the open limit order shows.
        AppHost.tap(tab(page, 1))
        assertTrue(row(page.findViewById(R.id.rv_wt), 0).isShown)
    }

    @Test
    fun aSecondConfirmBeforeTheReplySendsNoSecondOrder() {
        val assetId = hkAccount().assetId
        val ticket = limitBuy(assetId, "400", "100")
        AppHost.tap(ShadowDialog.getLatestDialog().findViewById(R.id.confirm_txt_enter))
        // tapped again at once, before the main looper hands back the first reply
        ticket.findViewById<View>(R.id.mr).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.confirm_txt_enter).performClick()
        AppHost.settle(2)
        // One open order after two confirms shows that the second confirm sent nothing while the
        // first was pending.
        assertEquals(1, openOrders(assetId).size)
    }

    @Test
    fun aBuyFromQuickTradeIsPlacedAndCanBeCancelled() {
        // A limit order under the last price (410.2) stays open.
        val ticket = limitBuy(hkAccount().assetId, "400", "100")
        AppHost.tap(ShadowDialog.getLatestDialog().findViewById(R.id.confirm_txt_enter))
        AppHost.settle(2)
        // A placed order sends the ticket on to SimulateTradingActivity.
        assertEquals(SimulateTradingActivity::class.java.name, shadowOf(ticket).nextStartedActivity.component!!.className)

        val activity = Robolectric.buildActivity(SimulateTradingActivity::class.java).setup().get()
        AppHost.settle(2)
        val page = hkPage(activity).requireView()
        AppHost.tap(tab(page, 1))
        val orders = page.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_wt)
        assertEquals(1, rows(orders))
        // Tapping the order row opens its popup. cd_layout there leads to a confirmation, and
        // confirming it cancels the order.
        AppHost.tap(row(orders, 0))
        AppHost.settle(1)
        AppHost.tap(inWindows(R.id.cd_layout))
        AppHost.tap(inWindows(R.id.confirm))
        AppHost.settle(2)
        // The orders list is empty once the cancel has gone through.
        assertEquals(0, rows(orders))
    }

    /** A bought position: a market order fills at once at the last price (00700 at 410.2). */
    private fun buy(assetId: Int) = api.createSimulateOrder(JSONObject().apply {
        // priceType 2 here, against 1 for the limit orders. 100 × 410.2 = 41,020 of the 1,000,000
        // is spent.
        put("symbol", "00700"); put("market", "HKEX"); put("securityType", 1); put("tradeNum", 100)
        put("direction", 1); put("priceType", 2); put("tradePrice", "410.2"); put("assetId", assetId)
    }).blockingFirst()

    @Test
    fun resetRestoresTheStartingCashAndAMatchAccountIsDeleted() {
        buy(hkAccount().assetId)
        val activity = Robolectric.buildActivity(SimulateTradingActivity::class.java).setup().get()
        AppHost.settle(2)
        val page = hkPage(activity).requireView()
        // 958,980 is 1,000,000 less the 41,020 that the buy cost.
        assertEquals("958,980.00", page.findViewById<TextView>(R.id.tv_syky).text.toString())
        AppHost.tap(page.findViewById(R.id.v_reset))
        // The reset asks first, and confirm_txt_enter in the popup window goes ahead.
        AppHost.tap(inWindows(R.id.confirm_txt_enter))
        AppHost.settle(2)
        assertEquals(activity.getString(R.string.s_ytcbs), start.shownToast())
        // Cash returns to 1,000,000.00 in the same view, with no new activity started.
        assertEquals("1,000,000.00", page.findViewById<TextView>(R.id.tv_syky).text.toString())

        // A match account (joined on the match's H5 page) is dropped from the account list.
        runBlocking { api.joinMatch(JSONObject().apply { put("matchId", 1) }) }
        // Opens the account list, where the match account joined above now sits beside the plain
        // one.
        AppHost.tap(page.findViewById(R.id.account))
        AppHost.settle(1)
        val accounts = page.findViewById<RecyclerView>(R.id.rv_asset)
        // Picks the match account by its matchInfo, wherever the list places it.
        val match = (accounts.adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>).data.indexOfFirst { (it as bean.Asset).matchInfo != null }
        AppHost.tap(row(accounts, match).findViewById(R.id.v))
        AppHost.settle(1)
        assertTrue(runBlocking { api.getSimulateAssets(JSONObject().apply { put("type", "HK") }) }.data!!.list!!.none { it.matchInfo != null })
    }

    @Test
    fun aDealtOrderIsListedInTheRecordsAndOpensItsDetail() {
        val assetId = hkAccount().assetId
        buy(assetId)
        val records = Robolectric.buildActivity(SimulateTradeRecordActivity::class.java, intent(SimulateTradeRecordActivity::class.java, "assetId" to assetId)).setup().get()
        AppHost.settle(2)
        // The records screen holds one fragment per list. The one with type argument 1 holds dealt
        // orders, filled here by the market buy.
        val dealt = records.supportFragmentManager.fragments.filterIsInstance<fragment.SimulateTradeRecordFragment>().first { it.requireArguments().getInt("type") == 1 }
        val list = dealt.requireView().findViewById<RecyclerView>(R.id.rv)
        assertEquals(1, rows(list))
        AppHost.tap(row(list, 0))
        // The detail screen is built from the intent that the tapped row started.
        val detail = Robolectric.buildActivity(SimulateTradeDetailsActivity::class.java, shadowOf(records).nextStartedActivity).setup().get()
        // The name shown is the one the server gives 00700.
        assertTrue(AppHost.visibleTexts().toString(), "Harbour Net Holdings" in AppHost.visibleTexts())
        assertTrue(AppHost.visibleTexts().toString(), detail.getString(R.string.s_qbcj) in AppHost.visibleTexts())
    }

    @Test
    fun theAssetDetailShowsTheAccountAndItsProfitDays() {
        val assetId = hkAccount().assetId
        buy(assetId)
        val detail = Robolectric.buildActivity(SimulateAssetDetailActivity::class.java, intent(SimulateAssetDetailActivity::class.java, "type" to "HK", "assetId" to assetId)).setup().get()
        AppHost.settle(2)
        // The asset detail must show the 958,980 left after the buy, formatted as
        // AppUtils.formatThousands does it.
        assertEquals(utils.AppUtils.formatThousands(958980.0), detail.getBindingView().textItem8.text.toString())
        assertEquals(View.VISIBLE, detail.getBindingView().linearContainer.visibility)
        AppHost.tap(detail.getBindingView().includedLayout.imageView)
        // The image in the included layout opens a web page for profit sharing, checked through
        // its url extra.
        assertTrue(shadowOf(detail).nextStartedActivity.getStringExtra("url")!!.contains("profit_share.html"))
    }

    @Test
    fun theMatchesOpenTheirDetailsAndAJoinedOneShowsInPastResults() {
        val games = Robolectric.buildActivity(SimulateGameActivity::class.java, intent(SimulateGameActivity::class.java, "type" to "HK")).setup().get()
        AppHost.settle(2)
        val list = games.getBindingView().recyclerView
        // Two matches are listed for HK, and the first is matchId 1.
        assertEquals(2, rows(list))
        AppHost.tap(row(list, 0))
        val page = shadowOf(games).nextStartedActivity
        assertEquals(NoRefreshWebViewActivity::class.java.name, page.component!!.className)
        // Match details are an H5 page opened in NoRefreshWebViewActivity, with the match id in
        // the query.
        assertTrue(page.getStringExtra("url")!!.contains("competition_details.html?") && page.getStringExtra("url")!!.contains("matchId=1"))

        // The H5 page signs up; the past results then list the match.
        runBlocking { api.joinMatch(JSONObject().apply { put("matchId", 1) }) }
        // The title bar's second text opens the past results.
        AppHost.tap(games.getBindingView().titleBar.textSecond)
        val history = Robolectric.buildActivity(SimulateHistoryActivity::class.java, shadowOf(games).nextStartedActivity).setup().get()
        AppHost.settle(2)
        // The match joined through the API is the single row in past results.
        assertEquals(1, rows(history.getBindingView().recyclerView))
    }

    @Test
    fun theCompetitionPageSendsOtherSitesToTheBrowserAndKeepsItsDownloadInTheApp() {
        val h5 = http.ApiConfig.getBaseH5Url()
        val page = Robolectric.buildActivity(NoRefreshWebViewActivity::class.java, intent(NoRefreshWebViewActivity::class.java, "url" to h5 + "app_page/simulation/competition_details.html?matchId=1")).setup().get()
        val view = start.findView(page.window.decorView, android.webkit.WebView::class.java)!!
        val web = shadowOf(view)
        fun link(url: String) = object : android.webkit.WebResourceRequest {
            override fun getUrl() = android.net.Uri.parse(url)
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        // A link under the H5 base stays in the WebView, shown by false; a link to another host
        // returns true.
        assertTrue(!web.webViewClient.shouldOverrideUrlLoading(view, link(h5 + "app_page/quoteHistory.html")))
        assertTrue(web.webViewClient.shouldOverrideUrlLoading(view, link("https://example.org/offer.html")))
        // The other host is handed to an ACTION_VIEW intent.
        assertEquals(Intent.ACTION_VIEW, shadowOf(page).nextStartedActivity.action)

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        web.downloadListener.onDownloadStart(h5 + "system.v1/common/init", "", "", "text/html", 0)
        AppHost.settle(2)
        assertEquals("file://" + page.filesDir + "/ttt.html", web.lastLoadedUrl)
        assertTrue(java.io.File(page.filesDir, "ttt.html").length() > 0)
    }

    @Test
    fun aCameraPhotoForAnH5UploadComesThroughTheAppsProvider() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // Chooser parameters shaped like an H5 image upload with capture: one file, images only,
        // camera allowed.
        val upload = object : android.webkit.WebChromeClient.FileChooserParams() {
            override fun getMode() = MODE_OPEN
            override fun getAcceptTypes() = arrayOf("image/*")
            override fun isCaptureEnabled() = true
            override fun getTitle() = null
            override fun getFilenameHint() = null
            override fun createIntent() = Intent(Intent.ACTION_GET_CONTENT)
        }
        // Both web activities must hand the photo back in the same way.
        for (cls in listOf(NoRefreshWebViewActivity::class.java, WebViewActivity::class.java)) {
            val page = Robolectric.buildActivity(cls, intent(cls, "url" to http.ApiConfig.getBaseH5Url() + "app_page/simulation/competition_details.html?matchId=1")).setup().get()
            val view = start.findView(page.window.decorView, android.webkit.WebView::class.java)!!
            var picked: Array<android.net.Uri>? = null
            // The callback keeps whatever Uri array the activity hands back.
            shadowOf(view).webChromeClient.onShowFileChooser(view, { picked = it }, upload)
            AppHost.settle(1)
            // The camera app took the photo: the result carries no data.
            shadowOf(page).receiveResult(shadowOf(page).nextStartedActivityForResult.intent, android.app.Activity.RESULT_OK, null)
            // A content: scheme rather than file: is what ties the photo to the app's own
            // provider.
            assertEquals("content", picked!!.single().scheme)
        }
    }

    @Test
    fun anOffGridPriceIsExplainedAndCanStillBeSent() {
        val assetId = hkAccount().assetId
        // Between 200 and 500 the Hong Kong tick is 0.2.
        limitBuy(assetId, "400.1", "100")
        // 400.1 isn't a multiple of 0.2 (400.0 and 400.2 are), so a notice naming the price shows
        // before any confirmation.
        assertTrue((inWindows(R.id.content) as TextView).text.contains("400.1"))
        // rrtj in that notice sends the price as typed, and the usual confirmation follows.
        AppHost.tap(inWindows(R.id.rrtj))
        AppHost.tap(ShadowDialog.getLatestDialog().findViewById(R.id.confirm_txt_enter))
        AppHost.settle(2)
        // The order keeps 400.1 as typed and isn't moved to the grid.
        assertEquals(400.1, openOrders(assetId).single().tradePrice.toDouble(), 1e-9)
    }

    @Test
    fun aBuyBeyondTheCashIsRefused() {
        val assetId = hkAccount().assetId
        // 3,000 shares at 400 cost more than the 1,000,000 the account holds.
        val ticket = limitBuy(assetId, "400", "3000")
        // 3,000 × 400 = 1,200,000, which is 200,000 more than the cash, so the ticket only toasts.
        assertEquals(ticket.getString(R.string.toast_cglkmsl), start.shownToast())
        // Nothing reached the server: the account has no open orders.
        assertTrue(openOrders(assetId).isEmpty())
    }
}
