/*
 * Serializable wrapper for an optional mutable list of CapitalFlowItemBean, which is itself
 * Serializable.
 */
package bean

import java.io.Serializable

class CapitalFlowBean(
    val list: MutableList<CapitalFlowItemBean>? = null
) : Serializable
