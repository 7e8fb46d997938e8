/*
 * Pairs an integer type with an integer num as one immutable value.
 */
package bean

data class DisActionBean(val type: Int, val num: Int)
