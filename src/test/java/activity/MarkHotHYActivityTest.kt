/*
 * Checks MarkHotHYActivity's HK industry sector list, its order flip, and the HYActivity
 * constituents screen it opens. Rows are read through texts(), which only sees children the
 * RecyclerView has laid out, so the assertions cover what is on screen rather than the whole
 * adapter. Each started activity is rebuilt from the recorded intent, because Robolectric does not
 * launch it.
 */
package activity

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galdalix.R
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.AppHost

/** HK industry sectors by gain (flip the order), a sector's constituents sorted, a stock -> Detail. */
@RunWith(RobolectricTestRunner::class)
class MarkHotHYActivityTest {

    @Before
    fun server() = AppHost.startServer()

    /**
     * Rows lacking a view with that id are skipped by mapNotNull rather than failing the test.
     */
    private fun texts(list: RecyclerView, id: Int): List<String> {
        return (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(id)?.text?.toString() }
    }

    @Test
    fun sectorsFlipOrderAndASectorListsItsStocks() {
        AppHost.logIn("13800002001")
        // as MarketFragment's sector header (shang_tv) opens it on the HK page, industry tab
        val sectors = Robolectric.buildActivity(MarkHotHYActivity::class.java, Intent().putExtra("type", 0).putExtra("plateType", 1)).setup().get()
        AppHost.settle(2)
        val list = sectors.findViewById<RecyclerView>(R.id.list_view)
        // Before any tap, Internet comes first.
        assertEquals(listOf("Internet", "Banks & Insurance"), texts(list, R.id.name))
        // Tapping the content layout reverses the order, so Banks & Insurance moves to the top.
        AppHost.tap(sectors.getBindingView().contentLayout)
        AppHost.settle(1)
        assertEquals(listOf("Banks & Insurance", "Internet"), texts(list, R.id.name))

        // After the flip, row 1 is Internet, so this opens Internet's constituents.
        AppHost.tap(list.getChildAt(1))
        val open = shadowOf(sectors).nextStartedActivity
        assertEquals(HYActivity::class.java.name, open.component!!.className)
        val members = Robolectric.buildActivity(HYActivity::class.java, open).setup().get()
        AppHost.settle(2)
        val stocks = members.findViewById<RecyclerView>(R.id.rv)
        // Compared as a set because the initial order of the constituents is not asserted.
        assertEquals(setOf("Harbour Net Holdings", "Kowloon Commerce Group"), texts(stocks, R.id.name).toSet())
        // the gain column starts at "descending", so its first tap sorts ascending
        AppHost.tap(members.findViewById(R.id.zdf_layout))
        AppHost.settle(1)
        assertEquals(listOf("Harbour Net Holdings", "Kowloon Commerce Group"), texts(stocks, R.id.name))
        AppHost.tap(stocks.getChildAt(0))
        // Row 0 after the ascending sort is Harbour Net Holdings, expected to open Detail with
        // symbol 00700.
        assertEquals("00700", shadowOf(members).nextStartedActivity.getStringExtra("symbol"))
    }
}
