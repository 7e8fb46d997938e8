/*
 * Drives the calendar screen against the server AppHost starts. It opens the year/month picker,
 * chooses December 2026, taps the eleventh day and reads the news rows shown for it.
 * AppHost.settle follows each tap so that queued work and server replies land before the next view
 * lookup.
 */
package activity

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galdalix.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import start.AppHost
import java.util.Calendar

/** Discover's calendar menu › the news of the month and day picked. */
@RunWith(RobolectricTestRunner::class)
class CalendarTest {

    @Test
    fun theDayPickedShowsItsNews() {
        AppHost.startServer()
        val calendar = Robolectric.buildActivity(CalendarActivity::class.java).setup().get()
        AppHost.settle(1)
        AppHost.tap(calendar.findViewById(R.id.tv_year_month))
        AppHost.settle(1)
        val years = calendar.findViewById<RecyclerView>(R.id.rv_year)
        // the rows run from last year to next year; the server's news are of 11 December 2026
        val year2026 = years.getChildAt(2026 - Calendar.getInstance().get(Calendar.YEAR) + 1)
        AppHost.tap(year2026.findViewById<RecyclerView>(R.id.rv).getChildAt(11))
        assertEquals("2026-12", calendar.findViewById<TextView>(R.id.tv_year_month).text.toString())
        AppHost.settle(1)

        val days = calendar.findViewById<RecyclerView>(R.id.type_rv)
        // Adapter position 10 is the 11th day. Scrolling to it first makes its view holder exist,
        // because findViewHolderForAdapterPosition returns null for rows that are not laid out.
        days.scrollToPosition(10)
        AppHost.settle(1)
        AppHost.tap(days.findViewHolderForAdapterPosition(10)!!.itemView)
        AppHost.settle(2)
        val news = calendar.getBindingView().recyclerFirst
        val titles = (0 until news.childCount).mapNotNull { news.getChildAt(it).findViewById<TextView>(R.id.tv_content)?.text?.toString() }
        assertEquals(4, titles.size)
        assertTrue(titles.any { it.endsWith("Chip makers slip on inventory worries") })
    }
}
