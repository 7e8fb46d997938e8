/*
 * Wraps a read-only NoticeBean list, empty by default, whose reference itself can be replaced.
 */
package bean

import java.util.ArrayList

data class NoticeListBean(var list: List<NoticeBean> = ArrayList())
