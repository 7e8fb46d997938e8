/*
 * Connects the WithdrawalPopWindow confirm callback to WithdrawalActivity.submitWithdrawal, so
 * confirming the popup calls it directly.
 */
package activity

import popWindow.WithdrawalPopWindow

class PopWindowConfirmListener(
    private val activity: WithdrawalActivity
) : WithdrawalPopWindow.ConfirmListener {
    
    override fun onConfirm() {
        activity.submitWithdrawal()
    }
}
