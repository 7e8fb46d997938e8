/*
 * Pairs a currency name with a selection flag, which is also passed to SelectBean.
 */
package bean

data class CurrencyBean(
    var currency: String,
    val isSelected: Boolean
) : SelectBean(isSelected)
