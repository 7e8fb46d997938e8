/*
 * Wraps a nullable list of news articles, each a StockNewsBean.
 */
package bean

data class StockNewsListBean(
    val list: MutableList<StockNewsBean>?
)
