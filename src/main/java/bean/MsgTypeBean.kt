/*
 * A message type summary whose equality and hashing use only type, not the mutable fields.
 */
package bean

/**
 * 消息类型
 *
 * @property type 类型
 */
data class MsgTypeBean(
        val type: Int
) {
    var title: String = ""
    var icon: String = ""
    var content: String = ""
    var unreadCount = 0
    var create_time: Long = 0
}
