/*
 * Pairs a commission fare with a total fare, both kept as strings.
 */
package bean

data class FareBean(
    val commissionFare: String,
    val totalFare: String
)
