/*
 * Drives several popup windows on a bare Robolectric activity. Each test builds a popup, fills or
 * wires its views, shows it, and taps buttons through AppHost.tap, which refuses views that are
 * hidden, unsized or off screen. Showing and tapping are each followed by a main-looper run, so
 * posted show and dismiss work has finished before isShowing or a counter is checked. Confirm
 * buttons are wired by the tests, while cancel and exit buttons are expected to close the popup on
 * their own.
 */
package popWindow

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galdalix.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import razerdp.basepopup.BasePopupWindow
import start.AppHost

@RunWith(RobolectricTestRunner::class)
class PopWindowTest {
    private lateinit var activity: Activity

    @Before
    fun setUp() {
        // setup() takes the activity through create, start and resume, so it has a window the
        // popups can attach to.
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    }

    private fun show(popup: BasePopupWindow) {
        popup.showPopupWindow()
        // Without this idle the popup's show, run on the main looper, would not yet have happened
        // when the test reads or taps its views.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun click(popup: BasePopupWindow, id: Int) {
        AppHost.tap(popup.contentView.findViewById<View>(id)!!)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun defPopupShowsTheCallersTitleAndRunsItsConfirm() {
        val popup = DefPopWindow(activity)
        // The title is set through com.mukesh.R.id.title and read back through R.id.title, so the
        // check holds only while both name the same id.
        popup.setTextById("Cancel this order?", com.mukesh.R.id.title)
        var confirmed = 0
        // The test's listener replaces whatever the popup set on confirm, counting the tap and
        // closing the popup itself.
        popup.contentView.findViewById<View>(R.id.confirm)!!.setOnClickListener { confirmed++; popup.dismiss() }
        show(popup)
        assertEquals("Cancel this order?", popup.contentView.findViewById<TextView>(R.id.title)!!.text.toString())
        // The content line stays hidden until a caller shows it.
        assertEquals(View.GONE, popup.contentView.findViewById<View>(R.id.content)!!.visibility)
        click(popup, R.id.confirm)
        assertEquals(1, confirmed)
    }

    @Test
    fun defPopupCancelOnlyCloses() {
        val popup = DefPopWindow(activity)
        var confirmed = false
        popup.contentView.findViewById<View>(R.id.confirm)!!.setOnClickListener { confirmed = true }
        show(popup)
        assertTrue(popup.isShowing)
        click(popup, R.id.cancel)
        assertFalse(confirmed)
        assertFalse(popup.isShowing)
    }

    @Test
    fun currencyPopupFillsEachRowById() {
        val popup = CurrencyCenterPopWindow(activity)
        // setViewText returns the popup, so the calls chain; the content view exists from
        // construction, so nothing is shown before reading it back.
        popup.setViewText("1,000.00 HKD", R.id.zc).setViewText("127.50 USD", R.id.dhw).setViewText("0.50 USD", R.id.fee)
        assertEquals("1,000.00 HKD", popup.contentView.findViewById<TextView>(R.id.zc)!!.text.toString())
        assertEquals("127.50 USD", popup.contentView.findViewById<TextView>(R.id.dhw)!!.text.toString())
        assertEquals("0.50 USD", popup.contentView.findViewById<TextView>(R.id.fee)!!.text.toString())
    }

    @Test
    fun simulateDeleteExitClosesAndEnterIsTheCallers() {
        val popup = SimulateDeleteWindow(activity)
        var deleted = false
        popup.contentView.findViewById<TextView>(R.id.confirm_txt_enter)!!.setOnClickListener { deleted = true }
        show(popup)
        click(popup, R.id.confirm_txt_exit)
        assertFalse(deleted)
        assertFalse(popup.isShowing)
    }

    @Test
    fun accountSheetListsTheCallersAdapter() {
        val adapter = object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_accountselete, mutableListOf("HKD", "USD")) {
            override fun convert(holder: BaseViewHolder, item: String) {
                holder.setText(R.id.account, item)
            }
        }
        val popup = AccountButtomTopPopWindow(activity)
        popup.setAdapter(adapter)
        // assertSame checks that this very adapter instance was set on the list.
        assertSame(adapter, popup.contentView.findViewById<RecyclerView>(R.id.rv)!!.adapter)
    }

    @Test
    fun logoutConfirmCallsBackAndCancelDoesNot() {
        val popup = LoginOutPopWindow(activity)
        var confirmed = 0
        popup.callBack = object : LoginOutPopWindow.LoginOutCallBack {
            override fun onConfirm() { confirmed++ }
        }
        show(popup)
        click(popup, R.id.cancel)
        assertEquals(0, confirmed)
        // The same popup is shown again after cancel closed it, so it must be reusable after
        // dismissal.
        show(popup)
        click(popup, R.id.confirm)
        assertEquals(1, confirmed)
        assertFalse(popup.isShowing)
    }
}
