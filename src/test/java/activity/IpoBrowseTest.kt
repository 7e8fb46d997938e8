package activity

import android.content.Intent
import androidx.viewpager.widget.ViewPager
import com.galdalix.R
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import start.AppHost

/** The IPO centre's three tabs list the IPOs being subscribed, waiting to list and listed. */
@RunWith(RobolectricTestRunner::class)
class IpoBrowseTest {

    @Test
    fun eachTabListsTheIposOfItsStage() {
        AppHost.logIn("13800004501")
        val intent = Intent(RuntimeEnvironment.getApplication(), IPOActivity::class.java).putExtra("market", "HKEX")
        val screen = Robolectric.buildActivity(IPOActivity::class.java, intent).setup().get()
        AppHost.settle(2)
        assertTrue(AppHost.visibleTexts().contains("Tsing Yi Logistics"))
        val pager = screen.findViewById<ViewPager>(R.id.viewpager)
        pager.currentItem = 1
        AppHost.settle(1)
        assertTrue(AppHost.visibleTexts().contains("Sai Kung Foods"))
        pager.currentItem = 2
        AppHost.settle(1)
        assertTrue(AppHost.visibleTexts().contains("Mong Kok Media"))
    }

    @Test
    fun theCentreOfAnotherMarketListsNoneOfTheseIpos() {
        AppHost.logIn("13800004502")
        val intent = Intent(RuntimeEnvironment.getApplication(), IPOActivity::class.java).putExtra("market", "US")
        val screen = Robolectric.buildActivity(IPOActivity::class.java, intent).setup().get()
        AppHost.settle(2)
        assertFalse(AppHost.visibleTexts().contains("Tsing Yi Logistics"))
        screen.findViewById<ViewPager>(R.id.viewpager).currentItem = 1
        AppHost.settle(1)
        assertFalse(AppHost.visibleTexts().contains("Sai Kung Foods"))
    }
}
