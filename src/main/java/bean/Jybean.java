/*
 * Public-field data holder wrapping one list of entries; each entry mixes String identifiers, int
 * codes and double amounts and times, with no logic of its own.
 */
package bean;

import java.util.List;

public class Jybean {


    public List<ListBean> list;

    public static class ListBean {
        public String symbol;
        public double profit;
        public int dealNum;
        /**
         * Times here are doubles, unlike the long and int times in MineCcDetailsBean.
         */
        public double openTime;
        public String name;
        public String instrument;
        public double create_time;
        public int direction;
        public int securityType;
        public String market;
        public String holdDate;
        public double openPrice;
        public double sellTime;
        public int account;
        public int tradeType;
        public double tradeBond;
        public double dealPrice;
        public String stockName;
        public String accountName;
        public double profitRate;
    }
}
