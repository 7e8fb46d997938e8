package activity

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galdalix.R
import fragment.RzListFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.AppHost

/** Job 23: margin info of a stock (its rates), then the list of stocks open to margin financing. */
@RunWith(RobolectricTestRunner::class)
class RzRqDetailsActivityTest {

    @Before
    fun server() = AppHost.startServer()

    private fun recycler(view: View): RecyclerView = when (view) {
        is RecyclerView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOf { runCatching { recycler(view.getChildAt(it)) }.getOrNull() }
        else -> error("no list")
    }

    @Test
    fun theMarginTagShowsTheRatesAndLeadsToTheFinancingList() {
        AppHost.logIn("13800002301")
        // as the Detail's margin tag (StockIconInfoPopWindow) sends it: the stock's detail bean
        val api = http.ApiConfig.getApi(RuntimeEnvironment.getApplication())
        val bean = api.getStockDetails(com.alibaba.fastjson.JSONObject().apply { put("symbol", "00700"); put("market", "HKEX") })
            .blockingFirst().data!!.detail
        val intent = Intent().putExtra("type", 0).putExtra("from", "RZ").putExtra("bean", bean)
        val info = Robolectric.buildActivity(RzRqDetailsActivity::class.java, intent).setup().get()
        AppHost.settle(2)
        // 00700 takes both: financing rate 70 %, short-selling rate 50 %
        assertTrue(info.findViewById<TextView>(R.id.right_tv1).text.startsWith("70"))
        assertTrue(info.findViewById<TextView>(R.id.right_tv2).text.startsWith("50"))

        info.findViewById<View>(R.id.rzrq).performClick()
        val open = shadowOf(info).nextStartedActivity
        assertEquals(RzRqActivity::class.java.name, open.component!!.className)
        val lists = Robolectric.buildActivity(RzRqActivity::class.java, open).setup().get()
        AppHost.settle(2)
        val page = lists.supportFragmentManager.fragments.filterIsInstance<RzListFragment>().single()
        val rows = recycler(page.requireView()).also { it.measure(0, 0); it.layout(0, 0, 1080, 4000) }
        val codes = (0 until rows.childCount).mapNotNull { rows.getChildAt(it).findViewById<TextView>(R.id.code)?.text?.toString() }
        assertEquals(setOf("00700", "09988"), codes.toSet())
    }
}
