package fragment

import activity.MainActivity
import activity.PlateDetailActivity
import activity.WebViewActivity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galdalix.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.AppHost

/** Job 63: Main › Discover: news, company actions and preferred plates from the server; a tap opens them. */
@RunWith(RobolectricTestRunner::class)
class DiscoverTest {

    private fun layOut(list: RecyclerView): RecyclerView {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 6000)
        return list
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun theFeedShowsTheServersNewsActionsAndPlatesAndOpensThem() {
        AppHost.startServer()
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, MainActivity::class.java).putExtra("type", 1).putExtra("isskip", true)
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        AppHost.settle(3)
        val discover = main.supportFragmentManager.fragments.filterIsInstance<DiscoverFragment>().single()
        val hot = discover.childFragmentManager.fragments.filterIsInstance<HotFragment>().single()
        val news = layOut(hot.requireView().findViewById(R.id.news_rv))
        val head = news.getChildAt(0)
        layOut(head.findViewById(R.id.plate_rv))
        layOut(head.findViewById(R.id.xd_rv))

        val shown = texts(news)
        // shown once, though initView and onResume both ask for the first page
        assertEquals(1, shown.count { it == "Hong Kong shares close higher for a third day" })
        assertTrue(shown.contains("Delta Battery wins a grid storage order"))
        assertTrue(shown.contains("Internet"))

        news.getChildAt(1).performClick()
        val story = shadowOf(main).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, story.component!!.className)
        assertTrue(story.getStringExtra("url")!!.contains("/news/"))

        head.findViewById<RecyclerView>(R.id.plate_rv).getChildAt(0).performClick()
        val plate = shadowOf(main).nextStartedActivity
        assertEquals(PlateDetailActivity::class.java.name, plate.component!!.className)
        assertEquals("Internet", plate.getStringExtra("name"))
    }
}
