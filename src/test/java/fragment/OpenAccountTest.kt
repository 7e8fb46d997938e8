/*
 * Logs in, opens MainActivity with tab type 2 and taps the open button, then builds the wizard
 * activity from the intent that was started. Last, it finds the wizard's WebView by a depth-first
 * walk of the window and checks the URL it loaded last.
 */
package fragment

import activity.MainActivity
import activity.OpenAccountWebViewActivity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.galdalix.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.AppHost

/** Main's account-opening tab opens the H5 wizard with the user's token. */
@RunWith(RobolectricTestRunner::class)
class OpenAccountTest {

    @Test
    fun theOpenButtonLoadsTheWizard() {
        AppHost.logIn("13900000010")
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent().putExtra("type", 2).putExtra("isskip", true)).setup().get()
        AppHost.settle(1)
        val tab = main.supportFragmentManager.fragments.filterIsInstance<OpenAccountFragment>().single()
        AppHost.tap(tab.requireView().findViewById(R.id.open))
        val next = shadowOf(main).nextStartedActivity
        assertEquals(OpenAccountWebViewActivity::class.java.name, next.component!!.className)

        val wizard = Robolectric.buildActivity(OpenAccountWebViewActivity::class.java, next).setup().get()
        AppHost.settle(1)
        // Returns the first WebView in depth-first order, or null if there is none, which then
        // fails at !!.
        fun web(v: View): WebView? = v as? WebView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { web(g.getChildAt(it)) } }
        val url = shadowOf(web(wizard.window.decorView)!!).lastLoadedUrl
        // The URL is the assertion message, so a failure shows what was loaded.
        assertTrue(url, url.contains("open_wap/index.html") && url.contains("token=" + app.UserSession.getToken()))
    }
}
