/*
 * Opens SdHqActivity with an empty intent and checks its entitlement cards, then the quote store
 * link. Card names are read from the attached list rows. The store button is expected to start
 * WebViewActivity with a url that carries a token query.
 */
package activity

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galdalix.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.AppHost

/** My quote entitlements, one card per opened market; the quote store opens its H5 page. */
@RunWith(RobolectricTestRunner::class)
class SdHqActivityTest {

    @Before
    fun server() = AppHost.startServer()

    @Test
    fun listsTheOpenedQuoteLevelsAndOpensTheQuoteStore() {
        AppHost.logIn("13800002601")
        // as Mine's sdhq_layout opens it: no extras
        val sdhq = Robolectric.buildActivity(SdHqActivity::class.java, Intent()).setup().get()
        AppHost.settle(2)
        val list = sdhq.findViewById<RecyclerView>(R.id.list_view)
        val names = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.name).text.toString() }
        // This account is expected to hold three cards.
        assertEquals(3, names.size)
        // One card's name starts with the HK label followed directly by Level-1.
        assertTrue(names.any { it.startsWith(sdhq.getString(R.string.s_hk) + "Level-1") })
        // more_icon is expected to be visible on this screen.
        assertEquals(View.VISIBLE, sdhq.findViewById<View>(R.id.more_icon).visibility)

        AppHost.tap(sdhq.findViewById(R.id.hqsc))
        val web = shadowOf(sdhq).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, web.component!!.className)
        // Only the page path and the presence of a token query are checked, not the token's value.
        assertTrue(web.getStringExtra("url")!!.contains("app_page/quotation_card.html?token="))
    }
}
