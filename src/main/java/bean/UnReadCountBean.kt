package bean

/**
 * The unread message count.
 */
data class UnReadCountBean(val count: Int = 0)
