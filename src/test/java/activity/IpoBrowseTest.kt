/*
 * Checks that IPOActivity splits the IPOs of the market named in its "market" extra over three
 * ViewPager tabs by stage. One HKEX IPO name is expected on each of tabs 0, 1 and 2. A second
 * screen built from the same intent with market US must show neither of the first two names.
 */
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

/** The IPO centre's three tabs list the market's IPOs being subscribed, waiting to list and listed. */
@RunWith(RobolectricTestRunner::class)
class IpoBrowseTest {

    @Test
    fun eachTabListsTheIposOfItsStageAndMarket() {
        AppHost.logIn("13800004501")
        val intent = Intent(RuntimeEnvironment.getApplication(), IPOActivity::class.java).putExtra("market", "HKEX")
        val screen = Robolectric.buildActivity(IPOActivity::class.java, intent).setup().get()
        AppHost.settle(2)
        assertTrue(AppHost.visibleTexts().contains("Tsing Yi Logistics"))
        val pager = screen.findViewById<ViewPager>(R.id.viewpager)
        // Setting currentItem switches the tab, and settling lets that tab's list arrive before
        // its texts are read.
        pager.currentItem = 1
        AppHost.settle(1)
        assertTrue(AppHost.visibleTexts().contains("Sai Kung Foods"))
        pager.currentItem = 2
        AppHost.settle(1)
        assertTrue(AppHost.visibleTexts().contains("Mong Kok Media"))

        // The centre of another market lists none of them.
        val us = Robolectric.buildActivity(IPOActivity::class.java, Intent(intent).putExtra("market", "US")).setup().get()
        AppHost.settle(2)
        // Only the US screen's own decor view is searched, because the HKEX screen is still open
        // and its rows would match otherwise.
        assertFalse(AppHost.visibleTexts(listOf(us.window.decorView)).contains("Tsing Yi Logistics"))
        us.findViewById<ViewPager>(R.id.viewpager).currentItem = 1
        AppHost.settle(1)
        assertFalse(AppHost.visibleTexts(listOf(us.window.decorView)).contains("Sai Kung Foods"))
    }
}
