/*
 * Draws a line chart that labels only the lowest and highest visible values of its first data set,
 * and draws its own line segments. The constructor starts a 1000 ms X animation on the shared
 * animator and registers onAnimationEnd, which unlocks drawValues. drawLinear sets mXBounds for
 * each data set it draws. drawValues then reads those bounds, scans the transformed points that
 * fall inside the viewport, and finds the min and max entries. It draws each value with a small
 * dot, placing the labels by which extreme comes first and by the content edges. postHighlight is
 * separate: it wraps a point in a HighlightEvent and posts it on the default EventBus.
 */
package com.github.mikephil.charting.stockChart;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

public class MinMaxLineChartRenderer extends com.github.mikephil.charting.renderer.LineChartRenderer {

    /**
     * Kept as its own field so drawValues and drawLinear read the X and Y phases from the same
     * animator the constructor animates.
     */
    private final ChartAnimator chartAnimator;
    // set once the intro animation has finished
    private boolean animationEnded;

    /**
     * Besides passing the arguments to the superclass, this starts the animation, so each new
     * renderer restarts the chart's X animation.
     */
    public MinMaxLineChartRenderer(LineDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
        this.chartAnimator = animator;
        // Starts a 1000 ms X animation on the shared animator; onAnimationEnd() then sets
        // animationEnded, which drawValues() needs before it draws the labels.
        animator.animateX(1000);
        animator.setAnimationEnd(this::onAnimationEnd);
    }

    /** posts the given point together with the data set's time type on the event bus */
    public void postHighlight(ILineDataSet dataSet, float x, float y) {
        // A new MPPointF is built on every call rather than reusing a shared one.
        com.github.mikephil.charting.utils.MPPointF point = new com.github.mikephil.charting.utils.MPPointF();
        point.x = x;
        point.y = y;

        // The event is constructed with the data set's time type, and the point is attached before
        // posting, so subscribers see both together.
        com.github.mikephil.charting.listener.HighlightEvent event = new com.github.mikephil.charting.listener.HighlightEvent(
                dataSet.getTimeDayType()
        );
        event.point = point;
        org.greenrobot.eventbus.EventBus.getDefault().post(
                event
        );
    }

