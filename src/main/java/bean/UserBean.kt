/*
 * User record in which equals, hashCode, toString and copy use only the immutable token, so the
 * mutable profile fields play no part in equality.
 */
package bean

data class UserBean(
    val token: String,
) {
    var profiles: String? = "" // 短简介
    var sex: Int = 0 //0,1,2 未知  男  女
    var avatar: String? = ""
    var level: Level? = null
    var isSetTradePass: Boolean = false
    var isCheckTradePass: Boolean = false
    var isOpen: Boolean = false
    var account: String? = ""
    var countryCode: String? = ""
    var nickname: String? = ""
    var id = 0
    var isNeedCollection: Boolean? = false
}
