package activity

import utils.AppUtils

/**
 * Shown for result code 500; the caller invokes it on Main.
 */
suspend fun LoginCounterActivity.ShowServerErrorCoroutine() {
    AppUtils.showToastMessage("server error")
}
