// Stand-in for haibin CalendarView (com.haibin.calendarview), which no registry serves: date helpers.
package com.haibin.calendarview;

public final class CalendarUtil {
    private CalendarUtil() {
    }

    /** Days in a month; month runs 1 to 12. */
    public static int getMonthDaysCount(int year, int month) {
        switch (month) {
            case 2:
                return (year % 4 == 0 && year % 100 != 0) || year % 400 == 0 ? 29 : 28;
            case 4:
            case 6:
            case 9:
            case 11:
                return 30;
            default:
                return month >= 1 && month <= 12 ? 31 : 0;
        }
    }

    /** A month or day number as two digits, e.g. 3 as "03". */
    public static String addZero(int value) {
        return value < 10 && value >= 0 ? "0" + value : String.valueOf(value);
    }
}
