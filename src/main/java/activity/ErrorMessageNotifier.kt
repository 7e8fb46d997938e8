/*
 * Shows the message fixed at construction as a toast each time it is invoked.
 */
package activity

import utils.AppUtils

class ErrorMessageNotifier(
    private val message: String
) {
    
    suspend operator fun invoke() {
        AppUtils.showToastMessage(message)
    }
}
