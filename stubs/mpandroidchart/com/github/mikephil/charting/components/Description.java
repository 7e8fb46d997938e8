// Stand-in for MPAndroidChart (a modified fork that no registry serves), written from the app's calls:
// the description text drawn in a corner of the chart.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
    private String text = "";

    public void setText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
