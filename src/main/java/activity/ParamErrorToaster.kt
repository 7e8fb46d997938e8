/*
 * Shows a fixed "param error" toast, which ApiCaller uses for code 400.
 */
package activity

import utils.AppUtils

fun showParamError() = AppUtils.showToastMessage("param error")
