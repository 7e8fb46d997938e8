/*
 * Holds one account row: selection flag, status code, dealer, name and openNum text.
 */
package bean

class AccountBean {
    var isSelect: Boolean = false
    var status: Int = 0//0=正常,1=平仓中
    var market:String = ""//交易商
    var name:String = ""
    var openNum:String= ""
}
