/*
 * Opens IPODetailsActivity with the first IPO of the API's list as its "bean" extra and follows
 * its buttons. The account is logged in to trading through FundsHost beforehand, because
 * subscribing checks the trading account. One test covers the name, the body below the header, the
 * prospectus link and the subscribe button. The other forces greyFlag 2 and checks that the button
 * still leads to the subscription form.
 */
package activity

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.alibaba.fastjson.JSONObject
import com.galdalix.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.AppHost

/** A listed row's details; subscribing checks the trading account and opens the form. */
@RunWith(RobolectricTestRunner::class)
class IpoDetailsTest {

    /**
     * Fetches page 1 of the IPO list directly and passes its first entry. When greyFlag is given,
     * it overwrites the bean's flag before the intent is built, so the screen sees a state the
     * list did not return. For example, open(greyFlag = 2) shows a grey-market IPO.
     */
    private fun open(greyFlag: Int? = null): IPODetailsActivity {
        val app = RuntimeEnvironment.getApplication()
        val bean = runBlocking { http.ApiConfig.getApi(app).getIpoList(JSONObject().apply { put("page", 1); put("pageSize", 10) }) }.data!!.list!!.first()
        greyFlag?.let { bean.greyFlag = it }
        val intent = Intent(app, IPODetailsActivity::class.java).putExtra("bean", bean)
        return Robolectric.buildActivity(IPODetailsActivity::class.java, intent).setup().get().also { AppHost.settle(1) }
    }

    @Test
    fun subscribingFromTheDetailsOpensTheSubscriptionForm() {
        FundsHost.logInTrading("13800004601")
        val screen = open()
        assertEquals("Tsing Yi Logistics", screen.findViewById<TextView>(R.id.name).text.toString())
        // the body below the header (price range, lots) is shown, not only the grey timeline
        assertTrue(screen.findViewById<View>(R.id.jgqj).isShown)
        // 招股书 opens the IPO's prospectus
        AppHost.tap(screen.findViewById(R.id.zgs))
        val prospectus = shadowOf(screen).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, prospectus.component!!.className)
        // The prospectus url ends with the IPO's symbol, 02901 here, as the page name.
        assertTrue(prospectus.getStringExtra("url")!!.endsWith("/02901.html"))
        AppHost.tap(screen.findViewById(R.id.confirm))
        AppHost.settle(1)
        val next = shadowOf(screen).nextStartedActivity
        assertEquals(IPOSubscribeActivity::class.java.name, next.component!!.className)
        // The bean goes on to the form as a Serializable extra and must keep the symbol of the IPO
        // shown.
        assertEquals("02901", (next.getSerializableExtra("bean") as bean.IPOBean).symbol)
    }

    @Test
    fun aGreyMarketIpoStillOpenSubscribesRatherThanOpeningTheStock() {
        FundsHost.logInTrading("13800004601")
        val screen = open(greyFlag = 2)
        // With greyFlag 2, the button must still read s_ljrg, the subscribe text.
        assertEquals(screen.getString(R.string.s_ljrg), screen.findViewById<TextView>(R.id.confirm).text.toString())
        AppHost.tap(screen.findViewById(R.id.confirm))
        AppHost.settle(1)
        assertEquals(IPOSubscribeActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
    }
}
