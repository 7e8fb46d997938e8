package com.github.mikephil.charting.stockChart.data;

import com.github.mikephil.charting.data.FenShiBean;

/**
 * Five days of time-share data for the order and position popups.
 */
public class FiveDayLineData extends DayLineData {

    public void parseFiveDayData(FenShiBean bean, String code, double close, int precision, int greyFlag) {
        this.greyFlag = greyFlag;
        parseFiveDayData(bean, code, close, precision);
    }
}
