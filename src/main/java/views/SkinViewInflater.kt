package views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import skin.support.app.SkinLayoutInflater

/**
 * Builds the app's own skinnable text view when a layout names it without its package.
 */
class SkinViewInflater : SkinLayoutInflater {
    override fun createView(context: Context, name: String, attrs: AttributeSet): View? {
        return when (name) {
            "FakeBoldTextView" -> FakeBoldTextView(context, attrs)
            else -> null
        }
    }
}
