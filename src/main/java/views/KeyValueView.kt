/*
 * Label and value pair built from a shared layout, stacked vertically for the language tag "en"
 * and side by side otherwise. Starting texts and a numeric value come from XML attributes. The
 * value's sign picks the value text color, and the positive and negative colors swap when
 * UpDownPrefs reports a nonzero setting. bind refills key, value and id from a KeyValueBean and
 * applies the same color rule as updateGainColor.
 */
package views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import app.LanguagePrefs
import app.UpDownPrefs
import bean.KeyValueBean
import com.galdalix.R
import utils.AppUtils

class KeyValueView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Id of the last bound bean; it stays 0 until bind runs.
     */
    var vid = 0
    var tvKey: TextView
    var tvValue: TextView

    init {
        var value = 0f
        var valueText = ""
        var keyText = ""

        if (attrs != null) {
            val typedArray =
                context.obtainStyledAttributes(attrs, R.styleable.KeyValueView)
            // Styleable indices 0, 1 and 3 are read here; missing strings become empty text.
            value = typedArray.getFloat(0, 0f)
            valueText = typedArray.getString(3) ?: ""
            keyText = typedArray.getString(1) ?: ""
            typedArray.recycle()
        }

        LayoutInflater.from(context).inflate(R.layout.view_key_value, this, true)

        tvKey = findViewById(R.id.tv_key)
        tvValue = findViewById(R.id.tv_value)

        val root = findViewById<LinearLayout>(R.id.root)
        // Only the exact tag "en" picks the vertical layout; any other tag, such as "en-US", falls
        // to the horizontal branch.
        when (LanguagePrefs.getLanguageTag()) {
            "en" -> {
                root.orientation = VERTICAL
                // Stacked rows align the value to the start, while side by side pushes it to the
                // far end.
                tvValue.gravity = Gravity.START
            }

            else -> {
                root.orientation = HORIZONTAL
                tvValue.gravity = Gravity.END
            }
        }

        tvKey.text = keyText
        tvValue.text = valueText

        // The attribute value sets the first color, for example -1.5 with preference 0 gives
        // color_die.
        updateGainColor(value.toDouble())
    }

    fun updateGainColor(value:Double){
        // Zero goes to the neutral skin color, and so does NaN, because both comparisons are false
        // for it.
        if(value>0.0){
            // Preference 0 gives color_zhang to positive values; any other preference value swaps
            // the pair.
            if(UpDownPrefs.getUpDown() == 0)
                tvValue.setTextColor(AppUtils.getColorFromContext(context,R.color.color_zhang))
            else{
                tvValue.setTextColor(AppUtils.getColorFromContext(context,R.color.color_die))
            }
        }else if(value < 0.0){
            if(UpDownPrefs.getUpDown() == 0)
                tvValue.setTextColor(AppUtils.getColorFromContext(context,R.color.color_die))
            else{
                tvValue.setTextColor(AppUtils.getColorFromContext(context,R.color.color_zhang))
            }
        }else{
            tvValue.setTextColor(AppUtils.getSkinColor(context,R.color.white))
        }
    }

    /**
     * The value argument decides only the color, so the shown text can differ from it in format.
     */
    fun bind(value: Double, keyValueBean: KeyValueBean) {
        tvKey.text = keyValueBean.key
        tvValue.text = keyValueBean.value
        vid = keyValueBean.id
        // This repeats updateGainColor's sign and preference rule, so any change has to be made in
        // both places.
        if(value>0.0){
            if(UpDownPrefs.getUpDown() == 0)
                tvValue.setTextColor(AppUtils.getColorFromContext(context,R.color.color_zhang))
            else{
                tvValue.setTextColor(AppUtils.getColorFromContext(context,R.color.color_die))
            }
        }else if(value<0.0){
            if(UpDownPrefs.getUpDown() == 0)
                tvValue.setTextColor(AppUtils.getColorFromContext(context,R.color.color_die))
            else{
                tvValue.setTextColor(AppUtils.getColorFromContext(context,R.color.color_zhang))
            }
        }else{
            tvValue.setTextColor(AppUtils.getSkinColor(context,R.color.white))
        }
    }
}
