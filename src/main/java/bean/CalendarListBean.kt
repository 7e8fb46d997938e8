/*
 * Wraps a read-only List of NewsBean items, unlike the mutable list in BannerListBean.
 */
package bean

data class CalendarListBean(
    val list: List<NewsBean>
)
