/*
 * Holds one security's listing details; isSub has no default, so every construction must supply
 * it.
 */
package bean

data class PendingBean(
    var market: String = "",
    var securityType: Int = 0,
    var symbol: String = "",
    var name: String = "",
    var listingTime: String = "",
    var publishTime: String = "",
    var priceRange: String = "",
    var isSub: Boolean,
)
