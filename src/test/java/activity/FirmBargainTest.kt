/*
 * Tests the order screen that quick-trade search opens with a bundle of symbol, market, security
 * type, type and from. The first test checks the prefilled price, a refused quantity above the
 * buying power, and the confirm dialog. It then reads the placed order back from the trade
 * records. The second test ends the trading session on the server first and expects the screen to
 * send the user to the trading-account login.
 */
package activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.alibaba.fastjson.JSONObject
import com.galdalix.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import start.AppHost
import start.shownToast
import start.Trading
import org.robolectric.Shadows.shadowOf

/** A buy order placed from the quick-trade search (SearchActivity mode 3). */
@RunWith(RobolectricTestRunner::class)
class FirmBargainTest {

    /**
     * Builds FirmBargainActivity with the bundle as extras and settles before returning, so the
     * fields filled from the quote can be read at once.
     */
    private fun open(bundle: Bundle) =
        Robolectric.buildActivity(FirmBargainActivity::class.java, Intent().putExtras(bundle)).setup().get()
            .also { AppHost.settle(2) }

    /**
     * The extras of quick-trade search mode 3 for 00700 on HKEX.
     */
    private fun searchBundle() = Bundle().apply {
        putString("symbol", "00700"); putString("market", "HKEX"); putInt("securityType", 1)
        putInt("type", 1); putInt("from", 1)
    }

    @Test
    fun buyingPlacesTheOrderOnTheRealAccount() {
        Trading.logIn("13900000039")
        // With the "+zh" qualifier, strings resolve in Chinese. That is why the limit toast below
        // is compared with a literal Chinese text.
        RuntimeEnvironment.setQualifiers("+zh")
        val screen = open(searchBundle())
        val price = screen.findViewById<TextView>(R.id.edit_price)
        // The delta is 0, so the price field must hold exactly 410.2 from the quote.
        assertEquals(410.2, price.text.toString().toDouble(), 0.0)
        // more than the buying power pays for: the toast speaks of buying
        screen.findViewById<TextView>(R.id.edit_num).text = "100000"
        AppHost.tap(screen.findViewById(R.id.mr))
        assertEquals("超过了可买数量", shownToast())
        // 200 shares fits the buying power, so the same tap on mr now opens the confirm dialog
        // instead of a toast.
        screen.findViewById<TextView>(R.id.edit_num).text = "200"
        AppHost.tap(screen.findViewById(R.id.mr))
        AppHost.settle(2)
        val confirm = ShadowDialog.getLatestDialog()
        assertTrue(confirm.isShowing)
        AppHost.tap(confirm.findViewById(R.id.confirm_txt_enter))
        AppHost.settle(2)
        assertEquals(screen.getString(R.string.s_wtcg), shownToast())
        assertTrue(screen.isFinishing)
        // An empty request body asks for the account's orders, and the first listed must carry the
        // symbol just ordered.
        val orders = http.ApiConfig.getApi(screen).getTradeRecords(JSONObject()).blockingFirst().data!!
        assertEquals("00700", orders.list!![0].symbol)
    }

    /** The trading session has ended (402): the order screen opens the trading-account login. */
    @Test
    fun anExpiredTradingSessionOpensTheTradingLogin() {
        Trading.logIn("13900000402")
        // The trading session is ended on the server after Trading.logIn, so the screen meets the
        // 402 on its own first request.
        runBlocking { Trading.api.logout(JSONObject()) }
        val screen = open(searchBundle())
        assertEquals(LoginCounterActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
    }
}
