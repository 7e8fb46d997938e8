/*
 * Wraps a mutable NewsBean list that starts empty and can be added to.
 */
package bean

import java.util.ArrayList

data class NewsListBean(val list: MutableList<NewsBean> = ArrayList())
