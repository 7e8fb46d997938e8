/*
 * Keeps the language choice in Hawk under three keys: an auto flag, an integer and a tag. Each is
 * read back with a default when it is absent.
 */
package app

import android.text.TextUtils
import com.orhanobut.hawk.Hawk

/**
 * 语言偏好存储
 */
object LanguagePrefs {
    private val langAutoKeyName = "LANG_AUTO"
    private val langAutoKey = "LANG_INT"
    private val langStringKey = "LANG_STRING"

    @JvmStatic
    var languageInt: Int
        get() = Hawk.get(langAutoKey, 0)
        set(value) {
            Hawk.put(langAutoKey, value)
        }

    @JvmStatic
    fun isAutoLanguage(): Boolean {
        return Hawk.get(langAutoKeyName, true)
    }

    @JvmStatic
    fun setAutoLanguage(b: Boolean) {
        Hawk.put(langAutoKeyName, b)
    }

    @JvmStatic
    var languageTag: String
        get() = Hawk.get(langStringKey, "en")
        set(value) {
            // Normalizes before saving: an empty tag, or any tag containing "en", is stored as
            // "en", so "en-US" becomes "en"; other tags are stored as given.
            Hawk.put(langStringKey, if (TextUtils.isEmpty(value) || value.contains("en")) "en" else value)
        }

    /**
     * The getter's form in the Kotlin callers; Java calls the property's getter by that name.
     */
    @JvmStatic
    @JvmName("readLanguageTag")
    fun getLanguageTag(): String = languageTag

    /**
     * After this, reads give the defaults again: auto true, 0 and "en".
     */
    @JvmStatic
    fun clearLanguage() {
        Hawk.delete(langAutoKey)
        Hawk.delete(langStringKey)
        Hawk.delete(langAutoKeyName)
    }
}
