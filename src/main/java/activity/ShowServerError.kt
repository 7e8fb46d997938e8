package activity

import utils.AppUtils

/**
 * Shows the shared server-error toast.
 */
suspend fun SimulateFirmBargainActivity.showServerError() {
    // Fixed text, so the server's own msg is not shown here.
    AppUtils.showToast("server error")
}
