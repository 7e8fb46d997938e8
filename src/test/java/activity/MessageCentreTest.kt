/*
 * Covers the message centre: the System category's unread badge, reading that category in
 * MessageRemindActivity, and push switches that keep their state across screens. Rows are read
 * through the helpers below, which only see attached RecyclerView children. Started activities are
 * rebuilt from their recorded intents, and the centre is paused and resumed to make it read its
 * data again.
 */
package activity

import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galdalix.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.AppHost

/** Mine › messages › a category's list, its unread badge, and the push settings. */
@RunWith(RobolectricTestRunner::class)
class MessageCentreTest {

    /**
     * Only rows currently attached to the RecyclerView, in child order.
     */
    private fun rows(list: RecyclerView): List<View> = (0 until list.childCount).map { list.getChildAt(it) }

    private fun row(activity: MineMessageActivity, title: String) =
        rows(activity.getBindingView().recyclerView).single { it.findViewById<TextView>(R.id.title).text.toString() == title }

    @Test
    fun readingACategoryShowsItsMessagesAndClearsItsBadge() {
        AppHost.logIn("13800000641")
        // The controller is kept so the centre can later go through pause and resume.
        val centre = Robolectric.buildActivity(MineMessageActivity::class.java).setup()
        AppHost.settle(2)
        val badge = row(centre.get(), "System").findViewById<TextView>(R.id.tv_unread)
        assertEquals(View.VISIBLE, badge.visibility)
        assertEquals("1", badge.text.toString())

        AppHost.tap(row(centre.get(), "System"))
        val opened = shadowOf(centre.get()).nextStartedActivity
        assertEquals(MessageRemindActivity::class.java.name, opened.component!!.className)
        // The System category is opened with type 3.
        assertEquals(3, opened.getIntExtra("type", 0))
        val remind = Robolectric.buildActivity(MessageRemindActivity::class.java, opened).setup().get()
        AppHost.settle(2)
        // The first System message names the account that was just logged in.
        assertEquals("Your account 13800000641 was created.", rows(remind.getBindingView().recyclerView).first().findViewById<TextView>(R.id.desc).text.toString())

        centre.pause().resume()
        AppHost.settle(2)
        // Back on the resumed centre, the System badge is gone once the category has been read.
        assertEquals(View.GONE, row(centre.get(), "System").findViewById<TextView>(R.id.tv_unread).visibility)
    }

    @Test
    fun aPushSwitchTurnedOffIsReadBackOff() {
        AppHost.logIn("13800000642")
        val centre = Robolectric.buildActivity(MineMessageActivity::class.java).setup().get()
        AppHost.tap(centre.findViewById(R.id.setting))
        val opened = shadowOf(centre).nextStartedActivity
        assertEquals(PushSettingActivity::class.java.name, opened.component!!.className)

        val push = Robolectric.buildActivity(PushSettingActivity::class.java, opened).setup().get()
        AppHost.settle(2)
        // The switch id is spelled swith in the layout; row 0 starts checked.
        val first = rows(push.getBindingView().recyclerView)[0].findViewById<CompoundButton>(R.id.swith)
        assertTrue(first.isChecked)
        AppHost.tap(first)
        AppHost.settle(2)

        // A fresh screen from the same intent must read the off state back, not reuse the first
        // screen's views.
        val again = Robolectric.buildActivity(PushSettingActivity::class.java, opened).setup().get()
        AppHost.settle(2)
        assertFalse(rows(again.getBindingView().recyclerView)[0].findViewById<CompoundButton>(R.id.swith).isChecked)
        // Only the first switch changed; the second stays on.
        assertTrue(rows(again.getBindingView().recyclerView)[1].findViewById<CompoundButton>(R.id.swith).isChecked)
    }
}
