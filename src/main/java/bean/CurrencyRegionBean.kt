/*
 * Describes a region by a nullable icon string and an integer type.
 */
package bean

data class CurrencyRegionBean(
    val icon:String?="",
    val type:Int
)
