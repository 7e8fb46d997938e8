/*
 * Holds two flags, isNeedCheck and isPassword, each false when omitted.
 */
package bean

data class CheckLoginTradeBean(
    val isNeedCheck: Boolean = false, //是否需要验证
    val isPassword: Boolean = false //是否验证信息
)
