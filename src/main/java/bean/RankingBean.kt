/*
 * Mutable row of a ranking list. precision is the only field with a default, 2; because later
 * parameters have no defaults, leaving it out requires named arguments.
 */
package bean

data class RankingBean(var market:String,
                       var volume:String,
                       var symbol:String,
                       var latestPrice:Double,
                       var amplitude:Double,
                       var chg:String?,
                       var securityType:Int,
                       var precision:Int=2,
                       var name:String?,
                       var gain:Double,
                       var turnover:Double)
