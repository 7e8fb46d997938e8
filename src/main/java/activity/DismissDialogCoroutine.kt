/*
 * Hides the progress dialog of the given login screen.
 */
package activity

suspend fun LoginCounterActivity.DismissDialogCoroutine(activity: LoginCounterActivity) {
    activity.dismissProgressDialog()
}