    /**
     * Overrides the per-entry value drawing: only one min label and one max label are drawn, for
     * the first data set only, and at least one data set must exist for get(0).
     */
    @Override
    public void drawValues(Canvas canvas) {
        // Nothing is drawn until onAnimationEnd has run, so the labels appear only after the X
        // animation finishes.
        if (!animationEnded) return;
        List<ILineDataSet> dataSets = mChart.getLineData().getDataSets();
        // The text size is reset to 11 dp, converted to pixels, on every call.
        mValuePaint.setTextSize(Utils.convertDpToPixel(11));
        ILineDataSet dataSet = dataSets.get(0);
        applyValueTextStyle(dataSet);
        com.github.mikephil.charting.utils.Transformer trans = mChart.getTransformer(dataSet.getAxisDependency());

        float phaseX = chartAnimator.getPhaseX();
        float phaseY = chartAnimator.getPhaseY();
        // Pixel x,y pairs for the entries from mXBounds.min to mXBounds.max, scaled by the phases;
        // mXBounds holds whatever the most recent drawLinear call set.
        float[] pointBuffer = trans.generateTransformedValuesLine(dataSet, phaseX, phaseY, mXBounds.min, mXBounds.max);
        Entry maxPoint = null;
        int maxIndex = 0;
        float maxVal = 0;
        int minIndex = 0;
        float minVal = 0;
        Entry minPoint = null;
        // The first point inside the viewport seeds both extremes, and its index stays 0.
        boolean isFirstPoint = true;
        for (int j = 0; j < pointBuffer.length; j += 2) {
            float x = pointBuffer[j];
            float y = pointBuffer[j + 1];
            // Entries run in x order, so once a point lies past the right content edge, every
            // later one does too.
            if (!mViewPortHandler.isInBoundsRight(x)) {
                break;
            }

            if (!mViewPortHandler.isInBoundsLeft(x)) {
                continue;
            }

            if (!mViewPortHandler.isInBoundsY(y)) {
                continue;
            }
            // The buffer starts at entry mXBounds.min, so offset j maps to entry j / 2 + mXBounds.min; for example j
            // = 6 gives entry mXBounds.min + 3.
            Entry entry = dataSet.getEntryForIndex(j / 2 + mXBounds.min);
            if (isFirstPoint) {
                maxPoint = entry;
                minPoint = entry;
                maxVal = entry.getY();
                minVal = entry.getY();
                isFirstPoint = false;
            } else {
                // Ties for the maximum move to the later point (>=), while ties for the minimum
                // keep the earlier one (<). For y = 5, 3, 5, 3: the first 5 seeds both extremes;
                // the 3 at j = 2 becomes the minimum; the 5 at j = 4 becomes the maximum; the last
                // 3 is ignored. So maxIndex 4 > minIndex 2.
                if (entry.getY() >= maxVal) {
                    maxVal = entry.getY();
                    maxPoint = entry;
                    maxIndex = j;
                }

                if (entry.getY() < minVal) {
                    minVal = entry.getY();
                    minPoint = entry;
                    minIndex = j;
                }
            }
        }

        // the maximum lies to the right of the minimum
        if (maxIndex > minIndex) {
            // The minimum is drawn 1.5 text heights below its point, to the right of it. It flips
            // to the left, ending in spaces, when half its width would pass contentRight().
            String minStr = com.github.mikephil.charting.utils.NumberUtils.format(minVal, 3);
            int textWidth = Utils.calcTextWidth(mValuePaint, "← " + minStr);
            int textHeight = Utils.calcTextHeight(mValuePaint, "← " + minStr);
            // Shifted by the same mXOffset used when the line was built, so the label sits on the
            // drawn point.
            float[] pts = new float[]{minPoint.getX() + mXOffset, minPoint.getY()};
            trans.pointValuesToPixel(pts);
            mValuePaint.setColor(dataSet.getColor(0));
            // Only half the text width is tested against the right edge. The flipped label is
            // shifted left by the full width.
            if (pts[0] + textWidth / 2f > mViewPortHandler.contentRight()) {
                canvas.drawText(minStr + "  ", pts[0] - textWidth, pts[1] + textHeight * 1.5f, mValuePaint);
            } else {
                canvas.drawText("  " + minStr, pts[0], pts[1] + textHeight * 1.5f, mValuePaint);
            }

            // The marker dot is 3 dp in a fixed color. The paint color is switched back to the
            // data set color before the next label.
            mValuePaint.setColor(Color.parseColor("#448EF6"));
            canvas.drawCircle(pts[0], pts[1], Utils.convertDpToPixel(3), mValuePaint);

            String maxStr = com.github.mikephil.charting.utils.NumberUtils.format(maxVal, 3);
            textWidth = Utils.calcTextWidth(mValuePaint, minStr + " →");
            textHeight = Utils.calcTextHeight(mValuePaint, minStr + " →");
            pts = new float[]{maxPoint.getX() + mXOffset, maxPoint.getY()};
            mValuePaint.setColor(dataSet.getColor(0));
            trans.pointValuesToPixel(pts);
            // Here the maximum sits right of the minimum, so its label normally goes to the left
            // of the point, half a text height above it. It moves to the right only when it would
            // pass contentLeft().
            if (pts[0] - textWidth / 2f < mViewPortHandler.contentLeft()) {
                canvas.drawText("  " + maxStr, pts[0], pts[1] - textHeight / 2f, mValuePaint);
            } else {
                canvas.drawText(maxStr + "  ", pts[0] - textWidth, pts[1] - textHeight / 2f, mValuePaint);
            }
            mValuePaint.setColor(Color.parseColor("#448EF6"));
            canvas.drawCircle(pts[0], pts[1], Utils.convertDpToPixel(3), mValuePaint);

        } else {
            // This branch also covers a single visible point and a view with no visible points. In
            // that last case minPoint and maxPoint stay null, so both labels show 0 and are placed
            // at data position (0, 0).
            String minStr = com.github.mikephil.charting.utils.NumberUtils.format(minVal, 3);
            int textWidth = Utils.calcTextWidth(mValuePaint, minStr + " →");
            int textHeight = Utils.calcTextHeight(mValuePaint, minStr + " →");
            float[] pts = new float[]{minPoint == null ? 0 : minPoint.getX() + mXOffset, minPoint == null ? 0 : minPoint.getY()};
            trans.pointValuesToPixel(pts);
            mValuePaint.setColor(dataSet.getColor(0));
            // The minimum goes 1.2 text heights below its point. It sits to the right when the
            // left side would pass contentLeft(); otherwise it starts textWidth / 1.2 to the left.
            if (pts[0] - textWidth / 2f < mViewPortHandler.contentLeft()) {
                canvas.drawText("  " + minStr, pts[0], pts[1] + textHeight * 1.2f, mValuePaint);
            } else {
                canvas.drawText("" + minStr, pts[0] - textWidth / 1.2f, pts[1] + textHeight * 1.2f, mValuePaint);

            }
            mValuePaint.setColor(Color.parseColor("#448EF6"));
            canvas.drawCircle(pts[0], pts[1], Utils.convertDpToPixel(3), mValuePaint);

            String maxStr = com.github.mikephil.charting.utils.NumberUtils.format(maxVal, 3);
            textWidth = Utils.calcTextWidth(mValuePaint, "  " + maxStr);
            textHeight = Utils.calcTextHeight(mValuePaint, "  " + maxStr);
            pts = new float[]{maxPoint == null ? 0 : maxPoint.getX() + mXOffset, maxPoint == null ? 0 : maxPoint.getY()};
            mValuePaint.setColor(dataSet.getColor(0));
            trans.pointValuesToPixel(pts);
            // The maximum sits a quarter text height above its point, to the right, and flips to
            // the left when it would pass contentRight().
            if (pts[0] + textWidth / 2f > mViewPortHandler.contentRight()) {
                canvas.drawText(maxStr + "  ", pts[0] - textWidth, pts[1] - textHeight / 4f, mValuePaint);
            } else {
                canvas.drawText("  " + maxStr, pts[0], pts[1] - textHeight / 4f, mValuePaint);
            }
            mValuePaint.setColor(Color.parseColor("#448EF6"));
            canvas.drawCircle(pts[0], pts[1], Utils.convertDpToPixel(3), mValuePaint);

        }
    }

