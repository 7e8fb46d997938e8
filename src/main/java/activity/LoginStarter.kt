/*
 * Opens LoginActivity and passes the response code in the "code" extra. ApiCaller calls it on the
 * main thread for 401.
 */
package activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult

/**
 * 跳转到登录页
 */
fun startLoginActivity(context: Context, result: HttpResult<*>) {
    val intent = Intent(context, LoginActivity::class.java)
    val bundle = Bundle()
    bundle.putInt("code", result.code)
    intent.putExtras(bundle)
    context.startActivity(intent)
}
