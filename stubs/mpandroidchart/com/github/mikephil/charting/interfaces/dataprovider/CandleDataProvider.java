// Stand-in for MPAndroidChart (a modified fork that no registry serves), written from the app's calls:
// a chart that holds candle data.
package com.github.mikephil.charting.interfaces.dataprovider;

import com.github.mikephil.charting.data.CandleData;

public interface CandleDataProvider extends BarLineScatterCandleBubbleDataProvider {
    CandleData getCandleData();
}
