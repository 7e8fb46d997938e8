/*
 * Wraps a mutable list of DayProfitBean, and its equality, hashing and text form all come from
 * that list.
 */
package bean

import bean.DayProfitBean

data class ProfitLineListBean(val list: MutableList<DayProfitBean>) {
    override fun toString(): String {
        return "ProfitLineListBean(list=$list)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProfitLineListBean) return false

        // List equality compares by position, so the same items in a different order are not
        // equal.
        if (list != other.list) return false

        return true
    }

    override fun hashCode(): Int {
        return list.hashCode()
    }
}
