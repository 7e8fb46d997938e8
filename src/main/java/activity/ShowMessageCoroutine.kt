package activity

import utils.AppUtils

/**
 * Toasts the server message unchanged; its caller passes only non-null messages.
 */
suspend fun LoginCounterActivity.ShowMessageCoroutine(it: String) {
    AppUtils.showToastMessage(it)
}
