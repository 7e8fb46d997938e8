/*
 * Renders MPAndroidChart bar data with every bar and every highlight drawn with 3-pixel rounded
 * corners. drawDataSet paints the optional full-height shadow columns, then fills the bar buffer
 * with pixel rectangles and draws each visible bar as a rounded path, with an optional border
 * stroke. drawHighlighted computes the vertical range of each selected bar and draws it as a
 * rounded rectangle in the highlight color. The shadow pass uses the barRect field, which
 * getBarRect exposes.
 */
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

class RoundedBarRenderer(chart: com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider?, animator: ChartAnimator?, viewPortHandler: ViewPortHandler?) :
    BarChartRenderer(chart, animator, viewPortHandler) {

    /**
     * Skips highlights whose data set is missing or has highlighting disabled, and entries that
     * fail isInBoundsX.
     */
    override fun drawHighlighted(c: Canvas, indices: Array<Highlight>) {
        val barData = mChart.barData
        for (high in indices) {
            val set = barData.getDataSetByIndex(high.dataSetIndex)
            if (set == null || !set.isHighlightEnabled) continue
            val e = set.getEntryForXValue(high.x, high.y)
            if (!isInBoundsX(e, set)) continue
            val trans = mChart.getTransformer(set.axisDependency)
            mHighlightPaint.color = set.highLightColor
            mHighlightPaint.alpha = set.highLightAlpha
            // Stacked handling applies only when the highlight names a stack index (stackIndex >= 0) and
            // the entry is actually stacked.
            val isStack = high.stackIndex >= 0 && e.isStacked
            val y1: Float
            val y2: Float
            if (isStack) {
                // When isHighlightFullBarEnabled the whole stack from its negative to its positive sum is
                // highlighted; otherwise only the selected segment's range is.
                if (mChart.isHighlightFullBarEnabled) {
                    y1 = e.positiveSum
                    y2 = -e.negativeSum
                } else {
                    val range = e.ranges[high.stackIndex]
                    y1 = range.from
                    y2 = range.to
                }
            } else {
                // A plain bar is highlighted from its value down to zero, for example y = 5 gives
                // the range 5 to 0.
                y1 = e.y
                y2 = 0f
            }
            // Half the shared bar width is passed, so a width of 0.8 gives a highlight spanning x
            // ± 0.4 in value units before it is turned into pixels in mBarRect.
            prepareBarHighlight(e.x, y1, y2, barData.barWidth / 2f, trans)
            setHighlightDrawPos(high, mBarRect)
            c.drawRoundRect(mBarRect, 3f, 3f, mHighlightPaint)
        }
    }

    override fun drawDataSet(c: Canvas, dataSet: com.github.mikephil.charting.interfaces.datasets.IBarDataSet, index: Int) {
        val trans = mChart.getTransformer(dataSet.axisDependency)
        mBarBorderPaint.color = dataSet.barBorderColor
        mBarBorderPaint.strokeWidth = Utils.convertDpToPixel(dataSet.barBorderWidth)
        // The border is stroked only for a positive width, which is given in dp and converted to
        // pixels above.
        val drawBorder: Boolean = dataSet.barBorderWidth > 0.0f
        val phaseX = mAnimator.phaseX
        val phaseY = mAnimator.phaseY

        // draw the bar shadow before the values
        if (mChart.isDrawBarShadowEnabled) {
            mShadowPaint.color = dataSet.barShadowColor
            val barData = mChart.barData
            val barWidth = barData.barWidth
            val barWidthHalf = barWidth / 2.0f
            // Shadows follow the animation: with 10 entries and phaseX 0.55, ceil(5.5) = 6 shadows
            // are drawn, never more than entryCount.
            val count: Int = ceil((dataSet.entryCount * phaseX).toDouble())
                .toInt()
                .coerceAtMost(dataSet.entryCount)
            for (j in 0 until count) {
                val x: Float = dataSet.getEntryForIndex(j).x
                barRect.left = x - barWidthHalf
                barRect.right = x + barWidthHalf
                trans.rectValueToPixel(barRect)
                // Columns left of the viewport are skipped, and the first one starting past its
                // right edge ends the loop, so later entries are not drawn.
                if (!mViewPortHandler.isInBoundsLeft(barRect.right)) continue
                if (!mViewPortHandler.isInBoundsRight(barRect.left)) break
                barRect.top = mViewPortHandler.contentTop()
                barRect.bottom = mViewPortHandler.contentBottom()
                c.drawRect(barRect, mShadowPaint)
            }
        }

        // initialize the buffer
        val buffer = mBarBuffers[index]
        // The buffer is configured before feed, which builds the bar rectangles from these
        // settings; the rectangles are then converted from values to pixels in place.
        buffer.setPhases(phaseX, phaseY)
        buffer.setDataSet(index)
        buffer.setInverted(mChart.isInverted(dataSet.axisDependency))
        buffer.setBarWidth(mChart.barData.barWidth)
        buffer.feed(dataSet)
        trans.pointValuesToPixel(buffer.buffer)
        val isSingleColor = dataSet.colors.size == 1
        if (isSingleColor) {
            mRenderPaint.color = dataSet.color
        }
        var j = 0
        // The buffer holds four floats per bar (left, top, right, bottom), so j steps by 4 and j /
        // 4 is the bar index; for example j = 8 is bar 2 and takes that bar's color.
        while (j < buffer.size()) {
            if (!mViewPortHandler.isInBoundsLeft(buffer.buffer[j + 2])) {
                j += 4
                continue
            }
            if (!mViewPortHandler.isInBoundsRight(buffer.buffer[j])) break
            if (!isSingleColor) {
                mRenderPaint.color = dataSet.getColor(j / 4)
            }
            val rectF = RectF(
                buffer.buffer[j], buffer.buffer[j + 1], buffer.buffer[j + 2], buffer
                    .buffer[j + 3]
            )

            // draw the bar in CCW direction
            val path = Path()
            // Eight values give the x and y radius of each of the four corners, all 3 px.
            val radius = floatArrayOf(3f, 3f, 3f, 3f, 3f, 3f, 3f, 3f)
            path.addRoundRect(rectF, radius, Path.Direction.CCW)
            c.drawPath(path, mRenderPaint)
            // The same path is filled first and then stroked, so the border follows the rounded
            // outline.
            if (drawBorder) {
                c.drawPath(path, mBarBorderPaint)
            }
            j += 4
        }
    }


    private val barRect = RectF()

    fun getBarRect(): RectF {
        return barRect
    }
}
