/*
 * Profile record whose identity is only the three constructor values: market, securityType and
 * symbol. The mutable body properties carry the remaining profile data but take no part in
 * equality, hashing or the generated toString and copy. So instances can act as stable keys while
 * their other fields change.
 */
package bean

data class ProfileBean(val market : String, val securityType : String, val symbol : String) {
    var name : String? =""
    var schedule: Int = 0
    var isSub: Int = 0
    var isGrey: Int = 0
    var cashEndTime : Long = 0L
    var cashBeginTime: String? = null
    var financeEndTime: Long = 0L
    var sponsor: String? = null
    var publishShare: Double = 0.0
    var totalShare: Double = 0.0
    var currency: String? = null
    var listingPrice: String? = null
    var ecmEndTime: String? = null
    var maxPrice: String? = null
    var minPrice: String? = null
    var status: Int = 0
    var listingTime: String? = null
    var publishTime: String? = null
    var maxFinanceMultiple: Int = 0
    var lotSize: Int = 0
    var marketValue: Double = 0.0
    var profile: String? = null
    var prospectus: String? = null
    var minAmount : String? = null
    var greyBeginTime: Long = 0L
    /**
     * Two profiles with the same market, securityType and symbol are equal even if names, prices
     * or times differ. Set and map lookups therefore collapse them into one entry.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProfileBean) return false
        if (market != other.market) return false
        if (securityType != other.securityType) return false
        if (symbol != other.symbol) return false
        return true
    }

    /**
     * Combines the same three fields that equals compares, in the same order, so equal profiles
     * always share a hash.
     */
    override fun hashCode(): Int {
        var result = market.hashCode()
        result = 31 * result + securityType.hashCode()
        result = 31 * result + symbol.hashCode()
        return result
    }
}
