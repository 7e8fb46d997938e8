package bean

/**
 * One year row of the calendar picker and its months.
 */
class YearInfo(val year: Int, val monthList: MutableList<MonthInfo>? = ArrayList())
