package activity

/**
 * 清空 tv_withdrawal_bank 的显示
 */
fun clearBankCard(activity: WithdrawalActivity) {
    // Clears only the label; cardCode and cardAccount keep their previous values.
    activity.getBindingView().balanceView.text = ""
}