    public void D(Canvas canvas, ILineDataSet dataSet, int index) {

    }

    /**
     * Draws the line in color index 1 of the data set, with a 1 dp stroke. With more than one
     * color, each segment is transformed and drawn separately; otherwise all segments are batched
     * into a single drawLines call.
     */
    @Override
    protected void drawLinear(Canvas canvas, ILineDataSet dataSet) {
        int entryCount = dataSet.getEntryCount();

        boolean isDrawSteppedEnabled = dataSet.isDrawSteppedEnabled();
        // Stepped mode needs four points per segment (a horizontal run, then a vertical one),
        // plain mode needs two. Each point takes two floats.
        int pointsPerEntryPair = isDrawSteppedEnabled ? 4 : 2;

        com.github.mikephil.charting.utils.Transformer trans = mChart.getTransformer(dataSet.getAxisDependency());

        float phaseY = chartAnimator.getPhaseY();

        mRenderPaint.setStyle(Paint.Style.FILL_AND_STROKE);

        Canvas renderCanvas = canvas;

        if (dataSet.isDashedLineEnabled()) {
            // Dashed lines are drawn onto mBitmapCanvas instead of the given one.
            renderCanvas = mBitmapCanvas;
        }
        // These bounds are also what drawValues uses afterwards.
        this.mXBounds.set(this.mChart, dataSet);

        // The fill is drawn before the line, so the line lies on top of it.
        if (dataSet.isDrawFilledEnabled() && entryCount > 0) {
            drawLinearFill(canvas, dataSet, trans, mXBounds);
        }

        if (dataSet.getColors().size() > 1) {
            // The buffer holds a single segment here. For example, in plain mode a buffer of 4
            // floats or fewer is replaced by one of 8.
            if (this.mLineBuffer.length <= pointsPerEntryPair * 2) {
                this.mLineBuffer = new float[pointsPerEntryPair * 4];
            }

            for (int index = mXBounds.min; index <= mXBounds.range + mXBounds.min; index++) {
                Entry e = dataSet.getEntryForIndex(index);
                if (e == null) continue;

                this.mLineBuffer[0] = e.getX() + mXOffset;
                this.mLineBuffer[1] = e.getY() * phaseY;

                // For the last visible entry, the end point is the start point, which gives a
                // zero-length segment.
                if (index < mXBounds.max) {
                    e = dataSet.getEntryForIndex(index + 1);

                    if (e == null) break;

                    // Layout: (x1,y1) to (x2,y1) is the horizontal step, and (x2,y1) to (x2,y2) is
                    // the vertical one.
                    if (isDrawSteppedEnabled) {

                        this.mLineBuffer[2] = e.getX() + mXOffset;
                        this.mLineBuffer[3] = this.mLineBuffer[1];
                        this.mLineBuffer[4] = this.mLineBuffer[2];

                        this.mLineBuffer[5] = this.mLineBuffer[3];
                        this.mLineBuffer[6] = e.getX() + mXOffset;
                        this.mLineBuffer[7] = e.getY() * phaseY;
                    } else {
                        this.mLineBuffer[2] = e.getX() + mXOffset;
                        this.mLineBuffer[3] = e.getY() * phaseY;
                    }
                } else {
                    this.mLineBuffer[2] = this.mLineBuffer[0];
                    this.mLineBuffer[3] = this.mLineBuffer[1];
                }

                trans.pointValuesToPixel(this.mLineBuffer);

                // The segment is skipped when its end lies left of the content. The loop stops
                // once its start lies past the right edge.
                if (!mViewPortHandler.isInBoundsRight(this.mLineBuffer[0])) {
                    break;
                }

                if (!mViewPortHandler.isInBoundsLeft(this.mLineBuffer[2])) {
                    continue;
                }

                // A segment is skipped only when its start fails the top check and its end fails
                // the bottom check.
                if (!mViewPortHandler.isInBoundsTop(this.mLineBuffer[1]) && !mViewPortHandler.isInBoundsBottom(this.mLineBuffer[3]))
                    continue;

                mRenderPaint.setStrokeWidth(Utils.convertDpToPixel(1f));
                mRenderPaint.setColor(dataSet.getColor(1));
                renderCanvas.drawLines(this.mLineBuffer, 0, pointsPerEntryPair * 2, mRenderPaint);
            }
        } else {
            // The buffer grows to twice the needed size, max(entryCount * pointsPerEntryPair,
            // pointsPerEntryPair) * 4 floats, so later calls rarely reallocate.
            if (this.mLineBuffer.length < Math.max((entryCount) * pointsPerEntryPair, pointsPerEntryPair) * 2)
                this.mLineBuffer = new float[Math.max((entryCount) * pointsPerEntryPair, pointsPerEntryPair) * 4];

            Entry e1, e2;
            e1 = dataSet.getEntryForIndex(mXBounds.min);

            int lineIndex = 0;

            if (e1 != null) {
                for (int x = mXBounds.min; x <= mXBounds.range + mXBounds.min; x++) {
                    // Each step joins the previous entry to the current one, so the line begins
                    // one entry before mXBounds.min. At x = 0 both ends are entry 0.
                    e1 = dataSet.getEntryForIndex(x == 0 ? 0 : (x - 1));
                    e2 = dataSet.getEntryForIndex(x);

                    // Segments with a missing entry are skipped and nothing is written, so
                    // lineIndex counts only the floats that were filled.
                    if (e1 == null || e2 == null) continue;

                    this.mLineBuffer[lineIndex++] = e1.getX() + mXOffset;
                    this.mLineBuffer[lineIndex++] = e1.getY() * phaseY;

                    if (isDrawSteppedEnabled) {
                        this.mLineBuffer[lineIndex++] = e2.getX() + mXOffset;
                        this.mLineBuffer[lineIndex++] = e1.getY() * phaseY;

                        this.mLineBuffer[lineIndex++] = e2.getX() + mXOffset;
                        this.mLineBuffer[lineIndex++] = e1.getY() * phaseY;
                    }

                    this.mLineBuffer[lineIndex++] = e2.getX() + mXOffset;
                    this.mLineBuffer[lineIndex++] = e2.getY() * phaseY;
                }

                // Points are transformed and drawn only if at least one segment was written.
                if (lineIndex > 0) {
                    trans.pointValuesToPixel(this.mLineBuffer);

                    // Draws one segment per visible entry; for example mXBounds.range = 2 without steps gives
                    // max(3 * 2, 2) * 2 = 12 floats, three segments.
                    int size = Math.max((mXBounds.range + 1) * pointsPerEntryPair, pointsPerEntryPair) * 2;

                    mRenderPaint.setStrokeWidth(Utils.convertDpToPixel(1f));
                    mRenderPaint.setColor(dataSet.getColor(1));
                    renderCanvas.drawLines(this.mLineBuffer, 0, size, mRenderPaint);
                }
            }
        }

        dataSet.isDrawCircleDashMarkerEnabled();
        // Clears any path effect so it does not carry over to later drawing with mRenderPaint.
        mRenderPaint.setPathEffect(null);
    }

    /**
     * This is the callback the constructor registered with the animator. It flips the flag that
     * drawValues checks, and no code here clears it again.
     */
    private void onAnimationEnd() {
        animationEnded = true;
    }


}
