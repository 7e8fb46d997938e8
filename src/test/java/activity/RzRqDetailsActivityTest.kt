/*
 * Checks RzRqDetailsActivity's margin rates for stock 00700 when opened from either margin tag,
 * and the RzRqActivity financing list it leads to. open() logs in, fetches the stock's detail bean
 * through the API and passes it as an extra, the same way the Detail screen would. The last check
 * matches cells to column titles by their on-screen x positions, not by view ids.
 */
package activity

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galdalix.R
import fragment.RzListFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.AppHost

/** Margin info of a stock (its rates), then the list of stocks open to margin financing. */
@RunWith(RobolectricTestRunner::class)
class RzRqDetailsActivityTest {

    @Before
    fun server() = AppHost.startServer()

    /**
     * Depth-first search for the first RecyclerView. Branches without one throw, either through
     * error or because firstNotNullOf finds nothing; runCatching turns that into null so the next
     * child is tried. The error only reaches the caller when the whole tree has no list.
     */
    private fun recycler(view: View): RecyclerView = when (view) {
        is RecyclerView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOf { runCatching { recycler(view.getChildAt(it)) }.getOrNull() }
        else -> error("no list")
    }

    /** As the Detail's margin tags (StockIconInfoPopWindow) open it: 00700's detail bean and the tag. */
    private fun open(mobile: String, from: String): RzRqDetailsActivity {
        AppHost.logIn(mobile)
        val api = http.ApiConfig.getApi(RuntimeEnvironment.getApplication())
        // Asks for 00700 on HKEX.
        val bean = api.getStockDetails(com.alibaba.fastjson.JSONObject().apply { put("symbol", "00700"); put("market", "HKEX") })
            .blockingFirst().data!!.detail
        // type 0, the from tag (RZ or RQ) and the detail bean are the screen's inputs.
        val intent = Intent().putExtra("type", 0).putExtra("from", from).putExtra("bean", bean)
        // Settles before returning, so callers can assert on the view straight away.
        return Robolectric.buildActivity(RzRqDetailsActivity::class.java, intent).setup().get().also { AppHost.settle(2) }
    }

    @Test
    fun theMarginTagShowsTheRatesAndLeadsToTheFinancingList() {
        val info = open("13800002301", "RZ")
        // 00700 takes both: financing rate 70 %, short-selling rate 50 %
        assertTrue(info.findViewById<TextView>(R.id.right_tv1).text.startsWith("70"))
        assertTrue(info.findViewById<TextView>(R.id.right_tv2).text.startsWith("50"))

        AppHost.tap(info.findViewById(R.id.rzrq))
        val open = shadowOf(info).nextStartedActivity
        assertEquals(RzRqActivity::class.java.name, open.component!!.className)
        val lists = Robolectric.buildActivity(RzRqActivity::class.java, open).setup().get()
        AppHost.settle(2)
        // single fails unless exactly one RzListFragment was added.
        val page = lists.supportFragmentManager.fragments.filterIsInstance<RzListFragment>().single()
        val rows = recycler(page.requireView())
        val codes = (0 until rows.childCount).mapNotNull { rows.getChildAt(it).findViewById<TextView>(R.id.code)?.text?.toString() }
        assertEquals(setOf("00700", "09988"), codes.toSet())
        // each value stands under its column's title: 09988 finances at 60 % (its maintenance rate is 50 %)
        fun texts(v: View): List<TextView> = if (v is TextView) listOf(v) else (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } } ?: emptyList()
        // Screen x of the view's left edge.
        fun left(v: View) = IntArray(2).also { v.getLocationOnScreen(it) }[0]
        // The column title whose text equals s_rzbzjl.
        val title = texts(page.requireView()).first { it.text.toString() == lists.getString(R.string.s_rzbzjl) }
        // Middle x of that title, e.g. left 300 and width 200 give 400.
        val middle = left(title) + title.width / 2
        val row = rows.getChildAt(codes.indexOf("09988")).findViewById<ViewGroup>(R.id.id_move_layout)
        // Finds the cell in 09988's row that spans that x, e.g. a cell at 350 with width 100
        // covers 350 to 449 and contains 400. single fails if no cell or two cells cover it.
        assertEquals("60.00%", texts(row).single { middle in left(it) until left(it) + it.width }.text.toString())
    }

    @Test
    fun theShortSellingTagLabelsEachRateByWhatItHolds() {
        // Opened from the short-selling tag this time.
        val info = open("13800002302", "RQ")
        // the first rate is the financing one (70 %), and its label says so
        assertEquals(info.getString(R.string.s_rzbzjl), info.findViewById<TextView>(R.id.left_desc_tv1).text.toString())
        assertTrue(info.findViewById<TextView>(R.id.right_tv1).text.startsWith("70"))
    }
}
