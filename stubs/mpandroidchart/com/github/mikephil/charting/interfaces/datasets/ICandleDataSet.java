// Stand-in for MPAndroidChart (a modified fork that no registry serves), written from the app's calls:
// a candle data set as the candle renderer reads it.
package com.github.mikephil.charting.interfaces.datasets;

import android.graphics.Paint;

import com.github.mikephil.charting.data.CandleEntry;

public interface ICandleDataSet extends IDataSet<CandleEntry> {
    int getIncreasingColor();

    int getDecreasingColor();

    int getNeutralColor();

    float getShadowWidth();

    Paint.Style getIncreasingPaintStyle();

    Paint.Style getDecreasingPaintStyle();
}
