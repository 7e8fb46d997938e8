/*
 * Holds one listed security's details, with prices kept as strings; every property has a default,
 * so a no-argument constructor also exists.
 */
package bean

data class ListedBean(
    var market: String = "",
    var securityType: Int = 0,
    var symbol: String = "",
    var name: String = "",
    var name_en: String = "",
    var maxPrice: String = "",
    var listingTime: Long = 0,
    var precision: Int = 0,
    var firstClose: String = "",
    var firstGain: Double = 0.0,
    var latestPrice: String = "",
    var listingDay: String = ""
)
