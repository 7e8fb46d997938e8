/*
 * Parses a position in the server's JSON shape with Gson and checks that symbol maps by its own
 * name while the JSON field "time" lands in timeX.
 */
package bean

import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PositionBeanTest {

    @Test
    fun positionTimeIsReadFromTheServersTimeField() {
        val bean = Gson().fromJson("""{"symbol":"00700","time":"2026-12-14 10:00"}""", PositionBean::class.java)
        assertEquals("00700", bean.symbol)
        assertEquals("2026-12-14 10:00", bean.timeX)
    }
}
