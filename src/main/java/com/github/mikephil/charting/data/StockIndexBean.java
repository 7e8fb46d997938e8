package com.github.mikephil.charting.data;

import java.util.List;

/**
 * Market indices answer of the server: each index's quote and its time-share points.
 */
public class StockIndexBean {
    public List<ListBeanX> list;
    public int total;

    public static class ListBeanX {
        public DetailBean detail;
        public List<ListBean> list;

        public static class DetailBean {
            public String name;
            public String symbol;
            public String market;
            public int securityType;
            public int precision;
            public double latestPrice;
            /** the previous close */
            public double close;
        }

        public static class ListBean {
            /** seconds */
            public long time;
            public double price;
        }
    }
}
