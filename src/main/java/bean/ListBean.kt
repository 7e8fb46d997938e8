/*
 * Mutable data class pairing a user id string with an account id string.
 */
package bean

data class ListBean(var userId: String, var accountId: String)
