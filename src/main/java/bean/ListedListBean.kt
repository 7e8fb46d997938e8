/*
 * Wraps a list of ListedBean entries; the list defaults to null, not empty.
 */
package bean

data class ListedListBean(val list: List<ListedBean>? = null)
