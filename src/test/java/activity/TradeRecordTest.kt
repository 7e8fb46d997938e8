/*
 * Logs in and places one order through Trading, then opens TradeRecordActivity and checks that its
 * adapter holds exactly that record. A tap on the record must start TradeRecordDetailsActivity.
 * That activity is then built from the captured intent, so its visible texts can be searched for
 * the ordered symbol.
 */
package activity

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.galdalix.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.AppHost
import start.Trading

/** The account menu's trade records, and a record's detail. */
@RunWith(RobolectricTestRunner::class)
class TradeRecordTest {

    @Test
    fun theRecordsListTheOrderAndOpenItsDetail() {
        Trading.logIn("13900000041")
        Trading.order("09988", 100, 88.05)
        val records = Robolectric.buildActivity(TradeRecordActivity::class.java, Intent()).setup().get()
        AppHost.settle(2)
        val list = records.findViewById<RecyclerView>(R.id.rv)
        val adapter = list.adapter as BaseQuickAdapter<*, *>
        // Exactly one record is expected, so the account used here must have no earlier orders.
        assertEquals(1, adapter.data.size)
        AppHost.tap(list.findViewHolderForAdapterPosition(0)!!.itemView)
        val next = shadowOf(records).nextStartedActivity
        assertEquals(TradeRecordDetailsActivity::class.java.name, next.component!!.className)

        // The intent the list started is passed on unchanged, so the detail screen sees the extras
        // the list put in it.
        Robolectric.buildActivity(TradeRecordDetailsActivity::class.java, next).setup()
        AppHost.settle(1)
        assertTrue(AppHost.visibleTexts().any { it.contains("09988") })
    }
}
