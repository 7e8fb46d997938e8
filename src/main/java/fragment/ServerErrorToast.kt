/*
 * Shows a fixed "server error" toast, which the worker uses for code 500.
 */
package fragment

import utils.AppUtils

fun SimulateAccountFragment.serverErrorToast() {
    AppUtils.showToastMessage("server error")
}
