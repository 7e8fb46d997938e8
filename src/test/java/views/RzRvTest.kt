package views

import android.widget.ImageView
import android.widget.LinearLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.galdalix.R

@RunWith(RobolectricTestRunner::class)
class RzRvTest {

    @Test
    fun aColumnTapReportsItsNumberAndIconAndResetsTheOtherIcons() {
        val table = RqRv(RuntimeEnvironment.getApplication(), null)
        val strip = (table.getChildAt(0) as LinearLayout).getChildAt(1) as LinearLayout
        val icon = { i: Int -> (strip.getChildAt(i) as LinearLayout).getChildAt(1) as ImageView }
        var reported: Pair<ImageView, Int>? = null
        table.setOnClickListenerRv { image, position -> reported = image to position }
        strip.getChildAt(1).performClick()
        reported!!.first.setImageResource(R.mipmap.xia)
        strip.getChildAt(6).performClick()
        assertEquals(7, reported!!.second)
        assertSame(icon(6), reported!!.first)
        assertEquals(R.mipmap.moren, shadowOf(icon(1).drawable).createdFromResId)
    }
}
