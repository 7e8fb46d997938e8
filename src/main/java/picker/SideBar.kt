package picker

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import com.galdalix.R

/**
 * The letter index beside the country list. Touching or sliding over a letter reports it to the
 * listener and shows it in the text view given by setTextView until the finger lifts.
 */
class SideBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    private val letters = ('A'..'Z').map { it.toString() }
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textSize = 11 * resources.displayMetrics.scaledDensity
        textAlign = Paint.Align.CENTER
    }

    // Index of the letter under the finger, -1 when nothing is touched.
    private var chosen = -1
    private var textView: TextView? = null
    private var listener: ((String) -> Unit)? = null

    fun setTextView(textView: TextView) {
        this.textView = textView
    }

    fun setOnTouchingLetterChangedListener(listener: (String) -> Unit) {
        this.listener = listener
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val rowHeight = height.toFloat() / letters.size
        letters.forEachIndexed { i, letter ->
            paint.color = context.getColor(if (i == chosen) R.color.minute_blue else R.color.axis_text)
            canvas.drawText(letter, width / 2f, rowHeight * i + (rowHeight + paint.textSize) / 2, paint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
            chosen = -1
            textView?.visibility = GONE
        } else {
            val i = (event.y / height * letters.size).toInt().coerceIn(0, letters.size - 1)
            if (i != chosen) {
                chosen = i
                textView?.text = letters[i]
                textView?.visibility = VISIBLE
                listener?.invoke(letters[i])
            }
        }
        invalidate()
        return true
    }
}
