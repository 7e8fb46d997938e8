/*
 * Opens LoginActivity with the result's code in the extras under "code", matching the 401 handling
 * in accountListRequest.
 */
package activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import bean.HttpResult

fun MainActivity.ipoLoginRedirect(context: Context, result: HttpResult<*>) {
    Intent(context, LoginActivity::class.java).apply {
        val bundle = Bundle()
        bundle.putInt("code", result.code)
        putExtras(bundle)
        context.startActivity(this)
    }
}
