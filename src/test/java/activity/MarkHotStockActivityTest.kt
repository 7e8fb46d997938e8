/*
 * Opens MarkHotStockActivity on its US tab and checks that each market's HotStockListFragment
 * lists its own stocks. The HK page is only filled after the ViewPager moves to it. Pages are
 * found by their "market" argument rather than by position in the fragment manager.
 */
package activity

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.galdalix.R
import fragment.HotStockListFragment
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.AppHost

/** Hot stocks, opened on the US tab as the US market page does; the HK tab loads when chosen. */
@RunWith(RobolectricTestRunner::class)
class MarkHotStockActivityTest {

    @Before
    fun server() = AppHost.startServer()

    @Test
    fun eachTabListsItsMarketsPopularStocks() {
        AppHost.logIn("13800001901")
        // type 1 selects the US tab at start.
        val hot = Robolectric.buildActivity(MarkHotStockActivity::class.java, Intent().putExtra("type", 1)).setup().get()
        AppHost.settle(2)
        fun names(market: String): Set<String> {
            val page = hot.supportFragmentManager.fragments.filterIsInstance<HotStockListFragment>()
                .single { it.requireArguments().getString("market") == market }
            val list = page.requireView().findViewById<RecyclerView>(R.id.rv)
            // An explicit measure and layout makes the RecyclerView create its row views, since a
            // page that is off screen may have none attached.
            list.measure(0, 0); list.layout(0, 0, 1080, 4000)
            return (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.name)?.text?.toString() }.toSet()
        }
        assertEquals(setOf("Orchard Devices", "Novalight Semiconductor"), names("US"))
        // The HK page exists but shows no rows until it is chosen.
        assertEquals(emptySet<String>(), names("HK"))

        // Page 0 is HK; the move alone should trigger its load.
        hot.findViewById<ViewPager>(R.id.viewpager).currentItem = 0
        AppHost.settle(1)
        assertEquals(setOf("Harbour Net Holdings", "Kowloon Commerce Group"), names("HK"))
    }
}
