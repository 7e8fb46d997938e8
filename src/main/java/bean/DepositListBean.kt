/*
 * Holds deposit records in a mutable list that is null by default, so readers must null-check it.
 */
package bean

data class DepositListBean(val list: MutableList<DepositBean>? = null)
