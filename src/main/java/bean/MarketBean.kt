package bean

/**
 *
 *@description:大盘头部数据模型
 ***/
data class MarketBean(
    val symbol: String = "", /* 代码 */
    val latestPrice: Double = 0.0,/* 当前值 */
    val chg: Double = 0.0,/*点数*/
    val gain: Double = 0.0, /* 涨跌率 */
    val totalShares: Double = 0.0,
    val market: String = "",
    val volume: Double = 0.0,
    val amplitude: Double = 0.0,
    val pb: Double = 0.0,
    val pe: Double = 0.0,
    val securityType: Int = 0,
    val precision: Int = 0,
    val name: String = "",
    val dividend: Double = 0.0,
    val marketValue: Double = 0.0,
    val turnover: Double = 0.0,
    val amount: Double = 0.0
)
