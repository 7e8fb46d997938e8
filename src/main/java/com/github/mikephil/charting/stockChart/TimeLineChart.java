/*
 * A LineChart whose x axis is a StockXAxis, so labels sit at given point indexes rather than
 * evenly spaced values.
 */
package com.github.mikephil.charting.stockChart;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.LineChart;

/**
 * Intraday price chart (price and average lines) with the stock x axis.
 */
public class TimeLineChart extends LineChart {

    public TimeLineChart(Context context) {
        super(context);
    }

    public TimeLineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TimeLineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        super.init();
        // Set after super.init(), replacing whatever x axis that call left in mXAxis.
        mXAxis = new StockXAxis();
    }
}
