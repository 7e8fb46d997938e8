// Stand-in for MPAndroidChart (a modified fork that no registry serves), written from the app's calls:
// a bar series; the fork adds colours for bars that rise, fall or stay level.
package com.github.mikephil.charting.data;

import android.graphics.Paint;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

public class BarDataSet extends DataSet<BarEntry> implements IBarDataSet {
    /** the colour value that means "not set": the renderer then takes the set's own colour */
    public static final int COLOR_NONE = 0x00112233;
    /**
     * Starts at 0 here; MPAndroidChart starts the border colour black.
     */
    private int barBorderColor;
    private float barBorderWidth;
    private int barShadowColor = 0xFFD7D7D7;
    private int highLightAlpha = 120;
    private int increasingColor = COLOR_NONE;
    private int decreasingColor = COLOR_NONE;
    private int neutralColor = COLOR_NONE;
    private Paint.Style increasingPaintStyle = Paint.Style.FILL;
    private Paint.Style decreasingPaintStyle = Paint.Style.FILL;

    public BarDataSet(List<BarEntry> values, String label) {
        super(values, label);
    }

    /**
     * A plain bar's bounds are pulled to 0 here (y 5 gives low 0, y -3 gives high 0), while
     * MPAndroidChart uses the y itself for both bounds.
     */
    @Override
    protected float low(BarEntry e) {
        return e.isStacked() ? -e.getNegativeSum() : Math.min(0f, e.getY());
    }

    @Override
    protected float high(BarEntry e) {
        return e.isStacked() ? e.getPositiveSum() : Math.max(0f, e.getY());
    }

    @Override
    public int getBarBorderColor() {
        return barBorderColor;
    }

    @Override
    public float getBarBorderWidth() {
        return barBorderWidth;
    }

    @Override
    public int getBarShadowColor() {
        return barShadowColor;
    }

    @Override
    public int getHighLightAlpha() {
        return highLightAlpha;
    }

    public void setHighLightAlpha(int alpha) {
        highLightAlpha = alpha;
    }

    @Override
    public int getIncreasingColor() {
        return increasingColor;
    }

    public void setIncreasingColor(int color) {
        increasingColor = color;
    }

    @Override
    public int getDecreasingColor() {
        return decreasingColor;
    }

    public void setDecreasingColor(int color) {
        decreasingColor = color;
    }

    @Override
    public int getNeutralColor() {
        return neutralColor;
    }

    public void setNeutralColor(int color) {
        neutralColor = color;
    }

    @Override
    public Paint.Style getIncreasingPaintStyle() {
        return increasingPaintStyle;
    }

    @Override
    public Paint.Style getDecreasingPaintStyle() {
        return decreasingPaintStyle;
    }
}
