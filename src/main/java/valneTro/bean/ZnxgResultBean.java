/*
 * Holds a screening result: detail, string and count texts plus a list of securities. Each
 * security carries its market, names, symbol, price figures, total shares, precision, status and a
 * checkSelect flag.
 */
package valneTro.bean;

import java.util.List;

public class ZnxgResultBean {
    public String detail;
    public String string;
    public String count;
    public List<ListBean> list;

    public static class ListBean {
        public int securityType;
        public String market;
        public String industryPlateNameCh;
        public String industryPlateNameEn;
        public String name;
        public String symbol;
        public double latestPrice;
        public double gain;
        public double amplitude;
        public double volume;
        public int status;
        public double totalShares;
        public int precision;
        public boolean checkSelect;

    }
}
