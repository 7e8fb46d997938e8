package activity

import utils.AppUtils

/** Shows the "param error" toast. */
fun expiredParamToast() = AppUtils.showToastMessage("param error")
