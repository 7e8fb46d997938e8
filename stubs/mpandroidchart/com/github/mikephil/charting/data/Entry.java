// Stand-in for MPAndroidChart (a modified fork that no registry serves), written from the app's calls:
// one value; the fork also keeps the index of the point on the x axis.
package com.github.mikephil.charting.data;

public class Entry {
    private float x;
    private float y;
    private int xIndex;
    private Object data;

    public Entry(float x, float y) {
        this.x = x;
        this.y = y;
        this.xIndex = (int) x;
    }

    public Entry(float x, float xIndex, float y) {
        this(x, y);
        this.xIndex = (int) xIndex;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public void setY(float y) {
        this.y = y;
    }

    public int getXIndex() {
        return xIndex;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
