/*
 * Extension that lets callers close this screen's progress dialog.
 */
package activity

internal fun LoginCounterActivity.dismissProgress() {
    dismissProgressDialog()
}
