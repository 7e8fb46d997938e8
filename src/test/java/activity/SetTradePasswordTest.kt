/*
 * Covers the trading-account password in Robolectric: the first login when no password exists, a
 * local format check, and the email reset. Account ids come from the API's account list for a
 * freshly logged-in user. Each flow ends by calling the API again, so the screens and the server
 * have to agree.
 */
package activity

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.alibaba.fastjson.JSONObject
import com.galdalix.R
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
import start.shownToast

/** A first trading login finds no password and sets one; the account then logs in with it. */
@RunWith(RobolectricTestRunner::class)
class SetTradePasswordTest {

    @Test
    fun aNewAccountSetsItsPasswordFromTheLogin() {
        AppHost.logIn("13900000012")
        val api = http.ApiConfig.getApi(RuntimeEnvironment.getApplication())
        // Takes the user's first listed account. A fresh user must have at least one, or the !!
        // calls fail.
        val id = runBlocking { api.getAccountList().data!!.list!![0].accountId }
        val login = Robolectric.buildActivity(LoginCounterActivity::class.java).setup().get()
        login.findViewById<TextView>(R.id.edit_id).text = id
        // Any password works here, because with none set yet the login must lead to
        // SetTradePasswordActivity.
        login.findViewById<TextView>(R.id.edit_mm).text = "anything1"
        AppHost.tap(login.findViewById(R.id.login))
        AppHost.settle(2)
        val next = shadowOf(login).nextStartedActivity
        assertEquals(SetTradePasswordActivity::class.java.name, next.component!!.className)

        val set = Robolectric.buildActivity(SetTradePasswordActivity::class.java, next).setup().get()
        // The set screen is built from the login's own intent, which must carry the account id
        // that it fills in.
        assertEquals(id, set.findViewById<TextView>(R.id.edit_id).text.toString())
        // The old-password field gets an arbitrary value, since this account has no password yet.
        set.findViewById<TextView>(R.id.edit_ymm).text = "none"
        set.findViewById<TextView>(R.id.edit_xmm).text = "abcd1234"
        set.findViewById<TextView>(R.id.edit_xmm2).text = "abcd1234"
        AppHost.tap(set.findViewById(R.id.confirm))
        AppHost.settle(2)
        assertEquals(MainActivity::class.java.name, shadowOf(set).nextStartedActivity.component!!.className)
        // Code 1 from a login with the new password shows that the server stored it.
        assertEquals(1, runBlocking { api.loginAccount(JSONObject().apply { put("accountId", id); put("password", "abcd1234") }) }.code)
    }

    @Test
    fun aPasswordOfDigitsOnlyIsRefused() {
        // There is no login and no settle here, so the refusal has to come from the screen itself,
        // before any server reply.
        val set = Robolectric.buildActivity(SetTradePasswordActivity::class.java).setup().get()
        set.findViewById<TextView>(R.id.edit_id).text = "80000001"
        set.findViewById<TextView>(R.id.edit_ymm).text = "old"
        set.findViewById<TextView>(R.id.edit_xmm).text = "12345678"
        set.findViewById<TextView>(R.id.edit_xmm2).text = "12345678"
        AppHost.tap(set.findViewById(R.id.confirm))
        assertEquals(set.getString(R.string.s_qsry8z16w), shownToast())
    }

    @Test
    fun aForgottenPasswordIsResetByEmail() {
        AppHost.logIn("13900000112")
        val api = http.ApiConfig.getApi(RuntimeEnvironment.getApplication())
        val id = runBlocking { api.getAccountList().data!!.list!![0].accountId }
        // A password is set first so that the reset has one to clear.
        runBlocking { api.setAccountPassword(JSONObject().apply { put("accountId", id); put("newPass", "abcd1234") }) }
        val set = Robolectric.buildActivity(SetTradePasswordActivity::class.java, Intent().putExtra("accountId", id)).setup().get()
        AppHost.tap(set.findViewById(R.id.forget_pwd))
        val next = shadowOf(set).nextStartedActivity
        val forget = Robolectric.buildActivity(ForgetTradePasswordActivity::class.java, next).setup().get()
        assertEquals(id, forget.findViewById<TextView>(R.id.edit_id).text.toString())
        forget.findViewById<TextView>(R.id.edit_email).text = "someone@example.com"
        AppHost.tap(forget.findViewById(R.id.confirm))
        AppHost.settle(2)
        assertTrue(forget.isFinishing)
        // After the reset, the server reports no password for the account.
        assertFalse(runBlocking { api.checkLogin(JSONObject().apply { put("accountId", id) }) }.data!!.isPassword)
    }
}
