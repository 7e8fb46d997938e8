// Stand-in for MPAndroidChart (a modified fork that no registry serves), written from the app's calls:
// lines, bars and candles in one chart.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.List;

public class CombinedData extends ChartData<IDataSet<? extends Entry>> {
    private LineData lineData;
    private BarData barData;
    private CandleData candleData;

    public void setData(LineData data) {
        lineData = data;
        rebuild();
    }

    public void setData(BarData data) {
        barData = data;
        rebuild();
    }

    public void setData(CandleData data) {
        candleData = data;
        rebuild();
    }

    /**
     * Runs only from setData here; with notifyDataChanged left empty, sets added to a sub-data
     * later stay out of this list, unlike MPAndroidChart.
     */
    private void rebuild() {
        List<IDataSet<? extends Entry>> all = new ArrayList<>();
        for (ChartData<?> d : getAllData()) all.addAll(d.getDataSets());
        mDataSets = all;
    }

    public List<ChartData<?>> getAllData() {
        List<ChartData<?>> list = new ArrayList<>();
        if (lineData != null) list.add(lineData);
        if (barData != null) list.add(barData);
        if (candleData != null) list.add(candleData);
        return list;
    }

    public LineData getLineData() {
        return lineData;
    }

    public BarData getBarData() {
        return barData;
    }

    public CandleData getCandleData() {
        return candleData;
    }
}
