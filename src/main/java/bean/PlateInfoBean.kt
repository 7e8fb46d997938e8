package bean

/**
 * The news note shown on a preferred plate; createTime in seconds, 0 when there is none.
 */
data class PlateInfoBean(
    val title: String = "",
    val content: String = "",
    val source: String = "",
    val createTime: Long = 0
)
