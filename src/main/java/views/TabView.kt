/*
 * A vertical LinearLayout built in code from an icon and a title view, filled from XML attributes
 * or from setTab. The overridden setSelected picks the icon resource and the title colour from the
 * stored ids each time selection changes. setTab therefore reapplies the current state after
 * storing new ids.
 */
package views

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import com.galdalix.R

/**
 * Bottom tab: an icon over a title. Selected, it shows the selected icon and the title in the
 * accent colour.
 */
class TabView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    val iconView = ImageView(context)
    val titleView = FakeBoldTextView(context)
    private var iconRes = 0
    private var selectedIconRes = 0

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        addView(iconView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        addView(titleView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        if (attrs != null) {
            val a = context.obtainStyledAttributes(attrs, R.styleable.TabView)
            iconRes = a.getResourceId(R.styleable.TabView_tv_icon, 0)
            // Without a selected-icon attribute, the normal icon is used for both states.
            selectedIconRes = a.getResourceId(R.styleable.TabView_tv_selected_icon, iconRes)
            titleView.text = a.getString(R.styleable.TabView_tv_title)
            a.recycle()
        }
        // Calls setSelected once the fields are set, so the initial icon and the grey title are
        // applied.
        isSelected = false
    }

    fun setTab(title: CharSequence, icon: Int, selectedIcon: Int) {
        titleView.text = title
        iconRes = icon
        selectedIconRes = selectedIcon
        isSelected = isSelected
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        // iconView is assigned only after the LinearLayout constructor returns. A setSelected call
        // made during that constructor would see it null, so the method returns early then.
        if (iconView == null) return
        val res = if (selected) selectedIconRes else iconRes
        // An id of 0 leaves the current image in place.
        if (res != 0) iconView.setImageResource(res)
        titleView.setTextColor(Color.parseColor(if (selected) "#448EF6" else "#AFB0B4"))
    }
}
