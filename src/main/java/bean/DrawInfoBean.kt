/*
 * Immutable pair of a numeric amount and its currency string.
 */
package bean

data class DrawInfoBean(
    val amount: Double,
    val currency: String
)
