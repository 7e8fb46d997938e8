/*
 * Starts LoginCounterActivity from the given Context and passes along the code of an HttpResult
 * with any payload type.
 */
package activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import bean.HttpResult

fun NavigateToLoginCounterCoroutine(context: Context,result: HttpResult<*>) {
    val intent = Intent(context, LoginCounterActivity::class.java)
    val bundle = Bundle()
    // The receiving screen must read this value with the same "code" key.
    bundle.putInt("code",result.code)
    intent.putExtras(bundle)
    context.startActivity(intent)
}
