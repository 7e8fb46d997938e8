/*
 * Immutable data class of three required integers, compared by value.
 */
package bean

data class TotalBean(val up: Int, val low: Int, val zero: Int)
