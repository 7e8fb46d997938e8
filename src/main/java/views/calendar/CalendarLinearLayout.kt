package views.calendar

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView

/**
 * Content under the calendar: the calendar may fold or unfold only while the list inside is
 * scrolled to its top.
 */
class CalendarLinearLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    fun isScrollToTop(): Boolean {
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child is RecyclerView) return !child.canScrollVertically(-1)
        }
        return true
    }
}
