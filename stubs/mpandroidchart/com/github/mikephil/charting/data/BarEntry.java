// Stand-in for MPAndroidChart (a modified fork that no registry serves), written from the app's calls:
// one bar (stacked when it holds several values).
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.highlight.Range;

public class BarEntry extends Entry {
    private float[] yVals;
    private Range[] ranges;
    private float positiveSum;
    private float negativeSum;

    public BarEntry(float x, float y) {
        super(x, y);
    }

    public BarEntry(float x, float xIndex, float y) {
        super(x, xIndex, y);
    }

    public BarEntry(float x, float[] vals) {
        super(x, sum(vals));
        yVals = vals;
        ranges = new Range[vals.length];
        float neg = 0, pos = 0;
        for (int i = 0; i < vals.length; i++) {
            if (vals[i] < 0) {
                // Negative parts run from 0 down here: {-2, -3} gives (0,-2), (-2,-5);
                // MPAndroidChart builds them upward from the bottom: (-5,-3), (-3,0).
                ranges[i] = new Range(neg, neg + vals[i]);
                neg += vals[i];
            } else {
                ranges[i] = new Range(pos, pos + vals[i]);
                pos += vals[i];
            }
        }
        positiveSum = pos;
        negativeSum = -neg;
    }

    private static float sum(float[] vals) {
        float s = 0;
        for (float v : vals) s += v;
        return s;
    }

    public boolean isStacked() {
        return yVals != null;
    }

    public float[] getYVals() {
        return yVals;
    }

    public Range[] getRanges() {
        return ranges;
    }

    public float getPositiveSum() {
        return positiveSum;
    }

    public float getNegativeSum() {
        return negativeSum;
    }
}
