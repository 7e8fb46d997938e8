/*
 * A selectable year and month; @JvmOverloads gives Java a two-argument constructor with isSelect
 * false.
 */
package bean

class MonthInfo @JvmOverloads constructor(val year: Int, val month: Int, isSelect: Boolean = false) : SelectBean(isSelect)
