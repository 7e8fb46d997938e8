/*
 * Wraps a replaceable list of feedback entries, empty until set.
 */
package bean

data class FeedBackListBean(
    var list: List<FeedBackBean> = ArrayList()
) {
}
