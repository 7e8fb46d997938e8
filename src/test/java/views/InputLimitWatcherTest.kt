/*
 * Checks that InputLimitWatcher, given 4 and 24, spaces a typed card number and leaves the cursor
 * at the end.
 */
package views

import android.widget.EditText
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class InputLimitWatcherTest {

    @Test
    fun cardNumberIsGroupedInFoursAndCutAtTheLimit() {
        val edit = EditText(RuntimeEnvironment.getApplication())
        edit.addTextChangedListener(InputLimitWatcher(edit, 4, 24))
        // Typed one key at a time at the cursor, as on the keyboard.
        for (c in "6222a0000 11112222333344445555666") edit.text.insert(edit.selectionEnd, c.toString())
        // Of the 31 digits typed, with the letter and typed space dropped, only the first 24 stay,
        // in six groups of four.
        assertEquals("6222 0000 1111 2222 3333 4444", edit.text.toString())
        assertEquals(edit.text.length, edit.selectionEnd)
    }
}
