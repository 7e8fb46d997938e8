/*
 * Shows "server error" as a toast; the check call uses it for code 500.
 */
package activity

import utils.AppUtils

class ShowServerErrorToastLambda {
    suspend operator fun invoke() {
        AppUtils.showToastMessage("server error")
    }
}
