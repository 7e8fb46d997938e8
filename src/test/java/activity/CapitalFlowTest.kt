/*
 * Two Robolectric scenarios for the fund-flow screen. The first places a filled order through
 * Trading and opens MainActivity on its account page. It walks the account fragment's paged menu
 * to the entry labelled R.string.s_zjls, checks the started intent, then builds
 * CapitalFlowActivity from that intent and looks for the order's cash in the adapter data. The
 * second saves a single USD account and checks that picking the picker's second row narrows the
 * screen to USD.
 */
package activity

import android.content.Intent
import android.view.ViewGroup
import android.widget.NumberPicker
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.UserSession
import bean.AssetBean
import bean.CapitalFlowItemBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.galdalix.R
import fragment.AccountFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import start.AppHost
import start.findView
import start.pickerOk
import start.Trading

/** The HKD account page's menu opens its fund flow (type 1), which lists the cash a filled buy took. */
@RunWith(RobolectricTestRunner::class)
class CapitalFlowTest {

    @Test
    fun aFilledBuyIsInTheStatement() {
        Trading.logIn("13900000042")
        Trading.order("00700", 100, 410.2)
        // The test relies on these extras to bring up AccountFragment; first() below throws if no
        // AccountFragment is among the fragments.
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent().putExtra("type", 3).putExtra("isskip", true)).setup().get()
        AppHost.settle(3)
        val account = AppHost.fragments(main.supportFragmentManager).filterIsInstance<AccountFragment>().first()
        // the menu's last page ends in 资金流水
        val menu = account.requireView().findViewById<ViewPager>(R.id.view_pager)
        // Passing false skips the scroll animation, so the last page becomes current without
        // waiting for drawn frames.
        menu.setCurrentItem(menu.adapter!!.count - 1, false)
        AppHost.settle(1)
        // The ViewPager keeps neighbouring pages as children too, so the page is chosen by its
        // contents. single throws if the label is on no page or on more than one.
        val page = (0 until menu.childCount).map { menu.getChildAt(it) as ViewGroup }
            .single { p -> (0 until p.childCount).any { p.getChildAt(it).findViewById<TextView>(R.id.tv_name).text == main.getString(R.string.s_zjls) } }
        AppHost.tap((0 until page.childCount).map { page.getChildAt(it) }
            .single { it.findViewById<TextView>(R.id.tv_name).text == main.getString(R.string.s_zjls) })
        val open = shadowOf(main).nextStartedActivity
        assertEquals(CapitalFlowActivity::class.java.name, open.component!!.className)
        assertEquals(1, open.getIntExtra("type", 0))

        val screen = Robolectric.buildActivity(CapitalFlowActivity::class.java, open).setup().get()
        AppHost.settle(2)
        val rows = (screen.findViewById<RecyclerView>(R.id.rv).adapter as BaseQuickAdapter<*, *>).data
        // 100 shares at 410.2 come to 41,020. That sum appears as a negative amount because the
        // cash left the account.
        assertTrue(rows.any { (it as CapitalFlowItemBean).amount == -41020.0 })
    }

    @Test
    fun aUserWithOnlyAUsdAccountFiltersByUsd() {
        Trading.logIn("13900000045", 0.0)
        // Only a USD account is saved for this user. That is why the checks below expect USD text
        // and no HKD text once the filter is applied.
        UserSession.saveAccounts(listOf(AssetBean(currency = "USD", type = "1")))
        val intent = Intent(RuntimeEnvironment.getApplication(), CapitalFlowActivity::class.java).putExtra("type", 1)
        val screen = Robolectric.buildActivity(CapitalFlowActivity::class.java, intent).setup().get()
        AppHost.settle(1)
        AppHost.tap(screen.findViewById(R.id.account_layout))
        val picker = ShadowDialog.getLatestDialog().window!!.decorView
        // the second row, after 全部账户, is the user's one currency
        findView(picker, NumberPicker::class.java)!!.value = 1
        AppHost.tap(pickerOk(picker)!!)
        AppHost.settle(1)
        val texts = AppHost.visibleTexts(listOf(screen.window.decorView))
        assertTrue(texts.contains(screen.getString(R.string.s_usd)))
        assertFalse(texts.contains(screen.getString(R.string.s_hkd)))
    }
}
