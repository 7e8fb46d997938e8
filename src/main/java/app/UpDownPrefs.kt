package app

import com.orhanobut.hawk.Hawk

/**
 * 涨跌偏好存储
 */
object UpDownPrefs {

    private val upDownIntKey = "UP_DOWN_INT"

    /**
     * Defaults to 0 when unset or cleared. Callers treat 0 as one mode and any other value as the
     * other.
     */
    @JvmStatic
    var upDown: Int
        get() = Hawk.get(upDownIntKey, 0)
        set(value) {
            Hawk.put(upDownIntKey, value)
        }

    /**
     * The getter's form in the Kotlin callers; Java calls the property's getter by that name.
     */
    @JvmStatic
    @JvmName("readUpDown")
    fun getUpDown(): Int = upDown

    @JvmStatic
    fun clearUpDown() {
        Hawk.delete(upDownIntKey)
    }
}
