// Stand-in for MPAndroidChart (a modified fork that no registry serves), written from the app's calls:
// the bar series of a chart and the width of one bar in x units.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

public class BarData extends ChartData<IBarDataSet> {
    private float barWidth = 0.85f;

    public BarData() {
        super();
    }

    public BarData(List<IBarDataSet> dataSets) {
        super(dataSets);
    }

    public BarData(IBarDataSet... dataSets) {
        super(new java.util.ArrayList<>(java.util.Arrays.asList(dataSets)));
    }

    /**
     * Puts the bars of equal index side by side: group i starts at fromX + i * (group width), each
     * set's bar after the one before, with barSpace around each bar and groupSpace after a group.
     */
    public void groupBars(float fromX, float groupSpace, float barSpace) {
        int sets = getDataSetCount();
        float groupWidth = sets * (barWidth + barSpace) + groupSpace;
        int groups = 0;
        for (IBarDataSet set : mDataSets) groups = Math.max(groups, set.getEntryCount());
        for (int g = 0; g < groups; g++) {
            float x = fromX + g * groupWidth + groupSpace / 2f;
            for (IBarDataSet set : mDataSets) {
                x += barSpace / 2f + barWidth / 2f;
                if (g < set.getEntryCount()) set.getEntryForIndex(g).setX(x);
                x += barWidth / 2f + barSpace / 2f;
            }
        }
    }

    public float getBarWidth() {
        return barWidth;
    }

    public void setBarWidth(float width) {
        barWidth = width;
    }
}
