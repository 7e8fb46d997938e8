/*
 * Holds an id, a key, a value and a gain; as a plain class, it compares by identity.
 */
package bean

class KeyValueBean(
    var id: Int = 0,
    var key: String = "",
    var value: String = "",
    var gain:Double = 0.0
)
