package activity

import utils.AppUtils

/**
 * Shows a short toast message.
 */
suspend fun SimulateFirmBargainActivity.showMessage(message: String) {
    // Shows the message exactly as given, with no extra formatting.
    AppUtils.showToast(message)
}
