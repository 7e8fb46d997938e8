/*
 * Shows a fixed "param error" toast, which the worker uses for code 400.
 */
package fragment

import utils.AppUtils

fun SimulateAccountFragment.paramErrorToast() {
    AppUtils.showToastMessage("param error")
}
