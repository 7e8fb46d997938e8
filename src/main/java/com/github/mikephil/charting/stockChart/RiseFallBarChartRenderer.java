/*
 * Draws a bar data set, optionally with full-height shadows, and colors each bar by comparing it
 * with the bar before it. When an entry carries data, that data is read as a Float and compared
 * with the previous entry's data. Otherwise the y values are compared. Bars come from the data
 * set's BarBuffer, which is fed and transformed to pixels before the colors are chosen.
 * StockCombinedChartRenderer installs this renderer for the bar slot of a combined chart.
 */
package com.github.mikephil.charting.stockChart;

import android.graphics.Canvas;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Bar renderer that colors each bar by comparing it with the previous bar.
 */
public class RiseFallBarChartRenderer extends com.github.mikephil.charting.renderer.BarChartRenderer {
    public RiseFallBarChartRenderer(com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
    }
    /**
     * The index selects this data set's BarBuffer in mBarBuffers.
     */
    @Override
    protected void drawDataSet(Canvas canvas, com.github.mikephil.charting.interfaces.datasets.IBarDataSet dataSet, int index) {

        com.github.mikephil.charting.utils.Transformer trans = mChart.getTransformer(dataSet.getAxisDependency());

        mBarBorderPaint.setColor(dataSet.getBarBorderColor());
        mBarBorderPaint.setStrokeWidth(Utils.convertDpToPixel(dataSet.getBarBorderWidth()));

        // A border is drawn only when its width is above zero. The border paint is still set up
        // either way.
        final boolean drawBorder = dataSet.getBarBorderWidth() > 0.f;

        float phaseX = mAnimator.getPhaseX();
        float phaseY = mAnimator.getPhaseY();

        if (mChart.isDrawBarShadowEnabled()) {
            mShadowPaint.setColor(dataSet.getBarShadowColor());

            float barWidth = mChart.getBarData().getBarWidth();

            float barWidthHalf = barWidth / 2.0f;
            float x;

            // The shadow count follows the X animation. For example, 10 entries at phaseX 0.35
            // give ceil(3.5) = 4 shadows.
            for (int i = 0, count = Math.min((int) Math.ceil((float) (dataSet.getEntryCount()) * phaseX), dataSet.getEntryCount()); i < count; i++) {

                x = dataSet.getEntryForIndex(i).getX() + mXOffset;

                mBarShadowRectBuffer.left = x - barWidthHalf;
                mBarShadowRectBuffer.right = x + barWidthHalf;

                trans.rectValueToPixel(mBarShadowRectBuffer);

                // Shadows ending left of the content are skipped. Since entries run in x order,
                // the first one starting past the right edge ends the loop.
                if (!mViewPortHandler.isInBoundsLeft(mBarShadowRectBuffer.right))
                    continue;

                if (!mViewPortHandler.isInBoundsRight(mBarShadowRectBuffer.left))
                    break;

                // A shadow spans the full height between contentTop() and contentBottom(), whatever the bar
                // value.
                mBarShadowRectBuffer.top = mViewPortHandler.contentTop();
                mBarShadowRectBuffer.bottom = mViewPortHandler.contentBottom();

                canvas.drawRect(mBarShadowRectBuffer, mShadowPaint);
            }
        }

        // initialize the buffer
        com.github.mikephil.charting.buffer.BarBuffer buffer = mBarBuffers[index];
        // Phases, data set index, inversion and bar width are set before feed(), which reads them
        // when it fills the buffer.
        buffer.setPhases(phaseX, phaseY);
        buffer.setDataSet(index);
        buffer.setInverted(mChart.isInverted(dataSet.getAxisDependency()));
        buffer.setBarWidth(mChart.getBarData().getBarWidth());
        buffer.feed(dataSet);
        trans.pointValuesToPixel(buffer.buffer);

        // The buffer holds four floats per bar (left, top, right, bottom), so bar j / 4 owns buffer[j]
        // to buffer[j + 3].
        for (int j = 0; j < buffer.size(); j += 4) {

            // The same left/right culling as for shadows, using each bar's right and left pixel
            // edges.
            if (!mViewPortHandler.isInBoundsLeft(buffer.buffer[j + 2]))
                continue;

            if (!mViewPortHandler.isInBoundsRight(buffer.buffer[j]))
                break;

            mRenderPaint.setColor(dataSet.getColor(j / 4));
            // When data is set, it must be a Float, and the previous entry's data is then read as
            // a Float as well.
            Object data = dataSet.getEntryForIndex(j / 4).getData();
            if (data == null) {

                if ((j / 4) > 0) {
                    float y = dataSet.getEntryForIndex(j / 4).getY();
                    float lastY = dataSet.getEntryForIndex(j / 4 - 1).getY();

                    // A rise needs a strictly greater y, so an equal value counts as a fall. For
                    // example, 5 after 5 takes the decreasing color and style.
                    if (y > lastY) {
                        // COLOR_NONE means no rise color was set, so the bar falls back to its own
                        // data set color.
                        mRenderPaint.setColor(dataSet.getIncreasingColor() == BarDataSet.COLOR_NONE ? dataSet.getColor(j / 4) : dataSet.getIncreasingColor());
                        mRenderPaint.setStyle(dataSet.getIncreasingPaintStyle());
                    } else {
                        mRenderPaint.setColor(dataSet.getDecreasingColor() == BarDataSet.COLOR_NONE ? dataSet.getColor(j / 4) : dataSet.getDecreasingColor());
                        mRenderPaint.setStyle(dataSet.getDecreasingPaintStyle());
                    }

                } else {
                    // The first bar has no predecessor, so it is always drawn as rising.
                    mRenderPaint.setColor(dataSet.getIncreasingColor() == BarDataSet.COLOR_NONE ? dataSet.getColor(j / 4) : dataSet.getIncreasingColor());
                    mRenderPaint.setStyle(dataSet.getIncreasingPaintStyle());
                }


            } else {
                float value = (Float) data;
                if ((j / 4) > 0) {
                    float lastVal = (Float) dataSet.getEntryForIndex(j / 4 - 1).getData();

                    if (value > lastVal) {
                        mRenderPaint.setColor(dataSet.getIncreasingColor() == BarDataSet.COLOR_NONE ? dataSet.getColor(j / 4) : dataSet.getIncreasingColor());
                        mRenderPaint.setStyle(dataSet.getIncreasingPaintStyle());
                    } else if (value == lastVal) {
                        mRenderPaint.setColor(dataSet.getDecreasingColor() == BarDataSet.COLOR_NONE ? dataSet.getColor(j / 4) : dataSet.getNeutralColor());
                        mRenderPaint.setStyle(dataSet.getIncreasingPaintStyle());
                    } else {
                        mRenderPaint.setColor(dataSet.getDecreasingColor() == BarDataSet.COLOR_NONE ? dataSet.getColor(j / 4) : dataSet.getDecreasingColor());
                        mRenderPaint.setStyle(dataSet.getDecreasingPaintStyle());
                    }

                } else {
                    // The first bar with data also takes the neutral color and the increasing
                    // style, unlike the first bar without data.
                    mRenderPaint.setColor(dataSet.getDecreasingColor() == BarDataSet.COLOR_NONE ? dataSet.getColor(j / 4) : dataSet.getNeutralColor());
                    mRenderPaint.setStyle(dataSet.getIncreasingPaintStyle());
                }
            }

            // The fill uses the left, top, right and bottom floats of this bar.
            canvas.drawRect(buffer.buffer[j], buffer.buffer[j + 1], buffer.buffer[j + 2], buffer.buffer[j + 3], mRenderPaint);

            if (drawBorder) {
                // The border is drawn after the fill with mBarBorderPaint so it stays visible over it.
                canvas.drawRect(buffer.buffer[j], buffer.buffer[j + 1], buffer.buffer[j + 2],
                        buffer.buffer[j + 3], mBarBorderPaint);
            }
        }
    }
}
