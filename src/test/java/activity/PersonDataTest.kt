package activity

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

/** Job 7: edit the nickname from the profile screen. */
@RunWith(RobolectricTestRunner::class)
class PersonDataTest {

    @Test
    fun newNicknameIsSavedAndShown() {
        AppHost.logIn("13800000700")
        val person = Robolectric.buildActivity(PersonDataActivity::class.java).setup().get()
        AppHost.settle(1)
        person.findViewById<View>(R.id.account_layout).performClick()
        val toNick = shadowOf(person).nextStartedActivityForResult
        val nick = Robolectric.buildActivity(NickNameActivity::class.java, toNick.intent).setup().get()
        nick.findViewById<EditText>(R.id.edit).setText("Trader7")
        nick.findViewById<View>(R.id.right_title).performClick()
        AppHost.settle(1)

        val back = shadowOf(nick)
        assertEquals(400, back.resultCode)
        shadowOf(person).receiveResult(toNick.intent, back.resultCode, back.resultIntent)
        assertEquals("Trader7", person.findViewById<TextView>(R.id.account).text.toString())
        val api = http.ApiConfig.getApi(RuntimeEnvironment.getApplication())
        assertEquals("Trader7", api.getUserInfo(JSONObject()).blockingFirst().data!!.nickname)
    }
}
