/*
 * Serializable wrapper holding a read-only list of EntrustBean entries, empty by default.
 */
package bean

import java.io.Serializable

data class EntrustsBean(
    val list: List<EntrustBean> = ArrayList()
) : Serializable
