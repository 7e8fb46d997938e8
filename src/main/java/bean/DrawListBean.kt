/*
 * Wraps a mutable list of DrawBean records, so holders can add or remove entries.
 */
package bean

data class DrawListBean(
    val list: MutableList<DrawBean>
)
