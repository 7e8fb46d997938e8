/*
 * One feedback entry: optional content text and a creation time defaulting to zero.
 */
package bean

data class FeedBackBean(
    val content: String? = null,
    val create_time: Long = 0
) {
}
