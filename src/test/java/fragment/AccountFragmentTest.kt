/*
 * Places orders through Trading before the page opens, then taps through the account page, its row
 * popups and the order ticket. Along the way it checks toasts, started activities and the order
 * list read back through Trading.api. The helpers accountPage, click and ordersTab each end by
 * settling, so queued work runs before the next step.
 */
package fragment

import activity.FirmBargainActivity
import activity.MainActivity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.galdalix.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import start.AppHost
import start.popupView
import start.shownToast
import start.Trading

/** The trade tab's HKD account page with its position and order, and cancelling the order. */
@RunWith(RobolectricTestRunner::class)
class AccountFragmentTest {

    private fun accountPage(): AccountFragment {
        // Starts MainActivity with extra type 3, then settles before looking up the
        // AccountFragment.
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent().putExtra("type", 3).putExtra("isskip", true)).setup().get()
        AppHost.settle(3)
        return AppHost.fragments(main.supportFragmentManager).filterIsInstance<AccountFragment>().first()
    }

    private fun click(list: RecyclerView, row: Int) {
        AppHost.tap(list.findViewHolderForAdapterPosition(row)!!.itemView)
        AppHost.settle(1)
    }

    /** The orders tab of the position/order tabs. */
    private fun ordersTab(page: AccountFragment) {
        // The tab's title view need not hold the click listener itself, so the walk climbs its
        // parents to the first one that does; index 1 is the orders tab.
        AppHost.tap(page.requireView().findViewById<com.flyco.tablayout.CommonTabLayout>(R.id.tab_layout).getTitleView(1).let { t -> generateSequence<View>(t) { it.parent as? View }.first { it.hasOnClickListeners() } })
        AppHost.settle(1)
    }

    @Test
    fun theAccountShowsItsPositionAndCancelsItsOrder() {
        Trading.logIn("13900000038")
        Trading.order("00700", 100, 410.2)          // fills at once: a position
        Trading.order("00005", 400, 70.0)           // under the latest price: a pending order
        val page = accountPage()
        val view = page.requireView()
        assertTrue(view.findViewById<TextView>(R.id.text_one).text.endsWith("HKD"))

        val positions = view.findViewById<RecyclerView>(R.id.recycler_view)
        // Only the 00700 order filled, so the positions list has a single row.
        assertEquals(1, positions.adapter!!.itemCount)
        click(positions, 0)
        // The detail may show the symbol in brackets or inside other text, so either form passes.
        assertTrue(AppHost.visibleTexts().contains("(00700)") || AppHost.visibleTexts().any { it.contains("00700") })

        // the menu grid's trade records
        val menu = view.findViewById<androidx.viewpager.widget.ViewPager>(R.id.view_pager)
        val records = page.getString(R.string.s_jyjl)
        // Depth-first search for the TextView whose text equals the records string; the tap goes
        // to its parent.
        fun find(v: View): View? = if (v is TextView && v.text.toString() == records) v
            else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        AppHost.tap(find(menu)!!.parent as View)
        assertEquals(activity.TradeRecordActivity::class.java.name, shadowOf(page.requireActivity()).nextStartedActivity.component!!.className)

        ordersTab(page)
        val orders = view.findViewById<RecyclerView>(R.id.second_recycler_view)
        // Looks the row up by symbol, so the test does not depend on the order of the list.
        val open = (orders.adapter as BaseQuickAdapter<*, *>).data.indexOfFirst { (it as bean.EntrustBean).symbol == "00005" }
        click(orders, open)
        // Cancelling goes through the row's popup: first the cancel item, then its confirmation.
        AppHost.tap(popupView(R.id.cd_layout, page))
        AppHost.tap(popupView(R.id.confirm, page))
        AppHost.settle(2)
        assertEquals(page.getString(R.string.s_cdcg), shownToast())
        // No 00005 order may remain with status 0 after cancelling, though it may still be listed
        // with another status.
        assertTrue((orders.adapter as BaseQuickAdapter<*, *>).data.none { (it as bean.EntrustBean).symbol == "00005" && it.status == 0 })
    }

    @Test
    fun modifyingAnOrderReopensTheTicketAndReplacesTheOrder() {
        Trading.logIn("13900000140")
        Trading.order("00005", 400, 70.0)
        val page = accountPage()
        ordersTab(page)
        val orders = page.requireView().findViewById<RecyclerView>(R.id.second_recycler_view)
        click(orders, 0)
        AppHost.tap(popupView(R.id.gd_layout, page))
        val next = shadowOf(page.requireActivity()).nextStartedActivity
        assertEquals(1, next.getIntExtra("isGd", 0))

        // The ticket is built from the very intent the popup started, with isGd 1.
        val ticket = Robolectric.buildActivity(FirmBargainActivity::class.java, next).setup().get()
        AppHost.settle(2)
        // The ticket opens filled in with the order's quantity of 400.
        assertEquals(400.0, ticket.findViewById<TextView>(R.id.edit_num).text.toString().toDouble(), 0.0)
        ticket.findViewById<TextView>(R.id.edit_price).text = "71"
        AppHost.tap(ticket.findViewById(R.id.mr))
        AppHost.settle(2)
        AppHost.tap(ShadowDialog.getLatestDialog().findViewById(R.id.confirm_txt_enter))
        AppHost.settle(2)
        assertEquals(ticket.getString(R.string.s_xgcg), shownToast())
        val entrust = Trading.api.getSecuritiesAccount(com.alibaba.fastjson.JSONObject().apply { put("market", "HK") })
            .blockingFirst().data!!.entrust!!.list!!
        // The replacement at 71.0 is pending with status 0, and the original at 70.0 ends with
        // status 4, expected after it in the list.
        assertEquals(listOf("71.0" to 0, "70.0" to 4), entrust.map { it.tradePrice to it.status })
    }
}
