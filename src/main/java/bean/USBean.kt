package bean

/**
 * The US-market account level; as with HKBean, omitting it gives -1.
 */
data class USBean(
    val level: Int? = -1,
)
