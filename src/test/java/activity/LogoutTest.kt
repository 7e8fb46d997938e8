/*
 * Logs in, then logs out through SettingActivity's confirm dialog, and checks three results. The
 * local token is empty, Main is started with type 0, and the server answers 401 to the old token.
 */
package activity

import android.view.View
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
import org.robolectric.shadows.ShadowDialog
import start.AppHost

/** Log out from the settings, through the confirm dialog. */
@RunWith(RobolectricTestRunner::class)
class LogoutTest {

    @Test
    fun confirmedLogoutEndsTheSessionAndOpensMain() {
        AppHost.logIn("13800000800")
        // The token is kept before logging out, since the logout empties it in UserSession.
        val token = UserSession.getToken()
        val setting = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        AppHost.tap(setting.findViewById(R.id.logout))
        AppHost.tap(ShadowDialog.getLatestDialog().findViewById(R.id.confirm_txt_enter))
        AppHost.settle(1)

        assertEquals("", UserSession.getToken())
        val main = shadowOf(setting).nextStartedActivity
        assertEquals(MainActivity::class.java.name, main.component!!.className)
        assertEquals(0, main.getIntExtra("type", -1))
        // the server no longer takes the old token
        val api = http.ApiConfig.getApi(RuntimeEnvironment.getApplication())
        // The old token is put in the body by hand, because the session's own token is now empty.
        assertEquals(401, api.getUserInfo(JSONObject().apply { put("token", token) }).blockingFirst().code)
    }
}
