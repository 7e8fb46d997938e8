/*
 * Walks the trade tab from logged out to logged in and back. The test sets a trading password on
 * the server and taps LoginTradeFragment's login button, then logs in through
 * LoginCounterActivity. It then builds Main again on the trade tab to find AssetAccountFragment
 * and logs out through TradeFragment's popup. Afterwards the server answers checkAssetAccount with
 * 402, so the logout reached the server and did not only hide the button.
 */
package activity

import android.content.Intent
import android.view.View
import android.widget.TextView
import app.UserSession
import com.alibaba.fastjson.JSONObject
import com.galdalix.R
import fragment.AssetAccountFragment
import fragment.LoginTradeFragment
import fragment.TradeFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.AppHost
import start.popupView

/** The trade tab's login button, LoginCounterActivity, back to Main with the account; then the logout popup. */
@RunWith(RobolectricTestRunner::class)
class LoginCounterTest {

    /**
     * The extras type 3 and isskip open Main on the trade tab, where the fragments below are
     * looked for.
     */
    private fun tradeTab(): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent().putExtra("type", 3).putExtra("isskip", true)).setup().get()
        AppHost.settle(2)
        return main
    }

    /**
     * Returns the first fragment of type T that AppHost.fragments finds, or null when the tab
     * shows another page.
     */
    private inline fun <reified T> MainActivity.page(): T? =
        AppHost.fragments(supportFragmentManager).filterIsInstance<T>().firstOrNull()

    @Test
    fun loggingInShowsTheAccountAndLoggingOutShowsTheLoginAgain() {
        AppHost.logIn("13900000011")
        val api = http.ApiConfig.getApi(RuntimeEnvironment.getApplication())
        val id = runBlocking { api.getAccountList().data!!.list!![0].accountId }
        // The trading password is set with the key newPass and typed into edit_mm below.
        runBlocking { api.setAccountPassword(JSONObject().apply { put("accountId", id); put("newPass", "pass1234") }) }

        val main = tradeTab()
        AppHost.tap(main.page<LoginTradeFragment>()!!.requireView().findViewById(R.id.login))
        val next = shadowOf(main).nextStartedActivity
        assertEquals(LoginCounterActivity::class.java.name, next.component!!.className)

        val login = Robolectric.buildActivity(LoginCounterActivity::class.java, next).setup().get()
        login.findViewById<TextView>(R.id.edit_id).text = id
        login.findViewById<TextView>(R.id.edit_mm).text = "pass1234"
        AppHost.tap(login.findViewById(R.id.login))
        AppHost.settle(2)
        assertTrue(UserSession.isLoginTradeAccount())
        assertEquals(MainActivity::class.java.name, shadowOf(login).nextStartedActivity.component!!.className)

        // Main is built anew after login, so the trade tab shows the logged-in page, and
        // AssetAccountFragment must be among its fragments.
        val again = tradeTab()
        assertTrue(again.page<AssetAccountFragment>() != null)
        AppHost.tap(again.findViewById(R.id.login_out))
        // popupView finds the confirm button in the popup that TradeFragment opened for the
        // logout.
        AppHost.tap(popupView(R.id.confirm, again.page<TradeFragment>()))
        AppHost.settle(2)
        assertEquals(View.GONE, again.findViewById<View>(R.id.login_out).visibility)
        // 402 is the code for an ended trading session, as FirmBargainTest also relies on.
        assertEquals(402, runBlocking { api.checkAssetAccount() }.code)
    }
}
