package fragment

import activity.TopGainActivity
import android.content.Intent
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.galdalix.R
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.AppHost

/** Quotes › Markets › HK overview: index cards, rise/fall counts, sector leaders, "more" -> full list. */
@RunWith(RobolectricTestRunner::class)
class MarketFragmentTest {

    @Before
    fun server() = AppHost.startServer()

    /** Scrolls the page as a person would, until the view is on the screen. */
    private fun reach(view: android.view.View) {
        view.requestRectangleOnScreen(android.graphics.Rect(0, 0, view.width, view.height), true)
        AppHost.settle(0)
    }

    @Test
    fun hkOverviewShowsTheIndicesTheCountsAndTheSectors() {
        AppHost.logIn("13800001501")
        // the first-use guide was seen (its ring pulses for ever, which a paused looper can't idle past)
        com.orhanobut.hawk.Hawk.put("isMarketShow", true)
        // the Markets page as Quotes' pager makes it (FirstLaunchTest reaches it through MainActivity)
        val main = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity::class.java).setup().get()
        main.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, MarketTabFragment().apply { arguments = android.os.Bundle().apply { putInt("type", 0) } }).commitNow()
        AppHost.settle(2)
        val hk = AppHost.fragments(main.supportFragmentManager).filterIsInstance<MarketFragment>().single { it.requireArguments().getInt("type") == 0 }
        val view = hk.requireView()
        assertEquals("HK Composite Index", hk.getBindView().topLayout22.marketView.text.toString())
        // HK stocks on the day: 3 up, 1 down, 1 flat
        assertEquals(main.getString(R.string.s_z1) + " 3", view.findViewById<TextView>(R.id.zhang).text.toString())
        assertEquals(main.getString(R.string.s_d) + " 1", view.findViewById<TextView>(R.id.die).text.toString())
        // sector leaders: an industry tab and a concept tab, the industries ranked by gain
        val sectors = view.findViewById<ViewPager>(R.id.shang_viewpager)
        assertEquals(listOf(main.getString(R.string.s_hybk), main.getString(R.string.s_gnbk)),
            (0 until sectors.adapter!!.count).map { sectors.adapter!!.getPageTitle(it).toString() })
        val industries = sectors.getChildAt(0).findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv)
        fun texts(v: android.view.View): List<String> = if (v is TextView) listOf(v.text.toString())
            else if (v is android.view.ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) } else emptyList()
        assertEquals("Internet", texts(industries).first { it == "Internet" || it == "Banks & Insurance" })

        // the menu's second page holds the margin lists
        val menu = view.findViewById<ViewPager>(R.id.vp_menu)
        menu.setCurrentItem(1, false)
        AppHost.settle(1)
        val page = menu.getChildAt(1) as android.view.ViewGroup
        reach(menu)
        AppHost.tap((0 until page.childCount).map { page.getChildAt(it) }
            .single { it.findViewById<TextView>(R.id.tv_name).text == main.getString(R.string.s_rzrqxx) })
        val margin = shadowOf(main).nextStartedActivity
        assertEquals(activity.RzRqActivity::class.java.name, margin.component!!.className)
        assertEquals(0, margin.getIntExtra("type", -1))

        reach(view.findViewById(R.id.more))
        AppHost.tap(view.findViewById(R.id.more))
        val more = shadowOf(main).nextStartedActivity
        assertEquals(TopGainActivity::class.java.name, more.component!!.className)
        assertEquals(0, more.getIntExtra("type", -1))
    }
}
