/*
 * Wraps a required, mutable IPOBean list that callers can change in place.
 */
package bean

data class IPOListBean(val list: MutableList<IPOBean>)
