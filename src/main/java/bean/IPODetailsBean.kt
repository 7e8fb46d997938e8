/*
 * Wraps one optional ProfileBean that defaults to null, with data-class equality and copy.
 */
package bean

data class IPODetailsBean(val profile: ProfileBean? = null)
