/*
 * Shows the server message as a toast for ApiCaller's unhandled codes.
 */
package activity

import utils.AppUtils

fun showErrorMessage(message: String) = AppUtils.showToastMessage(message)
