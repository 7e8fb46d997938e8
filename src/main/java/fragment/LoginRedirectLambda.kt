/*
 * Opens LoginActivity from the given context with the result's code in the int extra "code". The
 * request handler calls it on the main thread for code 401.
 */
package fragment

import activity.LoginActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult

internal fun loginRedirectLambda(context: Context, result: HttpResult<*>) {
    val intent = Intent(context, LoginActivity::class.java)
    val bundle = Bundle()
    bundle.putInt("code", result.code)
    intent.putExtras(bundle)
    context.startActivity(intent)
}
