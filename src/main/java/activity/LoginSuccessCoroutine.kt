/*
 * After a successful login, marks the trade account as logged in, sets the stored user's open flag
 * and closes screens depending on code.
 */
package activity

import app.UserSession
import bean.UserBean
import utils.AppActivityStack

internal fun LoginCounterActivity.loginSuccess() {
    UserSession.setLoginTradeAccount(true)
    dismissProgressDialog()
    val userBean: UserBean? = UserSession.getUserInfo()
    userBean?.isOpen = true
    UserSession.saveUserInfo(userBean)
    // Codes 401 and 402 unwind everything back to MainActivity; any other code closes only this
    // screen.
    if (code == 401 || code == 402) {
        AppActivityStack.finishAllActivitiesExcept(MainActivity::class.java)
    } else {
        finish()
    }
}
