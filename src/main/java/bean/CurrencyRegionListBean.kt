/*
 * Wraps a nullable, mutable list of regions that defaults to null.
 */
package bean

data class CurrencyRegionListBean(
    val list:MutableList<CurrencyRegionBean>?=null
)
