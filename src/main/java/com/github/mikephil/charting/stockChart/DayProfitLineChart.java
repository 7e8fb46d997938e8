/*
 * Line chart that swaps the library's default x axis for StockXAxis during init().
 */
package com.github.mikephil.charting.stockChart;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.LineChart;

/**
 * Daily profit chart (profit rate over index gain) with the stock x axis.
 */
public class DayProfitLineChart extends LineChart {

    public DayProfitLineChart(Context context) {
        super(context);
    }

    public DayProfitLineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DayProfitLineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        super.init();
        // Must follow super.init(), which builds the default axis that this line replaces.
        mXAxis = new StockXAxis();
    }
}
