/*
 * Holds a currency list plus a remark; built with no arguments, the list is null and the remark
 * empty.
 */
package bean

data class DepositCurrencyListBean(
    val list: List<DepositCurrencyBean>? = null,
    val remind: String? = ""
)
