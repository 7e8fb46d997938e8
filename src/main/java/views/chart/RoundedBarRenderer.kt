package views.chart

import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import com.github.mikephil.charting.animation.ChartAnimator
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.renderer.BarChartRenderer
import com.github.mikephil.charting.utils.Utils
import com.github.mikephil.charting.utils.ViewPortHandler
import kotlin.math.ceil

class RoundedBarRenderer(chart: e1.a_2?, animator: ChartAnimator?, viewPortHandler: ViewPortHandler?) :
    BarChartRenderer(chart, animator, viewPortHandler) {

    /**
     * Skips highlights whose data set is missing or has highlighting disabled, and entries that
     * fail l.
     */
    override fun d(c: Canvas, indices: Array<Highlight>) {
        val barData = h.barData
        for (high in indices) {
            val set = barData.getDataSetByIndex(high.d())
            if (set == null || !set.isHighlightEnabled) continue
            val e = set.getEntryForXValue(high.h(), high.j())
            if (!l(e, set)) continue
            val trans = h.a(set.axisDependency)
            d.color = set.highLightColor
            d.alpha = set.highLightAlpha
            // Stacked handling applies only when the highlight names a stack index (g() >= 0) and
            // the entry is actually stacked.
            val isStack = high.g() >= 0 && e.isStacked
            val y1: Float
            val y2: Float
            if (isStack) {
                // When h.d() is true the whole stack from its negative to its positive sum is
                // highlighted; otherwise only the selected segment's range is.
                if (h.d()) {
                    y1 = e.positiveSum
                    y2 = -e.negativeSum
                } else {
                    val range = e.ranges[high.g()]
                    y1 = range.a
                    y2 = range.b
                }
            } else {
                y1 = e.y
                y2 = 0f
            }
            o(e.x, y1, y2, barData.barWidth / 2f, trans)
            p(high, i)
            // Highlight rectangles use the same 3px corner radius as the bars.
            c.drawRoundRect(i, 3f, 3f, d)
        }
    }

    override fun n(c: Canvas, dataSet: f1.a_2, index: Int) {
        val trans = h.a(dataSet.axisDependency)
        l.color = dataSet.barBorderColor
        l.strokeWidth = Utils.f(dataSet.barBorderWidth)
        val drawBorder: Boolean = dataSet.barBorderWidth > 0.0f
        val phaseX = b.phaseX
        val phaseY = b.phaseY

        // draw the bar shadow before the values
        if (h.b()) {
            k.color = dataSet.barShadowColor
            val barData = h.barData
            val barWidth = barData.barWidth
            val barWidthHalf = barWidth / 2.0f
            // Bars revealed so far, capped at the entry count; e.g. 10 entries at phaseX 0.35
            // gives ceil(3.5) = 4.
            val count: Int = ceil((dataSet.entryCount * phaseX).toDouble())
                .toInt()
                .coerceAtMost(dataSet.entryCount)
            for (j in 0 until count) {
                val x: Float = dataSet.getEntryForIndex(j).x
                barRect.left = x - barWidthHalf
                barRect.right = x + barWidthHalf
                trans.t(barRect)
                if (!a_5.I(barRect.right)) continue
                if (!a_5.J(barRect.left)) break
                barRect.top = a_5.j()
                barRect.bottom = a_5.f()
                c.drawRect(barRect, k)
            }
        }

        // initialize the buffer
        val buffer = j[index]
        buffer.e(phaseX, phaseY)
        buffer.j(index)
        buffer.k(h.f(dataSet.axisDependency))
        buffer.i(h.barData.barWidth)
        buffer.a(dataSet)
        trans.o(buffer.b)
        // With one color the paint is set once; otherwise it is set per bar.
        val isSingleColor = dataSet.colors.size == 1
        if (isSingleColor) {
            this.c.color = dataSet.color
        }
        var j = 0
        // The buffer holds four floats per bar (left, top, right, bottom), so j steps by 4 and bar
        // k starts at j = 4k; e.g. j = 8 is bar 2 and takes getColor(2).
        while (j < buffer.f()) {
            if (!a_5.I(buffer.b[j + 2])) {
                j += 4
                continue
            }
            if (!a_5.J(buffer.b[j])) break
            if (!isSingleColor) {
                this.c.color = dataSet.getColor(j / 4)
            }
            val rectF = RectF(
                buffer.b[j], buffer.b[j + 1], buffer.b[j + 2], buffer
                    .b[j + 3]
            )

            // draw the bar in CCW direction
            val path = Path()
            // Four corners, each with an x and y radius of 3px.
            val radius = floatArrayOf(3f, 3f, 3f, 3f, 3f, 3f, 3f, 3f)
            path.addRoundRect(rectF, radius, Path.Direction.CCW)
            c.drawPath(path, this.c)
            // The border reuses the fill path and is drawn only when the border width is above
            // zero.
            if (drawBorder) {
                c.drawPath(path, l)
            }
            j += 4
        }
    }


    /**
     * A single rect is reused for every shadow bar; getBarRect returns this same instance.
     */
    private val barRect = RectF()

    fun getBarRect(): RectF {
        return barRect
    }
}
