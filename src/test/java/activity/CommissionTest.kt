/*
 * Opens CommissionActivity and answers its search request with a result intent carrying symbol,
 * market and security type. It then types a price and a quantity and checks the fee text.
 * receiveResult delivers the pick under request code 555, the code this test expects the screen to
 * use for its search.
 */
package activity

import android.content.Intent
import android.widget.TextView
import com.galdalix.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.AppHost
import start.Trading

/** The commission calculator with a stock picked in the search (mode 1), a price and a quantity. */
@RunWith(RobolectricTestRunner::class)
class CommissionTest {

    @Test
    fun theFeeOfTheTradeIsShown() {
        Trading.logIn("13900000044", 0.0)
        val screen = Robolectric.buildActivity(CommissionActivity::class.java, Intent()).setup().get()
        AppHost.tap(screen.findViewById(R.id.search))
        val search = shadowOf(screen).nextStartedActivityForResult
        assertEquals(SearchActivity::class.java.name, search.intent.component!!.className)
        shadowOf(screen).receiveResult(search.intent, 555,
            Intent().putExtra("symbol", "00700").putExtra("market", "HKEX").putExtra("securityType", 1))
        AppHost.settle(2)
        screen.findViewById<TextView>(R.id.price).text = "410.2"
        screen.findViewById<TextView>(R.id.num).text = "100"
        AppHost.settle(2)
        // 410.2 x 100: commission max(3, 0.03%) and 0.13% levies, as the stand-in charges
        assertEquals("65.63", screen.findViewById<TextView>(R.id.yj).text.toString())
    }
}
