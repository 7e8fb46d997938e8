/*
 * Pairs a currency name with its icon string as one value.
 */
package bean

data class DepositCurrencyBean(
    val currency: String,
    val icon: String
)
