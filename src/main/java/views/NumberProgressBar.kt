/*
 * Replaces the platform bar with its own drawing on the vertical centre: a blue reached segment,
 * the percent text, then a grey remaining segment. The text width is taken out of the bar length
 * so the label fits between the two segments.
 */
package views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.widget.ProgressBar

/**
 * Horizontal progress bar that writes its percentage at the end of the filled part.
 */
class NumberProgressBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ProgressBar(context, attrs, android.R.attr.progressBarStyleHorizontal) {

    private val reachedPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#448EF6") }
    private val unreachedPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#CCCCCC") }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#448EF6")
        textSize = 10 * resources.displayMetrics.scaledDensity
    }

    init {
        max = 100
    }

    @Synchronized
    override fun onDraw(canvas: Canvas) {
        // This uses integer division. Progress 37 of max 100 shows 37%, and progress 75 of max 200
        // gives 7500 / 200 = 37%, with the fraction dropped.
        val text = "${progress * 100 / max}%"
        val textWidth = textPaint.measureText(text)
        val barWidth = width - paddingLeft - paddingRight - textWidth
        val reachedEnd = paddingLeft + barWidth * progress / max
        val centerY = height / 2f
        val barHeight = 2 * resources.displayMetrics.density
        canvas.drawRect(paddingLeft.toFloat(), centerY - barHeight / 2, reachedEnd, centerY + barHeight / 2, reachedPaint)
        // Subtracting half of ascent plus descent centres the glyphs on centerY rather than
        // putting the baseline there.
        canvas.drawText(text, reachedEnd, centerY - (textPaint.descent() + textPaint.ascent()) / 2, textPaint)
        canvas.drawRect(reachedEnd + textWidth, centerY - barHeight / 2, (width - paddingRight).toFloat(),
            centerY + barHeight / 2, unreachedPaint)
    }
}
