// Stand-in for MPAndroidChart (a modified fork that no registry serves), written from the app's calls:
// the fork's own tap listener: a double tap and a single tap on the chart.
package com.github.mikephil.charting.listener;

public interface OnChartCustomGestureListener {
    void onDoubleTapped();

    void onSingleTapped();
}
