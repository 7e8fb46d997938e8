/*
 * Wraps a mutable list of BankCardBean that is null by default rather than empty.
 */
package bean

data class BankCardListBean(
    val list: MutableList<BankCardBean>? = null
)
