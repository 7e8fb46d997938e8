/*
 * Holds three mutable commission values, us, max and min, as strings.
 */
package bean

class CommissionBean {
    var us = ""
    var max = ""
    var min = ""
}
