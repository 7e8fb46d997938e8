// Stand-in for MPAndroidChart (a modified fork that no registry serves), written from the app's calls:
// the data sets one chart shows.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.List;

public class ChartData<T extends IDataSet<? extends Entry>> {
    protected List<T> mDataSets;

    public ChartData() {
        mDataSets = new ArrayList<>();
    }

    public ChartData(List<T> dataSets) {
        mDataSets = dataSets == null ? new ArrayList<>() : dataSets;
    }

    public List<T> getDataSets() {
        return mDataSets;
    }

    public T getDataSetByIndex(int index) {
        return index >= 0 && index < mDataSets.size() ? mDataSets.get(index) : null;
    }

    public void addDataSet(T d) {
        mDataSets.add(d);
    }

    public int getDataSetCount() {
        return mDataSets.size();
    }

    public int getEntryCount() {
        int n = 0;
        for (T set : mDataSets) n += set.getEntryCount();
        return n;
    }

    public float getXMin() {
        float min = Float.NaN;
        for (T set : mDataSets)
            if (set.getEntryCount() > 0 && (Float.isNaN(min) || set.getEntryForIndex(0).getX() < min))
                min = set.getEntryForIndex(0).getX();
        return Float.isNaN(min) ? 0f : min;
    }

    public float getXMax() {
        float max = Float.NaN;
        for (T set : mDataSets) {
            int n = set.getEntryCount();
            if (n > 0 && (Float.isNaN(max) || set.getEntryForIndex(n - 1).getX() > max))
                max = set.getEntryForIndex(n - 1).getX();
        }
        return Float.isNaN(max) ? 0f : max;
    }

    /** lowest and highest y on one axis of the entries whose x lies in [fromX, toX] */
    public float[] calcMinMaxY(YAxis.AxisDependency axis, float fromX, float toX) {
        float min = Float.NaN, max = Float.NaN;
        for (T set : mDataSets) {
            if (set.getAxisDependency() != axis) continue;
            float[] mm = set.calcMinMaxY(fromX, toX);
            if (!Float.isNaN(mm[0]) && (Float.isNaN(min) || mm[0] < min)) min = mm[0];
            if (!Float.isNaN(mm[1]) && (Float.isNaN(max) || mm[1] > max)) max = mm[1];
        }
        return new float[]{min, max};
    }

    public void notifyDataChanged() {
    }
}
