package utils

import android.app.Activity
import androidx.fragment.app.Fragment
import org.greenrobot.eventbus.EventBus

/**
 * The activities and fragments that are alive: each base screen adds itself when created and
 * removes itself when destroyed, and is registered with EventBus meanwhile, so its @Subscribe
 * methods receive what is posted.
 */
class ActivityCollector private constructor() {

    val activities: MutableList<Activity> = ArrayList()
    val fragments: MutableList<Fragment> = ArrayList()

    fun add(activity: Activity) {
        if (!activities.contains(activity)) activities.add(activity)
        if (!EventBus.getDefault().isRegistered(activity)) EventBus.getDefault().register(activity)
    }

    fun remove(activity: Activity) {
        activities.remove(activity)
        EventBus.getDefault().unregister(activity)
    }

    fun register(fragment: Fragment) {
        if (!fragments.contains(fragment)) fragments.add(fragment)
        if (!EventBus.getDefault().isRegistered(fragment)) EventBus.getDefault().register(fragment)
    }

    fun unregister(fragment: Fragment) {
        fragments.remove(fragment)
        EventBus.getDefault().unregister(fragment)
    }

    companion object {
        private val collector by lazy { ActivityCollector() }

        @JvmStatic
        fun getInstance() = collector
    }
}
