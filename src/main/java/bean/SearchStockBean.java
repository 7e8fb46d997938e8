/*
 * Data holder listing entries of symbol, name, int security type and market.
 */
package bean;

import java.util.List;

public class SearchStockBean {

    public List<ListBean> list;

    public static class ListBean {
        public String symbol;
        public String name;
        public int securityType;
        public String market;
    }
}
