package bean

/**
 * The extra stock details of getStockDetailsMore, which no screen reads yet: kept as its JSON.
 */
class StockDetailsMoreBean : HashMap<String, Any?>()
