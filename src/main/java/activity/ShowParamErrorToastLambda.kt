/*
 * Shows "param error" as a toast; the check call uses it for code 400.
 */
package activity

import utils.AppUtils

class ShowParamErrorToastLambda {
    suspend operator fun invoke() {
        AppUtils.showToastMessage("param error")
    }
}
