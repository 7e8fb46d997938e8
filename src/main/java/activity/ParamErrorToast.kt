/*
 * Shows the fixed "param error" toast, the same text AssetListFetcher uses for code 400.
 */
package activity

import utils.AppUtils

class ParamErrorToast {
    
    suspend operator fun invoke() {
        AppUtils.showToastMessage("param error")
    }
}
