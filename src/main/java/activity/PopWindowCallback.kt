/*
 * Forwards the popup's confirm callback to onConfirm of the given FirmBargainActivity.
 */
package activity

import popWindow.IPOCenterPopWindow

class PopWindowCallback(private val activity: FirmBargainActivity) : IPOCenterPopWindow.CenterCallback {
    override fun onConfirm() {
        activity.onConfirm()
    }
}
