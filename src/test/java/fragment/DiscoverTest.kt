package fragment

import activity.CalendarActivity
import activity.ConceptPlateActivity
import activity.LoginActivity
import activity.MainActivity
import activity.PlateDetailActivity
import activity.SearchActivity
import activity.WebViewActivity
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.galdalix.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.AppHost

/** Main › Discover: banners, menu, company actions, plates and news from the server; a tap opens them. */
@RunWith(RobolectricTestRunner::class)
class DiscoverTest {

    private fun opened(main: MainActivity): String = shadowOf(main).nextStartedActivity.component!!.className

    @Test
    fun theFeedShowsTheServersNewsActionsAndPlatesAndOpensThem() {
        AppHost.startServer()
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, MainActivity::class.java).putExtra("type", 1).putExtra("isskip", true)
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        AppHost.settle(3)
        val discover = main.supportFragmentManager.fragments.filterIsInstance<DiscoverFragment>().single()
        val hot = discover.childFragmentManager.fragments.filterIsInstance<HotFragment>().single()
        val news = hot.requireView().findViewById<RecyclerView>(R.id.news_rv)
        val head = news.getChildAt(0)

        val shown = AppHost.visibleTexts(listOf(news))
        // shown once, though initView and onResume both ask for the first page
        assertEquals(1, shown.count { it == "Hong Kong shares close higher for a third day" })
        assertTrue(shown.contains("Delta Battery wins a grid storage order"))
        // the banners have room, the preferred plates show under their title, and the refresh
        // header waits above the feed
        assertTrue(head.findViewById<View>(R.id.banner_rv).height > 0)
        assertTrue(shown.containsAll(listOf(main.getString(R.string.s_rmgn), "Internet")))
        assertFalse(hot.requireView().findViewById<View>(R.id.header).getGlobalVisibleRect(Rect()))

        // a story opens its page; the server's link keeps a query of its own for the app's
        AppHost.tap(news.getChildAt(1))
        val story = shadowOf(main).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, story.component!!.className)
        val url = Uri.parse(story.getStringExtra("url"))
        assertTrue(url.path!!.endsWith("/news/detail"))
        assertEquals("android", url.getQueryParameter("platform"))

        AppHost.tap(head.findViewById<RecyclerView>(R.id.plate_rv).getChildAt(0))
        val plate = shadowOf(main).nextStartedActivity
        assertEquals(PlateDetailActivity::class.java.name, plate.component!!.className)
        assertEquals("Internet", plate.getStringExtra("name"))
        AppHost.tap(head.findViewById(R.id.more_gn))
        assertEquals(ConceptPlateActivity::class.java.name, opened(main))

        // the menu's financial calendar
        val menu = head.findViewById<ViewPager>(R.id.vp_menu).getChildAt(0) as ViewGroup
        AppHost.tap((0 until menu.childCount).map { menu.getChildAt(it) }
            .single { it.findViewById<TextView>(R.id.tv_name).text == main.getString(R.string.s_cjrl) })
        assertEquals(CalendarActivity::class.java.name, opened(main))

        // the bar's icons, and the unread mark: a dot on the message icon
        val bar = discover.requireView()
        AppHost.tap(bar.findViewById(R.id.search))
        assertEquals(SearchActivity::class.java.name, opened(main))
        AppHost.tap(bar.findViewById(R.id.message))
        assertEquals(LoginActivity::class.java.name, opened(main))
        discover.setUnreadCount(2)
        val dot = bar.findViewById<View>(R.id.v_unread)
        AppHost.settle(0)
        assertTrue(dot.isShown && dot.width in 1..bar.findViewById<View>(R.id.message).width / 4)
    }
}
