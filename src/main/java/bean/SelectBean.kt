/*
 * Open base class holding a single mutable selected flag, set at construction.
 */
package bean

/*
 * 開戶選擇bean
 * */
open class SelectBean constructor( v: Boolean) {

    var isSelect: Boolean = v
}
