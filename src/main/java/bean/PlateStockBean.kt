/*
 * Carries one stock's quote values as a data class; every field must be passed in, and optionId is
 * the only var, so it can be reassigned after construction.
 */
package bean

data class PlateStockBean(
    val amount: Double,
    val amplitude: Double,
    val chg: Double,
    val close: Double,
    val conceptPlate: String,
    val dividend: Double,
    val gain: Double,
    val high: Double, //最高价
    var optionId: Int, //行情分类id
    val latestPrice: Double, //最新价格
    val low: Double, //最低价
    val market: String,
    val name: String,
    val open: Double, //开盘价
    val precision: Int,
    val securityType: Int,
    val symbol: String,
    val totalShares: Long,
    val turnover: Int, //换手率
    val volume: Int, //成交量
)
