package views

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/**
 * Keeps a number field in groups: only digits count, at most maxLength of them, shown in groups of
 * groupSize split by a space ("6222 0000 1111"); the cursor stays after the same digit.
 */
class InputLimitWatcher(
    private val editText: EditText,
    private val groupSize: Int,
    private val maxLength: Int
) : TextWatcher {

    private var formatting = false

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable) {
        if (formatting) return
        val digitsBeforeCursor = s.subSequence(0, editText.selectionEnd.coerceIn(0, s.length)).count { it.isDigit() }
        val formatted = format(s.toString())
        if (formatted == s.toString()) return
        formatting = true
        s.replace(0, s.length, formatted)
        formatting = false
        var cursor = 0
        var digits = 0
        while (cursor < formatted.length && digits < digitsBeforeCursor) {
            if (formatted[cursor].isDigit()) digits++
            cursor++
        }
        editText.setSelection(cursor)
    }

    fun format(text: String): String {
        val digits = text.filter { it.isDigit() }.take(maxLength)
        return digits.chunked(groupSize).joinToString(" ")
    }
}
