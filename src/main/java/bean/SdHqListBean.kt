/*
 * Holds a nullable, mutable list of SdHqBean entries, null by default.
 */
package bean

data class SdHqListBean(
    val list: MutableList<SdHqBean>? = null
)
