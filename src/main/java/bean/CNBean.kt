/*
 * Holds a single integer level, which is 0 when not given.
 */
package bean

data class CNBean(
    val level: Int = 0
)
