/*
 * Skinnable text view that acts as a checkable toggle, switching between two background drawables
 * and text colors. The starting state is read from the first CalendarTypeTextView attribute. The
 * init block and toggle both go through setChecked, so the stored flag and the look always change
 * together.
 */
package views

import android.content.Context
import android.util.AttributeSet
import android.widget.Checkable
import com.galdalix.R
import skin.support.widget.SkinCompatTextView
import utils.AppUtils

class CalendarTypeTextView @JvmOverloads constructor(
    mContext: Context,
    attrs: AttributeSet? = null,
    defStyleAttr:Int = 0,
) : SkinCompatTextView(mContext,attrs,defStyleAttr), Checkable {

    private var checked = false

    private val context = mContext

    init {
        val typedArray = mContext.obtainStyledAttributes(attrs, R.styleable.CalendarTypeTextView,defStyleAttr,0)
        // Index 0 of the styleable; a missing attribute means unchecked.
        checked = typedArray.getBoolean(0,false)
        typedArray.recycle()
        // Assigning through the property calls setChecked, which applies the first background and
        // color instead of only storing the flag.
        isChecked = checked
    }

    override fun setChecked(checked: Boolean) {
        this.checked = checked
        //根据checked的值设置背景颜色
        if (checked) {
            setBackgroundResource(R.drawable.bg_448_line_43mm)
            setTextColor(context.getColor(R.color.color_448))
        } else {
            setBackgroundResource(R.drawable.bg_fff_line_43mm)
            // The unchecked text color is read through the skin helper, so it follows the active
            // skin.
            setTextColor(AppUtils.getSkinColor(context, R.color.white))
        }
    }

    override fun isChecked(): Boolean {
        return checked
    }

    override fun toggle() {
        isChecked = !checked
    }


}
