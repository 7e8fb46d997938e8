// Stand-in for MPAndroidChart (a modified fork that no registry serves), written from the app's calls:
// the value rectangles (left, top, right, bottom) of the bars of one data set.
package com.github.mikephil.charting.buffer;

import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

public class BarBuffer {
    public final float[] buffer;
    private int index;
    private float phaseX = 1f, phaseY = 1f;
    private float barWidth = 1f;
    private boolean inverted;

    public BarBuffer(int size) {
        buffer = new float[size];
    }

    public void setPhases(float phaseX, float phaseY) {
        this.phaseX = phaseX;
        this.phaseY = phaseY;
    }

    public void setDataSet(int index) {
        // one buffer a data set: nothing to switch
    }

    public void setInverted(boolean inverted) {
        this.inverted = inverted;
    }

    public void setBarWidth(float barWidth) {
        this.barWidth = barWidth;
    }

    public int size() {
        return index;
    }

    public void feed(IBarDataSet data) {
        index = 0;
        float size = data.getEntryCount() * phaseX;
        float half = barWidth / 2f;
        for (int i = 0; i < size && index + 3 < buffer.length; i++) {
            BarEntry e = data.getEntryForIndex(i);
            float y = e.getY() * phaseY;
            float top = inverted ? Math.min(y, 0) : Math.max(y, 0);
            float bottom = inverted ? Math.max(y, 0) : Math.min(y, 0);
            buffer[index++] = e.getX() - half;
            buffer[index++] = top;
            buffer[index++] = e.getX() + half;
            buffer[index++] = bottom;
        }
    }
}
