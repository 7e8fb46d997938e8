/*
 * Models a stock message whose identity is its id alone; the other fields are mutable and play no
 * part in equality, hashing or the string form.
 */
package bean

data class StockMsgBean(val id: Int) {
    var status: Int = 0

    var isShow: Boolean = false

    var pushType: Int = 0

    var type: Int = 0

    var title: String? = ""

    var content: String? = ""

    var create_time: Long = 0

    var time: String? = null

    var symbol: String? = ""

    var market: String? = ""

    var name: String? = ""

    var contentParam: String? = ""

    var securityType: String? = "0"

    /**
     * Replaces the data-class equality, so two messages with the same id are equal even when their
     * other fields differ.
     */
    override fun equals(obj: Any?): Boolean {
        if (this === obj) {
            return true
        }
        if (obj !is StockMsgBean) {
            return false
        }
        return id == obj.id
    }

    override fun hashCode(): Int {
        return id
    }

    override fun toString(): String {
        return "StockMsgBean(id=$id)"
    }
}
