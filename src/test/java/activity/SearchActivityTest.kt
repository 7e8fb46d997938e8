package activity

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galdalix.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.AppHost

/** Search a stock (keyword, result -> Detail, history saved and deleted, hot stocks, pick mode). */
@RunWith(RobolectricTestRunner::class)
class SearchActivityTest {

    @Before
    fun server() = AppHost.startServer()

    private fun names(list: RecyclerView): List<String> {
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.name).text.toString() }
    }

    @Test
    fun keywordFindsTheStockOpensDetailAndKeepsItInHistoryUntilDeleted() {
        AppHost.logIn("13800002501")
        // as Discover's and the watchlist's search icons start it: no extras
        val search = Robolectric.buildActivity(SearchActivity::class.java, Intent()).setup().get()
        AppHost.settle(2)
        val hot = search.findViewById<RecyclerView>(R.id.hot_rv)
        assertTrue(names(hot).contains("Orchard Devices"))
        val history = search.findViewById<RecyclerView>(R.id.lishi_rv)
        assertEquals(View.GONE, history.visibility)
        // with no history its title goes too, and the way out stays
        assertEquals(View.GONE, search.findViewById<View>(R.id.lishi_tv).visibility)
        assertTrue(search.findViewById<View>(R.id.quxiao).isShown)

        search.findViewById<TextView>(R.id.edit).text = "orch"
        AppHost.settle(1)
        val results = search.findViewById<RecyclerView>(R.id.search_rv)
        assertEquals(listOf("Orchard Devices"), names(results))
        AppHost.tap(results.getChildAt(0))
        val detail = shadowOf(search).nextStartedActivity
        assertEquals(StockDetailsActivity::class.java.name, detail.component!!.className)
        assertEquals("ORCH", detail.getStringExtra("symbol"))
        assertEquals("US", detail.getStringExtra("market"))
        // a match hides the history; no match shows its message alone (the history went with the rest of the first page)
        assertTrue(!history.isShown)
        search.findViewById<TextView>(R.id.edit).text = "zzz"
        AppHost.settle(1)
        assertTrue(search.findViewById<TextView>(R.id.tv).isShown && !history.isShown)
        // an empty field shows the first page again, the stock in its history
        search.findViewById<TextView>(R.id.edit).text = ""
        AppHost.settle(1)
        assertEquals(listOf("Orchard Devices"), names(history))

        AppHost.tap(history.getChildAt(0).findViewById(R.id.delete))
        AppHost.settle(1)
        assertEquals(View.GONE, history.visibility)
        // the stand-in forgot it too: a new search screen shows no history
        Robolectric.buildActivity(SearchActivity::class.java, Intent()).setup().get().also {
            AppHost.settle(1)
            assertEquals(View.GONE, it.findViewById<View>(R.id.lishi_rv).visibility)
        }
    }

    @Test
    fun pickModeReturnsTheTappedHotStockToTheCaller() {
        AppHost.logIn("13800002502")
        // as CommissionActivity's search starts it for result 555
        val intent = Intent().putExtra("type", 1)
        val search = Robolectric.buildActivity(SearchActivity::class.java, intent).setup().get()
        AppHost.settle(2)
        val hot = search.findViewById<RecyclerView>(R.id.hot_rv)
        val row = names(hot).indexOf("Orchard Devices")
        AppHost.tap(hot.getChildAt(row))
        assertTrue(search.isFinishing)
        assertEquals(555, shadowOf(search).resultCode)
        assertEquals("ORCH", shadowOf(search).resultIntent.getStringExtra("symbol"))
        assertEquals(null, shadowOf(search).nextStartedActivity)
    }

    @Test
    fun anAShareNeedsALoggedInUser() {
        val search = Robolectric.buildActivity(SearchActivity::class.java, Intent()).setup().get()
        search.findViewById<TextView>(R.id.edit).text = "600100"
        AppHost.settle(1)
        AppHost.settle(0)
        AppHost.tap(search.findViewById<RecyclerView>(R.id.search_rv).getChildAt(0))
        assertEquals(LoginActivity::class.java.name, shadowOf(search).nextStartedActivity.component!!.className)
    }

    @Test
    fun quickTradeWithoutATradingSessionAsksForTheTradingLogIn() {
        AppHost.logIn("13800002503")
        // as FirmBargainActivity's search starts it: type 3, no assetId
        val search = Robolectric.buildActivity(SearchActivity::class.java, Intent().putExtra("type", 3)).setup().get()
        AppHost.settle(2)
        val hot = search.findViewById<RecyclerView>(R.id.hot_rv)
        AppHost.tap(hot.getChildAt(names(hot).indexOf("Harbour Net Holdings")))
        AppHost.settle(1)
        // the stand-in answers 402 (trading log-in expired)
        assertEquals(LoginCounterActivity::class.java.name, shadowOf(search).nextStartedActivity.component!!.className)
    }
}
