/*
 * Shows the fixed "param error" toast through AppUtils, taking no input.
 */
package activity

import utils.AppUtils

suspend fun showParamErrorRedirectCoroutine() {
    AppUtils.showToastMessage("param error")
}
