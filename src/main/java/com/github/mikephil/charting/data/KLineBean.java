package com.github.mikephil.charting.data;

import java.util.List;

/**
 * K-line answer of the server: one bar a period, oldest first.
 */
public class KLineBean {
    public List<ListBean> list;

    public static class ListBean {
        /** seconds */
        public long time;
        public double open;
        public double close;
        public double high;
        public double low;
        public double volume;
        public double amount;
        public double turnover;
    }
}
