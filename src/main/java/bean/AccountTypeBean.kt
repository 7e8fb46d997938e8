package bean

/**
 * Every field has a default, so a no-argument constructor is also generated.
 */
data class AccountTypeBean(
    var type: Int = 0, //后台枚举值  0-平台账户  1-半托管账户
    var name: String = "", // 账户名称
    var backPic: String = "", // 背景图
    var desc: String = "", // 描述
    var status: Int = 0, // 账户状态
    var statusStr: String = ""    // 账户状态文案
)
