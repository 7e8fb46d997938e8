/*
 * Subscribes to the first listed IPO through IPOSubscribeActivity, once with cash and once
 * financed. Both tests pay HKD in through FundsHost and share subscribeTheFirstLot. That helper
 * picks lot one in the popup list, submits, confirms in the detail popup and expects the success
 * toast. The financed test first checks that submitting without a lot is refused, then picks a
 * financing ratio and checks the cash balance left after the hold.
 */
package activity

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.galdalix.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.AppHost

/** A cash subscription of the first lot, confirmed in the detail popup. */
@RunWith(RobolectricTestRunner::class)
class IpoSubscribeTest {

    /**
     * Passes the first IPO of page 1 as the "bean" extra and settles twice, so the cash balance
     * and lots are loaded before the test reads them.
     */
    private fun open(): IPOSubscribeActivity {
        val app = RuntimeEnvironment.getApplication()
        val bean = runBlocking { http.ApiConfig.getApi(app).getIpoList(JSONObject().apply { put("page", 1); put("pageSize", 10) }) }.data!!.list!!.first()
        val intent = Intent(app, IPOSubscribeActivity::class.java).putExtra("bean", bean)
        return Robolectric.buildActivity(IPOSubscribeActivity::class.java, intent).setup().get().also { AppHost.settle(2) }
    }

    /** Picks the first lot, submits, confirms in the detail popup and sees the success toast. */
    private fun subscribeTheFirstLot(screen: IPOSubscribeActivity) {
        AppHost.tap(screen.findViewById(R.id.rgsl_layout))
        AppHost.settle(1)
        // The lot list is in a popup window, so its RecyclerView is reached through
        // AppHost.windowView; child 0 is the first lot.
        AppHost.tap((AppHost.windowView(R.id.rv) as RecyclerView).getChildAt(0))
        AppHost.tap(screen.findViewById(R.id.submit))
        AppHost.settle(1)
        AppHost.tap(AppHost.windowView(R.id.confirm))
        AppHost.settle(2)
        assertEquals(screen.getString(R.string.s_rgcg), start.shownToast())
    }

    @Test
    fun aCashSubscriptionOfOneLotIsPlacedAndOpensTheRecords() {
        FundsHost.logInTrading("13800004701", mapOf("HKD" to 10000.0))
        val screen = open()
        // The 10000 HKD paid in shows with a thousands separator and two decimals.
        assertEquals("10,000.00", screen.findViewById<TextView>(R.id.xjye).text.toString())
        subscribeTheFirstLot(screen)
        assertEquals(IPORecordListActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
    }

    /** Financed at 90%: the lot may reach ten times the cash, and only the cash share and the fee are held. */
    @Test
    fun aFinancedSubscriptionNeedsALotAndHoldsOnlyTheCashShareAndFee() {
        FundsHost.logInTrading("13800004702", mapOf("HKD" to 1000.0))
        val screen = open()
        AppHost.tap(screen.findViewById(R.id.rgfs_layout))
        AppHost.settle(1)
        AppHost.tap(AppHost.windowView(R.id.rzrg))
        AppHost.tap(screen.findViewById(R.id.submit))
        // Submitting before any lot is chosen is refused with the s_qxzrgsl toast, and nothing is
        // placed.
        assertEquals(screen.getString(R.string.s_qxzrgsl), start.shownToast())
        AppHost.tap(screen.findViewById(R.id.rzbl_select_layout))
        AppHost.settle(1)
        // Row 1 of the ratio list is the 90% financing ratio named in the test's comment.
        AppHost.tap((AppHost.windowView(R.id.rv) as RecyclerView).getChildAt(1))
        subscribeTheFirstLot(screen)
        val cash = runBlocking { http.ApiConfig.getApi(screen).getAssetList(JSONObject().apply { put("market", "HKEX") }) }.data!!.list!!.single()
        // Worked numbers: the lot costs 3434.27, of which 10% (343.427) is the cash share, and the
        // fee is 100. So 1000 - 343.427 - 100 = 556.573 must stay available, within 0.01.
        assertEquals(1000 - 3434.27 * 0.1 - 100, cash.enableBalance, 0.01)
    }
}
