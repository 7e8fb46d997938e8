// Stand-in for MPAndroidChart (a modified fork that no registry serves), written from the app's calls:
// a candle series.
package com.github.mikephil.charting.data;

import android.graphics.Paint;

import com.github.mikephil.charting.interfaces.datasets.ICandleDataSet;

import java.util.List;

public class CandleDataSet extends DataSet<CandleEntry> implements ICandleDataSet {
    /**
     * These colours are fixed here; MPAndroidChart leaves all three unset, so the set's own colour
     * is used.
     */
    private int increasingColor = 0xFFE53935;
    private int decreasingColor = 0xFF43A047;
    private int neutralColor = 0xFF9E9E9E;
    private float shadowWidth = 1f;
    /**
     * Rising candles are FILL here; MPAndroidChart draws them as STROKE by default.
     */
    private Paint.Style increasingPaintStyle = Paint.Style.FILL;
    private Paint.Style decreasingPaintStyle = Paint.Style.FILL;

    public CandleDataSet(List<CandleEntry> values, String label) {
        super(values, label);
    }

    @Override
    protected float low(CandleEntry e) {
        return e.getLow();
    }

    @Override
    protected float high(CandleEntry e) {
        return e.getHigh();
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
    public float getShadowWidth() {
        return shadowWidth;
    }

    public void setShadowWidth(float width) {
        shadowWidth = width;
    }

    @Override
    public Paint.Style getIncreasingPaintStyle() {
        return increasingPaintStyle;
    }

    public void setIncreasingPaintStyle(Paint.Style style) {
        increasingPaintStyle = style;
    }

    @Override
    public Paint.Style getDecreasingPaintStyle() {
        return decreasingPaintStyle;
    }

    public void setDecreasingPaintStyle(Paint.Style style) {
        decreasingPaintStyle = style;
    }
}
