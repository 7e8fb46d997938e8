/*
 * Hides the activity's progress dialog when invoked and does nothing else.
 */
package activity

class DismissProgressDialogLambda(
    private val activity: LoginCounterActivity
) {
    suspend operator fun invoke() {
        activity.dismissProgressDialog()
    }
}
