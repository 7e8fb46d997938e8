/*
 * Shows the given server message as a toast for unlisted result codes.
 */
package fragment

import utils.AppUtils

internal fun messageToastLambda(msg: String) {
    AppUtils.showToastMessage(msg)
}
