package com.github.mikephil.charting.stockChart.data;

import android.util.SparseArray;

import com.github.mikephil.charting.data.FenShiBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import market.TradeTimeRange;
import model.MinutePoint;

/**
 * Time-share data of one symbol (one day, or five days) for the line views: the minute points and
 * the ranges worked out from them. The price range is laid evenly about the base value (the
 * previous close), so the base sits in the middle and the percent axis is symmetric.
 */
public class DayLineData {

    protected final List<MinutePoint> points = new ArrayList<>();
    protected String code = "";
    protected float baseValue = Float.NaN;
    protected float max = Float.NaN;
    protected float min = Float.NaN;
    protected float percentMax = Float.NaN;
    protected float percentMin = Float.NaN;
    protected float volMax;
    protected int precision = 2;
    protected int greyFlag = 3;
    /** 1 for one day, 5 for five days */
    protected int days = 1;

    /**
     * One day of minute points. A previous close of 0 (unknown) takes the first price as base.
     */
    public void parseTimeData(FenShiBean bean, String code, double close, int precision, int greyFlag) {
        this.greyFlag = greyFlag;
        parse(bean, code, close, precision, 1);
    }

    /** five days of minute points */
    public void parseFiveDayData(FenShiBean bean, String code, double close, int precision) {
        parse(bean, code, close, precision, 5);
    }

    protected void parse(FenShiBean bean, String code, double close, int precision, int days) {
        this.code = code == null ? "" : code;
        this.precision = precision;
        this.days = days;
        points.clear();
        if (bean.list != null) {
            for (FenShiBean.ListBean item : bean.list) {
                points.add(toPoint(item));
            }
        }
        baseValue = close > 0 ? (float) close : points.isEmpty() ? Float.NaN : (float) points.get(0).getPrice();
        calcRange();
    }

    private static MinutePoint toPoint(FenShiBean.ListBean item) {
        return new MinutePoint(item.time, item.price, item.avgPrice, item.volume);
    }

    /** The newest point changed (a live quote in the same minute): it replaces the last one. */
    public void updateLastPoint(FenShiBean.ListBean latest, double close) {
        if (points.isEmpty()) {
            points.add(toPoint(latest));
        } else {
            points.set(points.size() - 1, toPoint(latest));
        }
        if (close > 0) baseValue = (float) close;
        calcRange();
    }

    /** a new minute */
    public void addPoint(FenShiBean.ListBean latest) {
        points.add(toPoint(latest));
        calcRange();
    }

    protected void calcRange() {
        float hi = Float.NaN, lo = Float.NaN;
        volMax = 0;
        for (MinutePoint p : points) {
            for (double v : new double[]{p.getPrice(), p.getAveragePrice()}) {
                if (v <= 0 || Double.isNaN(v)) continue;
                if (Float.isNaN(hi) || v > hi) hi = (float) v;
                if (Float.isNaN(lo) || v < lo) lo = (float) v;
            }
            volMax = Math.max(volMax, (float) p.getVolume());
        }
        if (Float.isNaN(baseValue) || Float.isNaN(hi)) {
            max = hi;
            min = lo;
            percentMax = Float.NaN;
            percentMin = Float.NaN;
            return;
        }
        float spread = Math.max(Math.abs(hi - baseValue), Math.abs(lo - baseValue));
        if (spread == 0) spread = baseValue * 0.01f;
        max = baseValue + spread;
        min = baseValue - spread;
        percentMax = baseValue == 0 ? Float.NaN : spread / baseValue;
        percentMin = -percentMax;
    }

    public List<MinutePoint> getPoints() {
        return points;
    }

    public String getCode() {
        return code;
    }

    public float getBaseValue() {
        return baseValue;
    }

    public float getMax() {
        return max;
    }

    public float getMin() {
        return min;
    }

    public float getPercentMax() {
        return percentMax;
    }

    public float getPercentMin() {
        return percentMin;
    }

    public float getVolMax() {
        return volMax;
    }

    public int getPrecision() {
        return precision;
    }

    public int getDays() {
        return days;
    }

    /** points of one trading day in this symbol's market */
    public TradeTimeRange getTradeTimeRange() {
        if (code.endsWith(".HK")) return TradeTimeRange.HK_ONE_DAY;
        if (code.endsWith(".US")) return TradeTimeRange.US_ONE_DAY;
        return TradeTimeRange.CN_ONE_DAY;
    }

    /** how many points the given number of days holds */
    public int getMaxCount(int days) {
        return getTradeTimeRange().getPointCount() * days;
    }

    /**
     * Labels by point index: for one day the open, the break and the close of the market; for five
     * days the date where each day starts. In landscape one day also gets the hours between.
     */
    public SparseArray<String> getXLabels(boolean landscape) {
        SparseArray<String> labels = new SparseArray<>();
        if (days > 1) {
            SimpleDateFormat format = new SimpleDateFormat("MM-dd", Locale.getDefault());
            format.setTimeZone(TimeZone.getTimeZone(code.endsWith(".US") ? "America/New_York" : "GMT+8"));
            String last = null;
            for (int i = 0; i < points.size(); i++) {
                String day = format.format(new Date(points.get(i).getTime() * 1000L));
                if (!day.equals(last)) labels.put(i, day);
                last = day;
            }
            return labels;
        }
        switch (getTradeTimeRange()) {
            case HK_ONE_DAY:
                labels.put(0, "09:30");
                if (landscape) labels.put(90, "11:00");
                labels.put(150, "12:00/13:00");
                if (landscape) labels.put(240, "14:30");
                labels.put(330, "16:00");
                break;
            case US_ONE_DAY:
                labels.put(0, "09:30");
                if (landscape) labels.put(90, "11:00");
                labels.put(195, "12:45");
                if (landscape) labels.put(300, "14:30");
                labels.put(390, "16:00");
                break;
            default:
                labels.put(0, "09:30");
                if (landscape) labels.put(60, "10:30");
                labels.put(120, "11:30/13:00");
                if (landscape) labels.put(180, "14:00");
                labels.put(240, "15:00");
                break;
        }
        return labels;
    }
}
