/*
 * Puts tag labels in front of the current text. setTextTag builds a spannable in which each
 * non-empty tag is followed by a space, marks each tag with a TagSpan, and then appends the old
 * text with its spans. TagSpan draws the tag's text at 80% size inside a blue outlined rounded
 * box. Calling setTextTag again puts the new tags ahead of the old ones.
 */
package views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ReplacementSpan
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * Text led by small rounded tag labels: setTextTag puts the tags in front of the text already set.
 */
class MyTagTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    fun setTextTag(tags: Array<String>) {
        val builder = SpannableStringBuilder()
        for (tag in tags) {
            if (tag.isEmpty()) continue
            val start = builder.length
            builder.append(tag)
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps the span from spreading over the space appended next.
            builder.setSpan(TagSpan(), start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            builder.append(" ")
        }
        builder.append(text)
        text = builder
    }

    private inner class TagSpan : ReplacementSpan() {
        private val padding = 4 * resources.displayMetrics.density
        private val tagColor = Color.parseColor("#448EF6")

        override fun getSize(paint: Paint, text: CharSequence, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
            // This width must match what draw paints: 80% of the text width plus padding on both
            // sides. For example, a 50px tag at density 1 gives 40 + 8 = 48px.
            return (paint.measureText(text, start, end) * 0.8f + padding * 2).toInt()
        }

        override fun draw(canvas: Canvas, text: CharSequence, start: Int, end: Int, x: Float, top: Int, y: Int,
                          bottom: Int, paint: Paint) {
            val textSize = paint.textSize
            val color = paint.color
            paint.textSize = textSize * 0.8f
            val width = paint.measureText(text, start, end) + padding * 2
            paint.color = tagColor
            paint.style = Paint.Style.STROKE
            canvas.drawRoundRect(RectF(x, top + 2f, x + width, bottom - 2f), padding, padding, paint)
            paint.style = Paint.Style.FILL
            // The baseline rises by half of the size reduction, so the smaller text sits nearer
            // the box's middle. Size and colour are put back afterwards because the paint is
            // shared with the rest of the line.
            canvas.drawText(text, start, end, x + padding, y - (textSize - paint.textSize) / 2, paint)
            paint.textSize = textSize
            paint.color = color
        }
    }
}
