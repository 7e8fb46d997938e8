/*
 * Wraps amount entries in a list whose type forbids null.
 */
package bean

data class DepositInfoListBean(val list: List<DepositInfoBean>)
