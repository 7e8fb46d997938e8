/*
 * Places an IPO subscription straight through the API, then finds it in IPORecordListActivity,
 * opens its details from the first row and cancels it through a confirm popup. 10000 HKD is paid
 * in through FundsHost first, so the account has cash for the lot. After the cancel toast, the
 * API's record list must be empty.
 */
package activity

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.galdalix.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.AppHost

/** A subscription shows in the records and is cancelled from its details. */
@RunWith(RobolectricTestRunner::class)
class IpoRecordTest {

    @Test
    fun aSubscriptionIsListedAndCancelledFromItsDetails() {
        FundsHost.logInTrading("13800004801", mapOf("HKD" to 10000.0))
        val api = http.ApiConfig.getApi(RuntimeEnvironment.getApplication())
        val ipo = runBlocking { api.getIpoList(JSONObject().apply { put("page", 1); put("pageSize", 10) }) }.data!!.list!!.first()
        api.submitIpo(JSONObject().apply {
            // tradeNum is the first lot's quantity, and isFinance is 0, unlike the financed path
            // that IpoSubscribeTest takes through the screen.
            put("market", ipo.market); put("symbol", ipo.symbol); put("securityType", ipo.securityType); put("tradeNum", ipo.gear!![0].qty); put("isFinance", 0)
        }).blockingFirst()

        val records = Robolectric.buildActivity(IPORecordListActivity::class.java).setup().get()
        AppHost.settle(2)
        assertTrue(AppHost.visibleTexts().contains(ipo.name))
        AppHost.tap(records.findViewById<RecyclerView>(R.id.rv).getChildAt(0))
        // The details screen is built from the intent started by tapping the first row, so the row
        // must be laid out at index 0.
        val details = Robolectric.buildActivity(IPORecordDetailsActivity::class.java, shadowOf(records).nextStartedActivity).setup().get()
        AppHost.settle(1)
        AppHost.tap(details.findViewById(R.id.cancel_order))
        AppHost.settle(1)
        // The cancel confirm lives in a popup window, so its button is found through
        // AppHost.windowView rather than through the activity.
        AppHost.tap(AppHost.windowView(R.id.confirm))
        AppHost.settle(2)
        assertEquals(details.getString(R.string.s_cdcg), start.shownToast())
        assertTrue(runBlocking { api.getIpoRecords(JSONObject()) }.data!!.list!!.isEmpty())
    }
}
