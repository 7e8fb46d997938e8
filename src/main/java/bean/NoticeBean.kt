/*
 * Holds one notice; fields default to empty or zero, and all but source_file are reassignable.
 */
package bean

data class NoticeBean(
    var _id: String? = "",
    var notice_title: String? = "",
    var notice_type: String? = "",
    var notice_symbol: String? = "",
    var notice_date: String? = "",
    val source_file: String? = "",
    var create_time: Long = 0L
)
