package activity

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.galdalix.R
import com.orhanobut.hawk.Hawk
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowChoreographer
import start.AppHost

/** Main's daily IPO popup: today's subscriptions for a logged-in user, until "not today" is ticked. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @Test
    fun todaysIposPopUpUntilNotTodayIsTicked() {
        AppHost.logIn("13800000131")
        // the market guide's ring pulses for ever, which frames at a standing clock can't pass
        ShadowChoreographer.setPaused(true)
        Robolectric.buildActivity(MainActivity::class.java).setup()
        AppHost.settle(2)
        val today = runBlocking { http.ApiConfig.getApi(RuntimeEnvironment.getApplication()).getIpoList(JSONObject()) }.data!!.list!!
        val popup = AppHost.windowView(R.id.ljrg).parent as View
        assertEquals(today.size, popup.findViewById<RecyclerView>(R.id.rv).adapter!!.itemCount)

        popup.findViewById<View>(R.id.bztx_layout).performClick()
        popup.findViewById<View>(R.id.close).performClick()
        AppHost.settle(1)
        assertTrue(Hawk.get("IPOTIME", 0L) > System.currentTimeMillis())
        Robolectric.buildActivity(MainActivity::class.java).setup()
        AppHost.settle(2)
        assertTrue(runCatching { AppHost.windowView(R.id.ljrg) }.isFailure)
    }
}
