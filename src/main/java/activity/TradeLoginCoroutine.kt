/*
 * Builds the trade login SMS check request from the session's mobile number and country code and
 * the entered captcha. It runs the request on the IO dispatcher, then logs in on success or hides
 * the progress dialog on failure.
 */
package activity

import app.UserSession
import com.alibaba.fastjson.JSONObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun LoginCounterActivity.TradeLoginCoroutine(captcha:String,activity: LoginCounterActivity) {

    val hashMap = JSONObject()
    hashMap.put("mobile", UserSession.userAccount)
    hashMap.put("countryCode", UserSession.countryCode)
    hashMap.put("event", "tradeLogin")
    hashMap.put("captcha", captcha)
    val response = withContext(Dispatchers.IO) {
        FetchTradeLoginCoroutine(activity, activity, hashMap)
    }
    if (response.code == 1) {
        activity.doLogin()
    } else {
        withContext(Dispatchers.Main) {
            DismissDialogCoroutine(activity)
        }
    }

}
