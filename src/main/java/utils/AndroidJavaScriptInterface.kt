/*
 * Bridges calls from a web page to native app actions. Each @JavascriptInterface method logs the
 * call, then does one of four things: returns session or preference data, updates UserSession,
 * requests storage permission, or opens another screen. Most navigation goes through
 * launchActivityWithoutBundle and launchActivity into launchActivityWithFlags. That helper does
 * nothing without a context, and can close the current top activity of AppActivityStack after
 * starting the new one. Methods that need permissions cast the context to FragmentActivity and
 * post their RxPermissions request to the UI thread, because bridge calls arrive on a background
 * thread.
 */
package utils

import activity.CommissionActivity
import activity.DepositCapitalActivity
import activity.FirmBargainActivity
import activity.LoginActivity
import activity.MainActivity
import activity.PdfOpenActivity
import activity.SdHqActivity
import activity.SimulateTradingActivity
import activity.StockDetailsActivity
import activity.WebViewActivity

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.JavascriptInterface

import androidx.fragment.app.FragmentActivity

import app.ThemePrefs

import app.LanguagePrefs
import app.UserSession

import bean.Asset
import bean.CNBean
import bean.ConfigResp
import bean.HKBean
import bean.JiFenTypeBean
import bean.SdHqBean
import bean.USBean
import bean.UserBean

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.galdalix.R
import com.tbruyelle.rxpermissions3.Permission
import com.tbruyelle.rxpermissions3.RxPermissions

import http.ApiConfig

/**
 * The context is nullable. The launch helpers and most entry points skip their work when it is
 * null, but the permission-based methods cast it directly.
 */
class AndroidJavaScriptInterface(private val context: Context?) {

    /**
     * Extras are copied into the intent only when a bundle is given. The flags replace the
     * intent's flags unless they equal the sentinel. When finishAble is true, the top activity in
     * AppActivityStack is closed right after startActivity is requested.
     */
    private fun launchActivityWithFlags(
        cls: Class<out Activity?>?,
        bundle: Bundle?,
        flags: Int,
        finishAble: Boolean
    ) {
        // Reading the property into a local means the null check covers every use in the block.
        val context = this.context
        if (context != null) {
            val intent = Intent(context, cls)
            bundle?.let {
                intent.putExtras(it)
            }
            // -9899 means "leave the intent flags untouched"
            if (flags != -9899) intent.setFlags(flags)
            context.startActivity(intent)
            if (finishAble) {
                AppActivityStack.finishTopActivity()
            }
        }
    }

    /**
     * Passes the sentinel flag value, so callers of this helper always get the intent's default
     * flags.
     */
    private fun launchActivity(
        cls: Class<out Activity?>?,
        bundle: Bundle?,
        finishAble: Boolean
    ) {
        launchActivityWithFlags(cls, bundle, -9899, finishAble)
    }

    private fun launchActivityWithoutBundle(
        cls: Class<out Activity?>?,
        finishAble: Boolean
    ) {
        launchActivity(cls, null, finishAble)
    }

    @JavascriptInterface
    fun back() {
        LogUtils.log("====>返回上一页")
        AppActivityStack.finishTopActivity()
    }

    @JavascriptInterface
    fun savePicture(base64Img: String?) {
        LogUtils.log("====>保存图片$base64Img")

        // A null image string does nothing. Both read and write permissions are requested, and
        // requestEach reports each one separately, so the subscriber runs once per permission.
        // Only the write result triggers the save.
        base64Img?.let {
            val permissions = arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            (context as FragmentActivity).runOnUiThread {
            RxPermissions(context as FragmentActivity)
                .requestEach(*permissions).subscribe { permission: Permission ->
                    if (permission.granted) {
                        LogUtils.log("${permission.name} is granted.")
                        if (Manifest.permission.WRITE_EXTERNAL_STORAGE == permission.name) {
                            // Only a return value of exactly 2 shows the s_bccg toast. Any other
                            // value shows s_bcsb through showToastWithFlag with the flag set to
                            // true.
                            if (AppUtils2.saveBitmapToGallery(
                                    context, AppUtils2.base64ToBitmap(it)
                                ) == 2
                            ) {
                                AppUtils.showToastMessage(
                                    AppUtils.getStringRes(
                                        context, R.string.s_bccg
                                    )
                                )
                            } else {
                                AppUtils.showToastWithFlag(
                                    AppUtils.getStringRes(
                                        context, R.string.s_bcsb
                                    ), true
                                )
                            }
                        }
                    } else if (permission.shouldShowRequestPermissionRationale) {
                        LogUtils.log("${permission.name} is denied. More info should be provided.")
                    } else {
                        LogUtils.log("${permission.name} is denied.")
                    }
                }
            }
        }
    }

    @JavascriptInterface
    fun logoutFinish() {
        LogUtils.log("====>接口注销成功")
        UserSession.clearUserData()
    }

