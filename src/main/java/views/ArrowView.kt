/*
 * Draws a filled triangle that spans the view's full top edge and points down to the bottom
 * centre, colored with the nowhite color resource.
 */
package views

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.PathShape
import android.util.AttributeSet
import android.view.View
import com.galdalix.R

class ArrowView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        val path = Path()
        path.moveTo(0f, 0f)
        path.lineTo(width.toFloat(), 0f)
        // The apex x uses integer division, so a 15 px wide view puts it at x 7, not 7.5.
        path.lineTo((width / 2).toFloat(), height.toFloat())
        path.lineTo(0f, 0f)

        // The shape's standard size equals the bounds set below, so path coordinates map one to
        // one onto pixels.
        val shape = PathShape(path, width.toFloat(), height.toFloat())
        val drawable = ShapeDrawable(shape)

        drawable.paint.color = context.getColor(R.color.nowhite)
        drawable.setBounds(0, 0, width, height)
        drawable.draw(canvas)
        super.onDraw(canvas)
    }
}
