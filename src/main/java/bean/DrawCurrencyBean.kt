/*
 * Immutable pair of a currency string and an icon string.
 */
package bean

data class DrawCurrencyBean(
    val currency: String,
    val icon: String
)
