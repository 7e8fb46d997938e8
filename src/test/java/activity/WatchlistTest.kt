/*
 * Exercises the watchlist, its edit screen, the alert form and the alert list against the API from
 * ApiConfig. The API is used both to seed data and to read back what the screens saved. Each test
 * builds an activity, settles, and taps views found by id, inside fragments or in AppHost's
 * windows. It then checks adapter data, server state, started intents or the toast shown. The
 * tests on the watchlist call clear() first, because the server's state outlives a single test.
 */
package activity

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.galdalix.R
import fragment.OptionalListFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import start.AppHost

/** The watchlist, editing it, a price alert and the alert list. */
@RunWith(RobolectricTestRunner::class)
class WatchlistTest {

    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Both getters are evaluated on each access, so they always use the application of the running
     * test.
     */
    private val api get() = http.ApiConfig.getApi(app)

    @Before
    fun user() {
        // the charts' highlight animation would run its frames at a standing clock inside setup()
        ShadowChoreographer.setPaused(true)
        // Login comes after the choreographer is paused, so no frame runs during any of the setup
        // that follows.
        AppHost.logIn("13800003301")
    }

    /**
     * Builds the request body that identifies a stock. securityType is fixed at 1 for every stock
     * used here.
     */
    private fun stock(symbol: String, market: String) =
        JSONObject().apply { put("symbol", symbol); put("market", market); put("securityType", 1) }

    /**
     * Returns the symbols in the server's order. blockingFirst waits for the first emission, and
     * data!! throws if the response has no data.
     */
    private fun watchlist() = api.getOptionalList(JSONObject()).blockingFirst().data!!.list.map { it.symbol }

    /** The stand-in lives as long as the test JVM: each watchlist test starts from an empty list. */
    private fun clear() {
        // All ids are joined with commas so that one request deletes them all. On an empty list no
        // delete is sent.
        val ids = api.getOptionalList(JSONObject()).blockingFirst().data!!.list.joinToString(",") { it.id.toString() }
        if (ids.isNotEmpty()) api.deleteOptional(JSONObject().apply { put("id", ids) }).blockingFirst()
    }

    private fun rows(root: View) = root.findViewById<RecyclerView>(R.id.rv)

