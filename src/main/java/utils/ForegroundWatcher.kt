/*
 * Counts started activities through the application's lifecycle callbacks and calls the listener
 * when the count leaves zero (foreground) or comes back to it (background). register sets the
 * listener and hooks the callbacks.
 */
package utils

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Tells when the app comes to the foreground (its first activity starts) and goes to the
 * background (its last started activity stops).
 */
class ForegroundWatcher : Application.ActivityLifecycleCallbacks {

    interface ForegroundListener {
        fun onBecameForeground()
        fun onBecameBackground()
    }

    private var started = 0
    private var listener: ForegroundListener? = null

    fun register(application: Application, listener: ForegroundListener) {
        this.listener = listener
        application.registerActivityLifecycleCallbacks(this)
    }

    override fun onActivityStarted(activity: Activity) {
        // Only the start that finds the count at zero reports the foreground, so moving from one
        // screen to the next (1, 2, then 1) fires nothing.
        if (started++ == 0) listener?.onBecameForeground()
    }

    override fun onActivityStopped(activity: Activity) {
        // The started > 0 check keeps a stop with no counted start, such as one for an activity
        // started before register, from taking the count below zero.
        if (started > 0 && --started == 0) listener?.onBecameBackground()
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}
}
