/*
 * Holds one mutable nullable string, symbol, which starts as null.
 */
package event

class ChangeOrderEvent {
    var symbol: String? = null
}
