/*
 * A suspendable wrapper that closes WithdrawalActivity's progress dialog when invoked.
 */
package activity

class DismissProgressHandler(
    private val activity: WithdrawalActivity
) {
    
    suspend operator fun invoke() {
        activity.dismissProgressDialog()
    }
}
