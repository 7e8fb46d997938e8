/*
 * Skinnable text view that imitates bold by drawing glyphs with fill plus a stroke of configurable
 * width, 0.8 by default. When attributes are given, the width comes from the first
 * FakeBoldTextView attribute. onDraw copies the width into the view's text paint before normal
 * text drawing, and setStrokeWidth changes it later and redraws.
 */
package views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.text.TextPaint
import android.util.AttributeSet
import com.galdalix.R
import skin.support.widget.SkinCompatTextView

open class FakeBoldTextView: SkinCompatTextView {
    private var strokeWidth = 0.8f
    constructor(context: Context):super(context){
        initAttrs(context, null,0)
    }

    private fun initAttrs(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        // Without attributes, the 0.8 default from the field stays in place.
        if(attrs!=null) {
            val typedArray =
                context.obtainStyledAttributes(attrs, R.styleable.FakeBoldTextView)
            strokeWidth = typedArray.getFloat(0,0.8f)
        }
    }

    constructor(context: Context, attrs: AttributeSet?):super(context, attrs){
        initAttrs(context, attrs,0)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int):super(context, attrs){
        initAttrs(context, attrs,defStyleAttr)
    }

    override fun onDraw(canvas: Canvas) {
        val paint: TextPaint = getPaint()
        // The paint changes only when the widths differ; if they already match, both the width and
        // the style are left as they are.
        if (strokeWidth != paint.strokeWidth) {
            paint.strokeWidth = strokeWidth
            paint.style = Paint.Style.FILL_AND_STROKE
        }
        // Drawing is left to the text view, which now uses the widened paint.
        super.onDraw(canvas)
    }

    /**
     * The new width takes effect on the next draw, which invalidate schedules.
     */
    fun setStrokeWidth(mStrokeWidth:Float){
        strokeWidth = mStrokeWidth
        invalidate()
    }

}
