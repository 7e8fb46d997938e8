package activity

import app.UserSession
import com.alibaba.fastjson.JSONObject
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment
import start.AppHost

/**
 * The trading-account session the funds and IPO screens need: a logged-in user whose account has
 * a password, logged in to the counter and saved as LoginCounterActivity.doLogin saves it, with
 * the user info read again (isOpen) and, when asked, cash paid in through the app's ApiService.
 */
object FundsHost {
    const val PASSWORD = "246810"

    fun logInTrading(mobile: String, cash: Map<String, Double> = emptyMap()): String {
        AppHost.logIn(mobile)
        val api = http.ApiConfig.getApi(RuntimeEnvironment.getApplication())
        val accountId = runBlocking { api.getAccountList() }.data!!.list.first().accountId
        runBlocking {
            api.setAccountPassword(JSONObject().apply { put("accountId", accountId); put("password", PASSWORD) })
            check(api.loginAccount(JSONObject().apply { put("accountId", accountId); put("password", PASSWORD) }).code == 1)
        }
        UserSession.saveTradeId(accountId)
        UserSession.setLoginTradeAccount(true)
        UserSession.resetAllTradeData()
        UserSession.saveUserInfo(api.getUserInfo(JSONObject()).blockingFirst().data!!)
        for ((currency, amount) in cash) {
            api.confirmPayment(JSONObject().apply { put("chargeCurrency", currency); put("chargeAmount", amount) }).blockingFirst()
        }
        return accountId
    }
}
