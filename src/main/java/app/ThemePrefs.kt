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

    @JvmStatic
    fun clearTheme() {
        Hawk.delete(themeIntKey)
    }
}
