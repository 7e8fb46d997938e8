package activity

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import app.UserSession
import com.galdalix.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.AppHost
import java.net.HttpURLConnection
import java.net.URL

/**
 * Delete the account from the settings. The form is the server's H5 page; here its submit
 * and its call of the JS bridge's logout() stand for it. A later login meets the account-in-
 * deletion popup (1010602), and confirming it logs in with ignoreDestroy=1.
 */
@RunWith(RobolectricTestRunner::class)
class LogoffTest {

    @Test
    fun deletionRequestThenLoginShowsThePopupAndConfirmLogsIn() {
        AppHost.logIn("13800000900")
        val setting = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        AppHost.tap(setting.findViewById(R.id.logoff_layout))
        val logoff = Robolectric.buildActivity(LogoffActivity::class.java, shadowOf(setting).nextStartedActivity).setup().get()
        val web = logoff.findViewById<ViewGroup>(R.id.web_view_container).getChildAt(0) as WebView
        val page = shadowOf(web).lastLoadedUrl
        assertTrue(page.contains("token=" + UserSession.getToken()))

        (URL(page).openConnection() as HttpURLConnection).run { requestMethod = "POST"; doOutput = true; outputStream.close(); assertEquals(200, responseCode) }
        utils.AndroidJavaScriptInterface(logoff).logout()
        assertEquals("", UserSession.getToken())
        assertEquals(MainActivity::class.java.name, shadowOf(logoff).nextStartedActivity.component!!.className)

        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<EditText>(R.id.edit_phone).setText("13800000900")
        AppHost.tap(login.findViewById(R.id.hqyzm))
        AppHost.settle(1)
        login.findViewById<EditText>(R.id.edit_yzm).setText(server.Main.smsCode("+86", "13800000900"))
        AppHost.tap(login.findViewById(R.id.login))
        AppHost.settle(1)
        // the popup's window root (PopupDecorViewProxy) finds nothing by id: walk it
        fun find(view: View, id: Int): View? = if (view.id == id) view else
            (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), id) } }
        val popup = AppHost.windows().last()
        assertEquals("This account is being deleted. Logging in cancels the deletion.", (find(popup, R.id.content) as TextView).text)
        AppHost.tap(find(popup, R.id.confirm)!!)
        AppHost.settle(3)
        assertEquals("13800000900", UserSession.userAccount)
    }
}
