/*
 * Logs in with 0.0 through Trading, opens UpAccountActivity and reads each AccountTypeBean's
 * status straight from the adapter. Tapping rzkt on the second row and confirming the dialog must
 * swap which type is current.
 */
package activity

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import bean.AccountTypeBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.galdalix.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import start.AppHost
import start.Trading

/** The account types, and upgrading the cash account to margin. */
@RunWith(RobolectricTestRunner::class)
class UpAccountTest {

    @Test
    fun upgradingMakesTheMarginTypeCurrent() {
        Trading.logIn("13900000014", 0.0)
        val screen = Robolectric.buildActivity(UpAccountActivity::class.java, Intent()).setup().get()
        AppHost.settle(2)
        val list = screen.findViewById<RecyclerView>(R.id.rv)
        @Suppress("UNCHECKED_CAST")
        val adapter = list.adapter as BaseQuickAdapter<AccountTypeBean, *>
        // Status 1 marks the current type. The first row is current before the upgrade and the
        // second row after it.
        assertEquals(listOf(1, 0), adapter.data.map { it.status })
        AppHost.tap(list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById(R.id.rzkt))
        // getLatestDialog returns the most recently shown dialog, here the one opened by the rzkt
        // tap.
        AppHost.tap(ShadowDialog.getLatestDialog().findViewById(R.id.confirm_txt_enter))
        AppHost.settle(2)
        assertEquals(listOf(0, 1), adapter.data.map { it.status })
    }
}
