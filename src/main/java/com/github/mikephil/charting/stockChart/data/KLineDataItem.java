/*
 * Holds one K-line bar's time, prices, volume, amount and turnover, copied from a
 * KLineBean.ListBean when built and read through accessors; KLineDataManage creates one per bar
 * and reads its prices for candles, volume bars and indicators.
 */
package com.github.mikephil.charting.stockChart.data;

import com.github.mikephil.charting.data.KLineBean;

/**
 * One bar of a K-line: the period's prices, volume, amount and turnover.
 */
public class KLineDataItem {
    private final long time;
    private final double open;
    private final double close;
    private final double high;
    private final double low;
    private final double volume;
    private final double amount;
    private final double turnover;

    /**
     * Values are read once here, so later changes to the bean do not reach the item; a null bean
     * throws NullPointerException.
     */
    public KLineDataItem(KLineBean.ListBean bean) {
        time = bean.time;
        open = bean.open;
        close = bean.close;
        high = bean.high;
        low = bean.low;
        volume = bean.volume;
        amount = bean.amount;
        turnover = bean.turnover;
    }

    /** seconds */
    public long time() {
        return time;
    }

    public double openPrice() {
        return open;
    }

    public double closePrice() {
        return close;
    }

    public double highPrice() {
        return high;
    }

    public double lowPrice() {
        return low;
    }

    public double volume() {
        return volume;
    }

    public double amount() {
        return amount;
    }

    public double turnover() {
        return turnover;
    }
}
