/*
 * Two scenarios on the concept-plate list, each built from an empty intent against the local
 * server. The first logs in and finds the type 0 PlateFragment. It opens the Automation plate's
 * detail from the started intent and checks its code, header and stocks. It then taps a stock's
 * watch star twice, reading the watchlist back from the server after each tap. The second, without
 * logging in, taps the gain header twice and expects the plate order to flip between two sorts.
 */
package activity

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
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
import start.AppHost

/** Preferred plates (US tab) -> a plate's stocks -> the ☆ puts a stock in the watchlist and takes it out. */
@RunWith(RobolectricTestRunner::class)
class ConceptPlateActivityTest {

    @Before
    fun server() = AppHost.startServer()

    /**
     * Reads the watchlist from the server rather than the screen, so the assertions prove the star
     * reached the API; blockingFirst waits for the reply.
     */
    private fun watchlist(): List<String> {
        val api = http.ApiConfig.getApi(RuntimeEnvironment.getApplication())
        return api.getOptionalList(com.alibaba.fastjson.JSONObject()).blockingFirst().data!!.list.map { it.symbol }
    }

    @Test
    fun aPlateOpensItsStocksAndTheStarTogglesTheWatchlist() {
        AppHost.logIn("13800002101")
        // as HotFragment's plate card opens it: no extras
        val plates = Robolectric.buildActivity(ConceptPlateActivity::class.java, Intent()).setup().get()
        AppHost.settle(2)
        val list = plates.supportFragmentManager.fragments.filterIsInstance<fragment.PlateFragment>()
            .single { it.requireArguments().getInt("type") == 0 }.requireView().findViewById<RecyclerView>(R.id.rv)
        val names = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.name).text.toString() }
        assertEquals(setOf("Semiconductors", "Consumer", "Automation"), names.toSet())
        // The row index comes from the name list, so the tap does not depend on the order of the
        // plates.
        AppHost.tap(list.getChildAt(names.indexOf("Automation")))
        val open = shadowOf(plates).nextStartedActivity
        assertEquals(PlateDetailActivity::class.java.name, open.component!!.className)
        assertEquals("US03", open.getStringExtra("code"))

        val detail = Robolectric.buildActivity(PlateDetailActivity::class.java, open).setup().get()
        AppHost.settle(2)
        // a preferred plate shows its header: the latest story on its stocks
        assertEquals("Chip makers slip on inventory worries", detail.findViewById<TextView>(R.id.tv_title).text.toString())
        assertTrue(detail.findViewById<View>(R.id.desc_layout).isShown)
        val stocks = detail.findViewById<RecyclerView>(R.id.rv)
        val symbols = (0 until stocks.childCount).mapNotNull { stocks.getChildAt(it).findViewById<TextView>(R.id.tv_symbol)?.text?.toString() }
        assertEquals(setOf("QSTR", "NVLT"), symbols.toSet())

        val row = symbols.indexOf("QSTR")
        // The same star is tapped twice: the first tap adds QSTR and the second removes it. A
        // settle follows each tap so the server call lands before the watchlist is read.
        AppHost.tap(stocks.getChildAt(row).findViewById(R.id.v_zx))
        AppHost.settle(1)
        assertTrue(watchlist().contains("QSTR"))
        AppHost.tap(stocks.getChildAt(row).findViewById(R.id.v_zx))
        AppHost.settle(1)
        assertTrue(!watchlist().contains("QSTR"))
    }

    @Test
    fun theGainHeaderSortsThePlatesDownThenUp() {
        val plates = Robolectric.buildActivity(ConceptPlateActivity::class.java, Intent()).setup().get()
        AppHost.settle(2)
        val page = plates.supportFragmentManager.fragments.filterIsInstance<fragment.PlateFragment>()
            .single { it.requireArguments().getInt("type") == 0 }.requireView()
        // The names are rebuilt on every call because each sort rebinds the rows.
        fun names(): List<String> {
            val list = page.findViewById<RecyclerView>(R.id.rv)
            return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.name).text.toString() }
        }
        // For these three plates the two sorts are exact mirrors: Consumer, Semiconductors,
        // Automation after the first tap, and the reverse after the second.
        AppHost.tap(page.findViewById(R.id.zdf_layout))
        AppHost.settle(1)
        assertEquals(listOf("Consumer", "Semiconductors", "Automation"), names())
        AppHost.tap(page.findViewById(R.id.zdf_layout))
        AppHost.settle(1)
        assertEquals(listOf("Automation", "Semiconductors", "Consumer"), names())
    }
}
