/*
 * Drives TopGainActivity under Robolectric against the server AppHost starts before each test, and
 * reads the board back from the rows shown in rv1. Each test builds the activity from intent
 * extras, lets AppHost settle, taps column headers and compares the parsed rows with sorted copies
 * of themselves. Taps on gain_layout are expected to sort descending, then ascending, then return
 * to the server's order. A tap on a row is checked through the next activity the screen started.
 */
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

/** The full list behind the market overview's "more": board, sort by a column, row -> Detail. */
@RunWith(RobolectricTestRunner::class)
class TopGainActivityTest {

    @Before
    fun server() = AppHost.startServer()

    private fun rows(list: RecyclerView): List<Pair<String, Double>> {
        return (0 until list.childCount).map { list.getChildAt(it) }.filter { it.findViewById<View>(R.id.name) != null }.map {
            it.findViewById<TextView>(R.id.name).text.toString() to
                it.findViewById<TextView>(R.id.zhangdiefu).text.toString().trimEnd('%').replace(",", "").toDouble()
        }
    }

    @Test
    fun sortingByGainReordersTheBoardAndARowOpensDetail() {
        AppHost.logIn("13800001701")
        // as MarketFragment (HK, first chart tab) sends it: type 0, class 0 = main board and GEM
        val intent = Intent().putExtra("type", 0).putExtra("class", 0)
        // setup() takes the activity through create, start and resume before the board is read.
        val top = Robolectric.buildActivity(TopGainActivity::class.java, intent).setup().get()
        AppHost.settle(2)
        val list = top.findViewById<RecyclerView>(R.id.rv1)
        val names = rows(list).map { it.first }
        assertTrue(names.containsAll(listOf("Harbour Net Holdings", "Lantau Biotech")))
        // The board opened with type 0 and class 0 must contain no row whose name has "Index" or
        // "Call" in it.
        assertTrue(names.none { it.contains("Index") || it.contains("Call") })

        AppHost.tap(top.findViewById(R.id.gain_layout))
        AppHost.settle(1)
        val down = rows(list).map { it.second }
        // The first tap is expected to sort the gain descending and the second to reverse it. The
        // size check confirms that sorting neither drops nor adds rows.
        assertEquals(down.sortedDescending(), down)
        AppHost.tap(top.findViewById(R.id.gain_layout))
        AppHost.settle(1)
        val up = rows(list).map { it.second }
        assertEquals(up.sorted(), up)
        assertEquals(names.size, up.size)

        // After the ascending sort, child 0 holds the lowest gain, so its symbol extra identifies
        // the stock that is down on the day.
        AppHost.tap(list.getChildAt(0))
        val detail = shadowOf(top).nextStartedActivity
        assertEquals(StockDetailsActivity::class.java.name, detail.component!!.className)
        // Pearl River Bank, the only HK stock down on the day, heads the ascending list
        assertEquals("00005", detail.getStringExtra("symbol"))
    }

    @Test
    fun aColumnsThirdTapRestoresTheServersOrderAndAnotherColumnStartsDescending() {
        val top = Robolectric.buildActivity(TopGainActivity::class.java, Intent().putExtra("type", 1)).setup().get()
        AppHost.settle(2)
        val list = top.findViewById<RecyclerView>(R.id.rv1)
        val unsorted = rows(list).map { it.first }
        repeat(3) {
            AppHost.tap(top.findViewById(R.id.gain_layout))
            AppHost.settle(1)
        }
        // Three taps on the same column must return the names to the exact order they had before
        // any sorting.
        assertEquals(unsorted, rows(list).map { it.first })
        AppHost.tap(top.findViewById(R.id.zxj_layout))
        AppHost.settle(1)
        // The zuixinjia text has its commas removed before parsing. A first tap on a different
        // column is expected to sort that column highest first.
        val prices = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.zuixinjia).text.toString().replace(",", "").toDouble() }
        assertEquals(prices.sortedDescending(), prices)
    }
}
