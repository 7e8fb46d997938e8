/*
 * Formats and parses dates for display, mostly as Chinese labels. Epoch milliseconds become text
 * through formatDate, which pins the Asia/Shanghai zone, while parseDate and the other parsing
 * helpers use SimpleDateFormat instances in the device's default zone. The relative labels are
 * built from smaller pieces. relativeDayLabel and dayLabel consult isToday, isTomorrow and
 * getWeekdayName. formatRelativeTime and formatTimeDisplay combine diffInUnit,
 * formatTimestampString and the fixed-position substring getters such as getHourOfDay. Many parse
 * failures are printed and turned into null, 0 or a default label instead of being thrown.
 */
package utils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateUtils {
    /**
     * Pattern strings for SimpleDateFormat; FORMAT_DATE_HOUR_MINUTE equals FORMAT_DATETIME_MINUTE
     * and FORMAT_DATETIME equals FORMAT_DATETIME_FULL, so either name of a pair gives identical
     * output.
     */
    public static final String FORMAT_YEAR = "yyyy";    //年份
    public static final String FORMAT_CHINESE_DATE = "yyyy年MM月dd日";
    public static final String FORMAT_MONTH = "MM";   //月份
    public static final String FORMAT_MONTH_DAY_CN = "M月d日";
    public static final String FORMAT_DOT_DATE = "yyyy.MM.dd";
    public static final String FORMAT_SLASH_MONTH_DAY = "MM/dd";  //月天斜
    public static final String FORMAT_MONTH_DAY_TIME_SECONDS = "MM-dd HH:mm:ss";

    /**
     * hh is the 12-hour field, so 14:05 prints as 02:05 with no AM/PM marker.
     */
    public static final String FORMAT_MONTH_DAY_HOUR12_MINUTE = "MM-dd hh:mm";
    /**
     * Date and hour digits run together with no separator, which is the shape
     * toMonthDayMinuteNoSpace expects.
     */
    public static final String FORMAT_DATETIME_NO_SPACE = "yyyy-MM-ddHH:mm:ss";
    public static final String FORMAT_DATE_HOUR_MINUTE = "yyyy-MM-dd HH:mm";
    public static final String FORMAT_MONTH_DAY_MINUTE = "MM-dd HH:mm";
    public static final String FORMAT_MONTH_DAY = "MM-dd";
    public static final String FORMAT_TIME_SECONDS = "HH:mm:ss";
    public static final String FORMAT_DATETIME_MINUTE = "yyyy-MM-dd HH:mm";
    public static final String FORMAT_DATE = "yyyy-MM-dd";

    public static final String FORMAT_DATETIME = "yyyy-MM-dd HH:mm:ss";
    public static final String FORMAT_TIME_MINUTE = "HH:mm";    //小时分钟
    /**
     * Unit keys understood by diffInUnit; FORMAT_DATETIME_FULL also works there as a key meaning
     * raw milliseconds.
     */
    public static final String UNIT_MONTH = "MONTH";
    public static final String UNIT_YEAR = "YEAR";
    public static final String UNIT_DAY = "DAY";
    public static final String FORMAT_DATETIME_FULL = "yyyy-MM-dd HH:mm:ss";
    /**
     * Each thread gets its own formatter on its first get(), because SimpleDateFormat keeps
     * mutable state while formatting and parsing.
     */
    private static final ThreadLocal<SimpleDateFormat> DATETIME_FORMAT_TL = new ThreadLocal<SimpleDateFormat>() {
        @Override
        protected SimpleDateFormat initialValue() {
            return new SimpleDateFormat(FORMAT_DATETIME_FULL);
        }
    };
    private static final ThreadLocal<SimpleDateFormat> DATE_FORMAT_TL = new ThreadLocal<SimpleDateFormat>() {
        @Override
        protected SimpleDateFormat initialValue() {
            return new SimpleDateFormat("yyyy-MM-dd");
        }
    };
    /**
     * Has no initialValue, so get() returns null on a thread until getChinaDateFormat fills it.
     */
    private static ThreadLocal<SimpleDateFormat> CHINA_DATE_FORMAT_TL = new ThreadLocal<>();

    /**
     * Same day means equal era, year and day-of-year, each read in its calendar's own zone; a null
     * argument gives false instead of an exception.
     */
    public static boolean isSameDay(Calendar cal1, Calendar cal2) {
        return cal1 != null && cal2 != null && cal1.get(Calendar.ERA) == cal2.get(Calendar.ERA) && cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR) && cal1.get(Calendar.DAY_OF_YEAR) == cal2.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * 按 Asia/Shanghai 时区格式化毫秒时间
     */
    public static String formatMillis(long milli, String format) {
        // Goes through formatDate, so the result shows Shanghai wall-clock time whatever the
        // device zone is.
        return formatDate(new Date(milli), format);
    }

    /**
     * 将 millis 转换为 NewYork TimeZone
     */
    public static String formatInNewYork(long milli, String format){
        // A fresh formatter set to America/New_York, so the same instant prints with New York
        // wall-clock time, daylight saving included.
        Date date = new Date(milli);
        SimpleDateFormat formatter = new SimpleDateFormat(format);
        formatter.setTimeZone(TimeZone.getTimeZone("America/New_York"));
        String dateFormated = formatter.format(date);
        return dateFormated;
    }

    /**
     * Parses in the device zone, then formats in Asia/Shanghai, so on a device in another zone the
     * minutes shown move by the zone offset. Trailing seconds are tolerated because parse(String)
     * need not consume the whole text. A failed parse yields 0, which prints as 01-01 08:00.
     */
    public static String toMonthDayMinute(String yyyyMMddHHmmss) {
        long time = DateUtils.parseToMillis(yyyyMMddHHmmss, FORMAT_DATETIME_MINUTE);
        return DateUtils.formatTimestamp(time, DateUtils.FORMAT_MONTH_DAY_MINUTE);
    }
    /**
     * Same flow as toMonthDayMinute, but the input has no space between the date and the hour.
     */
    public static String toMonthDayMinuteNoSpace(String yyyyMMddHHmmss) {
        long time = DateUtils.parseToMillis(yyyyMMddHHmmss, FORMAT_DATETIME_NO_SPACE);
        return DateUtils.formatTimestamp(time, DateUtils.FORMAT_MONTH_DAY_MINUTE);
    }

    /**
     * 转换时间格式
     *
     */
    public static Date parseDate(String dateStr, String formatStr) {

        // A new formatter on each call leaves no state shared between threads. It parses
        // leniently, so an out-of-range field rolls over, for example month 13 becomes January of
        // the next year.
        DateFormat sdf = new SimpleDateFormat(formatStr);
        Date date = null;
        try {
            date = sdf.parse(dateStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;

    }

    /**
     * 转为毫秒
     */
    public static long parseToMillis(String dateStr, String formatStr) {
        // A failed parse becomes 0, which callers cannot tell apart from the epoch.
        Date date = DateUtils.parseDate(dateStr, formatStr);
        return date == null ? 0 : toMillis(date);
    }

    public static Date toDateFromMillisString(String millis) {
        // Non-padded fields are fine for this round trip; formatting and parsing back drop the
        // milliseconds, so 61500 becomes a Date at 61000.
        DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:m:s");
        Date date = null;

        try {
            // Non-numeric input reaches here as 0 through parseLongSafe, giving the epoch.
            date = formatter.parse(formatter.format(new Date(parseLongSafe(millis))));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * Any failure, including null or text such as "12a", prints the trace and returns 0.
     */
    public static long parseLongSafe(String msg) {
        try {
            return Long.parseLong(msg);
        } catch (Exception e) {
            e.printStackTrace();//NumberFormatException
        }
        return 0;
    }

    /**
     * isToday, isTomorrow and getWeekdayName read only the leading yyyy-MM-dd of the same string.
     * If the full minute-pattern parse fails, the initial 今天 is returned.
     */
    public static String relativeDayLabel(String yyyyMMddHHmm) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        Date date = new Date(System.currentTimeMillis());
        String res = "今天";
        try {
            Date date2 = formatter.parse(yyyyMMddHHmm);
            // A moment equal to now counts as upcoming; anything earlier returns "" without
            // running the day checks.
            if (date2.getTime() >= date.getTime()) {
                if (isToday(yyyyMMddHHmm)) {
                    res = "今天";
                } else {
                    if (isTomorrow(yyyyMMddHHmm)) {
                        res = "明天";
                    } else {
                        res = getWeekdayName(yyyyMMddHHmm);
                    }
                }
            } else {
                return "";
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return res;
    }

    /**
     * 显示天数
     *
     * @param date yyyy-MM-dd
     * @return String
     */
    public static String dayLabel(String date) {

        // Checks run in order: today, tomorrow, then weekday, so a past date that is not today
        // still gets a weekday name. Text that cannot be parsed falls through to 今天.
        try {
            if (isToday(date)) {
                return "今天";
            }
            if (isTomorrow(date)) {
                return "明天";
            }
            return getWeekdayName(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "今天";
    }

    /**
     * 是否是今天
     *
     * @throws ParseException
     */
    public static boolean isToday(String orderDate) throws ParseException {
        boolean b = false;
        // Compares now with the parsed date in the device zone and throws ParseException for text
        // that does not start with yyyy-MM-dd; dayLabel relies on that exception.
        Calendar c1 = Calendar.getInstance();
        c1.setTime(new Date(System.currentTimeMillis()));

        Calendar c2 = Calendar.getInstance();
        c2.setTime(getChinaDateFormat().parse(orderDate));

        // Day-of-year numbers are compared only within the same year.
        if (c2.get(Calendar.YEAR) == (c1.get(Calendar.YEAR))) {
            int subDays = (c2.get(Calendar.DAY_OF_YEAR) - c1.get(Calendar.DAY_OF_YEAR));
            if (0 == subDays)
                b = true;
        }
        return b;
    }

    /**
     * 是否是明天
     *
     * @throws ParseException
     */
    public static boolean isTomorrow(String orderDate) throws ParseException {
        boolean b = false;
        // Tomorrow means the same calendar year and a day-of-year exactly one past today's.
        Calendar c1 = Calendar.getInstance();
        c1.setTime(new Date(System.currentTimeMillis()));

        Calendar c2 = Calendar.getInstance();
        c2.setTime(getChinaDateFormat().parse(orderDate));

        if (c2.get(Calendar.YEAR) == (c1.get(Calendar.YEAR))) {
            int subDays = (c2.get(Calendar.DAY_OF_YEAR) - c1.get(Calendar.DAY_OF_YEAR));
            if (1 == subDays)
                b = true;
        }
        return b;
    }

    public static String formatDate(Date date, String pattern) {
        // Of all the methods, only this one uses Asia/Shanghai; formatMillis, formatTimestamp and
        // formatTimestampString all end here.
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        format.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
        return format.format(date);
    }

    public static SimpleDateFormat getChinaDateFormat() {
        // Created lazily per thread; Locale.CHINA does not change the time zone, which stays the
        // device default.
        if (CHINA_DATE_FORMAT_TL.get() == null) {
            CHINA_DATE_FORMAT_TL.set(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA));
        }
        return CHINA_DATE_FORMAT_TL.get();
    }


    /**
     * 两个时间都不为负时返回 [开始, 结束]，否则返回 null
     */
    public static ArrayList<Date> createDatePair(long startDate, long endDate) {
        Date startDateParsed;
        Date endDateParsed;
        ArrayList<Date> dates = null;
        // Zero is accepted as the epoch; if either value is negative the result is null, not an
        // empty list.
        if (startDate > -1 && endDate > -1) {
            startDateParsed = new Date(startDate);
            endDateParsed = new Date(endDate);
            dates = new ArrayList<>();
            dates.add(startDateParsed);
            dates.add(endDateParsed);
        }
        return dates;
    }

    /**
     * Splits the absolute difference into days, hours, minutes and seconds and skips zero parts.
     * 90061000 ms gives 1天1小时1分1秒, 3600000 gives 1小时, and equal inputs give "". Sub-second
     * remainders are dropped.
     */
    public static String formatDuration(long time1, long time2) {
        long diff;
        //以时间差大的作为变量
        if (time1 < time2) {
            diff = time2 - time1;
        } else {
            diff = time1 - time2;
        }
        //转成天
        long days = diff / (1000 * 60 * 60 * 24);
        //转成小时
        long hours = (diff / (1000 * 60 * 60) - days * 24);
        //转成分钟
        long minutes = (diff / (1000 * 60) - days * 24 * 60 - hours * 60);
        //转成秒
        long seconds = (diff / 1000 - days * 24 * 60 * 60 - hours * 60 * 60 - minutes * 60);

        StringBuilder sb = new StringBuilder();

        if (days != 0) {
            sb.append(days + "天");
        }
        if (hours != 0) {
            sb.append(hours + "小时");
        }
        if (minutes != 0) {
            sb.append(minutes + "分");
        }
        if (seconds != 0) {
            sb.append(seconds + "秒");
        }
        return sb.toString();
    }

    /**
     * Same breakdown for two yyyy-MM-dd HH:mm strings. Parsed values carry no seconds, so the
     * seconds part stays 0. If either string fails to parse, every part stays 0 and the result is
     * "".
     */
    public static String formatDurationBetween(String time1, String time2) {
        long diff;
        long days = 0;
        long hours = 0;
        long minutes = 0;
        long seconds= 0;
        SimpleDateFormat dft = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        Date beginDate = null;
        Date endDate = null;
        try {
            beginDate = dft.parse(time1);
            endDate = dft.parse(time2);
            //以时间差大的作为变量
            if (beginDate.getTime()<endDate.getTime()) {
                diff = endDate.getTime()-beginDate.getTime();
            } else {
                diff = beginDate.getTime()-endDate.getTime();
            }
            //转成天
            days = diff / (1000 * 60 * 60 * 24);
            //转成小时
            hours = (diff / (1000 * 60 * 60) - days * 24);
            //转成分钟
            minutes = (diff / (1000 * 60) - days * 24 * 60 - hours * 60);
            //转成秒
            seconds = (diff / 1000 - days * 24 * 60 * 60 - hours * 60 * 60 - minutes * 60);

        } catch (ParseException e) {
            e.printStackTrace();
        }


        StringBuilder sb = new StringBuilder();

        if (days != 0) {
            sb.append(days + "天");
        }
        if (hours != 0) {
            sb.append(hours + "小时");
        }
        if (minutes != 0) {
            sb.append(minutes + "分");
        }
        if (seconds != 0) {
            sb.append(seconds + "秒");
        }
        return sb.toString();
    }

    public static Long getNextDayStartMillis(){
        // Start of tomorrow in the device zone, as epoch milliseconds. The day is added before the
        // fields are zeroed, so Calendar rolls over month and year ends.
        Calendar calendar2 = Calendar.getInstance();
        calendar2.add(Calendar.DAY_OF_YEAR, 1);
        calendar2.set(Calendar.HOUR_OF_DAY, 0);
        calendar2.set(Calendar.SECOND, 0);
        calendar2.set(Calendar.MINUTE, 0);
        calendar2.set(Calendar.MILLISECOND, 0);
        return calendar2.getTimeInMillis();
    }

    /**
     * 判断月 月天 是否月末
     */
    public static String getNextMonthIfEnd() {
        // 1. 创建Date实例
        Date date = new Date();
        // 2. 格式化日期, 需要month, day
        SimpleDateFormat sdf = new SimpleDateFormat("M,dd");
        // Pattern M has no leading zero, so r[0] matches the case labels "1" to "12". The method
        // returns the next month on the last day of the current month and the current month
        // otherwise, and December 31 wraps to "1".
        String info = sdf.format(date);
        String[] r = info.split(",");
        switch (r[0]) {
            case "1": if (r[1].equals("31")) return "2";
                break;
            // February reads the actual month maximum, so a leap-year February ends on day 29.
            case "2": Calendar cal = Calendar.getInstance();
                cal.setTime(date);
                if (r[1].equals(cal.getActualMaximum(Calendar.DAY_OF_MONTH) + "")) return "3";
                break;
            case "3": if (r[1].equals("31")) return "4";
                break;
            case "4": if (r[1].equals("30")) return "5";
                break;
            case "5": if (r[1].equals("31")) return "6";
                break;
            case "6": if (r[1].equals("30")) return "7";
                break;
            case "7": if (r[1].equals("31")) return "8";
                break;
            case "8": if (r[1].equals("31")) return "9";
                break;
            case "9": if (r[1].equals("30")) return "10";
                break;
            case "10": if (r[1].equals("31")) return "11";
                break;
            case "11": if (r[1].equals("30")) return "12";
                break;
            case "12": if (r[1].equals("31")) return "1";
                break;
        }
        return r[0];
    }

    /**
     * 返回两个时间差相对书面（单位）
     *
     * @param unit 单位；为 FORMAT_DATETIME_FULL 时返回毫秒差
     */
    public static long diffInUnit(String startDate, String endDate, String unit) {

        // Both strings are epoch milliseconds, and the method returns (end - start) divided by the
        // unit. A year counts as 365 days, a month as 30 days and a day as 24 hours;
        // FORMAT_DATETIME_FULL gives raw milliseconds and any other unit gives -1. Division
        // truncates toward zero, so 45 days in MONTH gives 1. Non-numeric text throws
        // NumberFormatException.
        Long res = -1L;
        Long start = Long.parseLong(startDate);
        Long end = Long.parseLong(endDate);
        Long interval = end - start;
        if (unit.equals(UNIT_YEAR)) {
            // The 1000l literal makes the product long; 31536000000 would overflow int.
            res = interval / (1000l * 3600 * 24 * 365);
        } else if (unit.equals(UNIT_MONTH)) {
            res = interval / (1000l * 3600 * 24 * 30);
        } else if (unit.equals(UNIT_DAY)) {
            res = interval / (1000l * 3600 * 24);
        } else if (unit.equals(FORMAT_DATETIME_FULL)) {
            res = interval;
        }
        return res;
    }


    /**
     * The result is divided by millisecond constants, so the thresholds match real durations when
     * unit is FORMAT_DATETIME_FULL. Under a minute gives 刚刚, 150000 ms gives 2分钟前, under a day
     * gives N小时前, one day gives 昨天 with the clock time, and more gives month, day and time. A
     * negative gap falls through to the clock time.
     */
    public static String formatRelativeTime(String startDate, String endDate, String unit) {
        long time = diffInUnit(startDate, endDate, unit);
        int days = (int) (time / (1000 * 60 * 60 * 24));
        // The start time is formatted in Shanghai as yyyy-MM-dd HH:mm:ss, the fixed layout the
        // substring getters expect: month at 5-7, day 8-10, hour 11-13, minute 14-16.
        String s = formatTimestampString(startDate, FORMAT_DATETIME_FULL);
        if (days == 0) {//今天
            int hours = (int) (time / (1000 * 60 * 60));
            if (hours == 0) {
                int mins = (int) (time / (1000 * 60));
                if (mins == 0) {
                    return "刚刚";
                } else {
                    if (mins > 0) {
                        return mins + "分钟前";
                    }
                    return getHourOfDay(s) + ":" + getMinuteString(s);
                }
            } else {
                if (hours > 0) {
                    return hours + "小时前";
                }
                return getHourOfDay(s) + ":" + getMinuteString(s);
            }
        } else if (days == 1) {  //昨日
            return "昨天" + "  " + getHourOfDay(s) + ":" + getMinuteString(s);
        } else {
            // Month, day and hour are ints, so 03 prints as 3, while the minute stays a
            // two-character string.
            return getMonthOfYear(s)
                    + "月" + getDayOfMonth(s) + "日" + getHourOfDay(s) + ":" + getMinuteString(s);
        }
    }

    /**
     * 显示 时间段格式:
     */
    public static String formatTimeDisplay(String startDate, String endDate, String unit) {
        int sDay = getDayOfMonth(startDate);
        int eDay = getDayOfMonth(endDate);
        // Labels come from elapsed whole days, not calendar days: under 24 hours prints 今天 with
        // the start's hour and minute, 24 to 48 hours prints 昨天, and anything longer prints month
        // and day.
        long time = diffInUnit(startDate, endDate, unit);
        int days = (int) (time / (1000 * 60 * 60 * 24));
        String s = formatTimestampString(startDate, FORMAT_DATETIME_FULL);
        if (days == 0) {//今天
            return "今天" + "  " + getHourOfDay(s) + ":" + getMinuteString(s);
        } else if (days == 1) {  //昨日
            return "昨天" + "  " + getHourOfDay(s) + ":" + getMinuteString(s);
        } else {
            return getMonthOfYear(s)
                    + "月" + getDayOfMonth(s) + "日" + "  " + getHourOfDay(s) + ":" + getMinuteString(s);
        }
    }

    /**
     * Calendar is lenient, so setting DATE one past the month's end rolls into the next month; the
     * Date passed in is not changed.
     */
    public static Date addOneDay(Date date) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        cal.set(Calendar.DATE, cal.get(Calendar.DATE) + 1);
        date = cal.getTime();
        return date;
    }


    private static String getWeekdayName(String yyyyMMdd) {
        // If parsing fails, the calendar keeps the current time, so today's weekday name is
        // returned.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        Calendar c = Calendar.getInstance();
        try {
            Date date = formatter.parse(yyyyMMdd);
            c.setTime(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, mapped to 周日 through 周六.
        int weekDay = c.get(Calendar.DAY_OF_WEEK);
        String week = "周";
        switch (weekDay) {
            case 1:
                week += "日";
                break;
            case 2:
                week += "一";
                break;
            case 3:
                week += "二";
                break;
            case 4:
                week += "三";
                break;
            case 5:
                week += "四";
                break;
            case 6:
                week += "五";
                break;
            case 7:
                week += "六";
                break;
        }
        return week;
    }

    /**
     * 是否同一天
     */

    public static boolean isSameDayTimestamps(String time1, String time2) {
        try {
            // Each millis string is formatted and parsed back, giving a device-zone Date without
            // milliseconds, and then calendar days are compared. DateFormat.format accepts a Long
            // as epoch milliseconds. Non-numeric or null input returns false.
            Calendar pre = Calendar.getInstance();
            Calendar pst = Calendar.getInstance();

            SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd  HH:mm:ss");
            SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd  HH:mm:ss");

            Long time_1 = new Long(time1);
            Long time_2 = new Long(time2);

            String str1 = sdf1.format(time_1);
            String str2 = sdf2.format(time_2);
            Date date1 = sdf1.parse(str1);
            Date date2 = sdf2.parse(str2);
            pre.setTime(date1);
            pst.setTime(date2);
            return isSameDay(pre, pst);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

    }


    public static String formatTimestamp(long timestamp, String format) {
        String date_string = formatMillis(timestamp, format);
        return date_string;
    }

    /**
     * 格式化string类型的时间戳
     */
    public static String formatTimestampString(String timeStamp, String format) {
        // Long.parseLong throws NumberFormatException on non-numeric text; unlike parseLongSafe,
        // there is no fallback.
        String date_string = formatTimestamp(Long.parseLong(timeStamp), format);
        return date_string;
    }

    public static long toMillis(Date date) {
        return date.getTime();
    }

    public static long daysBetween(long dateTime1, long dateTime2) {
        // Signed whole days, first minus second, truncated toward zero with fixed 24-hour days: 36
        // hours gives 1 and minus 36 hours gives -1.
        return (dateTime1 - dateTime2) / (3600 * 24 * 1000);
    }

    /**
     * Reads characters 8-9 of a yyyy-MM-dd... string; null, short or non-digit text gives 1.
     */
    public static int getDayOfMonth(String time) {
        try {
            return Integer.parseInt(time.substring(8, 10));
        } catch (Exception e) {
            return 1;
        }
    }

    /**
     * Characters 11-12; any failure gives 0.
     */
    public static int getHourOfDay(String time) {
        try {
            return Integer.parseInt(time.substring(11, 13));
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * No guard: text shorter than 16 characters throws StringIndexOutOfBoundsException.
     */
    public static String getMinuteString(String time) {
        return time.substring(14, 16);
    }

    /**
     * Characters 5-6; any failure gives 1.
     */
    public static int getMonthOfYear(String time) {
        try {
            return Integer.parseInt(time.substring(5, 7));
        } catch (Exception e) {
            return 1;
        }
    }

    public static String formatTimeSinceNow(String time) {
        // The current time is the end and the unit means raw milliseconds, so time must be an
        // epoch-millisecond string.
        return formatTimeDisplay(time, Long.toString(System.currentTimeMillis()), DateUtils.FORMAT_DATETIME_FULL);
    }

    /**
     * Characters 0-3; any failure gives 1970.
     */
    public static int getYear(String time) {
        try {
            return Integer.parseInt(time.substring(0, 4));
        } catch (Exception e) {
            return 1970;
        }
    }

    /**
     * True only when the zone observes daylight saving and d falls inside it.
     */
    public static boolean isInDaylightTime(TimeZone timezone, Date d) {
        return (timezone.useDaylightTime() && timezone.inDaylightTime(d));
    }

}
