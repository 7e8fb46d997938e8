package valneTro.activity

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.galdalix.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import start.AppHost

/** The stock screener (Discover/Market 指标选股). */
@RunWith(RobolectricTestRunner::class)
class ZnxgTest {

    private val app get() = RuntimeEnvironment.getApplication()

    /** HKEX stocks priced 100 and up, as ZnxgActivity builds it. */
    private val field = """{"Market":"HKEX","Price":{"unit":1,"customize":{"min":100.0}},"language":"zh"}"""

    /** A new user for each test: the stand-in keeps its books for the whole run. */
    @Before
    fun user() {
        // The mobile is 139 plus the last eight digits of System.nanoTime, zero padded, eleven
        // digits in all; a new number keeps earlier tests' watchlist and strategies out of the
        // checks.
        AppHost.logIn("139" + (System.nanoTime() % 100000000).toString().padStart(8, '0'))
    }

    /** The view with the id in the topmost window that has it (popups over the activity). */
    private fun inWindows(id: Int): View {
        // One second of looper time lets a popup opened by the previous tap get its window before
        // the search.
        AppHost.settle(1)
        return AppHost.windowView(id)
    }

    private fun row(list: RecyclerView, position: Int): View {
        // settle(0) only idles the looper, so pending layout gives the list its rows; a position
        // not laid out makes the !! fail.
        AppHost.settle(0)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * Collects every TextView's text depth first, hidden ones included.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Int extras stay Int; any other value, the JSON field included, is sent as its string.
     */
    private fun results(vararg extras: Pair<String, Any>) = Robolectric.buildActivity(ZnxgResultActivity::class.java,
        Intent(app, ZnxgResultActivity::class.java).apply { for ((k, v) in extras) if (v is Int) putExtra(k, v) else putExtra(k, v.toString()) }).setup().get()

    @Test
    fun aPriceRangeOfTheUsersOwnGoesToTheResultsWithTheMarket() {
        val screen = Robolectric.buildActivity(ZnxgActivity::class.java).setup().get()
        AppHost.settle(2)
        // 股价 (Price) among the quotation factors, its own range: from 100.
        val quotations = screen.getBindingView().thirdList
        // Each following step taps a view in the popup the previous tap opened, so inWindows is
        // used rather than the activity's findViewById.
        AppHost.tap(row(quotations, 1))
        AppHost.tap(inWindows(R.id.zdy_layout))
        (inWindows(R.id.left) as EditText).setText("100")
        AppHost.tap(inWindows(R.id.quding))
        // titleView holds a count that the price pick raises to 2 and the feature pick to 3.
        assertEquals("2", screen.getBindingView().titleView.text.toString())
        // the last factor group is in reach too: a feature pick is added at once
        AppHost.tap(row(screen.getBindingView().footerList, 0))
        assertEquals("3", screen.getBindingView().titleView.text.toString())
        AppHost.tap(row(screen.getBindingView().footerList, 0))
        AppHost.tap(screen.findViewById(R.id.ckjg))
        // The result screen is not launched; the test reads the intent ZnxgActivity asked to
        // start.
        val next = shadowOf(screen).nextStartedActivity
        assertEquals(ZnxgResultActivity::class.java.name, next.component!!.className)
        val sent = JSON.parseObject(next.getStringExtra("field"))
        assertEquals("HKEX", sent.getString("Market"))
        // The min is compared with no tolerance, as 100 survives the JSON round trip exactly.
        assertEquals(100.0, sent.getJSONObject("Price").getJSONObject("customize").getDoubleValue("min"), 0.0)
    }

    @Test
    fun checkedResultsGoToTheWatchlist() {
        val screen = results("field" to field)
        AppHost.settle(2)
        val list = screen.getBindingView().itemList
        row(list, 0)
        assertTrue(texts(list).toString(), "00700" in texts(list) && "00005" !in texts(list))
        AppHost.tap(screen.findViewById(R.id.add_click_layout))
        AppHost.tap(screen.findViewById(com.mukesh.R.id.icon))
        AppHost.tap(screen.findViewById(R.id.confirm_add))
        AppHost.settle(2)
        assertEquals(app.getString(R.string.s_tjzxcg), start.shownToast())
        val watch = http.ApiConfig.getApi(app).getOptionalList(JSONObject()).blockingFirst().data!!
        assertTrue(watch.toString(), JSON.toJSONString(watch).contains("00700"))
    }

    @Test
    fun aSavedStrategyIsListedRenamedReopenedAndDeleted() {
        val screen = results("field" to field)
        AppHost.settle(1)
        AppHost.tap(screen.findViewById(R.id.right_title))
        (inWindows(R.id.edit_name) as EditText).setText("Big caps")
        AppHost.tap(inWindows(R.id.confirm))
        AppHost.settle(1)
        // The test takes right_title showing the delete text as the sign that the save went
        // through.
        assertEquals(app.getString(R.string.s_delete), screen.findViewById<TextView>(R.id.right_title).text.toString())

        // The controller is kept so the history screen can be paused and resumed later to reload
        // its list.
        val controller = Robolectric.buildActivity(HistoricalStrategyActivity::class.java).setup()
        val history = controller.get()
        AppHost.settle(1)
        val list = history.getBindingView().recyclerView
        // Row 0 is the header.
        assertTrue(texts(row(list, 1)).toString(), "Big caps" in texts(row(list, 1)))
        AppHost.tap(row(list, 1).findViewById(R.id.edit))
        val edit = shadowOf(history).nextStartedActivity
        assertEquals(ZnxgActivity::class.java.name, edit.component!!.className)

        // Reopened for editing, the conditions come back; the result screen saves under the same id.
        val again = Robolectric.buildActivity(ZnxgActivity::class.java, edit).setup().get()
        AppHost.settle(1)
        assertEquals("2", again.getBindingView().titleView.text.toString())
        AppHost.tap(again.findViewById(R.id.ckjg))
        val rename = Robolectric.buildActivity(ZnxgResultActivity::class.java, shadowOf(again).nextStartedActivity).setup().get()
        AppHost.settle(1)
        AppHost.tap(rename.findViewById(R.id.right_title))
        (inWindows(R.id.edit_name) as EditText).setText("Dear ones")
        AppHost.tap(inWindows(R.id.confirm))
        AppHost.settle(1)

        controller.pause().resume()
        AppHost.settle(1)
        val renamed = history.getBindingView().recyclerView
        // Two items are the header and one strategy, so the rename replaced the saved strategy
        // rather than adding another.
        assertEquals(2, renamed.adapter!!.itemCount)
        assertTrue(texts(row(renamed, 1)).toString(), "Dear ones" in texts(row(renamed, 1)))
        AppHost.tap(row(renamed, 1).findViewById(R.id.delete))
        AppHost.tap(inWindows(R.id.confirm))
        AppHost.settle(1)
        assertEquals(View.VISIBLE, history.getBindingView().contentLayout.visibility)
    }

    @Test
    fun aStrategyWithoutANameIsNotSaved() {
        val screen = results("field" to field)
        AppHost.settle(1)
        AppHost.tap(screen.findViewById(R.id.right_title))
        AppHost.tap(inWindows(R.id.confirm))
        AppHost.settle(1)
        assertEquals(app.getString(R.string.s_clmcbn), start.shownToast())
        // The user from user() starts with no strategies, so an empty list means the nameless save
        // was refused.
        assertTrue(http.ApiConfig.getApi(app).getStrategyList().blockingFirst().data!!.list.isEmpty())
    }
}
