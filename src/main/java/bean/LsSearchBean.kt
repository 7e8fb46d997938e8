/*
 * Holds one search result entry; every field defaults to zero or an empty string.
 */
package bean

data class LsSearchBean(
    val id: Int = 0,
    val securityType: Int = 0,
    val symbol: String = "",
    val name: String = "",
    val market: String = "",
    val instrument: String = ""
)
