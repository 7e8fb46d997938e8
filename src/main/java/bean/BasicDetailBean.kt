/*
 * Carries a security's quote snapshot as a nested Detail, which stays null until assigned, so
 * readers must null-check it.
 */
package bean

class BasicDetailBean {
    var detail: Detail? = null

    /**
     * Only currency, low, market, name and symbol have defaults; every other field must be
     * supplied when constructing.
     */
    class Detail(
        val amount:Double,
        val chg:Double,
        val close:Double,
        val currency:String = "",
        val gain:Double,
        val high:Double,
        val latestPrice:Double,
        val latestTime:Long,
        val lotSize:Int,
        val low:Double = 0.0,
        val market:String = "",
        val name:String = "",
        val open:Double,
        val precision:Int,
        val securityStatus:Int,
        val securityType:Int,
        val symbol:String = "",
        val volume:Long
    )
}
