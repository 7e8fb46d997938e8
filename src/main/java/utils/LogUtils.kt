package utils

import android.content.Context
import android.util.Log
import android.widget.Toast

/**
 * The app's log. Every form the code calls writes one line to Logcat, under the app's tag or the
 * tag it is given; showMessage shows its text to the user in a toast.
 */
object LogUtils {

    private const val TAG = "galdalix"

    @JvmStatic
    fun log(msg: Any?) {
        Log.d(TAG, msg.toString())
    }

    @JvmStatic
    fun log(tag: String?, msg: Any?) {
        Log.d(tag ?: TAG, msg.toString())
    }

    @JvmStatic
    fun d(msg: Any?) = log(msg)

    @JvmStatic
    fun logD(msg: Any?) = log(msg)

    @JvmStatic
    fun logDebug(msg: Any?) = log(msg)

    @JvmStatic
    fun debug(msg: Any?) = log(msg)

    @JvmStatic
    fun debug(tag: String?, msg: Any?) = log(tag, msg)

    @JvmStatic
    fun logWithTag(tag: String?, msg: Any?) = log(tag, msg)

    @JvmStatic
    fun i(msg: Any?) {
        Log.i(TAG, msg.toString())
    }

    @JvmStatic
    fun i(tag: String?, msg: Any?) {
        Log.i(tag ?: TAG, msg.toString())
    }

    @JvmStatic
    fun info(msg: Any?) = i(msg)

    @JvmStatic
    fun info(tag: String?, msg: Any?) = i(tag, msg)

    @JvmStatic
    fun e(msg: Any?) {
        Log.e(TAG, msg.toString())
    }

    @JvmStatic
    fun e(tag: String?, msg: Any?) {
        Log.e(tag ?: TAG, msg.toString())
    }

    @JvmStatic
    fun error(msg: Any?) = e(msg)

    @JvmStatic
    fun error(tag: String?, msg: Any?) = e(tag, msg)

    @JvmStatic
    fun logError(msg: Any?) = e(msg)

    @JvmStatic
    fun logError(tag: String?, msg: Any?) = e(tag, msg)

    @JvmStatic
    fun showMessage(context: Context?, msg: String?) {
        if (context != null && !msg.isNullOrEmpty()) {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
        }
    }
}
