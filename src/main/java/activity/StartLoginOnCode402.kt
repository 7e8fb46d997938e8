/*
 * Opens the login counter screen again with the result code stored under the code extra. It is
 * called on the main thread for code 402.
 */
package activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult

suspend fun LoginCounterActivity.StartLoginOnCode402(context: Context, resultTradePassword: HttpResult<*>) {
    val intent = Intent(context, LoginCounterActivity::class.java)
    val bundle = Bundle()
    bundle.putInt("code", resultTradePassword.code)
    intent.putExtras(bundle)
    context.startActivity(intent)
}
