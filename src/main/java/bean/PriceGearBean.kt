package bean

import java.io.Serializable

/**
 * One subscription step of an IPO price: quantity and the amount it costs, as in GearBean.
 */
data class PriceGearBean(
    val amount: Double = 0.0,
    val qty: Int = 0
) : Serializable
