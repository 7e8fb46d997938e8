/*
 * Starts LoginActivity from the given context and passes the response's code along as the Int
 * extra "code".
 */
package activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult

suspend fun openLoginRedirectCoroutine(
    context: Context,
    result: HttpResult<*>,
) {
    context.startActivity(Intent(context, LoginActivity::class.java).apply {
        putExtras(Bundle().apply {
            putInt("code", result.code)
        })
    })
}
