package bean

/**
 * Whether the user has signed in today.
 */
data class SignInfoBean(val hasSign: Boolean = false)
