/*
 * Describes one security; only securityType must be given, and the other fields default to empty
 * strings.
 */
package bean

data class ActionStockBean(
    val market: String? = "",
    val name: String? = "",
    val securityType:Int,
    val symbol:String? = ""
)
