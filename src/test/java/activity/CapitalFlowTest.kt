package activity

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import bean.CapitalFlowItemBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.galdalix.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import start.AppHost
import start.Trading

/** Job 42: the fund flow of the HKD account page (type 1) lists the cash a filled buy took. */
@RunWith(RobolectricTestRunner::class)
class CapitalFlowTest {

    @Test
    fun aFilledBuyIsInTheStatement() {
        Trading.logIn("13900000042")
        Trading.order("00700", 100, 410.2)
        val screen = Robolectric.buildActivity(CapitalFlowActivity::class.java, Intent().putExtra("type", 1)).setup().get()
        AppHost.settle(2)
        val rows = (screen.findViewById<RecyclerView>(R.id.rv).adapter as BaseQuickAdapter<*, *>).data
        assertTrue(rows.any { (it as CapitalFlowItemBean).amount == -41020.0 })
    }
}
