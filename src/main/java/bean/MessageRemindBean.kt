/*
 * A reminder message whose equality and hashing compare only id, because the other fields are body
 * properties.
 */
package bean

/**
 * 消息提醒
 */
data class MessageRemindBean(
        val id: Int) {
    var type = 0
    var title: String? = null
    var content: String? = null
    var create_time: Long = 0
    var status = 0
}
