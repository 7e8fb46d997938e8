/*
 * Covers both login modes of LoginActivity, with the server started before each test. The SMS test
 * picks +852 through PickActivity, asks for a code, reads it from server.Main and checks the
 * session saved in UserSession. The password test registers the account through the API first,
 * then opens login as a 401 does. It expects Main to be started with type 0.
 */
package activity

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.UserSession
import com.alibaba.fastjson.JSONObject
import com.galdalix.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import picker.PickActivity
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.AppHost

/** Log in with an SMS code or a password, from a gated tap (no extras) or a 401. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {

    /**
     * Each test starts logged out and needs the server up before the first screen or API call.
     */
    @Before
    fun server() = AppHost.startServer()

    @Test
    fun smsCodeLogsInAndSavesTheSession() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        AppHost.tap(login.findViewById(R.id.xiala))
        val pick = Robolectric.buildActivity(PickActivity::class.java, shadowOf(login).nextStartedActivity).setup().get()
        pick.findViewById<EditText>(R.id.search_edit).setText("852")
        val list = pick.findViewById<RecyclerView>(R.id.recycler_view)
        // The picker's list is measured and laid out by hand so it has view holders; otherwise
        // findViewHolderForAdapterPosition(0) would find none.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 1000)
        // After the search for 852, position 0 must be the +852 entry, which the login screen then
        // shows in quhao.
        AppHost.tap(list.findViewHolderForAdapterPosition(0)!!.itemView)
        assertEquals("+852", login.findViewById<TextView>(R.id.quhao).text.toString())

        login.findViewById<EditText>(R.id.edit_phone).setText("13800000100")
        AppHost.tap(login.findViewById(R.id.hqyzm))
        AppHost.settle(1)
        // After a code is asked for, the button shows a countdown, so only its ending s_hcqhq is
        // compared.
        assertTrue(login.findViewById<TextView>(R.id.hqyzm).text.endsWith(login.getString(R.string.s_hcqhq)))

        // The code is read for +852 and the same mobile, matching the country code the picker set.
        login.findViewById<EditText>(R.id.edit_yzm).setText(server.Main.smsCode("+852", "13800000100"))
        AppHost.tap(login.findViewById(R.id.login))
        AppHost.settle(3)
        assertEquals("13800000100", UserSession.userAccount)
        assertEquals("+852", UserSession.countryCode)
        // Opened with no extras, the login screen finishes itself once the session is saved.
        assertTrue(login.isFinishing)
    }

    @Test
    fun passwordLoginAfterA401OpensMain() {
        val api = http.ApiConfig.getApi(RuntimeEnvironment.getApplication())
        val ask = JSONObject().apply { put("mobile", "13800000102"); put("event", "register"); put("countryCode", "+86") }
        // sendSms with event register must come first, because register takes the captcha that
        // server.Main.smsCode reads for this mobile.
        api.sendSms(ask).blockingFirst()
        // putAll adds captcha and the password pair to the same body, so mobile, event and
        // countryCode are sent again to register.
        ask.putAll(mapOf("captcha" to server.Main.smsCode("+86", "13800000102"), "password" to "secret123", "repassword" to "secret123"))
        api.register(ask).blockingFirst()

        val from401 = Intent(RuntimeEnvironment.getApplication(), LoginActivity::class.java).putExtra("code", 401)
        val login = Robolectric.buildActivity(LoginActivity::class.java, from401).setup().get()
        AppHost.tap(login.findViewById(R.id.qiehuan))
        // After one tap, the switch offers SMS-code login (s_yzmdl), which shows that the form is
        // now in password mode.
        assertEquals(login.getString(R.string.s_yzmdl), login.findViewById<TextView>(R.id.qiehuan).text)
        login.findViewById<EditText>(R.id.edit_phone).setText("13800000102")
        login.findViewById<EditText>(R.id.edit_mm).setText("secret123")
        AppHost.tap(login.findViewById(R.id.login))
        AppHost.settle(3)
        assertEquals("13800000102", UserSession.userAccount)
        val main = shadowOf(login).nextStartedActivity
        assertEquals(MainActivity::class.java.name, main.component!!.className)
        // Coming from a 401, the login screen starts Main with type 0.
        assertEquals(0, main.getIntExtra("type", -1))
    }
}
