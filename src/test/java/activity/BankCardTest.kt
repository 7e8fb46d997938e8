/*
 * Robolectric flows for bank card binding, run against the test server. Setup logs in a trading
 * user, sets a six-digit trade PIN through the API and saves the refreshed user info to the
 * session, so the screens see the PIN as set. The first test walks the withdrawal, card list, add
 * form and details screens, building each next activity from the intent the previous one started.
 * The second binds a card through the API and enters a wrong PIN. The third checks only the add
 * form's local swift code rule.
 */
package activity

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.NumberPicker
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.UserSession
import com.alibaba.fastjson.JSONObject
import com.galdalix.R
import com.mukesh.OtpView
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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

/**
 * A user without a card adds a Hong Kong card from the withdrawal's bank row, through the
 * card list; the card's row opens its details, where it is unbound with the 6-digit trade PIN.
 */
@RunWith(RobolectricTestRunner::class)
class BankCardTest {

    @Test
    fun aFirstCardAddedFromTheWithdrawalShowsInTheListAndUnbindsWithThePin() {
        // Each test uses its own phone number, so users and cards on the shared server do not mix.
        FundsHost.logInTrading("13800005201")
        val api = http.ApiConfig.getApi(RuntimeEnvironment.getApplication())
        api.setTradePassword(JSONObject().apply { put("password", "135791") }).blockingFirst()
        // Reloads the user after the PIN is set so the cached session matches the server.
        UserSession.saveUserInfo(api.getUserInfo(JSONObject()).blockingFirst().data!!)

        // The withdrawal screen reads its currency from this extra.
        val intent = Intent(RuntimeEnvironment.getApplication(), WithdrawalActivity::class.java).putExtra("currency", "HKD")
        val withdrawal = Robolectric.buildActivity(WithdrawalActivity::class.java, intent).setup().get()
        AppHost.settle(1)
        AppHost.tap(withdrawal.findViewById(R.id.bank))
        // Keeping the controller lets the list be paused and resumed later so it reloads.
        val controller = Robolectric.buildActivity(BankCardListActivity::class.java, shadowOf(withdrawal).nextStartedActivity).setup()
        val list = controller.get()
        AppHost.settle(1)
        AppHost.tap(list.findViewById(R.id.add_bank))
        val add = Robolectric.buildActivity(AddBankCardActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
        AppHost.tap(add.findViewById(R.id.bank_layout))
        val picker = ShadowDialog.getLatestDialog().window!!.decorView
        // Picker entry 0 is the area used for this card. The swift code test picks entry 1, which
        // asks for a swift code.
        findView(picker, NumberPicker::class.java)!!.value = 0
        AppHost.tap(pickerOk(picker)!!)
        add.findViewById<EditText>(R.id.bank_name).setText("Harbour Bank")
        add.findViewById<EditText>(R.id.bank_account).setText("6222 0000 1111")
        add.findViewById<EditText>(R.id.address).setText("1 Queen's Road")
        AppHost.tap(add.findViewById(R.id.confirm))
        // Waits for the bind request and its result.
        AppHost.settle(2)
        // back to the one card list, which lists the new card
        assertTrue(add.isFinishing)
        // No new screen is started: the form finishes and returns to the list that is already
        // open.
        assertNull(shadowOf(add).nextStartedActivity)
        // Pausing and resuming make the list fetch its cards again.
        controller.pause().resume()
        AppHost.settle(1)
        // The account number is listed without its spaces: 6222 0000 1111 shows as 622200001111.
        assertTrue(AppHost.visibleTexts().contains("622200001111"))

        // The new card is the only row, so child 0 is that card.
        AppHost.tap(list.findViewById<RecyclerView>(R.id.rv).getChildAt(0))
        val details = Robolectric.buildActivity(BankCardDetailsActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
        AppHost.tap(details.findViewById(R.id.unbind))
        AppHost.settle(1)
        // The PIN entry is in the newest window. Entering six digits submits it, and the settle
        // lets the unbind call finish.
        findView(AppHost.windows().last(), OtpView::class.java)!!.setText("135791")
        AppHost.settle(2)
        assertEquals(details.getString(R.string.s_jbcg), start.shownToast())
        // Asks the server directly, so the check does not depend on the screen's list.
        assertTrue(runBlocking { api.getBankCards() }.data!!.list!!.isEmpty())
    }

    @Test
    fun aWrongPinLeavesTheCardBound() {
        FundsHost.logInTrading("13800005202")
        val api = http.ApiConfig.getApi(RuntimeEnvironment.getApplication())
        api.setTradePassword(JSONObject().apply { put("password", "135791") }).blockingFirst()
        UserSession.saveUserInfo(api.getUserInfo(JSONObject()).blockingFirst().data!!)
        // Binds the card through the API, skipping the add form, so only the details screen is
        // exercised.
        api.bindBankCard(JSONObject().apply { put("bankArea", 1); put("bankName", "Harbour Bank"); put("bankCode", "55554444"); put("address", "2 Queen's Road") }).blockingFirst()
        // single fails unless exactly one card exists.
        val card = runBlocking { api.getBankCards() }.data!!.list!!.single()
        // The details screen takes the card object from the bean extra.
        val intent = Intent(RuntimeEnvironment.getApplication(), BankCardDetailsActivity::class.java).putExtra("bean", card)
        val details = Robolectric.buildActivity(BankCardDetailsActivity::class.java, intent).setup().get()
        AppHost.tap(details.findViewById(R.id.unbind))
        AppHost.settle(1)
        findView(AppHost.windows().last(), OtpView::class.java)!!.setText("246802")
        AppHost.settle(2)
        // The server's error message is shown as a toast, word for word.
        assertEquals("wrong trade password", start.shownToast())
        // The card is still bound on the server.
        assertEquals(1, runBlocking { api.getBankCards() }.data!!.list!!.size)
    }

    @Test
    fun aMainlandCardNeedsASwiftCodeOfSixLettersAndTwoOrFiveMore() {
        // A plain login is enough here, because the form is rejected before any bind request is
        // made.
        AppHost.logIn("13800005203")
        val add = Robolectric.buildActivity(AddBankCardActivity::class.java).setup().get()
        AppHost.tap(add.findViewById(R.id.bank_layout))
        val picker = ShadowDialog.getLatestDialog().window!!.decorView
        findView(picker, NumberPicker::class.java)!!.value = 1
        AppHost.tap(pickerOk(picker)!!)
        add.findViewById<EditText>(R.id.bank_name).setText("Bay Bank")
        add.findViewById<EditText>(R.id.bank_account).setText("6222000011112222")
        // ABCDE123 has only five letters before the digits, so at 8 characters it breaks the
        // six-letter rule.
        add.findViewById<EditText>(R.id.swift_code).setText("ABCDE123")
        add.findViewById<EditText>(R.id.address).setText("1 Bund Road")
        AppHost.tap(add.findViewById(R.id.confirm))
        // No settle is needed: the check runs on the tap and shows its toast at once.
        assertEquals(add.getString(R.string.s_swift8d11wsz), start.shownToast())
    }
}
