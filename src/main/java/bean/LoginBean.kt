/*
 * Wraps one required, non-null UserBean under userinfo, which has no default.
 */
package bean

data class LoginBean(val userinfo: UserBean)
