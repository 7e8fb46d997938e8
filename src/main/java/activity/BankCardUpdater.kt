/*
 * Shows the first card's bank code with the last four account characters and stores both on the
 * activity. The list must not be empty.
 */
package activity

import bean.BankCardBean
import utils.AppUtils

/**
 * 设置 tv_withdrawal_bank 的回调
 */
fun updateBankCard(activity: WithdrawalActivity, bankCards: List<BankCardBean>) {
    activity.getBindingView().balanceView.text =
        bankCards[0].bankCode + "(" + AppUtils.lastFourChars(bankCards[0].bankAccount) + ")"
    activity.cardCode = bankCards[0].bankCode
    activity.cardAccount = bankCards[0].bankAccount
}
