package bean

/**
 * Wraps a read-only list of trade records, which is null by default.
 */
data class MXListBean(
    val list: List<MXBean>? = null
)
