package com.github.mikephil.charting.stockChart;

import android.util.SparseArray;

import com.github.mikephil.charting.components.XAxis;

/**
 * X axis of the stock charts: its labels sit at given point indexes (a time or a date each)
 * instead of being spread evenly.
 */
public class StockXAxis extends XAxis {

    private SparseArray<String> xLabels = new SparseArray<>();

    public StockXAxis() {
        setValueFormatter((value, axis) -> xLabels.get((int) value, ""));
    }

    public void setXLabels(SparseArray<String> xLabels) {
        this.xLabels = xLabels == null ? new SparseArray<>() : xLabels;
    }

    public SparseArray<String> getXLabels() {
        return xLabels;
    }

    /** the label indexes that lie in [min, max]; without labels the axis spreads them evenly */
    @Override
    public void computeAxisValues(float min, float max) {
        if (xLabels.size() == 0) {
            super.computeAxisValues(min, max);
            return;
        }
        float[] entries = new float[xLabels.size()];
        int n = 0;
        for (int i = 0; i < xLabels.size(); i++) {
            int key = xLabels.keyAt(i);
            if (key >= min && key <= max) entries[n++] = key;
        }
        mEntries = entries;
        mEntryCount = n;
    }
}
