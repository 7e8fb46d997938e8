package com.github.mikephil.charting.stockChart;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.LineChart;

/**
 * Five-day line of the order and position popups: the stock x axis, and the renderer that marks the
 * visible high and low.
 */
public class OrderTimeLineChart extends LineChart {

    public OrderTimeLineChart(Context context) {
        super(context);
    }

    public OrderTimeLineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OrderTimeLineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        super.init();
        mXAxis = new StockXAxis();
        mRenderer = new MinMaxLineChartRenderer(this, mAnimator, mViewPortHandler);
    }
}
