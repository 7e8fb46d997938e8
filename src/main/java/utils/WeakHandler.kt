package utils

import android.os.Handler
import android.os.Looper
import android.os.Message
import java.lang.ref.WeakReference

/**
 * A Handler for screens. The looper's queue reaches the callback only through a weak reference,
 * so a message still pending keeps no closed screen alive; the screen that owns this object keeps
 * the callback.
 */
class WeakHandler @JvmOverloads constructor(
    looper: Looper = Looper.myLooper() ?: Looper.getMainLooper(),
    private val callback: Handler.Callback? = null,
) {

    constructor(callback: Handler.Callback) : this(Looper.myLooper() ?: Looper.getMainLooper(), callback)

    private val handler = CallbackHandler(looper, WeakReference(callback))

    private class CallbackHandler(looper: Looper, private val callback: WeakReference<Handler.Callback?>) :
        Handler(looper) {
        override fun handleMessage(msg: Message) {
            callback.get()?.handleMessage(msg)
        }
    }

    fun sendEmptyMessage(what: Int): Boolean = handler.sendEmptyMessage(what)

    fun sendEmptyMessageDelayed(what: Int, delayMillis: Long): Boolean =
        handler.sendEmptyMessageDelayed(what, delayMillis)

    fun sendMessageDelayed(msg: Message, delayMillis: Long): Boolean = handler.sendMessageDelayed(msg, delayMillis)

    fun postDelayed(r: Runnable, delayMillis: Long): Boolean = handler.postDelayed(r, delayMillis)

    fun removeCallbacks(r: Runnable) = handler.removeCallbacks(r)

    fun removeMessages(what: Int) = handler.removeMessages(what)

    fun removeCallbacksAndMessages(token: Any?) = handler.removeCallbacksAndMessages(token)
}
