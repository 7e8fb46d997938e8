package utils

import android.app.Activity
import androidx.fragment.app.Fragment

/**
 * The activities and fragments that are alive: each base screen adds itself when created and
 * removes itself when destroyed.
 */
class ActivityCollector private constructor() {

    val activities: MutableList<Activity> = ArrayList()
    val fragments: MutableList<Fragment> = ArrayList()

    fun add(activity: Activity) {
        if (!activities.contains(activity)) activities.add(activity)
    }

    fun remove(activity: Activity) {
        activities.remove(activity)
    }

    fun register(fragment: Fragment) {
        if (!fragments.contains(fragment)) fragments.add(fragment)
    }

    fun unregister(fragment: Fragment) {
        fragments.remove(fragment)
    }

    companion object {
        private val collector by lazy { ActivityCollector() }

        @JvmStatic
        fun getInstance() = collector
    }
}
