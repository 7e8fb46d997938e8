/*
 * Walks the mobile-change flow screen by screen. Each next activity is built from the intent the
 * previous one started, read through shadowOf(...).nextStartedActivity. Each code comes from
 * server.Main.smsCode for the number it was sent to, so the old number's code leads to
 * BindNewPhoneActivity and the new number's code confirms the change. The final check asks the API
 * for user info, proving the account changed and not just the screen.
 */
package activity

import android.view.View
import android.widget.EditText
import com.alibaba.fastjson.JSONObject
import com.galdalix.R
import com.mukesh.OtpView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.AppHost

/** Change the bound mobile: a code to the old number, then the new number and its code. */
@RunWith(RobolectricTestRunner::class)
class ChangeMobileTest {

    @Test
    fun oldNumbersCodeThenNewNumbersCode() {
        AppHost.logIn("13800000600")
        val person = Robolectric.buildActivity(PersonDataActivity::class.java).setup().get()
        AppHost.tap(person.findViewById(R.id.phone_layout))
        val sms = Robolectric.buildActivity(SMSCodeActivity::class.java, shadowOf(person).nextStartedActivity).setup().get()
        AppHost.settle(1)
        // Filling the OtpView is the only input here; no button is tapped before the next started
        // activity is read.
        sms.findViewById<OtpView>(R.id.pinView).setText(server.Main.smsCode("+86", "13800000600"))
        AppHost.settle(1)

        val bind = Robolectric.buildActivity(BindNewPhoneActivity::class.java, shadowOf(sms).nextStartedActivity).setup().get()
        bind.findViewById<EditText>(R.id.new_phone).setText("13800000601")
        // The new number's code is read only after getcode is tapped and settled, so the server
        // has been asked to send it.
        AppHost.tap(bind.findViewById(R.id.getcode))
        AppHost.settle(1)
        bind.findViewById<EditText>(R.id.code).setText(server.Main.smsCode("+86", "13800000601"))
        AppHost.tap(bind.findViewById(R.id.btn))
        AppHost.settle(1)
        assertTrue(bind.isFinishing)

        val api = http.ApiConfig.getApi(RuntimeEnvironment.getApplication())
        assertEquals("13800000601", api.getUserInfo(JSONObject()).blockingFirst().data!!.account)
    }
}
