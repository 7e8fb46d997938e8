package fragment

import android.content.Context
import bean.HttpResult
import http.request

/**
 * CompanyActionFragment's name for the app's request template (http/ApiCaller.kt): runs the call
 * on IO, turns a thrown failure into an HttpResult and answers the common codes.
 */
suspend fun <T> Context.represent(call: suspend () -> HttpResult<T>): HttpResult<T> =
    request(this) { call() }
