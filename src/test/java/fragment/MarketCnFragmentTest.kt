package fragment

import activity.AllAStockActivity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.galdalix.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.AppHost

/** Quotes › Markets › A-shares (logged in): connect flows, SSE/SZSE lists, "all A-shares". */
@RunWith(RobolectricTestRunner::class)
class MarketCnFragmentTest {

    @Before
    fun server() = AppHost.startServer()

    private fun names(root: View): Set<String> {
        val list = root.findViewById<RecyclerView>(R.id.rv).also { it.measure(0, 0); it.layout(0, 0, 1080, 4000) }
        return (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.name)?.text?.toString() }.toSet()
    }

    /** Scrolls the page as a person would, until the view is on the screen. */
    private fun reach(view: View) {
        view.requestRectangleOnScreen(android.graphics.Rect(0, 0, view.width, view.height), true)
        AppHost.settle(0)
    }

    @Test
    fun aShareMarketShowsFlowsAndListsAndOpensAllAShares() {
        AppHost.logIn("13800001601")
        // the first-use guide was seen (its ring pulses for ever, which a paused looper can't idle past)
        com.orhanobut.hawk.Hawk.put("isMarketShow", true)
        // the Markets page as Quotes' pager makes it (MainActivity itself can't settle yet: see the report)
        val main = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity::class.java).setup().get()
        main.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, MarketTabFragment().apply { arguments = android.os.Bundle().apply { putInt("type", 0) } }).commitNow()
        AppHost.settle(1)
        AppHost.fragments(main.supportFragmentManager).filterIsInstance<MarketTabFragment>().single()
            .requireView().findViewById<ViewPager>(R.id.viewpager).setCurrentItem(2, false)
        AppHost.settle(2)
        val cn = AppHost.fragments(main.supportFragmentManager).filterIsInstance<MarketCnFragment>().single()
        assertEquals(main.getString(R.string.s_hgt), cn.getBindView().headerInclude.textOne.text.toString())
        assertTrue(cn.getBindView().headerInclude.textTwo.text.isNotBlank())
        val sse = AppHost.fragments(cn.childFragmentManager).filterIsInstance<MarketCnListFragment>()
            .single { it.requireArguments().getInt("type") == 1 && it.requireArguments().getInt("position") == 0 }
        assertEquals(setOf("Yangtze Power Equipment"), names(sse.requireView()))

        // the refresh header waits above the page, not over it
        assertFalse(cn.getBindView().refreshHeader.getGlobalVisibleRect(android.graphics.Rect()))
        // the flow toggles say which flows they show; 港股通 shows the southbound ones
        assertEquals(main.getString(R.string.s_agt), cn.getBindView().titleText.text.toString())
        reach(cn.getBindView().textRight)
        AppHost.tap(cn.getBindView().textRight)
        assertEquals(main.getString(R.string.s_ggt), cn.getBindView().textRight.text.toString())
        assertEquals(main.getString(R.string.s_ggth), cn.getBindView().textSubtitle.text.toString())

        reach(cn.requireView().findViewById(R.id.all_cn_layout))
        AppHost.tap(cn.requireView().findViewById<View>(R.id.all_cn_layout))
        val open = shadowOf(main).nextStartedActivity
        assertEquals(AllAStockActivity::class.java.name, open.component!!.className)
        val allA = Robolectric.buildActivity(AllAStockActivity::class.java, open).setup().get()
        AppHost.settle(2)
        val first = allA.supportFragmentManager.fragments.filterIsInstance<MarketListFragment>()
            .single { it.requireArguments().getInt("position") == 0 }
        assertEquals(setOf("Yangtze Power Equipment", "Shenzhen Display", "Delta Battery"), names(first.requireView()))
    }
}
