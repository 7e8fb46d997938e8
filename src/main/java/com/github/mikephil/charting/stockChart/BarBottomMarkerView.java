package com.github.mikephil.charting.stockChart;

import android.content.Context;

import com.github.mikephil.charting.components.MarkerView;

/**
 * Marker shown under the volume bars of a highlighted point.
 */
public class BarBottomMarkerView extends MarkerView {

    public BarBottomMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
    }
}
