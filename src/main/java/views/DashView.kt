/*
 * Draws one dashed line through the centre of the view, either horizontal or vertical. The init
 * block reads dash length, gap, stroke width, color and orientation from the DashView styleable
 * and builds a single Paint from them. onDraw reuses that Paint for every draw, and setBgColor
 * changes only its color and then redraws.
 */
package views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.galdalix.R

class DashView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private val paint: Paint
    private var orientation: Int = 0

    companion object {
        /**
         * Orientation value that means horizontal; any other value draws vertical. As a mutable
         * shared var, changing it changes how every instance reads its orientation.
         */
        var defaultOrientation = 0
        var orientationFlag = 1
    }

    init {
        var lineSpacing: Int
        var lineLength: Int
        var lineWidth: Int
        var lineColor: Int
        //获得TypedArray 获取自定义属性
        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.DashView, 0, 0)
        try {
            // Indices 0 to 4 follow the styleable's order; the defaults are raw pixels, such as a
            // 5 px dash, a 5 px gap and a 3 px stroke.
            lineLength = typedArray.getDimensionPixelSize(0, 5)
            lineSpacing = typedArray.getDimensionPixelSize(1, 5)
            lineWidth = typedArray.getDimensionPixelSize(2, 3)
            lineColor = typedArray.getColor(3, Color.BLACK)
            orientation = typedArray.getInt(4, defaultOrientation)
        } finally {
            // The array is recycled in finally, so it goes back to the pool even if a read throws.
            typedArray.recycle()
        }
        //设置画笔属性
        paint = Paint().apply {
            isAntiAlias = true
            color = lineColor
            style = Paint.Style.STROKE
            strokeWidth = lineWidth.toFloat()
            // The intervals alternate on and off lengths, so a 5 px dash and a 5 px gap repeat; a
            // phase of 0 starts on a dash.
            pathEffect = DashPathEffect(floatArrayOf(lineLength.toFloat(), lineSpacing.toFloat()), 0f)
        }

    }
    override fun onDraw(canvas: Canvas) {
        if (orientation == defaultOrientation) {
            // The line sits at half the height, for example y 10 in a 20 px tall view.
            val horizontalY = height * 0.5f
            canvas.drawLine(0f, horizontalY, width.toFloat(), horizontalY, paint)
        }else{
            val verticalX = width * 0.5f
            canvas.drawLine(verticalX,0f,verticalX,height.toFloat(),paint)
        }
    }
    fun setBgColor(color:Int){
        paint.color = color
        invalidate()
    }
}
