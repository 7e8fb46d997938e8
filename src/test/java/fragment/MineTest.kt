/*
 * Opens MainActivity on the Mine tab for a logged-in user and checks two flows. The first is the
 * daily sign-in, whose label changes after a confirming toast, followed by the points page. The
 * second is the customer-service entry, which starts a chat activity carrying the user's id. The
 * mine helper builds the activity and returns it with the MineFragment's view, so AppHost.logIn
 * must run before it.
 */
package fragment

import activity.CustomizedMQConversationActivity
import activity.MainActivity
import activity.WebViewActivity
import android.Manifest
import android.content.Intent
import android.view.View
import android.widget.TextView
import app.UserSession
import com.galdalix.R
import com.orhanobut.hawk.Hawk
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import start.AppHost

/** Mine's daily sign-in, points page and customer-service chat. */
@RunWith(RobolectricTestRunner::class)
class MineTest {

    private fun mine(): Pair<MainActivity, View> {
        val app = RuntimeEnvironment.getApplication()
        // Extra type 4 selects the tab holding the MineFragment, and the helper expects exactly
        // one.
        val intent = Intent(app, MainActivity::class.java).putExtra("type", 4).putExtra("isskip", true)
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        AppHost.settle(2)
        return main to main.supportFragmentManager.fragments.filterIsInstance<MineFragment>().single().requireView()
    }

    @Test
    fun signingInTodayIsConfirmedAndShownAsSigned() {
        AppHost.logIn("13800000701")
        val (main, view) = mine()
        assertEquals(main.getString(R.string.s_qd1), view.findViewById<TextView>(R.id.qd).text.toString())
        AppHost.tap(view.findViewById(R.id.ll_jf))
        AppHost.settle(2)
        // The toast uses a custom view, so its text is read from the R.id.tv view inside it.
        assertEquals(main.getString(R.string.s_qdcg), ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.tv).text.toString())
        assertEquals(main.getString(R.string.s_yqd), view.findViewById<TextView>(R.id.qd).text.toString())

        AppHost.tap(view.findViewById(R.id.jf_layout))
        val points = shadowOf(main).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, points.component!!.className)
        // The points URL must carry the session token as a query parameter, followed by further
        // parameters.
        assertTrue(points.getStringExtra("url")!!.contains("integral/integral_center.html?token=${UserSession.getToken()}&"))
    }

    @Test
    fun customerServiceOpensTheChatAsTheUser() {
        val user = AppHost.logIn("13800000691")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        val (main, view) = mine()
        AppHost.tap(view.findViewById(R.id.zxzx_layout))
        AppHost.settle(1)
        val chat = shadowOf(main).nextStartedActivity
        assertEquals(CustomizedMQConversationActivity::class.java.name, chat.component!!.className)
        assertEquals(user.id.toString(), chat.getStringExtra("customizedId"))

        Robolectric.buildActivity(CustomizedMQConversationActivity::class.java, chat).setup()
        // Building the chat activity must leave a positive MQReadTime in Hawk, read back with 0 as
        // the default.
        assertTrue(Hawk.get("MQReadTime", 0L) > 0L)
    }
}
