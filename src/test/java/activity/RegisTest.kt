/*
 * Walks registration from LoginActivity into RegisActivity: ask for an SMS code, enter it with a
 * matching password, tick, confirm. It then checks the success toast, the saved session account
 * and the MainActivity launch. The SMS code is read from server.Main.smsCode rather than typed as
 * a literal, so the test follows whatever code was issued.
 */
package activity

import android.graphics.Color
import android.view.View
import android.widget.EditText
import android.widget.TextView
import app.UserSession
import com.galdalix.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import start.AppHost

/** Register from the login screen (mobile, SMS code, password twice, agreement tick). */
@RunWith(RobolectricTestRunner::class)
class RegisTest {

    @Test
    fun registeringSavesTheNewUserAndOpensMain() {
        AppHost.startServer()
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        // tv on the login screen is the way into registration.
        AppHost.tap(login.findViewById(R.id.tv))
        val intent = shadowOf(login).nextStartedActivity
        assertEquals(RegisActivity::class.java.name, intent.component!!.className)

        val regis = Robolectric.buildActivity(RegisActivity::class.java, intent).setup().get()
        regis.findViewById<EditText>(R.id.edit_phone).setText("13800000200")
        // hqyzm asks for the code; settle lets the request finish before the code is read.
        AppHost.tap(regis.findViewById(R.id.hqyzm))
        AppHost.settle(1)
        // The code is looked up by country prefix +86 and the number just typed.
        regis.findViewById<EditText>(R.id.edit_yzm).setText(server.Main.smsCode("+86", "13800000200"))
        regis.findViewById<EditText>(R.id.edit_password).setText("abc12345")
        regis.findViewById<EditText>(R.id.edit_password1).setText("abc12345")
        // the show-password tick's word reads light on the dark window
        assertEquals(Color.WHITE, regis.findViewById<TextView>(R.id.cb_show1).currentTextColor)
        // login_reg is tapped before confirm; confirm is expected to succeed only after it.
        AppHost.tap(regis.findViewById(R.id.login_reg))
        AppHost.tap(regis.findViewById(R.id.confirm))
        AppHost.settle(1)

        // The toast uses a custom view, so its text is read from that view's tv.
        assertEquals(regis.getString(R.string.s_zccg), ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.tv).text)
        assertEquals("13800000200", UserSession.userAccount)
        val main = shadowOf(regis).nextStartedActivity
        assertEquals(MainActivity::class.java.name, main.component!!.className)
        // -1 is the default when the extra is absent, so 0 proves Main was told to open tab 0.
        assertEquals(0, main.getIntExtra("type", -1))
    }
}
