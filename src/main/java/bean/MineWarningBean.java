/*
 * Serializable data holder with one list of entries. Each entry holds a symbol, name and market,
 * low and high targets, day gain and decline bounds, the latest and current gain values, and int
 * flags.
 */
package bean;

import java.io.Serializable;
import java.util.List;

public class MineWarningBean implements Serializable {


    public List<ListBean> list;

    public static class ListBean {
        public int id;
        public String symbol;
        public String name;
        public String instrument;
        public String market;
        public int securityType;
        public int account;
        public double targetLow;
        public int isCondition;
        public int isNotice;
        public double targetHigh;
        public double dayGain;
        public double dayDecline;
        public double latestPrice;
        public double nowGain;
        public int isWarn;
    }
}
