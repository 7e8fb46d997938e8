/*
 * Creates a TradeAccountListAdapter, always passing null to its constructor.
 */
package activity

import adapter.TradeAccountListAdapter

internal object TradeAccountAdapterFactory {
    fun create(): TradeAccountListAdapter = TradeAccountListAdapter(null)
}
