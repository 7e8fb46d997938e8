/*
 * Holds a lambda that builds a new StockWtAdapter, passing null, on each call.
 */
package fragment

import adapter.StockWtAdapter

internal val simulateAccountStockWtAdapterFactory = { StockWtAdapter(null) }
