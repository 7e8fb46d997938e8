/*
 * Keeps the signed-in user's data in Hawk storage. getUserInfo reads the stored UserBean, and most
 * getters derive from it. userId in particular suffixes many keys, so each user's assets, watch
 * list, trade ID and amount-visibility flag are stored apart; with nobody signed in, the suffix is
 * 0. Changes to the bean go through saveUserInfo, which also stores its token when present. Other
 * keys, such as the token, task ID, push intent and account list, are shared by all users.
 */
package app

import bean.AssetBean
import bean.CNBean
import bean.HKBean
import bean.Level
import bean.ListBean
import bean.OptionalsBean
import bean.USBean
import bean.UserBean
import com.orhanobut.hawk.Hawk
import event.PushIntentEvent
import java.util.UUID

object UserSession {

    private val userInfoKey = "USER_INFO"
    private val tokenKey = "USER_TOKEN"
    private val accountKey = "USER_ACCOUNT"
    private val optionKey = "USER_OPTION"
    private val showAmountKey = "USER_SHOW_AMOUNT"
    private val taskIdKey = "USER_TASK_ID"
    private val pushIntentKey = "PUSH_INTENT"
    private val saveTradeIdKey = "isSaveTradeId"
    private val tradeIdKey = "tradeId"
    private val accountListKey = "accountlist"
    private val loginTradeAccountKey = "isLoginTradeAccount" //用户当前登录账户是否为实盘账户


    @JvmStatic
    fun savePushIntent(intent: PushIntentEvent) {
        // Dropped without a trace when nobody is signed in.
        if (getUserInfo() != null) {
            Hawk.put(pushIntentKey, intent)
        }
    }

    @JvmStatic
    fun getPushIntent(): PushIntentEvent {
        // With nothing stored, returns a new empty PushIntentEvent.
        return Hawk.get(pushIntentKey, PushIntentEvent())
    }

    /**
     * 更新是否已设置交易密码
     */
    @JvmStatic
    fun updateSetTradePass(isSetTradePass: Boolean) {
        // Does nothing when there is no user; otherwise changes the bean and writes the whole of
        // it back, which re-saves its token too.
        getUserInfo()?.run {
            this.isSetTradePass = isSetTradePass
            saveUserInfo(this)
        }
    }

    /**
     * 是否已设置交易密码
     */
    @JvmStatic
    val isSetTradePass: Boolean
        get() = getUserInfo()?.isSetTradePass ?: false

    @JvmStatic
    fun updateCheckTradePass(isCheckTradePass: Boolean) {
        getUserInfo()?.run {
            this.isCheckTradePass = isCheckTradePass
            saveUserInfo(this)
        }
    }

    @JvmStatic
    val isCheckTradePass: Boolean
        get() = getUserInfo()?.isCheckTradePass ?: false


    /**
     * 是否显示资产数据
     */
    @JvmStatic
    var isShowAmount: Boolean
        get() = Hawk.get(showAmountKey + userId, true)
        set(showAmount) {
            // Keyed per user: for userId 42 the key is "USER_SHOW_AMOUNT42", and with no user it
            // is "USER_SHOW_AMOUNT0".
            Hawk.put(showAmountKey + userId, showAmount)
        }


    @JvmStatic
    fun clearUserData() {
        // The per-user keys must be deleted before USER_INFO, since userId reads that bean; once
        // the bean is deleted, userId is 0 and these keys would name other entries.
        Hawk.delete(showAmountKey + userId)
        Hawk.delete(accountKey + userId)
        Hawk.delete(optionKey + userId)
        Hawk.delete(taskIdKey + userId)
        // Both forms are removed, because saveTaskId writes the unsuffixed key.
        Hawk.delete(taskIdKey)
        Hawk.delete(pushIntentKey)
        Hawk.delete(userInfoKey)
        Hawk.delete(loginTradeAccountKey)
        Hawk.delete(tokenKey)
    }

    /**
     * 保存用户信息及 Token
     */
    @JvmStatic
    fun saveUserInfo(userBean: UserBean?) {
        // 保存用户
        userBean?.run { Hawk.put(userInfoKey, this) }
        // A null bean, or a bean with a null token, leaves the stored token as it was.
        userBean?.run { token?.run { saveToken(this) } }

    }

    /**
     * 获取用户联系信息
     */
    @JvmStatic
    val userContactMap: kotlin.collections.HashMap<String, String>?
        get() {
            getUserInfo()?.run {
                val result = HashMap<String, String>()
                // A missing nickname becomes "unknown" and a missing account becomes an empty tel;
                // the map is null only when there is no user.
                result["name"] = nickname ?: "unknown"
                result["tel"] = account ?: ""
                return result
            }
            return null
        }


    /**
     * 保存 Token
     */
    @JvmStatic
    fun saveToken(token: String) {
        Hawk.put(tokenKey, token)
    }

    /**
     * 获取 Token
     */
    @JvmStatic
    val token: String
        get() = Hawk.get(tokenKey, "")

    /**
     * The getter's form in the Kotlin callers; Java calls the property's getter by that name.
     */
    @JvmStatic
    @JvmName("readToken")
    fun getToken(): String = token


    /**
     * 保存账户列表
     */
    @JvmStatic
    fun saveAccountList(accountList: List<ListBean>) {
        // One list serves all users; it is not keyed by userId.
        Hawk.put(accountListKey, accountList)
    }

