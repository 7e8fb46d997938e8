/*
 * Wraps a nullable mutable list of search entries, which stays null unless one is supplied.
 */
package bean

data class LsSearchListBean(
    val list: MutableList<LsSearchBean>? = null
)
