/*
 * Starts the local server before each test and opens CompanyActionActivity with an empty intent.
 * It reads the symbol column of the CompanyActionFragment whose type argument matches each tab.
 * The local helpers look up the fragment afresh on every call, so they see the list as it stands
 * after each tap. Tapping a US row must start StockDetailsActivity carrying that row's symbol.
 */
package activity

import android.content.Intent
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galdalix.R
import fragment.CompanyActionFragment
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.AppHost

/** The company-actions calendar per market tab; an action opens its stock's Detail. */
@RunWith(RobolectricTestRunner::class)
class CompanyActionActivityTest {

    @Before
    fun server() = AppHost.startServer()

    @Test
    fun eachMarketTabListsItsActionsAndAnActionOpensDetail() {
        // as Discover's company-actions card opens it: no extras
        val actions = Robolectric.buildActivity(CompanyActionActivity::class.java, Intent()).setup().get()
        AppHost.settle(2)
        // Finds the page by its type argument rather than its pager position; single throws unless
        // exactly one fragment has that type.
        fun list(type: Int): RecyclerView {
            val page = actions.supportFragmentManager.fragments.filterIsInstance<CompanyActionFragment>()
                .single { it.requireArguments().getInt("type") == type }
            return page.requireView().findViewById(R.id.rv)
        }
        // mapNotNull drops children without a symbol view. Sets are compared because row order is
        // not asserted.
        fun symbols(type: Int) = list(type).let { l -> (0 until l.childCount).mapNotNull { l.getChildAt(it).findViewById<TextView>(R.id.symbol)?.text?.toString() } }
        assertEquals(setOf("00700", "00005", "08083"), symbols(0).toSet())

        AppHost.tap(actions.findViewById<RadioButton>(R.id.us))
        AppHost.settle(1)
        // the drawn frame that ends the pager's scroll to the tab's page (Robolectric draws none)
        actions.findViewById<androidx.viewpager.widget.ViewPager>(R.id.viewpager).computeScroll()
        assertEquals(setOf("ORCH", "GRDN"), symbols(1).toSet())
        // The index in the symbol list doubles as the child index. This holds only while every
        // child has a symbol, so that mapNotNull dropped none.
        val row = symbols(1).indexOf("GRDN")
        AppHost.tap(list(1).getChildAt(row))
        val detail = shadowOf(actions).nextStartedActivity
        assertEquals(StockDetailsActivity::class.java.name, detail.component!!.className)
        assertEquals("GRDN", detail.getStringExtra("symbol"))
    }
}
