/*
 * Carries two read-only integers, tradeType and market, set at construction.
 */
package event

class JiaoYiSuccessEvent(val tradeType: Int, val market: Int)
