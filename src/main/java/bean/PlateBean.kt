package bean

/**
 * 涨跌幅 gain
 * 板块key key
 *
 */
data class PlateBean(
    val gain: Double = 0.0,
    val key: String = "",
    val leadUp: LeadUp? = null,
    val name: String = "",
    val title: String = "",
    val background: String = "",
    val isPreferred: Boolean
)
