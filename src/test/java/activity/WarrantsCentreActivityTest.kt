/*
 * Opens WarrantsCentreActivity as type 2 with no underlying, so it starts on the Hang Seng Index
 * and its warrants. The test then types a symbol into the edit field, picks the matching row from
 * search_rv and expects rv1, nested inside the rv view, to list that underlying's warrants.
 * Tapping a warrant must open StockDetailsActivity with securityType 13.
 */
package activity

import android.content.Intent
import android.view.View
import android.widget.EditText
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

/** Warrants centre: it opens on HSI's warrants; type an underlying, pick it, its warrants are listed, a warrant -> Detail. */
@RunWith(RobolectricTestRunner::class)
class WarrantsCentreActivityTest {

    @Before
    fun server() = AppHost.startServer()

    private fun codes(list: RecyclerView): List<String> {
        // mapNotNull skips attached children that have no code view. Only laid-out children are
        // read.
        return (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.code)?.text?.toString() }
    }

    @Test
    fun anUnderlyingPickedBySearchListsItsWarrants() {
        AppHost.logIn("13800002201")
        // as MarketFragment's 轮证中心 menu item opens it: type 2, no underlying
        val centre = Robolectric.buildActivity(WarrantsCentreActivity::class.java, Intent().putExtra("type", 2)).setup().get()
        AppHost.settle(2)
        val warrants = centre.findViewById<View>(R.id.rv).findViewById<RecyclerView>(R.id.rv1)
        assertEquals("Hang Seng Index", centre.findViewById<TextView>(R.id.name).text.toString())
        // The codes are compared as sets, so the order of the warrants is not under test.
        assertEquals(setOf("18003", "18004"), codes(warrants).toSet())
        centre.findViewById<EditText>(R.id.edit).setText("00700")
        AppHost.settle(1)
        val results = centre.findViewById<RecyclerView>(R.id.search_rv)
        assertEquals(View.VISIBLE, results.visibility)
        // The row is found by its code text rather than by a fixed position, so the test does not
        // depend on where 00700 falls among the results.
        val row = codes(results).indexOf("00700")
        AppHost.tap(results.getChildAt(row))
        AppHost.settle(2)
        assertEquals(setOf("18001", "18002"), codes(warrants).toSet())

        AppHost.tap(warrants.getChildAt(0))
        val detail = shadowOf(centre).nextStartedActivity
        assertEquals(StockDetailsActivity::class.java.name, detail.component!!.className)
        // 0 is only the fallback returned when the extra is absent.
        assertEquals(13, detail.getIntExtra("securityType", 0))
    }
}
