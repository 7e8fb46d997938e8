package activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult
import bean.PositionDetailBean

/**
 * Opens the in-app login activity, passing the result code.
 */
suspend fun Context.openLoginAction(result: HttpResult<PositionDetailBean>) {
    startActivity(Intent(this, LoginActivity::class.java).apply {
        // The result code goes in the "code" int extra for the login screen.
        putExtras(Bundle().apply { putInt("code", result.code) })
    })
}
