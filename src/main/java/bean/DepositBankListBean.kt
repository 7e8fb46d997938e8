/*
 * Groups banks into hk and other lists, plus an optional remind string.
 */
package bean

data class DepositBankListBean(
    val hk:MutableList<Bank>,
    val other:MutableList<Bank>,
    val remind:String?=null,
)
