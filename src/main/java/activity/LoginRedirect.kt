/*
 * Starts LoginActivity from the given context with the result's code as the "code" extra. It does
 * not switch dispatchers itself, so the caller picks the thread.
 */
package activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult

class LoginRedirect(
    private val context: Context,
    private val result: HttpResult<*>
) {
    
    suspend operator fun invoke() {
        val intent = Intent(context, LoginActivity::class.java)
        val bundle = Bundle().apply {
            putInt("code", result.code)
        }
        intent.putExtras(bundle)
        context.startActivity(intent)
    }
}
