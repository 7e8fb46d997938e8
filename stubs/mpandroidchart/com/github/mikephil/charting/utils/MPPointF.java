// Stand-in for MPAndroidChart (a modified fork that no registry serves), written from the app's calls:
// a point in pixels.
package com.github.mikephil.charting.utils;

public class MPPointF {
    public float x;
    public float y;
}
