/*
 * Data holder with one list of entries. Each entry has quote fields (symbol, market, price, gain
 * and precision) and five rate fields, including the short-side fields that RzBean lacks.
 */
package bean;

import java.util.List;

public class RqBean {

    public List<ListBean> list;

    public static class ListBean {
        public double gain;
        public String name;
        public int securityType;
        public String market;
        public int precision;
        public String symbol;
        public double latestPrice;
        public String instrument;
        public double maintenanceMarginRate;
        public double overnightMarginRate;
        public double shortMarginFeeRate;
        public double shortMarginRate;
        public double shortSurplus;
    }
}
