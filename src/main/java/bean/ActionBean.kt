/*
 * Describes one instrument; market and type may be null and default to empty strings.
 */
package bean

data class ActionBean(
    val instrument: String,
    var market: String? = "",
    val name: String,
    val securityType: Int,
    val symbol: String,
    var type: String? = ""
)
