/*
 * Groups long and short-sell rate figures into one immutable value.
 */
package bean

/**
 * Each rate defaults to 0.0 when not passed.
 */
data class DetailInfo(
  val buyLongKeepRate: Double = 0.0,
  val buyLongOvernightRate: Double = 0.0,
  val buyLongRate: Double = 0.0,
  val shortSellFeeRate: Double = 0.0,
  val shortSellKeepRate: Double = 0.0,
  val shortSellOvernightRate: Double = 0.0,
  val shortSellRate: Double = 0.0,
  val shortSellSurplus: Double = 0.0
)
