// Stand-in for MPAndroidChart (a modified fork that no registry serves), written from the app's calls:
// a chart that holds bar data.
package com.github.mikephil.charting.interfaces.dataprovider;

import com.github.mikephil.charting.data.BarData;

public interface BarDataProvider extends BarLineScatterCandleBubbleDataProvider {
    BarData getBarData();

    boolean isDrawBarShadowEnabled();

    boolean isHighlightFullBarEnabled();
}
