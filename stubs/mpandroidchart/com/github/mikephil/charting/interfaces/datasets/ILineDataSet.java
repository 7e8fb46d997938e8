// Stand-in for MPAndroidChart (a modified fork that no registry serves), written from the app's calls:
// a line data set as the line renderers read it.
package com.github.mikephil.charting.interfaces.datasets;

import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.data.Entry;

public interface ILineDataSet extends IDataSet<Entry> {
    float getLineWidth();

    boolean isDrawSteppedEnabled();

    boolean isDashedLineEnabled();

    boolean isDrawFilledEnabled();

    boolean isDrawCirclesEnabled();

    boolean isDrawCircleDashMarkerEnabled();

    int getTimeDayType();

    Drawable getFillDrawable();

    int getFillColor();
}
