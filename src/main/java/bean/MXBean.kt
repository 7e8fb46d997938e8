/*
 * A mutable record of a single trade; as a plain class, it gets no generated equals or copy.
 */
package bean

class MXBean {
    var direction: String? = null
    var tradePrice = 0.0
    var tradeTime: Long = 0
    var tradeVolume = 0.0
}
