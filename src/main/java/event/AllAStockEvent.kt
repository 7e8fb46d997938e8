/*
 * Holds one mutable integer, type, which starts at 0.
 */
package event

class AllAStockEvent {
    var type: Int = 0
}
