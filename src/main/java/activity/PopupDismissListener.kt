/*
 * When the popup closes, calls MainActivity.onIpoPopupDismissed unless Hawk's "IPOTIME" holds a
 * nonzero time that has not yet passed.
 */
package activity

import com.orhanobut.hawk.Hawk

import razerdp.basepopup.BasePopupWindow

internal class PopupDismissListener(val activity: MainActivity) : BasePopupWindow.OnDismissListener() {
    override fun onDismiss() {
        // A missing key gives 0L, which counts as no stored time.
        val lastControlTime = Hawk.get<Long>(
                "IPOTIME",
                0L)
        // a stored time still in the future skips the call
        if (lastControlTime != 0L) {
            if (lastControlTime >= System.currentTimeMillis()) {
                return
            }
        }
        activity.onIpoPopupDismissed()
    }
}
