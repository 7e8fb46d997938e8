/*
 * Shows the fixed text "param error" as a toast.
 */
package activity

import utils.AppUtils

class ShowParamErrorToastAlt {
    suspend operator fun invoke() {
        AppUtils.showToastMessage("param error")
    }
}
