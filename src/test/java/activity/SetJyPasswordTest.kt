/*
 * Walks the trade PIN screens in Robolectric and reads each outcome from the next started intent,
 * the latest toast or a direct Trading.api call. The first test sets a PIN on
 * SetJyPasswordActivity and its confirm screen. The second seeds a PIN through the API, then
 * checks the old-PIN step.
 */
package activity

import android.content.Intent
import android.widget.TextView
import com.alibaba.fastjson.JSONObject
import com.galdalix.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.AppHost
import start.shownToast
import start.Trading

/**
 * The 6-digit trade PIN typed twice (entry from a bank card's details, type 0), then checked
 * by the server; a change (PersonDataActivity's entry once a PIN is set) asks for the old one first.
 */
@RunWith(RobolectricTestRunner::class)
class SetJyPasswordTest {

    @Test
    fun thePinTypedTwiceIsSet() {
        AppHost.logIn("13900000013")
        val first = Robolectric.buildActivity(SetJyPasswordActivity::class.java, Intent().putExtra("type", 0)).setup().get()
        first.findViewById<TextView>(R.id.pinView).text = "246810"
        // Typing six digits is enough to move on: nothing is tapped before the next intent is
        // read.
        val next = shadowOf(first).nextStartedActivity
        assertEquals(SetJyPassword2Activity::class.java.name, next.component!!.className)

        val second = Robolectric.buildActivity(SetJyPassword2Activity::class.java, next).setup().get()
        // A repeat that doesn't match only brings a toast; the matching PIN then goes into the
        // same field.
        second.findViewById<TextView>(R.id.pinView).text = "135790"
        assertEquals(second.getString(R.string.s_lcjymmsrbyz), shownToast())
        second.findViewById<TextView>(R.id.pinView).text = "246810"
        AppHost.settle(2)
        assertEquals(second.getString(R.string.s_szjymmcg), shownToast())
        // Code 1 shows that the server accepted 246810. The reply's msg becomes the failure
        // message.
        val check = Trading.api.checkTradePassword(JSONObject().apply { put("password", "246810") }).blockingFirst()
        assertEquals(check.msg, 1, check.code)
    }

    @Test
    fun aChangeAsksForTheOldPinAndOnlyARightOneGoesOn() {
        AppHost.logIn("13900000113")
        // Setting the PIN first gives the old-PIN screen something to check against.
        Trading.api.setTradePassword(JSONObject().apply { put("password", "246810") }).blockingFirst()
        val old = Robolectric.buildActivity(SetXgJyPasswordActivity::class.java, Intent().putExtra("countryCode", "+86")).setup().get()
        val pin = old.findViewById<TextView>(R.id.otp_view)
        pin.text = "111111"
        AppHost.settle(1)
        // 111111 is refused: the field is emptied and nothing is started.
        assertEquals("", pin.text.toString())
        assertEquals(null, shadowOf(old).nextStartedActivity)
        pin.text = "246810"
        AppHost.settle(1)
        val next = shadowOf(old).nextStartedActivity
        assertEquals(SetJyPasswordActivity::class.java.name, next.component!!.className)
        assertEquals(1, next.getIntExtra("type", -1))
    }
}
