/*
 * Stock-quote record whose fields are all read-only and defaulted, so it can be built without
 * arguments.
 */
package bean

data class LeadUp(
        val chg: Double = 0.0,
        val conceptPlate: String = "",
        val gain: Double = 0.0,
        val industryPlate: String = "",
        val latestPrice: String = "",
        val market: String = "",
        val name: String = "",
        val precision: Int = 0,
        val securityType: Int = 0,
        val symbol: String = ""
)
