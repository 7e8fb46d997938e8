/*
 * Toasts the server's message for codes that have no dedicated handler.
 */
package fragment

import utils.AppUtils

fun SimulateAccountFragment.showMessageToast(message: String) {
    AppUtils.showToastMessage(message)
}
