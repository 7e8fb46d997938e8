package activity

import utils.AppUtils

/**
 * Shows the shared parameter-error toast.
 */
suspend fun SimulateFirmBargainActivity.showParamError() {
    // Fixed text, so the server's own msg is not shown here.
    AppUtils.showToast("param error")
}
