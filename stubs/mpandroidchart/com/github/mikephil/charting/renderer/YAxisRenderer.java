// Stand-in for MPAndroidChart (a modified fork that no registry serves), written from the app's calls:
// draws the labels of a y axis at the axis's label values.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Draws only the y-axis labels, beside the content area at heights the Transformer gives, and
 * recomputes the axis values on every draw, where MPAndroidChart does that in computeAxis.
 */
public class YAxisRenderer extends Renderer {
    protected YAxis mYAxis;
    protected Transformer mTrans;
    protected Paint mAxisLabelPaint;

    public YAxisRenderer(ViewPortHandler viewPortHandler, YAxis yAxis, Transformer trans) {
        super(viewPortHandler);
        mYAxis = yAxis;
        mTrans = trans;
        mAxisLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    public Transformer getTransformer() {
        return mTrans;
    }

    public Paint getPaintAxisLabels() {
        return mAxisLabelPaint;
    }

    public void renderAxisLabels(Canvas c) {
        if (!mYAxis.isEnabled() || !mYAxis.isDrawLabelsEnabled()) return;
        mYAxis.computeAxisValues(mYAxis.mAxisMinimum, mYAxis.mAxisMaximum);
        float[] positions = new float[mYAxis.mEntryCount * 2];
        for (int i = 0; i < mYAxis.mEntryCount; i++) positions[i * 2 + 1] = mYAxis.mEntries[i];
        mTrans.pointValuesToPixel(positions);
        mAxisLabelPaint.setTextSize(mYAxis.getTextSize());
        mAxisLabelPaint.setColor(mYAxis.getTextColor());
        boolean left = mYAxis.getAxisDependency() == YAxis.AxisDependency.LEFT;
        boolean outside = mYAxis.getLabelPosition() == YAxis.YAxisLabelPosition.OUTSIDE_CHART;
        mAxisLabelPaint.setTextAlign(left == outside ? Paint.Align.RIGHT : Paint.Align.LEFT);
        float edge = left ? mViewPortHandler.contentLeft() : mViewPortHandler.contentRight();
        float x = left == outside ? edge - mYAxis.getXOffset() : edge + mYAxis.getXOffset();
        drawYLabels(c, x, positions, Utils.calcTextHeight(mAxisLabelPaint, "A") / 2f);
    }

    /** positions holds x, y pairs in pixels; offset moves each label down onto its line */
    protected void drawYLabels(Canvas c, float fixedPosition, float[] positions, float offset) {
        for (int i = 0; i < mYAxis.mEntryCount; i++) {
            float y = Math.max(mViewPortHandler.contentTop() + 2 * offset,
                    Math.min(positions[i * 2 + 1] + offset, mViewPortHandler.contentBottom()));
            c.drawText(mYAxis.getFormattedLabel(mYAxis.mEntries[i]), fixedPosition, y, mAxisLabelPaint);
        }
    }
}
