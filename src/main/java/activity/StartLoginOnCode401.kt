/*
 * Opens the login screen with the failing result code stored under the code extra. It is called on
 * the main thread for code 401.
 */
package activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult

suspend fun LoginCounterActivity.StartLoginOnCode401(context: Context, resultTradePassword: HttpResult<*>) {
    val intent = Intent(context, LoginActivity::class.java)
    val bundle = Bundle()
    bundle.putInt("code", resultTradePassword.code)
    intent.putExtras(bundle)
    context.startActivity(intent)
}