    @JavascriptInterface
    fun logout() {
        LogUtils.log("====>注销完成")

        // The session is cleared before MainActivity starts, so the new screen sees no user.
        // MainActivity is launched before finishAllActivitiesExcept, so an instance of it exists
        // to be kept.
        UserSession.clearUserData()
        val bundle = Bundle()
        bundle.putInt("type", 0)
        bundle.putBoolean("isskip", true)
        launchActivity(MainActivity::class.java, bundle, true)
        AppActivityStack.finishAllActivitiesExcept(MainActivity::class.java)
    }

    @JavascriptInterface
    fun getToken(): Any {
        LogUtils.log("====>获取token")
        return UserSession.token
    }

    @JavascriptInterface
    fun createQuoteCardSuccess(cardJson: String?) {
        LogUtils.log("====>行情卡购买成功$cardJson")
        // A null string does nothing. The card's type picks which market level on the stored user
        // is replaced. CN takes level as is, while US and HK convert it with toInt(). A null type
        // becomes "", matches no branch, and leaves the user unchanged.
        cardJson?.let {
            val cardBean: SdHqBean = GsonUtils.getGson().fromJson(it, SdHqBean::class.java)
            val bean: UserBean? = UserSession.getUserInfo()
            val type = cardBean.type ?: ""
            when (type) {
                "CN" -> {
                    bean?.level?.CN = CNBean(cardBean.level)
                }

                "US" -> {
                    bean?.level?.US = USBean(cardBean.level.toInt())
                }

                "HK" -> {
                    bean?.level?.HK = HKBean(cardBean.level.toInt())
                }
            }
            // Runs even when no branch matched, so it re-saves the current user info, which may be
            // null.
            UserSession.saveUserInfo(bean)
        }
    }

    @JavascriptInterface
    fun enterCustomerService(cardJson: Any?) {
        LogUtils.log("====>在线客服$cardJson")
        val permissions = arrayOf(
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )

        (context as FragmentActivity).runOnUiThread {
        RxPermissions(context as FragmentActivity).requestEach(*permissions)
            .subscribe { permission: Permission ->
                if (permission.granted) {
                    if (Manifest.permission.WRITE_EXTERNAL_STORAGE == permission.name) {
                        AppUtils.openCustomerService(context)
                    }
                }
            }
        }
    }

    @JavascriptInterface
    fun enterTaskPage(json: String?) {
        LogUtils.log("====>积分任务跳转$json")
        json?.let {
            // The type picks the destination. 1 opens stock details, 2 opens FirmBargainActivity
            // with type 1, and 3 opens the invitation page. 4 returns to MainActivity and closes
            // the caller. 5 and 6 open the deposit screen. Any other value, or a null json, does
            // nothing.
            val pager: JiFenTypeBean = Gson().fromJson(it, JiFenTypeBean::class.java)

            when (pager.type) {
                1 -> {
                    // Both symbol and market must be non-blank, otherwise the request is ignored;
                    // the same check applies to type 2.
                    if (!pager.symbol.isNullOrBlank() && !pager.market.isNullOrBlank()) {
                        //跳转到行情页面
                        val bundle = Bundle()
                        bundle.putString("symbol", pager.symbol)
                        bundle.putString("market", pager.market)
                        bundle.putInt("securityType", 1)
                        launchActivity(StockDetailsActivity::class.java, bundle, false)
                    }
                }

                2 -> {
                    if (!pager.symbol.isNullOrBlank() && !pager.market.isNullOrBlank()) {
                        val bundle = Bundle()
                        bundle.putString("symbol", pager.symbol)
                        bundle.putString("market", pager.market)
                        bundle.putInt("securityType", 1)
                        bundle.putInt("type", 1)
                        launchActivity(FirmBargainActivity::class.java, bundle, false)
                    }
                }

                3 -> {
                    //跳转到邀请友人
                    val bundle = Bundle()
                    // The URL is the H5 base followed by the page path, with the token, language
                    // tag, a fixed platform=android and the current theme as bg appended in that
                    // order.
                    bundle.putString(
                        "url",
                        ApiConfig.getBaseH5Url() + "app_page/integral/invitation_page.html?token=" + UserSession.token + "&lang=" + LanguagePrefs.languageTag + "&platform=android&bg=" + ThemePrefs.theme
                    )
                    launchActivity(WebViewActivity::class.java, bundle, false)
                }

                4 -> {
                    val bundle = Bundle()
                    bundle.putInt("type", 1)
                    bundle.putBoolean("isskip", true)
                    // finishAble is true here, so the calling activity is closed after
                    // MainActivity is requested with type 1.
                    launchActivity(MainActivity::class.java, bundle, true)
                }

                5, 6 -> {
                    //跳转到入金页面
                    launchActivityWithoutBundle(DepositCapitalActivity::class.java, false)
                }
            }

        }
    }

