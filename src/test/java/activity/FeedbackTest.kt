/*
 * Two Robolectric tests for the feedback screen with a logged-in user. The first taps R.id.hqzx,
 * types text and submits, then checks for the success toast and that the screen finishes. A second
 * FeedbackActivity then opens the history, whose list is measured and laid out by hand so its
 * first row exists to read. The second test submits with nothing typed and expects the prompt
 * toast while the screen stays open.
 */
package activity

import android.view.View
import android.widget.EditText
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
import org.robolectric.shadows.ShadowToast
import start.AppHost

/** Mine › feedback: send it, then see it in the history. */
@RunWith(RobolectricTestRunner::class)
class FeedbackTest {

    @Test
    fun feedbackSentIsListedInTheHistory() {
        AppHost.logIn("13800000681")
        val feedback = Robolectric.buildActivity(FeedbackActivity::class.java).setup().get()
        AppHost.tap(feedback.findViewById(R.id.hqzx))
        feedback.findViewById<EditText>(R.id.edit).setText("Quotes load slowly")
        AppHost.tap(feedback.findViewById(R.id.tijiao))
        AppHost.settle(2)
        // The toast carries a custom view, so its text is read from R.id.tv inside it.
        assertEquals(feedback.getString(R.string.s_tjcg), ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.tv).text.toString())
        assertTrue(feedback.isFinishing)

        val again = Robolectric.buildActivity(FeedbackActivity::class.java).setup().get()
        AppHost.tap(again.findViewById(R.id.right_title))
        val opened = shadowOf(again).nextStartedActivity
        assertEquals(FeedbackListActivity::class.java.name, opened.component!!.className)
        val history = Robolectric.buildActivity(FeedbackListActivity::class.java, opened).setup().get()
        AppHost.settle(2)
        val list = history.getBindingView().recyclerView
        // An unmeasured RecyclerView lays out no children, so getChildAt(0) would be null. An
        // exact 1080 by 1920 size gives it room to bind the first row.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        // Row 0 should be the feedback just sent, since this user has sent no other.
        assertEquals("Quotes load slowly", list.getChildAt(0).findViewById<TextView>(R.id.tv).text.toString())
    }

    @Test
    fun blankFeedbackIsNotSent() {
        AppHost.logIn("13800000682")
        val feedback = Robolectric.buildActivity(FeedbackActivity::class.java).setup().get()
        AppHost.tap(feedback.findViewById(R.id.tijiao))
        AppHost.settle(1)
        // Only the toast and isFinishing are checked here; the API is not queried, and no hqzx tap
        // or text precedes the submit.
        assertEquals(feedback.getString(R.string.s_qsrfknr), ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.tv).text.toString())
        assertFalse(feedback.isFinishing)
    }
}
