/*
 * Wraps a list of ListBean items in a single list property.
 */
package bean

data class AccountListBean(var list: List<ListBean>)
