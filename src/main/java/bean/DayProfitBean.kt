package bean

/**
 * 日收益
 */
data class DayProfitBean(
    val profitRate: Float,
    val indexGain: Float,
    val time: Long
)
