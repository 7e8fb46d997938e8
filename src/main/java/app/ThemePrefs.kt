package app

import com.orhanobut.hawk.Hawk

/**
 * 主题偏好存储
 */

object ThemePrefs {

    private val themeIntKey = "THEME_INT"
    /**
     * Defaults to 0 when unset or cleared. Callers treat 0 as one theme and any other value as the
     * other.
     */
    @JvmStatic
    var theme: Int
        get() = Hawk.get(themeIntKey, 0)
        set(value) {
            Hawk.put(themeIntKey, value)
        }

    /**
     * The getter's form in the Kotlin callers; Java calls the property's getter by that name.
     */
    @JvmStatic
    @JvmName("readTheme")
    fun getTheme(): Int = theme

    @JvmStatic
    fun clearTheme() {
        Hawk.delete(themeIntKey)
    }
}
