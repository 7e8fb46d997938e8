/*
 * Holds a nullable level that defaults to -1 when no value is given.
 */
package bean

data class HKBean(
    val level: Int? = -1,
)
