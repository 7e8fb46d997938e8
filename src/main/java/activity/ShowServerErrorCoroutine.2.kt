package activity

import utils.AppUtils

/**
 * Does not switch threads. ApiCallCoroutine shows this toast on Dispatchers.Main.
 */
fun ShowServerErrorCoroutine(){
    AppUtils.showToastMessage("server error")
}
