package utils

import android.app.Activity
import android.os.Build

/**
 * The display cutout (notch) of the screen an activity is shown on.
 */
object ScreenUtils2 {

    @JvmStatic
    fun hasNotch(activity: Activity): Boolean {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) return false
        return activity.window.decorView.rootWindowInsets?.displayCutout?.boundingRects?.isNotEmpty() == true
    }

    /**
     * Width and height of the first cutout, or [0, 0] when there is none.
     */
    @JvmStatic
    fun getNotchSize(activity: Activity): IntArray {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) return intArrayOf(0, 0)
        val rect = activity.window.decorView.rootWindowInsets?.displayCutout?.boundingRects?.firstOrNull()
            ?: return intArrayOf(0, 0)
        return intArrayOf(rect.width(), rect.height())
    }
}
