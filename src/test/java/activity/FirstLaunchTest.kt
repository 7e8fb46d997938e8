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
import org.robolectric.shadows.ShadowChoreographer
import start.AppHost

/** Splash, the agreement popup (agree / decline), the guide once, then Main's Quotes tab. */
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
        AppHost.tap(button(R.string.s_qd))
        assertTrue(Hawk.get("checkAgreement", false))
        assertEquals(GuideActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)

        val guide = Robolectric.buildActivity(GuideActivity::class.java).setup().get()
        AppHost.settle(1)
        guide.findViewById<androidx.viewpager.widget.ViewPager>(R.id.vp).currentItem = 2
        val last = guide.supportFragmentManager.fragments.filterIsInstance<GuideThreeFragment>().single()
        AppHost.tap(last.requireView().findViewById(R.id.confirm))
        assertTrue(Hawk.get("isGuide", false))
        val toMain = shadowOf(guide).nextStartedActivity
        assertEquals(MainActivity::class.java.name, toMain.component!!.className)

        // A second launch goes past the popup and the guide, straight to Main.
        val again = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        AppHost.settle(3)
        assertEquals(MainActivity::class.java.name, shadowOf(again).nextStartedActivity.component!!.className)

        // Main opens on Quotes; its Markets page lists the stand-in's indices and stocks. Frames stay
        // paused from here on: the market guide's ring pulses for ever, at a clock that only moves on.
        ShadowChoreographer.setPaused(true)
        Robolectric.buildActivity(MainActivity::class.java, toMain).setup()
        AppHost.settle(2)
        AppHost.tap(AppHost.windowView(R.id.root)) // the watchlist's guide, then the market's, each goes at a tap
        AppHost.tap(button(R.string.s_sc).parent as View)
        AppHost.settle(3)
        val quotes = AppHost.visibleTexts()
        assertTrue(quotes.toString(), "HK Composite Index" in quotes && "Harbour Net Holdings" in quotes)
        AppHost.tap(AppHost.windowView(R.id.root))
        AppHost.settle(1)
        assertTrue(Hawk.get("isOptionShow", false) && Hawk.get("isMarketShow", false))
    }

    @Test
    fun decliningClosesTheAppWithoutRecordingConsent() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        AppHost.settle(3)
        AppHost.tap(button(R.string.s_quxiao))
        assertTrue(splash.isFinishing)
        assertFalse(Hawk.get("checkAgreement", false))
    }
}
