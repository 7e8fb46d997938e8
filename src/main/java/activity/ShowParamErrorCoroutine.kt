/*
 * Shows a fixed parameter error toast, either from the login screen or from anywhere.
 */
package activity

import utils.AppUtils

suspend fun LoginCounterActivity.ShowParamErrorCoroutine() {
    AppUtils.showToastMessage("param error")
}

fun ShowParamErrorCoroutine(){
    AppUtils.showToastMessage("param error")
}
