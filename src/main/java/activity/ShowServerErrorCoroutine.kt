/*
 * Shows a fixed server error toast, either from the login screen or from anywhere.
 */
package activity

import utils.AppUtils

suspend fun LoginCounterActivity.ShowServerErrorCoroutine() {
    AppUtils.showToastMessage("server error")
}

fun ShowServerErrorCoroutine(){
    AppUtils.showToastMessage("server error")
}
