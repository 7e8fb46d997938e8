/*
 * Equality, hashCode and copy use only depthNo; price, vol, num and the flags are ignored.
 */
package bean

data class WDBean(val depthNo: Int) {
    var price = 0.0
    var vol = 0.0
    var num = 0
    var is_duo = false
    var is_di = false
    var is_bh = false
}
