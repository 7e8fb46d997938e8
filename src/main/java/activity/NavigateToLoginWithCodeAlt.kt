/*
 * Builds the same intent as the 401 navigator: LoginActivity, with the result's code stored as an
 * int under the "code" extra, then starts it from the given context.
 */
package activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult

class NavigateToLoginWithCodeAlt(
    private val context: Context,
    private val result: HttpResult<*>
) {
    suspend operator fun invoke() {
        val intent = Intent(context, LoginActivity::class.java)
        val bundle = Bundle()
        bundle.putInt("code", result.code)
        intent.putExtras(bundle)
        context.startActivity(intent)
    }
}
