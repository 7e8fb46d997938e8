/*
 * Logs into a trading account through FundsHost with 5000 HKD and binds a bank card through the
 * API before WithdrawalActivity opens for HKD. One test withdraws and reopens the screen to read
 * the lower balance. Another enters one cent more than the balance. A third logs in without a
 * trading session and checks that the server's code 402 redirects to the counter login.
 */
package activity

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.alibaba.fastjson.JSONObject
import com.galdalix.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.AppHost

/** Withdrawing HKD to the bound card lowers the cash the screen shows. */
@RunWith(RobolectricTestRunner::class)
class WithdrawalTest {

    /**
     * Each call builds a new activity and settles, so the balance is fetched again. This is how
     * the first test sees the balance after the withdrawal.
     */
    private fun open(): WithdrawalActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), WithdrawalActivity::class.java).putExtra("currency", "HKD")
        return Robolectric.buildActivity(WithdrawalActivity::class.java, intent).setup().get().also { AppHost.settle(2) }
    }

    private fun logInWithCard(mobile: String) {
        FundsHost.logInTrading(mobile, mapOf("HKD" to 5000.0))
        // The card is bound before open() runs, so the screen already has a card to withdraw to.
        http.ApiConfig.getApi(RuntimeEnvironment.getApplication()).bindBankCard(JSONObject().apply {
            put("bankArea", 1); put("bankName", "Harbour Bank"); put("bankCode", "123456789012"); put("address", "1 Queen's Road")
        }).blockingFirst()
    }

    @Test
    fun aWithdrawalLowersTheCashShownAndOpensTheRecords() {
        logInWithCard("13800005001")
        val screen = open()
        assertEquals("5,000.00 HKD", screen.findViewById<TextView>(R.id.tv_balance).text.toString())
        // 5000 minus 1200 leaves 3800, which is the "3,800.00 HKD" expected when the screen is
        // reopened.
        screen.findViewById<EditText>(R.id.edit_tx).setText("1200")
        AppHost.tap(screen.findViewById(R.id.confirm))
        AppHost.settle(1)
        // The confirm button in the dialog window shares its id with the screen's own confirm
        // button, which was tapped above.
        AppHost.tap(AppHost.windowView(R.id.confirm))
        AppHost.settle(2)
        assertEquals(screen.getString(R.string.s_tjcg), start.shownToast())
        // A successful withdrawal must show the s_tjcg toast and also start CapitalRecordActivity.
        assertEquals(CapitalRecordActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
        assertEquals("3,800.00 HKD", open().findViewById<TextView>(R.id.tv_balance).text.toString())
    }

    @Test
    fun moreThanTheBalanceIsRefusedBeforeAnythingIsSent() {
        logInWithCard("13800005002")
        val screen = open()
        // 5000.01 is one cent more than the balance.
        screen.findViewById<EditText>(R.id.edit_tx).setText("5000.01")
        AppHost.tap(screen.findViewById(R.id.confirm))
        // The toast is read with no settle after the tap, so the refusal must happen within the
        // tap itself.
        assertEquals(screen.getString(R.string.s_ktqjebz), start.shownToast())
    }

    @Test
    fun withoutATradingSessionTheServersCode402OpensTheCounterLogin() {
        // AppHost.logIn opens no trading session, so opening the screen alone must lead to the
        // counter login, with 402 passed in the "code" extra.
        AppHost.logIn("13800005003")
        val screen = open()
        val next = shadowOf(screen).nextStartedActivity
        assertEquals(LoginCounterActivity::class.java.name, next.component!!.className)
        assertEquals(402, next.getIntExtra("code", 0))
    }
}
