package activity

import utils.AppUtils

/**
 * Shown for result code 400; the caller invokes it on Main.
 */
suspend fun LoginCounterActivity.ShowParamErrorCoroutine() {
    AppUtils.showToastMessage("param error")
}
