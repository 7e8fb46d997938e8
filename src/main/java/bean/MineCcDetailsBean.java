/*
 * Public-field data holder with three parts: one info record, a list of recode entries, and a list
 * of IPORecord entries that each carry a nested fee detail.
 */
package bean;

import java.util.List;

public class MineCcDetailsBean {


    public InfoBean info;
    public List<RecodeBean> recode;
    public List<IPORecordBean> IPORecord;

    public static class InfoBean {
        public int id;
        public String symbol;
        public String name;
        public int precision;
        public String market;
        public int securityType;
        public int type;
        public int totalNum;
        public double latestPrice;
        public double marketValue;
        public double profitRate;
        public double profitMoney;
        public int restNum;
        public double stockPrice;
        public String time;
        public int direction;
        public double tradeBond;
        public double tradeFinance;
        public int ableTradeNum;
        public int tradeMultiple;
        public int tradeType;
        public double targetProfit;
        public double targetLoss;
        public double keepRate;
    }


    public static class RecodeBean {
        public double tradeFee;
        public int beforeAfterDish;
        public int dealNum;
        public double dealPrice;
        public int dealAfterNum;
        public int direction;
        public int priceType;
        public int status;
        public int tradeType;
        /**
         * tradeTime is a long here but an int in IPORecordBean, and dealNum is an int here but a
         * String there; keep this in mind when comparing the two kinds of record.
         */
        public long tradeTime;
        public int dealTime;
        public int dealBeforeNum;
    }

    public static class IPORecordBean {
        public DealFeeDetailBean dealFeeDetail;
        public String dealNum;
        public double dealPrice;
        public int isFinance;
        public double tradeInterest;
        public int tradeTime;

        /**
         * An inner class, not a static one, so each instance needs an enclosing IPORecordBean
         * instance to be created.
         */
        public class DealFeeDetailBean {
            public double subFee;
            public double governmentFee;
        }
    }
}
