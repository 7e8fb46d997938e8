/*
 * Shows a fixed "param error" toast, which the request handler uses for code 400.
 */
package fragment

import utils.AppUtils

internal fun paramErrorToastLambda() {
    AppUtils.showToastMessage("param error")
}
