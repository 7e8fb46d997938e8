/*
 * Selectable item with an optional currency; the one-argument constructor leaves currency null.
 */
package bean

class CBean(isSelect: Boolean, var currency : String?) : SelectBean(isSelect) {
    constructor(isSelect: Boolean) : this(isSelect, null)
}
