/*
 * Wraps a list of reminders that defaults to null, so callers must null-check it.
 */
package bean

data class MessageRemindListBean(
        val list: List<MessageRemindBean>? = null
)
