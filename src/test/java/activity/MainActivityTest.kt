/*
 * Drives MainActivity under Robolectric through three flows: moving across all five bottom tabs,
 * the unread marks on the Mine and Discover pages, and the IPO popup that stays away once its "not
 * today" option is ticked. Every test pauses the shadow Choreographer before the activity is set
 * up, then calls AppHost.settle between steps so pending work finishes before each assertion. The
 * tests also lean on process-wide state: the logged-in user, Hawk storage and the default
 * EventBus.
 */
package activity

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.galdalix.R
import com.orhanobut.hawk.Hawk
import event.PushIntentEvent
import fragment.DiscoverFragment
import fragment.MineFragment
import fragment.OpenAccountFragment
import fragment.TabbedSearchFragment
import fragment.TradeFragment
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import start.AppHost
import views.TabView

/** Main: its five tabs, the unread marks on Mine and Discover, and the daily IPO popup (today's subscriptions until "not today" is ticked). */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    /**
     * Tab view ids in on-screen order; index i here lines up with index i of the titles and pages
     * lists in the first test.
     */
    private val tabs = listOf(R.id.tab1, R.id.tab2, R.id.tab3, R.id.tab4, R.id.tab5)

    /**
     * The "type" extra picks the tab Main opens on (0 to 4, as indexes into tabs), and "isskip" is
     * always true here. The controller is returned rather than the activity so callers can pause
     * and resume it.
     */
    private fun main(tab: Int) = Robolectric.buildActivity(MainActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).putExtra("type", tab).putExtra("isskip", true)).setup()

    @Test
    fun eachLabelledTabShowsItsPage() {
        AppHost.startServer()
        ShadowChoreographer.setPaused(true)
        val main = main(0).get()
        AppHost.settle(2)
        AppHost.tap(AppHost.windowView(R.id.root)) // the watchlist's guide goes at a tap, as a person's first tap would
        val titles = listOf(R.string.s_hq2, R.string.s_fx, R.string.s_kh, R.string.s_jy, R.string.s_wd)
        val pages = listOf(TabbedSearchFragment::class, DiscoverFragment::class, OpenAccountFragment::class, TradeFragment::class, MineFragment::class)
        // Main opened on tab 0, so visiting 1 to 4 first and ending on 0 makes every tap a real
        // switch, including the switch back to the first page.
        for (i in listOf(1, 2, 3, 4, 0)) {
            val tab = main.findViewById<TabView>(tabs[i])
            assertEquals(main.getString(titles[i]), tab.titleView.text.toString())
            AppHost.tap(tab)
            AppHost.settle(1)
            assertTrue(tab.isSelected)
            // single fails when no fragment or more than one is visible, so this also checks that
            // the previous page was hidden.
            assertTrue(pages[i].isInstance(main.supportFragmentManager.fragments.single { it.isVisible }))
        }
    }

    @Test
    fun unreadMessagesMarkMineAndDiscoverUntilReadOrPushed() {
        AppHost.logIn("13800000311") // a new user: one unread System message
        ShadowChoreographer.setPaused(true)
        // Opens on tab index 4 (tab5, the Mine page).
        val main = main(4)
        AppHost.settle(2)
        // Discover is opened once so its fragment and view exist; marks() reads a view from both
        // pages.
        AppHost.tap(main.get().findViewById(R.id.tab2))
        AppHost.settle(1)
        val pages = main.get().supportFragmentManager.fragments
        val mine = pages.filterIsInstance<MineFragment>().single().requireView()
        // Returns [Mine, Discover] visibilities of v_unread. Mine's root view is captured once,
        // while Discover's is looked up on every call.
        fun marks() = listOf(mine, pages.filterIsInstance<DiscoverFragment>().single().requireView()).map { it.findViewById<View>(R.id.v_unread).visibility }
        assertEquals(listOf(View.VISIBLE, View.VISIBLE), marks())

        AppHost.tap(main.get().findViewById(R.id.tab5))
        AppHost.settle(1)
        AppHost.tap(mine.findViewById(R.id.message))
        // Robolectric only records the started intent, so the message screens are built by hand
        // below.
        assertEquals(MineMessageActivity::class.java.name, shadowOf(main.get()).nextStartedActivity.component!!.className)
        // the System category read (the centre opens it with type 3), then back to Main
        Robolectric.buildActivity(MessageRemindActivity::class.java, Intent().putExtra("type", 3)).setup()
        AppHost.settle(2)
        // The marks are only expected to clear after Main goes through pause and resume again.
        main.pause().resume()
        AppHost.settle(2)
        assertEquals(listOf(View.GONE, View.GONE), marks())

        EventBus.getDefault().post(PushIntentEvent().apply { pushType = "mineMessage"; unReadCount = 1 })
        // Asserted straight after post with no settle, so the marks must update during the post
        // call itself.
        assertEquals(listOf(View.VISIBLE, View.VISIBLE), marks())
        EventBus.getDefault().post(PushIntentEvent().apply { pushType = "news"; url = "http://127.0.0.1/news/1" })
        val story = shadowOf(main.get()).nextStartedActivity
        // A "news" push is expected to open WebViewActivity carrying the push url unchanged.
        assertEquals(WebViewActivity::class.java.name to "http://127.0.0.1/news/1", story.component!!.className to story.getStringExtra("url"))
    }

    @Test
    fun todaysIposPopUpUntilNotTodayIsTicked() {
        AppHost.logIn("13800000131")
        // the market guide's ring pulses for ever, which frames at a standing clock can't pass
        ShadowChoreographer.setPaused(true)
        // Built without extras, unlike main(), so Main opens on its default tab.
        Robolectric.buildActivity(MainActivity::class.java).setup()
        AppHost.settle(2)
        // The expected row count comes from the same IPO endpoint the app calls, fetched with an
        // empty request body.
        val today = runBlocking { http.ApiConfig.getApi(RuntimeEnvironment.getApplication()).getIpoList(JSONObject()) }.data!!.list!!
        // ljrg lives in a separate window; its parent is taken as the popup root holding the list
        // and buttons.
        val popup = AppHost.windowView(R.id.ljrg).parent as View
        assertEquals(today.size, popup.findViewById<RecyclerView>(R.id.rv).adapter!!.itemCount)

        AppHost.tap(popup.findViewById(R.id.bztx_layout))
        AppHost.tap(popup.findViewById(R.id.close))
        AppHost.settle(1)
        // Ticking bztx_layout and closing must store an IPOTIME later than now in Hawk, which the
        // second launch reads.
        assertTrue(Hawk.get("IPOTIME", 0L) > System.currentTimeMillis())
        Robolectric.buildActivity(MainActivity::class.java).setup()
        AppHost.settle(2)
        // The test treats a failed window lookup as the popup not showing on the second launch.
        assertTrue(runCatching { AppHost.windowView(R.id.ljrg) }.isFailure)
    }
}
