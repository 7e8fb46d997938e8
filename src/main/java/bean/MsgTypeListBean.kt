/*
 * Holds message types in a mutable list that is null by default, so check it before iterating.
 */
package bean

data class MsgTypeListBean(
        var list: List<MsgTypeBean>? = null
)
