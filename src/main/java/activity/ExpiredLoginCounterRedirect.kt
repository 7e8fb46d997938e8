/*
 * Starts LoginCounterActivity from the given context and passes the result's code along as an
 * intent extra.
 */
package activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import bean.HttpResult

/** Opens [LoginCounterActivity], passing the result code along. */
fun expiredLoginCounterRedirect(context: Context, result: HttpResult<*>) {
    val intent = Intent(context, LoginCounterActivity::class.java)
    val bundle = Bundle()
    // Only the code is passed on, not the result's message or data.
    bundle.putInt("code", result.code)
    intent.putExtras(bundle)
    context.startActivity(intent)
}
