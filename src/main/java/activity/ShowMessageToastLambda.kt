/*
 * Shows the given message text as a toast through AppUtils.
 */
package activity

import utils.AppUtils

class ShowMessageToastLambda(
    private val message: String
) {
    suspend operator fun invoke() {
        AppUtils.showToastMessage(message)
    }
}
