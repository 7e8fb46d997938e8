// Stand-in for MPAndroidChart (a modified fork that no registry serves), written from the app's calls:
// the span of one part of a stacked bar.
package com.github.mikephil.charting.highlight;

public final class Range {
    public float from;
    public float to;

    public Range(float from, float to) {
        this.from = from;
        this.to = to;
    }
}