    @Test
    fun theQuotesTabShowsTheWatchlistByMarket() {
        clear()
        api.insertOptional(stock("00700", "HKEX")).blockingFirst()
        api.insertOptional(stock("ORCH", "US")).blockingFirst()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        AppHost.settle(3)
        val names = AppHost.visibleTexts()
        assertTrue(names.toString(), "Harbour Net Holdings" in names && "Orchard Devices" in names)
        // the price header sorts the list, highest first
        val all = AppHost.fragments(main.supportFragmentManager).filterIsInstance<OptionalListFragment>().single { it.arguments!!.getInt("type") == 0 }
        AppHost.tap(all.requireView().findViewById(R.id.zxj_layout))
        AppHost.settle(1)
        // Reading the adapter's data checks the sorted model itself, including rows that are not
        // laid out.
        assertEquals(listOf("00700", "ORCH"), (rows(all.requireView()).adapter as adapter.OptionalListAdapter).data.map { it.symbol })
        // a row opens its stock
        AppHost.tap(rows(all.requireView()).findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.click))
        val opened = shadowOf(main).nextStartedActivity
        assertEquals(StockDetailsActivity::class.java.name, opened.component!!.className)
        assertEquals("00700", opened.getStringExtra("symbol"))
        // the HK tab shows only the HK stock
        AppHost.fragments(main.supportFragmentManager).filterIsInstance<fragment.OptionFragment>().single().getBindView().pager.currentItem = 1
        AppHost.settle(1)
        val hk = AppHost.fragments(main.supportFragmentManager).filterIsInstance<OptionalListFragment>().single { it.arguments!!.getInt("type") == 1 }
        assertEquals(listOf("00700"), (rows(hk.requireView()).adapter as adapter.OptionalListAdapter).data.map { it.symbol })
    }

    @Test
    fun editingPinsAStockAndDeletesTheSelectedOnes() {
        clear()
        // The edit list shows entries newest first: 000100, NVLT, 00005. Pinning position 2 gives
        // 00005, 000100, NVLT, and position 1 is then 000100.
        for (s in listOf("00005", "NVLT", "000100")) api.insertOptional(stock(s, if (s == "NVLT") "US" else if (s == "00005") "HKEX" else "SZSE")).blockingFirst()
        val edit = Robolectric.buildActivity(EditOptionalActivity::class.java).setup().get()
        AppHost.settle(2)
        val list = edit.findViewById<RecyclerView>(R.id.rv)
        // pin the last row (00005) to the top, then select the second (000100) and delete it
        AppHost.tap(list.findViewHolderForAdapterPosition(2)!!.itemView.findViewById(R.id.zhiding))
        AppHost.settle(1)
        AppHost.tap(list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById(R.id.iv_select))
        AppHost.tap(edit.findViewById(R.id.delete))
        AppHost.settle(1)
        // The confirm button sits in a separate window, so every window is searched and the first
        // shown match is taken. firstNotNullOf throws if there is none.
        AppHost.tap(AppHost.windows().firstNotNullOf { it.findViewById<View>(R.id.confirm)?.takeIf { v -> v.isShown } })
        AppHost.settle(1)
        // The delete reaches the server at once, but the pin does not: 00005 still follows NVLT
        // until right_title saves the new order and finishes the screen.
        assertEquals(listOf("NVLT", "00005"), watchlist())
        AppHost.tap(edit.findViewById(R.id.right_title))
        AppHost.settle(1)
        assertEquals(listOf("00005", "NVLT"), watchlist())
        assertTrue(edit.isFinishing)
    }

    @Test
    fun anAlertNeedsAConditionAndIsSavedWithIt() {
        // as QuotesFragment's bell opens it
        val intent = Intent(app, AddWarnActivity::class.java).putExtra("symbol", "02318").putExtra("market", "HKEX").putExtra("securityType", 1)
        val form = Robolectric.buildActivity(AddWarnActivity::class.java, intent).setup()
        val warn = form.get()
        AppHost.settle(2)
        // Saving with no condition filled in must give the s_zwsztj toast.
        AppHost.tap(warn.findViewById(R.id.save))
        AppHost.settle(1)
        assertEquals(app.getString(R.string.s_zwsztj), start.shownToast())

        // Once an upper price and a daily decline are set, the same save must succeed.
        warn.findViewById<android.widget.EditText>(R.id.edit_up).setText("60")
        warn.findViewById<android.widget.EditText>(R.id.edit_down_day).setText("3")
        AppHost.tap(warn.findViewById(R.id.save))
        AppHost.settle(1)
        assertEquals(app.getString(R.string.s_tjcg), start.shownToast())
        // The result code and the finishing state are read from the same activity that received
        // the save tap.
        assertEquals(180, shadowOf(warn).resultCode)
        assertTrue(warn.isFinishing)
        // The alert is read back with the same symbol and market body. targetHigh is compared with
        // zero tolerance.
        val saved = api.getWarnDetails(stock("02318", "HKEX")).blockingFirst().data!!
        assertEquals(60.0, saved.targetHigh, 0.0)
        // the day's decline reads back as typed when the alert is opened again
        val reopened = Robolectric.buildActivity(AddWarnActivity::class.java, intent).setup()
        val again = reopened.get()
        AppHost.settle(2)
        // The typed "3" comes back formatted to two decimals.
        assertEquals("3.00", again.findViewById<android.widget.EditText>(R.id.edit_down_day).text.toString())
        // the forms' windows go with the test: a layout still due on them would run their keyboard
        // listener (getWindowVisibleDisplayFrame) after this test's application is gone
        form.close()
        reopened.close()
    }

    @Test
    fun myAlertsListsTheAlertsOfAMarketAndDeletesOne() {
        // The alert is seeded directly through setWarn with string values, so the list has
        // something to show without using the form. Nothing is cleared first, so other alerts may
        // also be listed.
        api.setWarn(stock("08083", "HKEX").apply { put("targetLow", "1.2"); put("dayGain", "2") }).blockingFirst()
        val mine = Robolectric.buildActivity(MineWarningActivity::class.java).setup().get()
        AppHost.settle(2)
        assertTrue(AppHost.visibleTexts().toString(), "Lantau Biotech 08083" in AppHost.visibleTexts())
        // first picks the first MineWarningListFragment whose arguments have type 1.
        val hk = AppHost.fragments(mine.supportFragmentManager).filterIsInstance<fragment.MineWarningListFragment>().first { it.arguments!!.getInt("type") == 1 }
        // The row used is the first attached child that has a delete view, so children without one
        // are passed over.
        val row = rows(hk.requireView()).let { rv -> (0 until rv.childCount).map { rv.getChildAt(it) }.first { it.findViewById<View>(R.id.delete) != null } }
        // the row opens to its conditions, the day's gain as typed
        AppHost.tap(row.findViewById(R.id.layout))
        AppHost.settle(1)
        // The dayGain stored as "2" must show as "2.00%".
        assertTrue(AppHost.visibleTexts().toString(), "2.00%" in AppHost.visibleTexts())
        AppHost.tap(rows(hk.requireView()).findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.delete))
        AppHost.settle(2)
        // After the delete, the alert's label must be gone from every visible text.
        assertFalse(AppHost.visibleTexts().toString(), "Lantau Biotech 08083" in AppHost.visibleTexts())
    }
}
