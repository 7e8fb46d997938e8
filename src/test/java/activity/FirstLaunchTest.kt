package activity

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.galdalix.R
import com.orhanobut.hawk.Hawk
import fragment.GuideThreeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.AppHost

/** Job 1: splash, the agreement popup (agree / decline), the guide once, then Main. */
@RunWith(RobolectricTestRunner::class)
class FirstLaunchTest {

    @Before
    fun server() = AppHost.startServer()

    /** The shown view that reads the given string, in any window (the popup's buttons). */
    private fun button(text: Int): View {
        val wanted = RuntimeEnvironment.getApplication().getString(text)
        fun find(view: View): View? = when {
            view is TextView && view.text.toString() == wanted -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        return AppHost.windows().firstNotNullOf { find(it) }
    }

    @Test
    fun agreeingOpensTheGuideOnceAndTheGuideEndsInMain() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        AppHost.settle(3)
        button(R.string.s_qd).performClick()
        assertTrue(Hawk.get("checkAgreement", false))
        assertEquals(GuideActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)

        val guide = Robolectric.buildActivity(GuideActivity::class.java).setup().get()
        AppHost.settle(1)
        val last = guide.supportFragmentManager.fragments.filterIsInstance<GuideThreeFragment>().single()
        last.requireView().findViewById<View>(R.id.confirm).performClick()
        assertTrue(Hawk.get("isGuide", false))
        assertEquals(MainActivity::class.java.name, shadowOf(guide).nextStartedActivity.component!!.className)

        // A second launch goes past the popup and the guide, straight to Main.
        val again = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        AppHost.settle(3)
        assertEquals(MainActivity::class.java.name, shadowOf(again).nextStartedActivity.component!!.className)
    }

    @Test
    fun decliningClosesTheAppWithoutRecordingConsent() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        AppHost.settle(3)
        button(R.string.s_quxiao).performClick()
        assertTrue(splash.isFinishing)
        assertFalse(Hawk.get("checkAgreement", false))
    }
}
