/*
 * Registers a fresh user through the API with password oldpass11 and saves its user info in
 * UserSession as the login. It then drives PersonDataActivity, OldLoginPwdActivity and
 * ReplacePwdActivity in turn, each built from the intent the previous screen started. Success is
 * checked twice: by the toast text, and by a real login with the new password that must return
 * code 1.
 */
package activity

import android.view.View
import android.widget.EditText
import android.widget.TextView
import app.UserSession
import com.alibaba.fastjson.JSONObject
import com.galdalix.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import start.AppHost

/** Change the login password from the profile: old password, then the new one twice. */
@RunWith(RobolectricTestRunner::class)
class ChangePasswordTest {

    @Test
    fun oldPasswordThenNewTwice() {
        AppHost.startServer()
        val api = http.ApiConfig.getApi(RuntimeEnvironment.getApplication())
        val ask = JSONObject().apply { put("mobile", "13800000500"); put("event", "register"); put("countryCode", "+86") }
        // The register-event code must be requested before register; its captcha is then read back
        // from server.Main.smsCode.
        api.sendSms(ask).blockingFirst()
        // putAll keeps the mobile, event and countryCode already in ask and adds the code and both
        // password fields.
        ask.putAll(mapOf("captcha" to server.Main.smsCode("+86", "13800000500"), "password" to "oldpass11", "repassword" to "oldpass11"))
        UserSession.saveUserInfo(api.register(ask).blockingFirst().data!!.userinfo)

        val person = Robolectric.buildActivity(PersonDataActivity::class.java).setup().get()
        AppHost.tap(person.findViewById(R.id.xgdlmm_layout))
        val old = Robolectric.buildActivity(OldLoginPwdActivity::class.java, shadowOf(person).nextStartedActivity).setup().get()
        old.findViewById<EditText>(R.id.ydlmm).setText("oldpass11")
        AppHost.tap(old.findViewById(R.id.qd))
        AppHost.settle(1)

        val replace = Robolectric.buildActivity(ReplacePwdActivity::class.java, shadowOf(old).nextStartedActivity).setup().get()
        replace.findViewById<EditText>(R.id.new_password).setText("newpass22")
        replace.findViewById<EditText>(R.id.new_password1).setText("newpass22")
        AppHost.tap(replace.findViewById(R.id.find_password_btn))
        AppHost.settle(1)
        // The toast carries a custom view, so its text is read from that view's R.id.tv.
        assertEquals(replace.getString(R.string.s_xgcg), ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.tv).text)

        val login = JSONObject().apply { put("account", "13800000500"); put("password", "newpass22"); put("countryCode", "+86") }
        assertEquals(1, api.login(login).blockingFirst().code)
    }
}
