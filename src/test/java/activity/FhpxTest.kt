/*
 * Checks that the split-record screen lists the records of a held stock. The test buys 2000 shares
 * of 08083 at 1.31 and reads the HK account's only position back through the trading API. It then
 * opens FhpxActivity with that position's id as the "id" extra and expects one record, both in the
 * position's splitsRecord field and as rows in the screen's list.
 */
package activity

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.galdalix.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import start.AppHost
import start.Trading

/** The split record of a held stock, opened with the position's id as the position popup does. */
@RunWith(RobolectricTestRunner::class)
class FhpxTest {

    @Test
    fun theRecordsOfThePositionAreListed() {
        Trading.logIn("13900000043")
        Trading.order("08083", 2000, 1.31)
        // single() fails the test when the order leaves no position or more than one, so the HK
        // account of this mobile must hold nothing else.
        val position = Trading.api.getSecuritiesAccount(JSONObject().apply { put("market", "HK") })
            .blockingFirst().data!!.positions!!.list!!.single()
        assertEquals(1, position.splitsRecord)
        val screen = Robolectric.buildActivity(FhpxActivity::class.java, Intent().putExtra("id", position.id)).setup().get()
        AppHost.settle(2)
        assertEquals(1, screen.findViewById<RecyclerView>(R.id.rv).adapter!!.itemCount)
    }
}
