/*
 * Two-level data holder: a tip and named groups, each holding entries with name, symbol, market,
 * type, price and gain.
 */
package bean;

import java.util.List;

public class GlobalListBean {


    public String tip;
    public List<ListBeanX> list;

    public static class ListBeanX {
        public String name;
        public List<ListBean> list;

        public static class ListBean {
            public double gain;
            public String name;
            public String market;
            public String symbol;
            public double latestPrice;
            public int securityType;
        }
    }
}
