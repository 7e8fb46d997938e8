/*
 * Starts LoginCounterActivity from the given context, carrying the response's code in an extras
 * Bundle under the Int key "code".
 */
package activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult

suspend fun openLoginCounterRedirectCoroutine(
    context: Context,
    result: HttpResult<*>,
) {
    context.startActivity(Intent(context, LoginCounterActivity::class.java).apply {
        putExtras(Bundle().apply {
            putInt("code", result.code)
        })
    })
}
