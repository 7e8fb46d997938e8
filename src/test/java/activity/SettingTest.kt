package activity

import android.content.Intent
import android.view.View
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
import skin.support.SkinCompatManager
import java.io.File

/** Job 66: Mine › Settings › language, theme, up/down colours and the cache. */
@RunWith(RobolectricTestRunner::class)
class SettingTest {

    @Test
    fun upDownColoursAndThemeAreSavedAppliedAndShownInSettings() {
        val setting = Robolectric.buildActivity(SettingActivity::class.java).setup()
        setting.get().findViewById<View>(R.id.zdph_layout).performClick()
        assertEquals(SetUpDownActivity::class.java.name, shadowOf(setting.get()).nextStartedActivity.component!!.className)

        val upDown = Robolectric.buildActivity(SetUpDownActivity::class.java).setup().get()
        upDown.findViewById<View>(R.id.lzhd_layout).performClick()
        assertEquals(1, UpDownPrefs.upDown)
        assertEquals("lzhd", SkinCompatManager.getInstance().curSkinName)

        val theme = Robolectric.buildActivity(ThemeActivity::class.java).setup().get()
        theme.findViewById<View>(R.id.white_layout).performClick()
        assertEquals(1, ThemePrefs.theme)
        assertEquals("whitelzhd", SkinCompatManager.getInstance().curSkinName)

        setting.pause().resume()
        val shown = setting.get()
        assertEquals(shown.getString(R.string.s_lzhd), shown.findViewById<TextView>(R.id.zdph_tv).text.toString())
        assertEquals(shown.getString(R.string.s_ldb), shown.findViewById<TextView>(R.id.theme_tv).text.toString())
    }

    @Test
    fun choosingEnglishSavesItAndRestartsMainInEnglish() {
        val language = Robolectric.buildActivity(LanguageActivity::class.java).setup().get()
        language.findViewById<View>(R.id.eng_layout).performClick()
        assertEquals(2, LanguagePrefs.languageInt)
        assertEquals("en", LanguagePrefs.languageTag)
        val main = shadowOf(language).nextStartedActivity
        assertEquals(MainActivity::class.java.name, main.component!!.className)
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, main.flags)
        assertTrue(language.isFinishing)

        val setting = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        assertEquals("en", setting.resources.configuration.locales[0].language)
        assertEquals(setting.getString(R.string.s_english), setting.findViewById<TextView>(R.id.language_tv).text.toString())
    }

    @Test
    fun clearingTheCacheEmptiesItAndShowsTheNewSize() {
        File(RuntimeEnvironment.getApplication().cacheDir, "page.html").writeBytes(ByteArray(4096))
        val setting = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        assertEquals("4.00KB", setting.findViewById<TextView>(R.id.cache_tv).text.toString())
        setting.findViewById<View>(R.id.cache_layout).performClick()
        assertEquals(0, setting.cacheDir.listFiles()!!.size)
        assertEquals("0KB", setting.findViewById<TextView>(R.id.cache_tv).text.toString())
    }
}
