/*
 * Starts LoginCounterActivity for code 402, passing the result code in a bundle under the key
 * "code", the same way the 401 login path does.
 */
package fragment

import activity.LoginCounterActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult

fun SimulateAccountFragment.openLoginCounterActivity(context: Context, httpResult: HttpResult<*>) {
    val intent = Intent(context, LoginCounterActivity::class.java)
    val bundle = Bundle()
    bundle.putInt("code", httpResult.code)
    intent.putExtras(bundle)
    context.startActivity(intent)
}
