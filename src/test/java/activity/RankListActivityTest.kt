/*
 * Opens RankListActivity on its US page and checks the first row of each of its two
 * RankingListFragment pages, then that a row opens StockDetailsActivity with its symbol. The pages
 * are ordered by their rankType argument, so indexes do not depend on fragment manager order. The
 * second page is only checked after the ViewPager moves to it.
 */
package activity

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galdalix.R
import fragment.RankingListFragment
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.AppHost

/** Unusual movers (US): gainers and losers tabs ranked by the stand-in, a row -> Detail. */
@RunWith(RobolectricTestRunner::class)
class RankListActivityTest {

    @Before
    fun server() = AppHost.startServer()

    @Test
    fun gainersAndLosersRankTheMarketAndARowOpensDetail() {
        AppHost.logIn("13800001801")
        // as MarketFragment's 异动股 menu item opens it on the US page
        val rank = Robolectric.buildActivity(RankListActivity::class.java, Intent().putExtra("type", 1)).setup().get()
        AppHost.settle(2)
        // Sorted by the rankType string so pages[0] and pages[1] are stable across runs.
        val pages = rank.supportFragmentManager.fragments.filterIsInstance<RankingListFragment>()
            .sortedBy { it.requireArguments().getString("rankType") }
        fun first(page: RankingListFragment): RecyclerView = page.requireView().findViewById(R.id.rv)
        // Reads row 0's name; this throws if the list has no attached rows.
        fun name(list: RecyclerView) = list.getChildAt(0).findViewById<TextView>(R.id.name).text.toString()
        assertEquals("Panda Travel ADR", name(first(pages[0])))
        // The false argument jumps straight to page 1 with no smooth scroll animation.
        rank.findViewById<androidx.viewpager.widget.ViewPager>(R.id.viewpager).setCurrentItem(1, false)
        AppHost.settle(1)
        assertEquals("Quasar Robotics", name(first(pages[1])))

        // The top row of the second page is expected to open Detail for QSTR.
        AppHost.tap(first(pages[1]).getChildAt(0))
        val detail = shadowOf(rank).nextStartedActivity
        assertEquals(StockDetailsActivity::class.java.name, detail.component!!.className)
        assertEquals("QSTR", detail.getStringExtra("symbol"))
    }
}