    @JavascriptInterface
    fun enterInvitePage(json: Any?) {
        LogUtils.log("====>邀请好友$json")
        context?.let {
            //邀请好友
            val bundle = Bundle()
            bundle.putString(
                "url",
                ApiConfig.getBaseH5Url() + "app_page/integral/invitation_page.html?token=" + UserSession.token + "&lang=" + LanguagePrefs.languageTag + "&platform=android&bg=" + ThemePrefs.theme
            )
            launchActivity(WebViewActivity::class.java, bundle, false)
        }
    }

    @JavascriptInterface
    fun startCommission() {
        LogUtils.log("====>佣金计算器")
        context?.let {
            launchActivityWithoutBundle(CommissionActivity::class.java, false)
        }
    }

    @JavascriptInterface
    fun saveSharePicture(base64Img: String?) {
        LogUtils.log("====>保存分享图片$base64Img")

        base64Img?.let {
            val permissions = arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            (context as FragmentActivity).runOnUiThread {
            RxPermissions(context as FragmentActivity)
                .requestEach(*permissions).subscribe { permission: Permission ->
                    if (permission.granted) {
                        LogUtils.log("${permission.name} is granted.")
                        if (Manifest.permission.WRITE_EXTERNAL_STORAGE == permission.name) {
                            if (AppUtils2.saveBitmapToGallery(
                                    context, AppUtils2.base64ToBitmap(it)
                                ) == 2
                            ) {
                                AppUtils.showToastMessage(
                                    AppUtils.getStringRes(
                                        context, R.string.s_bccg
                                    )
                                )
                            } else {
                                AppUtils.showToastWithFlag(
                                    AppUtils.getStringRes(
                                        context, R.string.s_bcsb
                                    ), true
                                )
                            }
                        }
                    } else if (permission.shouldShowRequestPermissionRationale) {
                        LogUtils.log("${permission.name} is denied. More info should be provided.")
                    } else {
                        LogUtils.log("${permission.name} is denied.")
                    }
                }
            }
        }
    }

    @JavascriptInterface
    fun getConfig(): Any {
        val data = GsonUtils.getGson().toJson(
            ConfigResp(
                LanguagePrefs.languageTag, ThemePrefs.theme
            )
        )
        LogUtils.log("====>获取原生配置:$data")
        return data
    }

    @JavascriptInterface
    fun startHelp() {
        LogUtils.log("====>帮助中心")
        context?.let {
            val bundle = Bundle()
            bundle.putString(
                "url",
                ApiConfig.getBaseH5Url() + "app_page/question_query.html?token=" + UserSession.token + "&lang=" + LanguagePrefs.languageTag + "&platform=android&bg=" + ThemePrefs.theme
            )
            launchActivity(WebViewActivity::class.java, bundle, false)
        }
    }

    @JavascriptInterface
    fun enterMineQuotesCards(data: Any?) {
        LogUtils.log("====>我的行情$data")
        // Bypasses the launch helpers, so no extras are passed and nothing is finished.
        context?.startActivity(Intent(this.context, SdHqActivity::class.java))
    }

    @JavascriptInterface
    fun joinSuccess(jsonData: String?) {
        LogUtils.log("====>模拟比赛报名成功$jsonData")
        jsonData?.let {
            // Only an asset with assetId above 0 starts trading. The market code maps "CN" to 2,
            // "US" to 1 and anything else to 0. For example, type "US" with assetId 7 sends market
            // 1 and assetId 7.
            val asset = GsonBuilder().create().fromJson(it, Asset::class.java)
            if (asset != null && asset.assetId > 0) {
                val bundle = Bundle()
                val market = if ("CN" == asset.type) {
                    2
                } else if ("US" == asset.type) {
                    1
                } else 0
                bundle.putInt("market", market)
                bundle.putInt("assetId", asset.assetId)
                context?.let {
                    val intent = Intent(it, SimulateTradingActivity::class.java)
                    intent.putExtras(bundle)
                    it.startActivity(intent)
                }
                // Lies outside the context check, so the top activity is closed even when no
                // trading screen was started.
                AppActivityStack.finishTopActivity()
            }
        }
    }

    @JavascriptInterface
    fun openPDF(url: String?) {
        LogUtils.log("====>打开PDF$url")
        context?.let {
            val bundle = Bundle()
            bundle.putString("url", url)
            bundle.putString("title", AppUtils.getStringRes(context, R.string.s_zcxy))
            launchActivity(PdfOpenActivity::class.java, bundle, false)
        }
    }

    @JavascriptInterface
    fun openLink(url: String) {
        LogUtils.log("====>内部跳转$url")
        // Uses the activity currently on top of AppActivityStack rather than the stored context.
        // If the stack is empty, nothing opens.
        val activity = AppActivityStack.peekTopActivity()
        activity?.let {
            val intent = Intent(it, WebViewActivity::class.java)
            val bundle = Bundle()
            bundle.putString("url", url)
            intent.putExtras(bundle)
            it.startActivity(intent)
        }
    }

    @JavascriptInterface
    fun login() {
        LogUtils.log("====>退出登录")
        context?.let {
            UserSession.clearUserData()
            launchActivityWithoutBundle(LoginActivity::class.java, false)
        }
    }

}
