/*
 * Opens LoginCounterActivity from the given context and passes the response code in the "code"
 * extra. ApiCaller uses this for code 402.
 */
package activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult

/**
 * 跳转到 LoginCounterActivity
 */
fun startLoginCounterActivity(context: Context, result: HttpResult<*>) {
    val intent = Intent(context, LoginCounterActivity::class.java)
    val bundle = Bundle()
    bundle.putInt("code", result.code)
    intent.putExtras(bundle)
    context.startActivity(intent)
}
