/*
 * Collects finger strokes into one Path and paints it, and save renders the view onto a white
 * bitmap written out as PNG. A down event starts a new subpath and moves extend it, so strokes
 * pile up until clear resets the path.
 */
package views

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import java.io.FileOutputStream
import java.io.IOException

/**
 * Signature pad: a finger draws black strokes; save writes what was drawn as a PNG.
 */
class LinePathView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : View(context, attrs) {

    private val path = Path()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.BLACK
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeJoin = Paint.Join.ROUND
        strokeWidth = 4 * resources.displayMetrics.density
    }

    /**
     * Returning true for every event, down included, keeps the rest of the gesture coming here.
     * Any other action only triggers a redraw.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> path.moveTo(event.x, event.y)
            MotionEvent.ACTION_MOVE -> path.lineTo(event.x, event.y)
        }
        invalidate()
        return true
    }

    override fun onDraw(canvas: Canvas) {
        canvas.drawPath(path, paint)
    }

    fun clear() {
        path.reset()
        invalidate()
    }

    @Throws(IOException::class)
    fun save(path: String) {
        // coerceAtLeast(1) keeps createBitmap from getting a zero size before layout, in which
        // case a 1x1 image is written.
        val bitmap = Bitmap.createBitmap(width.coerceAtLeast(1), height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // White goes down first because a new ARGB bitmap starts transparent, and draw then lays
        // the strokes over it.
        canvas.drawColor(Color.WHITE)
        draw(canvas)
        FileOutputStream(path).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
