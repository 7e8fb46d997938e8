/*
 * Holds an exchange result: optional fee, total amount, rate and reminder text.
 */
package bean

class CurrencyExchangeBean {
    var fee: FeeBean? = null
    var totalAmount = 0.0
    var rate = ""
    var remind = ""
}
