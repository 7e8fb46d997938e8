package activity

/**
 * 清空 tv_withdrawal_bank 的显示
 */
fun clearBankCard(activity: WithdrawalActivity) {
    // Clears only the label; iconPic and cardNum keep their previous values.
    activity.binding.tv_withdrawal_bank.text = ""
}
