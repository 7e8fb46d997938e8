/*
 * Drives the forgotten-password flow across four screens: LoginActivity switched by qiehuan,
 * FindPasswordActivity, SMSCodeActivity and SetPasswordActivity. Each screen is built from the
 * intent its predecessor started, so the steps can only run in this order. The test ends by
 * logging in through the API with the new password, which proves the server stored it and not only
 * the app.
 */
package activity

import android.view.View
import android.widget.EditText
import android.widget.TextView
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
import org.robolectric.shadows.ShadowToast
import start.AppHost

/** Forgotten login password: mobile, SMS code, new password twice; the new one logs in. */
@RunWith(RobolectricTestRunner::class)
class FindPasswordTest {

    @Test
    fun resetPasswordThroughTheSmsCode() {
        AppHost.logIn("13800000300")
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        AppHost.tap(login.findViewById(R.id.qiehuan))
        AppHost.tap(login.findViewById(R.id.wjmm))
        val find = Robolectric.buildActivity(FindPasswordActivity::class.java, shadowOf(login).nextStartedActivity).setup().get()
        find.findViewById<EditText>(R.id.input_edit).setText("13800000300")
        AppHost.tap(find.findViewById(R.id.hqyzm))
        AppHost.settle(1)

        val toCode = shadowOf(find).nextStartedActivity
        // The SMS screen learns which flow it serves from the "type" extra, which must be 1 when
        // the code is asked for by the reset screen.
        assertEquals(1, toCode.getIntExtra("type", -1))
        val sms = Robolectric.buildActivity(SMSCodeActivity::class.java, toCode).setup().get()
        // The code comes from server.Main.smsCode for the same country code and mobile that asked
        // for it. Filling the OtpView is the only step before the next intent is read, so entering
        // the code alone must move the flow on.
        sms.findViewById<OtpView>(R.id.pinView).setText(server.Main.smsCode("+86", "13800000300"))
        AppHost.settle(1)

        val set = Robolectric.buildActivity(SetPasswordActivity::class.java, shadowOf(sms).nextStartedActivity).setup().get()
        set.findViewById<EditText>(R.id.new_password).setText("newpass88")
        set.findViewById<EditText>(R.id.new_password1).setText("newpass88")
        AppHost.tap(set.findViewById(R.id.find_password_btn))
        AppHost.settle(1)
        // The success toast has a custom view, so its text is read from the view's tv child rather
        // than from the toast itself.
        assertEquals(set.getString(R.string.s_xgcg), ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.tv).text)
        assertTrue(set.isFinishing)

        // the new password is the one the server now takes
        val api = http.ApiConfig.getApi(RuntimeEnvironment.getApplication())
        val ask = com.alibaba.fastjson.JSONObject().apply { put("account", "13800000300"); put("password", "newpass88"); put("countryCode", "+86") }
        // Code 1 is success in these API replies, the same value FundsHost checks after
        // loginAccount.
        assertEquals(1, api.login(ask).blockingFirst().code)
    }
}
