package com.github.mikephil.charting.stockChart;

import android.graphics.Canvas;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.renderer.YAxisRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Y-axis renderer that colours each label by where its value lies against the base value: the
 * first colour above it, the second on it, the third below it. With relative values the labels
 * are changes against the base (e.g. -0.01 for 1% under it), so they are weighed against 0.
 */
public class StockYAxisRenderer extends YAxisRenderer {

    private int[] colors;
    private double baseValue;
    private boolean relative;

    public StockYAxisRenderer(ViewPortHandler viewPortHandler, YAxis yAxis, Transformer trans) {
        super(viewPortHandler, yAxis, trans);
    }

    public void setBaseValue(double baseValue) {
        this.baseValue = baseValue;
    }

    /** up, equal and down colours */
    public void setColors(int[] colors) {
        this.colors = colors;
    }

    public void setRelative(boolean relative) {
        this.relative = relative;
    }

    @Override
    protected void drawYLabels(Canvas c, float fixedPosition, float[] positions, float offset) {
        if (colors == null || colors.length < 3) {
            super.drawYLabels(c, fixedPosition, positions, offset);
            return;
        }
        double base = relative ? 0 : baseValue;
        for (int i = 0; i < mYAxis.mEntryCount; i++) {
            float value = mYAxis.mEntries[i];
            // the label's own text is what is weighed, so a value that prints as 0.00% counts as on it
            String text = mYAxis.getFormattedLabel(value);
            int sign = text.equals(mYAxis.getFormattedLabel((float) base)) ? 0 : value > base ? 1 : -1;
            mAxisLabelPaint.setColor(sign > 0 ? colors[0] : sign == 0 ? colors[1] : colors[2]);
            float y = Math.max(mViewPortHandler.contentTop() + 2 * offset,
                    Math.min(positions[i * 2 + 1] + offset, mViewPortHandler.contentBottom()));
            c.drawText(text, fixedPosition, y, mAxisLabelPaint);
        }
    }
}
