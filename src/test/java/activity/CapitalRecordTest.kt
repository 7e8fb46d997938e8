/*
 * Gives a trading user a USD balance, binds a bank card and requests a withdrawal through the API.
 * It then opens CapitalRecordActivity once per tab type and looks for each formatted amount: type
 * 0 should show the 2,345.00 deposit and type 1 the 678.00 withdrawal. Only on the withdrawal tab
 * is the status filter tapped, to check that its picker dialog is showing.
 */
package activity

import android.content.Intent
import com.alibaba.fastjson.JSONObject
import com.galdalix.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import start.AppHost

/** The deposit tab lists a credited deposit, the withdrawal tab a withdrawal. */
@RunWith(RobolectricTestRunner::class)
class CapitalRecordTest {

    @Test
    fun depositsAndWithdrawalsAreListedUnderTheirTabs() {
        FundsHost.logInTrading("13800005101", mapOf("USD" to 2345.0))
        val api = http.ApiConfig.getApi(RuntimeEnvironment.getApplication())
        // The card must exist before confirmDraw, whose cardCode matches the bankCode bound here.
        // blockingFirst waits for the bind reply.
        api.bindBankCard(JSONObject().apply { put("bankArea", 3); put("bankName", "Bay Bank"); put("bankCode", "99887766"); put("address", "1 Main St") }).blockingFirst()
        // confirmDraw is a suspend call, so runBlocking runs it to completion on the test thread
        // before any screen is built.
        runBlocking { api.confirmDraw(JSONObject().apply { put("cardCode", "99887766"); put("drawMoney", "678"); put("currency", "USD") }) }

        for ((type, amount) in listOf(0 to "2,345.00", 1 to "678.00")) {
            val intent = Intent(RuntimeEnvironment.getApplication(), CapitalRecordActivity::class.java).putExtra("type", type)
            val screen = Robolectric.buildActivity(CapitalRecordActivity::class.java, intent).setup().get()
            AppHost.settle(2)
            assertTrue(AppHost.visibleTexts().contains(amount))
            if (type == 1) {
                // the withdrawals' status filter opens its picker
                val page = screen.supportFragmentManager.fragments.filterIsInstance<fragment.WithdrawRecordFragment>().single().requireView()
                AppHost.tap(page.findViewById(R.id.xuanze_layout))
                assertTrue(org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing)
            }
        }
    }
}
