/*
 * Opens LoginCounterActivity from the given context and passes the result's code as the int extra
 * "code". The request handler uses it for code 402.
 */
package fragment

import activity.LoginCounterActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult

internal fun loginCounterRedirectLambda(context: Context, result: HttpResult<*>) {
    val intent = Intent(context, LoginCounterActivity::class.java)
    val bundle = Bundle()
    bundle.putInt("code", result.code)
    intent.putExtras(bundle)
    context.startActivity(intent)
}
