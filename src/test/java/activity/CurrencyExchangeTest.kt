package activity

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.galdalix.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.AppHost

/** HKD exchanged to USD after the preview, and the exchange shown in the records. */
@RunWith(RobolectricTestRunner::class)
class CurrencyExchangeTest {

    @Test
    fun anExchangeIsPreviewedConfirmedAndListedInTheRecords() {
        FundsHost.logInTrading("13800005301", mapOf("HKD" to 8000.0))
        val intent = Intent(RuntimeEnvironment.getApplication(), CurrencyExchangeActivity::class.java).putExtra("type", 1)
        val screen = Robolectric.buildActivity(CurrencyExchangeActivity::class.java, intent).setup().get()
        // the fee, the rate and the accounts come one after another; a tap before them is ignored
        AppHost.settle(5)
        screen.findViewById<EditText>(R.id.edit_price).setText("780")
        // 7.8 HKD buy 1 USD
        assertEquals("100.00", screen.findViewById<TextView>(R.id.yjtr).text.toString())
        AppHost.tap(screen.findViewById(R.id.exchange))
        AppHost.settle(1)
        AppHost.tap(AppHost.windowView(R.id.confirm))
        AppHost.settle(2)
        val records = shadowOf(screen).nextStartedActivity
        assertEquals(ExchangeRecordActivity::class.java.name, records.component!!.className)
        Robolectric.buildActivity(ExchangeRecordActivity::class.java, records).setup()
        AppHost.settle(2)
        assertTrue(AppHost.visibleTexts().contains(screen.getString(R.string.s_dhcg)))
    }
}
