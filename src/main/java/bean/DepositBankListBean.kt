package bean

/**
 * hk and other are required, while remind may be left out as null.
 */
data class DepositBankListBean(
    val hk:List<Bank>,
    val other:List<Bank>,
    val remind:String?=null,
)
