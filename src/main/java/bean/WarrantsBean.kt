/*
 * Warrant record in which every constructor property takes part in equals, hashCode and copy; only
 * gain has a default, 0.0, and only name and latestPrice may be null.
 */
package bean

data class WarrantsBean(var market: String,
                        var securityType: Int,
                        var symbol: String,
                        var name: String?, var gain: Double = 0.0, var latestPrice: String?, var chg: String, var volume: String, var amount: String, var strikePrice1: String, var strikePrice2: String, var callPrice: String, var maturityDate: String, var underlyingSymbol: String, var
                        exercisePrice: String
) {


}
