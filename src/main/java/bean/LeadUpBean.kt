/*
 * Quote record with nullable text fields; latestPrice is a Double here, while LeadUp keeps it as a
 * String.
 */
package bean

data class LeadUpBean(
        val symbol: String? = null,
        val market: String? = null,
        val securityType: Int = 0,
        val precision: Int = 0,
        val name: String? = null,
        val latestPrice: Double = 0.0,
        val gain: Double = 0.0,
        val chg: Double = 0.0
)
