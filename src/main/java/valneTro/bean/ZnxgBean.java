/*
 * Groups FactorBean lists into four sections: market, investment (split into finance and
 * evaluate), valence quotations, and nuggets. Every class here, like FactorBean, implements
 * Serializable, so the whole tree can be serialized together.
 */
package valneTro.bean;

import java.io.Serializable;
import java.util.List;

public class ZnxgBean implements Serializable {
    public NuggetsBean nuggets;
    public ValenceBean valence;
    public InvestmentBean investment;
    public MarketBean market;

    /**
     * 市场范围
     */
    public static class MarketBean implements Serializable {
        public List<FactorBean> list;
    }

    /**
     * 投资
     */
    public static class InvestmentBean implements Serializable {
        public List<FactorBean> finance;
        public List<FactorBean> evaluate;
    }

    /**
     * 筛选报价
     */
    public static class ValenceBean implements Serializable {
        public List<FactorBean> quotations;
    }

    public static class NuggetsBean implements Serializable {
        public List<FactorBean> list;
    }
}