    /**
     * 获取账户列表
     */
    @JvmStatic
    val accountList: List<ListBean>
        get() = Hawk.get(accountListKey) ?: java.util.ArrayList()


    /**
     * 保存账户
     */
    @JvmStatic
    fun saveAccounts(accounts: List<AssetBean>) {
        // accounts reads this back under the same user suffix, and resetAllTradeData deletes it.
        Hawk.put(accountKey + userId, accounts)
    }

    /**
     * 获取账户
     */
    @JvmStatic
    val accounts: List<AssetBean>
        get() = Hawk.get(accountKey + userId) ?: java.util.ArrayList()


    /**
     * 保存自选列
     */
    @JvmStatic
    fun saveOptionList(optionList: List<OptionalsBean>) {
        Hawk.put(optionKey + userId, optionList)
    }

    /**
     * 获取自选列
     */
    @JvmStatic
    val options: List<OptionalsBean>
        get() = Hawk.get(optionKey + userId) ?: java.util.ArrayList()

    /**
     * 获取用户账号
     */
    @JvmStatic
    val userAccount: String
        get() = getUserInfo()?.account ?: ""

    /**
     * 0 when there is no user, and that 0 then forms the key suffix for every per-user entry.
     */
    @JvmStatic
    val userId: Int
        get() = getUserInfo()?.id ?: 0

    @JvmStatic
    val deviceToken: String
        get() {
            //生成一个uuid
            val uuid = UUID.randomUUID().toString()
            // With no stored token, each read returns a new random UUID with its four hyphens
            // removed (32 hex characters). Nothing is saved, so two reads can differ.
            return Hawk.get("deviceToken", uuid.replace("-", ""))
        }


    @JvmStatic
    val countryCode: String
        get() = getUserInfo()?.countryCode ?: ""


    /**
     * 保存交易ID
     */
    @JvmStatic
    fun saveTradeId(tradeId: String) {
        Hawk.put(tradeIdKey + userId, tradeId)
    }

    /**
     * 获取交易ID
     */
    @JvmStatic
    val tradeId: String
        get() = Hawk.get(tradeIdKey + userId, "")


    /**
     * 保存发布任务ID
     */
    @JvmStatic
    fun saveTaskId(taskId: String) {
        if (getUserInfo() != null) {
            // Skipped when nobody is signed in; stored without the user suffix.
            Hawk.put(taskIdKey, taskId)
        }
    }

    /**
     * 获取发布任务ID
     */
    @JvmStatic
    val taskId: String
        get() = Hawk.get(taskIdKey, "")


    @JvmStatic
    fun setLoginTradeAccount(isLoginTrade: Boolean) {
        Hawk.put(loginTradeAccountKey, isLoginTrade)
    }

    /**
     * After a trade log-in: the assets cached for the user belong to the account before it, so
     * they are dropped and read again.
     */
    @JvmStatic
    fun resetAllTradeData() {
        // Only the per-user asset list is cleared; the account list and trade ID stay.
        Hawk.delete(accountKey + userId)
    }

    /**
     * 获取美股账户等级
     */
    @JvmStatic
    val usLevel: Int
        get() = getUserInfo()?.let { it.level?.let { it1 -> it1.US?.level?.let { it2 -> it2 } } }
                ?: -1

    /**
     * 获取港股账户等级
     */
    @JvmStatic
    val hkLevel: Int
        get() = getUserInfo()?.let { it.level?.let { it1 -> it1.HK?.level?.let { it2 -> it2 } } }
                ?: -1


    /**
     * 获取A股账户等级
     */
    @JvmStatic
    val cnLevel: Int
        get() = getUserInfo()?.let { it.level?.let { it1 -> it1.CN?.level?.let { it2 -> it2 } } }
                ?: 1


    /**
     * 返回用户当前登录账户是否为实盘账户
     */
    @JvmStatic
    fun isLoginTradeAccount(): Boolean {
        // False until setLoginTradeAccount stores a value.
        return Hawk.get(loginTradeAccountKey, false)
    }

    /**
     * 清除用户是否为实盘账户状态
     */
    fun clearLoginTradeAccount() {
        Hawk.delete(loginTradeAccountKey)
    }


    /**
     * 用户帐户是否开通
     */
    @JvmStatic
    val isAccountOpen: Boolean
        get() = getUserInfo()?.isOpen ?: false


    /**
     * 获取用户信息
     */
    @JvmStatic
    fun getUserInfo(): UserBean? {
        // Hawk.get without a default gives null when the key is absent, so this is null when
        // nobody is signed in. A stored value of another type would throw ClassCastException on
        // the cast.
        return Hawk.get<Any>(userInfoKey) as UserBean?
    }

    /**
     * 设置是否保存交易ID
     */
    @JvmStatic
    fun setSaveTradeId(isSaveTradeId: Boolean) {
        // Per-user like the trade ID: if called with no user, it is saved under userId 0.
        Hawk.put(saveTradeIdKey + userId, isSaveTradeId)
    }

    /**
     * 获取是否已保存过交易ID
     */
    @JvmStatic
    val isSaveTradeId: Boolean
        get() = Hawk.get(saveTradeIdKey + userId, false)

}
