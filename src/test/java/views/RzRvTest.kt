/*
 * A Robolectric test that puts an RqRv into a bare activity, taps its second column, drags the
 * strip to the left and taps the seventh column. It then checks that the click listener reported
 * position 7 and that column's own ImageView. It also checks that the icon the test set to
 * R.mipmap.xia after the first tap shows R.mipmap.moren again.
 */
package views

import android.app.Activity
import android.os.SystemClock
import android.view.MotionEvent
import android.widget.ImageView
import android.widget.LinearLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.galdalix.R
import start.AppHost

@RunWith(RobolectricTestRunner::class)
class RzRvTest {

    @Test
    fun aColumnTapReportsItsNumberAndIconAndResetsTheOtherIcons() {
        val screen = Robolectric.buildActivity(Activity::class.java).setup().get()
        val table = RqRv(screen, null)
        screen.setContentView(table)
        AppHost.settle(0)
        val strip = (table.getChildAt(0) as LinearLayout).getChildAt(1) as LinearLayout
        val icon = { i: Int -> (strip.getChildAt(i) as LinearLayout).getChildAt(1) as ImageView }
        var reported: Pair<ImageView, Int>? = null
        table.setOnClickListenerRv { image, position -> reported = image to position }
        AppHost.tap(strip.getChildAt(1))
        reported!!.first.setImageResource(R.mipmap.xia)
        // the last columns come into view as a finger drags the strip to the left
        val t = SystemClock.uptimeMillis()
        for ((action, x) in listOf(MotionEvent.ACTION_DOWN to 1000f, MotionEvent.ACTION_MOVE to 500f, MotionEvent.ACTION_MOVE to -300f, MotionEvent.ACTION_UP to -300f)) {
            table.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, 50f, 0))
        }
        AppHost.tap(strip.getChildAt(6))
        // Column index 6 is reported as position 7, so the listener counts positions from one.
        assertEquals(7, reported!!.second)
        assertSame(icon(6), reported!!.first)
        // createdFromResId gives the resource the drawable was loaded from, so this shows icon 1
        // was set back to moren after the second tap.
        assertEquals(R.mipmap.moren, shadowOf(icon(1).drawable).createdFromResId)
    }
}
