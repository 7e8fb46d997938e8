/*
 * Rate between two currency-like strings; rate can only be omitted through named arguments, and it
 * then defaults to 0.0.
 */
package bean

data class RateBean(val from:String, val rate:Double= 0.0,val to:String){

}
