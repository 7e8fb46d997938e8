package activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult
import bean.PositionDetailBean

/**
 * Opens the counter login activity, passing the result code.
 */
suspend fun Context.openLoginCounterAction(result: HttpResult<PositionDetailBean>) {
    startActivity(Intent(this, LoginCounterActivity::class.java).apply {
        // As with the in-app login, the code goes in the "code" extra.
        putExtras(Bundle().apply { putInt("code", result.code) })
    })
}
