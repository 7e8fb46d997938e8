/*
 * Shows a fixed "server error" toast, which ApiCaller uses for code 500.
 */
package activity

import utils.AppUtils

fun showServerError() = AppUtils.showToastMessage("server error")
