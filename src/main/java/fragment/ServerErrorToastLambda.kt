/*
 * Shows a fixed "server error" toast, which the request handler uses for code 500.
 */
package fragment

import utils.AppUtils

internal fun serverErrorToastLambda() {
    AppUtils.showToastMessage("server error")
}
