/*
 * Data holder shaped like RqBean, but with a single longMarginRate in place of RqBean's short-side
 * fields.
 */
package bean;

import java.util.List;

public class RzBean {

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
        public double longMarginRate;
    }
}
