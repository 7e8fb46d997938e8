/*
 * When the logoff exit popup is confirmed, closes every activity except SettingActivity.
 */
package activity

import popWindow.LogoffExitPopWindow
import utils.AppActivityStack

class LogoffExitCallback : LogoffExitPopWindow.LogoffExitCallBack {
    override fun onConfirm() {
        AppActivityStack.finishAllActivitiesExcept(SettingActivity::class.java)
    }
}
