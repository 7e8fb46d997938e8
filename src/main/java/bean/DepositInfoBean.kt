/*
 * Immutable pairing of a numeric amount with its currency string.
 */
package bean

data class DepositInfoBean(
    val amount: Double,
    val currency: String
)
