/*
 * Wraps a list of PendingBean items in one holder object.
 */
package bean

data class PendingListBean(
    val list: List<PendingBean>
)
