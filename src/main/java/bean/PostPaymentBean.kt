/*
 * Holds one read-only id string that defaults to empty.
 */
package bean

class PostPaymentBean(val id: String = "")
