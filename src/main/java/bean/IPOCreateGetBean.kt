/*
 * Holds three optional sections, detail, user and sys, as mutable properties that start null,
 * while every field inside them starts at zero, an empty string or an empty list. Readers must
 * null-check the sections but not their fields.
 */
package bean

import java.util.ArrayList

class IPOCreateGetBean {

    var detail: DetailBean? = null
    var user: UserBean? = null
    var sys: SysBean? = null

    class DetailBean {
        var prospectus: String = ""
        var name: String = ""
        var market: String = ""
        var symbol: String = ""
        var securityType: String = ""
        var cashSubFee: Double = 0.toDouble()
        var cashEndTime: String = ""
        var listingTime: String = ""
        var governmentFee: Double = 0.toDouble()
        var maxPrice: Double = 0.toDouble()
        var minPrice: Double = 0.toDouble()
        var isFinance: Int = 0
        var lotSize: Int = 0

        var interestRate: Double = 0.toDouble()
        var publishShare: Double = 0.toDouble()
        var maxFinanceMultiple: Int = 0
        var minAmount: Double = 0.toDouble()
        var isPayFee: Int = 0

        /**
         * Both lists start as empty ArrayLists rather than null, so they can be iterated before
         * anything is assigned.
         */
        var priceGear: List<PriceGearBean> = ArrayList()
        var financeConfig: List<FinanceConfigBean> = ArrayList()

        /**
         * Nested inside DetailBean, next to the financeConfig list that holds its instances.
         */
        class FinanceConfigBean {
            var financeMultiple: Int = 0
            var interestRate: Double = 0.toDouble()
            var financeFee: Double = 0.toDouble()

        }
    }

    class UserBean {

        var balance: Double = 0.toDouble()
        var assetType: Int = 0
        var isSub: Int = 0
    }

    class SysBean {

        var notice: String = ""
    }
}
