/*
 * Exercises SettingActivity and the screens it opens, checking both the saved preferences and what
 * the views show afterwards. The opens helper follows a row tap through the started intent to a
 * built activity. assertSkin compares colours as hex text, so a failure reads as colour codes.
 * Skin changes are checked on activities that are already open as well as on new ones, so the skin
 * manager must repaint live views.
 */
package activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import android.widget.TextView
import app.LanguagePrefs
import app.ThemePrefs
import app.UpDownPrefs
import com.galdalix.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import skin.support.SkinCompatManager
import start.AppHost
import java.io.File

/** Mine › Settings › language, theme, up/down colours and the cache. */
@RunWith(RobolectricTestRunner::class)
class SettingTest {

    /** The activity that the screen's tap on the row started. */
    private fun opens(from: Activity, row: Int, expected: Class<out Activity>): Activity {
        // Fails if the tap started nothing or started a different activity; the new activity gets
        // the exact intent that was started.
        AppHost.tap(from.findViewById(row))
        val next = shadowOf(from).nextStartedActivity
        assertEquals(expected.name, next.component!!.className)
        return Robolectric.buildActivity(expected, next).setup().get()
    }

    /** Text that names no colour and the window behind it, as the skin paints them. */
    private fun assertSkin(activity: Activity, text: TextView, textColor: Int, background: Int) {
        assertEquals(Integer.toHexString(textColor), Integer.toHexString(text.currentTextColor))
        // The window background must be a ColorDrawable, or the cast throws.
        assertEquals(Integer.toHexString(background), Integer.toHexString((activity.window.decorView.background as ColorDrawable).color))
    }

    @Test
    fun upDownColoursAndThemeAreSavedAppliedAndShownInSettings() {
        val setting = Robolectric.buildActivity(SettingActivity::class.java).setup()
        val upDown = opens(setting.get(), R.id.zdph_layout, SetUpDownActivity::class.java)
        assertTrue(upDown.getString(R.string.s_lzhd) in AppHost.visibleTexts())
        AppHost.tap(upDown.findViewById(R.id.lzhd_layout))
        // The up/down choice is stored as 1 and at once becomes the active skin, lzhd.
        assertEquals(1, UpDownPrefs.upDown)
        assertEquals("lzhd", SkinCompatManager.getInstance().curSkinName)

        // The language row's first child is the text that is checked across every skin change
        // below.
        val open = setting.get().findViewById<ViewGroup>(R.id.zyw_layout).getChildAt(0) as TextView
        assertSkin(setting.get(), open, Color.WHITE, 0xFF0F1014.toInt())
        val theme = opens(setting.get(), R.id.theme_layout, ThemeActivity::class.java)
        AppHost.tap(theme.findViewById(R.id.white_layout))
        assertEquals(1, ThemePrefs.theme)
        // The skin name joins the theme and the up/down choice: theme 1 with lzhd gives whitelzhd.
        assertEquals("whitelzhd", SkinCompatManager.getInstance().curSkinName)
        // the open screen and the next one opened: dark text on a white window
        assertSkin(setting.get(), open, 0xFF1D1F26.toInt(), Color.WHITE)
        val language = opens(setting.get(), R.id.zyw_layout, LanguageActivity::class.java)
        assertSkin(language, language.findViewById(R.id.title), 0xFF1D1F26.toInt(), Color.WHITE)

        // Pausing and resuming makes SettingActivity show the new choices in its summary rows.
        setting.pause().resume()
        val shown = setting.get()
        assertEquals(shown.getString(R.string.s_lzhd), shown.findViewById<TextView>(R.id.zdph_tv).text.toString())
        assertEquals(shown.getString(R.string.s_ldb), shown.findViewById<TextView>(R.id.theme_tv).text.toString())

        // and back to the dark skin
        AppHost.tap(theme.findViewById(R.id.night_layout))
        // The theme screen opened earlier is still live, so its night row can be tapped again.
        // Theme 0 must bring white text on 0xFF0F1014 back to both open screens.
        assertEquals(0, ThemePrefs.theme)
        assertSkin(setting.get(), open, Color.WHITE, 0xFF0F1014.toInt())
        assertSkin(language, language.findViewById(R.id.title), Color.WHITE, 0xFF0F1014.toInt())
    }

    @Test
    fun choosingALanguageSavesItAndRestartsMainInIt() {
        AppHost.startServer()
        fun pick(row: Int): Intent {
            val setting = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
            val language = opens(setting, R.id.zyw_layout, LanguageActivity::class.java)
            AppHost.tap(language.findViewById(row))
            val main = shadowOf(language).nextStartedActivity
            assertEquals(MainActivity::class.java.name, main.component!!.className)
            // With both flags, MainActivity starts in a fresh task with nothing left under it.
            assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, main.flags)
            assertTrue(language.isFinishing)
            return main
        }
        fun settingsTitle() = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
            .findViewById<TextView>(R.id.title).text.toString()

        // Row ftzw_layout stores 3 and the tag tc. A SettingActivity built afterwards then shows
        // its title in traditional characters.
        pick(R.id.ftzw_layout)
        assertEquals(3, LanguagePrefs.languageInt)
        assertEquals("tc", LanguagePrefs.languageTag)
        assertEquals("設定", settingsTitle())

        val main = pick(R.id.eng_layout)
        assertEquals(2, LanguagePrefs.languageInt)
        assertEquals("en", LanguagePrefs.languageTag)
        // Paused before MainActivity is built, so that animation gets no frames during setup.
        ShadowChoreographer.setPaused(true) // Main's Quotes tab: the market guide's ring pulses for ever
        Robolectric.buildActivity(MainActivity::class.java, main).setup()
        AppHost.settle(2)
        val quotes = AppHost.visibleTexts()
        // English tab names show that MainActivity was rebuilt in the saved language.
        assertTrue(quotes.toString(), "Watchlist" in quotes && "Markets" in quotes)
        assertEquals("Settings", settingsTitle())
    }

    @Test
    fun clearingTheCacheEmptiesItAndShowsTheNewSize() {
        // 4096 bytes in the cache directory show as 4096 / 1024 = 4.00KB.
        File(RuntimeEnvironment.getApplication().cacheDir, "page.html").writeBytes(ByteArray(4096))
        val setting = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        assertEquals("4.00KB", setting.findViewById<TextView>(R.id.cache_tv).text.toString())
        AppHost.tap(setting.findViewById(R.id.cache_layout))
        // The tap empties the directory and writes the new size back as 0KB, with no decimals.
        assertEquals(0, setting.cacheDir.listFiles()!!.size)
        assertEquals("0KB", setting.findViewById<TextView>(R.id.cache_tv).text.toString())
    }
}
