package com.github.mikephil.charting.data;

import java.util.List;

/**
 * Time-share (分时) answer of the server: one point a minute, and the quote it hangs on.
 */
public class FenShiBean {
    public List<ListBean> list;
    public DetailBean detail;

    public static class ListBean {
        /** seconds */
        public long time;
        public double price;
        public double avgPrice;
        public double volume;
    }

    public static class DetailBean {
        /** the previous close */
        public double close;
    }
}
