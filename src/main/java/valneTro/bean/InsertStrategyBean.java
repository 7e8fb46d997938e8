/*
 * Carries a single strategy id field and nothing else.
 */
package valneTro.bean;

public class InsertStrategyBean {

    public int strategyId;
}
