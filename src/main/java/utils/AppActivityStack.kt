/*
 * Keeps one shared stack of Activity instances and offers lookups, removal and finishing on top of
 * it. The most recently pushed activity is treated as the top. Finishing an activity removes it
 * from the stack before calling finish on it. Because of that order, the finish-all loops keep
 * reading peekTopActivity until it returns null or stops on a match.
 */
package utils

import android.app.Activity
import java.util.Stack

/**
 * activity管理类
 */
object AppActivityStack {
    /**
     * The Stack is created only on first use, and the private activityStack getter is the only way
     * the other members reach it.
     */
    private val activityStackHolder = lazy { Stack<Activity>() }
    fun pushActivity(activity: Activity) {
        // add appends at the end, which is the element peekTopActivity and topActivity return as
        // the top.
        activityStack.add(activity)
    }

    fun removeActivity(activity: Activity?) {
        if (null != activity) {
            activityStack.remove(activity)
        }
    }

    fun removeTopActivity() {
        removeActivity(peekTopActivity())
    }

    fun peekTopActivity(): Activity? {
        if (!activityStack.empty()) {
            return activityStack.lastElement()
        }
        return null
    }

    fun finishTopActivity() {
        finishActivity(peekTopActivity())
    }

    fun finishActivity(activity: Activity?) {
        if (null != activity) {
            activityStack.remove(activity)
            activity.finish()
        }
    }

    /**
     * The loop walks from the oldest entry, so only the first exact class match is finished. The
     * break also ends the iteration right after finishActivity has changed the stack.
     */
    fun finishActivityOfClass(cls: Class<*>) {
        for (activity in activityStack) {
            if (null != activity) {
                if (activity.javaClass == cls) {
                    finishActivity(activity)
                    break
                }
            }
        }
    }

    fun finishAllActivities() {
        var activity = peekTopActivity()
        while (null != activity) {
            finishActivity(activity)
            activity = peekTopActivity()
        }
    }

    /**
     * Finishes activities from the top down until one whose class is exactly cls is on top.
     * Everything beneath it is kept, and if no such activity exists the whole stack is finished.
     */
    fun finishAllActivitiesExcept(cls: Class<*>) {
        var activity = peekTopActivity()
        while (null != activity) {
            if (activity.javaClass == cls) {
                break
            }
            finishActivity(activity)
            activity = peekTopActivity()
        }
    }

    /**
     * Returns the same result as peekTopActivity.
     */
    val topActivity: Activity?
        get() {
            if (!activityStack.empty()) {
                return activityStack.lastElement()
            }
            return null
        }

    fun findActivityOfClass(cls: Class<*>): Activity? {
        for (activity in activityStack) {
            if (null != activity) {
                if (activity.javaClass == cls) {
                    return activity
                }
            }
        }
        return null
    }

    /**
     * activity栈
     *
     * @return stack
     */
    private val activityStack: Stack<Activity>
        get() = activityStackHolder.value
}
