/*
 * Wraps a read-only reference to a mutable list of DisActionBean items.
 */
package bean

class CompanyActionListBean(
    val list: MutableList<DisActionBean>
)
