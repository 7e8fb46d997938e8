package activity

import bean.BankCardBean
import utils.AppUtils

/**
 * 设置 tv_withdrawal_bank 的回调
 */
fun updateBankCard(activity: WithdrawalActivity, bankCards: List<BankCardBean>) {
    // Needs a non-empty list; only the first card is displayed and stored.
    activity.binding.tv_withdrawal_bank.text =
        bankCards[0].bankCode + "(" + AppUtils.lastFourChars(bankCards[0].bankAccount) + ")"
    activity.iconPic = bankCards[0].bankCode
    activity.cardNum = bankCards[0].bankAccount
}
