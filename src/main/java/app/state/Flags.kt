/*
 * Two compile-time integer constants, 1 and 2, available app-wide.
 */
package app.state

object Flags {
    const val MODE_ONE = 1
    const val MODE_TWO = 2
}
