/*
 * Holds a mutable list of ActionBean items, which is null when none is supplied.
 */
package bean

data class ActionListBean(
    val list: MutableList<ActionBean>? = null
)
