/*
 * Robolectric tests of the About screen's update check, run against a local test server started
 * before each test. One test marks the build as the store build through a system property and
 * makes the installed version older than the server's. It then follows the update popup to the
 * store intent. The other test leaves the installed version as it is and expects the up-to-date
 * toast.
 */
package activity

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.galdalix.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import start.AppHost

/** Settings › About: check for an update, read the disclaimer. */
@RunWith(RobolectricTestRunner::class)
class AboutUsTest {

    @Before
    fun server() = AppHost.startServer()

    @After
    fun storeBuildOff() {
        // Clears the mock flag so it cannot carry into later tests in the same JVM.
        System.clearProperty("galdalix.mock")
    }

    @Test
    fun anOlderInstallIsOfferedTheNewVersionFromTheStore() {
        System.setProperty("galdalix.mock", "true")
        val app = RuntimeEnvironment.getApplication()
        // Rewrites the installed versionName so the server's 1.4.4 counts as newer.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).versionName = "1.4.0"
        val about = Robolectric.buildActivity(AboutUsActivity::class.java).setup().get()
        assertTrue(about.findViewById<TextView>(R.id.version_text).text.endsWith("1.4.0"))
        AppHost.tap(about.findViewById(R.id.jcgx_layout))
        AppHost.settle(2)

        // the popup's decor views hide its content from findViewById: walk them
        fun find(view: View, id: Int): View? = if (view.id == id) view else
            (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), id) } }
        // The newest window is the update popup.
        val popup = AppHost.windows().last()
        assertEquals("1.4.4", (find(popup, R.id.version_name) as TextView).text.toString())
        AppHost.tap(find(popup, R.id.update)!!)
        // The update button starts a view intent aimed at the store package with the app's market
        // URI. The test captures the intent instead of launching it.
        val store = shadowOf(about).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("com.android.vending", store.`package`)
        assertEquals("market://details?id=com.galdalix", store.dataString)
    }

    @Test
    fun theCurrentVersionIsToldItIsUpToDate() {
        val about = Robolectric.buildActivity(AboutUsActivity::class.java).setup().get()
        AppHost.tap(about.findViewById(R.id.jcgx_layout))
        AppHost.settle(2)
        // The toast uses a custom layout, so its text is read from the tv view.
        assertEquals(about.getString(R.string.s_dqwzxbb), ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.tv).text.toString())
    }
}
