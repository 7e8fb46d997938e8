package bean

/**
 * A position-size choice: type 1..4 picks the label, value is the divisor of the trade limit.
 */
class TradeNumBean {
    var type = 0
    var value = ""
}
