/*
 * Immutable market, symbol and type triple whose data class equality compares all three.
 */
package bean

data class JiFenTypeBean(
    val market: String = "",
    val symbol: String = "",
    val type: Int = 0)
