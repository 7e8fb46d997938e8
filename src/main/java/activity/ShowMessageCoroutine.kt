/*
 * Shows a message either as a toast from the login screen or as text in the withdrawal screen's
 * tip view.
 */
package activity

import utils.AppUtils

suspend fun LoginCounterActivity.ShowMessageCoroutine(it: String) {
    AppUtils.showToastMessage(it)
}

suspend fun showMessageCoroutine(
    activity: WithdrawalActivity,
    message: String,
) {
    with(activity.getBindingView()) {
        tipView.text = message
    }
}
