package activity

import app.UserSession
import bean.HttpResult
import com.galdalix.R
import utils.AppUtils

/**
 * Handles the result code of a fare request: on success it either shows a
 * warning or submits the bargain, on code 402 it opens the counter login.
 */
fun fareResultHandler(activity: FirmBargainActivity, result: HttpResult<Any?>) {
    activity.dismissProgressDialog()
    when (result.code) {
        1 -> {
            // Code 1 marks the trade account as logged in even when the warning stops submission.
            UserSession.setLoginTradeAccount(true)
            val type = activity.bargainType
            val currentPrice = activity.currentPrice
            val limitPrice = activity.limitPrice
            // Type 1 with the current price above the limit price shows a warning instead of
            // submitting.
            if (type == 1 && currentPrice > limitPrice) {
                AppUtils.showToastMessage(AppUtils.getStringRes(activity, R.string.s_kygmlbz))
            } else {
                activity.submitBargain()
            }
        }
        402 -> {
            activity.dismissProgressDialog()
            activity.openPage(LoginCounterActivity::class.java, false)
        }
        else -> {}
    }
}
