package activity

import utils.AppUtils

/**
 * ApiCallCoroutine shows this toast on Dispatchers.Main. Call it there too.
 */
fun ShowParamErrorCoroutine(){
    AppUtils.showToastMessage("param error")
}
