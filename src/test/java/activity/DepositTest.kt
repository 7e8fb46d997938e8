package activity

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import bean.LocalMedia
import com.alibaba.fastjson.JSONObject
import com.galdalix.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.AppHost
import java.io.File

/**
 * Bank, currency and online transfer lead to the receiving account's details; the amount
 * and a picture of the slip go to the server, and the cash is credited. The FPS route gives the
 * bank's FPS id to copy before the same slip.
 */
@RunWith(RobolectricTestRunner::class)
class DepositTest {

    @Suppress("UNCHECKED_CAST")
    private fun <T : Activity> next(from: Activity): T {
        val intent = shadowOf(from).nextStartedActivity
        return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<T>, intent).setup().get().also { AppHost.settle(2) }
    }

    /** The deposit's way-of-paying screen of a trading user, for the first HK bank of the list. */
    private fun depositTypes(mobile: String): DepositTypeActivity {
        FundsHost.logInTrading(mobile)
        val banks = Robolectric.buildActivity(DepositCapitalActivity::class.java).setup().get()
        AppHost.settle(2)
        AppHost.tap(banks.findViewById<RecyclerView>(R.id.rv_hk).getChildAt(0))
        return next(banks)
    }

    @Test
    fun anOnlineDepositShowsTheReceivingAccountAndCreditsTheCash() {
        val type = depositTypes("13800004901")
        AppHost.tap(type.findViewById(R.id.wy_layout))
        val online = next<DepositOnLineActivity>(type)
        assertTrue(AppHost.visibleTexts().containsAll(listOf("001-555-0100", "HRBRHKHH", "Harbour Bank Limited")))
        AppHost.tap(online.findViewById(R.id.tv_confirm))
        val confirm = next<DepositConfirmActivity>(online)

        confirm.findViewById<EditText>(R.id.et_amount).setText("2500")
        AppHost.tap(confirm.findViewById(R.id.add_img))
        val slip = File.createTempFile("slip", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        val picked = Intent().putParcelableArrayListExtra("selectedImage", arrayListOf(LocalMedia(1, Uri.fromFile(slip), slip.path)))
        shadowOf(confirm).receiveResult(shadowOf(confirm).nextStartedActivityForResult.intent, Activity.RESULT_OK, picked)
        // with the photo set, the add button gives way to the photos and the submit stays in reach
        AppHost.tap(confirm.findViewById(R.id.tv_confirm))
        AppHost.settle(2)
        assertEquals(confirm.getString(R.string.s_tjcg), start.shownToast())
        assertEquals(CapitalRecordActivity::class.java.name, shadowOf(confirm).nextStartedActivity.component!!.className)
        val assets = runBlocking { http.ApiConfig.getApi(confirm).getAssetList(JSONObject().apply { put("market", "HKEX") }) }
        assertEquals(2500.0, assets.data!!.list!!.single().enableBalance, 0.001)
    }

    @Test
    fun theFpsRouteGivesTheFpsIdToCopyAndGoesOnToTheSlip() {
        val type = depositTypes("13800004902")
        AppHost.tap(type.findViewById(R.id.fps_layout))
        val fps = next<DepositFpsActivity>(type)
        AppHost.tap(fps.findViewById(R.id.copy_code))
        val clip = fps.getSystemService(android.content.ClipboardManager::class.java).primaryClip!!
        assertEquals("5550100", clip.getItemAt(0).text.toString())
        assertEquals(fps.getString(R.string.s_yfz), start.shownToast())
        AppHost.tap(fps.findViewById(R.id.tv_confirm))
        assertEquals(DepositConfirmActivity::class.java.name, shadowOf(fps).nextStartedActivity.component!!.className)
    }
}
