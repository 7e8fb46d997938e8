/*
 * Checks DateUtils formatting of one fixed instant in Beijing and New York time, of that instant
 * given as text, and of spans between two times.
 */
package utils

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DateUtilsTest {

    // 2026-12-14 02:30:00 UTC
    private val millis = 1797215400000L

    @Test
    fun timesAreShownInBeijingTime() {
        // The expected clock time is eight hours ahead of the UTC instant above.
        assertEquals("2026-12-14 10:30:00", DateUtils.formatTimestamp(millis, DateUtils.FORMAT_DATETIME))
        assertEquals("10:30", DateUtils.formatMillis(millis, DateUtils.FORMAT_TIME_MINUTE))
    }

    @Test
    fun usQuoteTimesAreShownInNewYorkTime() {
        // Five hours behind UTC moves the shown day back by one.
        assertEquals("12-13 21:30", DateUtils.formatInNewYork(millis, DateUtils.FORMAT_MONTH_DAY_MINUTE))
    }

    @Test
    fun secondsStampsAsTextAreFormatted() {
        assertEquals("2026-12-14", DateUtils.formatTimestampString("1797215400000", DateUtils.FORMAT_DATE))
    }

    @Test
    fun durationsNameEachNonZeroPart() {
        val day = 24 * 60 * 60 * 1000L
        // One day plus 3,661,000 ms yields one of each part; 7,200,000 ms then 0 still yields two
        // hours, zero parts left out.
        assertEquals("1天1小时1分1秒", DateUtils.formatDuration(0, day + 3_661_000L))
        assertEquals("2小时", DateUtils.formatDuration(7_200_000L, 0))
    }
}
