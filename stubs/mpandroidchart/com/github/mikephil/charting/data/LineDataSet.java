// Stand-in for MPAndroidChart (a modified fork that no registry serves), written from the app's calls:
// a line series; the fork adds the time-share day type, the dash marker and precision.
package com.github.mikephil.charting.data;

import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

public class LineDataSet extends DataSet<Entry> implements ILineDataSet {
    private float lineWidth = 1f;
    private boolean drawCircles = true;
    private boolean drawFilled;
    private Drawable fillDrawable;
    private int fillColor = 0x668CEAFF;
    private boolean drawCircleDashMarker;
    private int timeDayType;

    public LineDataSet(List<Entry> values, String label) {
        super(values, label);
    }

    @Override
    public float getLineWidth() {
        return lineWidth;
    }

    /**
     * Raw width stored; MPAndroidChart clamps it to 0–10 and converts dp to pixels.
     */
    public void setLineWidth(float width) {
        lineWidth = width;
    }

    /**
     * Always false here, unlike MPAndroidChart in stepped mode.
     */
    @Override
    public boolean isDrawSteppedEnabled() {
        return false;
    }

    /**
     * Always false here; MPAndroidChart is true once a dash effect is set.
     */
    @Override
    public boolean isDashedLineEnabled() {
        return false;
    }

    @Override
    public boolean isDrawFilledEnabled() {
        return drawFilled;
    }

    public void setDrawFilled(boolean filled) {
        drawFilled = filled;
    }

    @Override
    public boolean isDrawCirclesEnabled() {
        return drawCircles;
    }

    public void setDrawCircles(boolean enabled) {
        drawCircles = enabled;
    }

    @Override
    public boolean isDrawCircleDashMarkerEnabled() {
        return drawCircleDashMarker;
    }

    public void setDrawCircleDashMarker(boolean enabled) {
        drawCircleDashMarker = enabled;
    }

    @Override
    public int getTimeDayType() {
        return timeDayType;
    }

    public void setTimeDayType(int type) {
        timeDayType = type;
    }

    @Override
    public Drawable getFillDrawable() {
        return fillDrawable;
    }

    public void setFillDrawable(Drawable drawable) {
        fillDrawable = drawable;
    }

    @Override
    public int getFillColor() {
        return fillColor;
    }

    public void setFillColor(int color) {
        fillColor = color;
    }
}
