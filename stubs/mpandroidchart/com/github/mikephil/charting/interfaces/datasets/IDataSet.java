// Stand-in for MPAndroidChart (a modified fork that no registry serves), written from the app's calls:
// what every data set offers to charts and renderers.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;

import java.util.List;

public interface IDataSet<T extends Entry> {
    int getEntryCount();

    T getEntryForIndex(int index);

    T getEntryForXValue(float xValue, float closestToY);

    int getEntryIndex(T e);

    String getLabel();

    YAxis.AxisDependency getAxisDependency();

    int getColor();

    int getColor(int index);

    List<Integer> getColors();

    boolean isHighlightEnabled();

    int getHighLightColor();

    boolean isDrawValuesEnabled();

    boolean isVisible();

    float getYMin();

    float getYMax();

    /** lowest and highest y of the entries whose x lies in [fromX, toX] */
    float[] calcMinMaxY(float fromX, float toX);
}
