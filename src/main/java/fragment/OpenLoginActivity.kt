/*
 * Starts LoginActivity for code 401, putting the result code in a bundle under the key "code" so
 * the started screen can read it.
 */
package fragment

import activity.LoginActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult

fun SimulateAccountFragment.openLoginActivity(context: Context, httpResult: HttpResult<*>) {
    val intent = Intent(context, LoginActivity::class.java)
    val bundle = Bundle()
    bundle.putInt("code", httpResult.code)
    intent.putExtras(bundle)
    context.startActivity(intent)
}
