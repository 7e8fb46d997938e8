/*
 * Drives the "mine" screen: it shows the cached user's avatar and nickname, sends taps on its rows
 * to other activities or to web pages built on the H5 base URL, and refreshes profile and sign-in
 * state from the server. initView fills the header from the session cache. onResume and
 * pull-to-refresh then call loadUserInfo and loadSignInStatus, whose callbacks write back into the
 * user field, UserSession and the views. Other code sets the two counters, istz and joinCount,
 * through setMessageCount and setUnreadCount, and onResume applies them again, so a count set
 * while the view is hidden is still shown later. When the fetched user has isOpen set, the screen
 * posts KhSuccess, may load the account list, and may show a one-button popup whose text holds two
 * tappable links.
 */
package fragment

import activity.FeedbackActivity
import activity.LoginActivity
import activity.MineMessageActivity
import activity.MineWarningActivity
import activity.PersonDataActivity
import activity.SdHqActivity
import activity.SettingActivity
import activity.WebViewActivity
import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.AppConstants.WebPaths
import app.LanguagePrefs
import app.ThemePrefs
import app.UserSession
import base.BaseFragment
import bean.HttpResult
import bean.SignInfoBean
import bean.UserBean
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.alibaba.fastjson.JSONObject
import com.galdalix.R
import com.galdalix.databinding.MeBinding
import com.tbruyelle.rxpermissions3.RxPermissions
import com.umeng.message.PushAgent
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import event.KhFragmentEvent
import event.KhSuccess
import http.ApiConfig
import http.BaseSubscriber
import http.SchedulerTransformers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import popWindow.SingleButtonPopWindow
import utils.AppActivityStack
import utils.AppUtils
import utils.LogUtils

/**
 * 我的页
 */
class MineFragment : BaseFragment<MeBinding>(), View.OnClickListener, OnRefreshListener {
    /**
     * Last profile known to the screen. initView seeds it from UserSession and each successful
     * loadUserInfo replaces it. While it is null, refreshUserViews leaves the header untouched.
     */
    private var user: UserBean? = null
    /**
     * Number shown in balanceText: zero or less hides the badge, and anything above 99 is shown as
     * "99+".
     */
    private var istz = 0
    /**
     * Kept in a field so that onResume can apply it again when setUnreadCount arrived while the
     * view was not shown.
     */
    private var joinCount = 0// 大于0时显示分割线

    /**
     * Built lazily on first access, which happens in loadUserInfo, so one instance is reused and
     * the isShowing check there keeps it from being shown twice.
     */
    private val popWindow by lazy {
        SingleButtonPopWindow(mContext).apply {
            val str1 = AppUtils.getStringRes(mContext, R.string.s_tzzbs)
            val str2 = AppUtils.getStringRes(mContext, R.string.s_grzlsj)
            // The formatted text embeds str1 and str2, and the spans below locate them with
            // indexOf. Each must therefore appear verbatim in str, and only its first occurrence
            // becomes a link.
            val str =
                AppUtils.getStringFormatted(
                    mContext,
                    R.string.s_wlzsxg,
                    str1,
                    str2,
                    AppUtils.getStringRes(mContext, R.string.app_name)
                )
            val span: SpannableString = SpannableString(str)
            // First link: it dismisses the popup, then hands tradingMechanismUrl to whatever app
            // handles ACTION_VIEW.
            val clickableSpan1: ClickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    this@apply.dismiss()
                    val uri = Uri.parse(WebPaths.tradingMechanismUrl)
                    val intent = Intent()
                    intent.action = Intent.ACTION_VIEW
                    intent.data = uri
                    startActivity(intent)
                }

                override fun updateDrawState(tp: TextPaint) {
                    super.updateDrawState(tp)
                    // Paints the link in color_448 rather than the default link color.
                    tp.color = AppUtils.getColorFromContext(mContext, R.color.color_448)
                    tp.isUnderlineText = false //超链接的下划线状态 false表示不显示下划线
                }
            }
            // The span covers [start, start + str1.length). SPAN_EXCLUSIVE_EXCLUSIVE keeps text
            // inserted at either edge out of the link.
            span.setSpan(
                clickableSpan1,
                str.indexOf(str1),
                str.indexOf(str1) + str1.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )


            // Second link: it dismisses the popup and opens the collection statement page inside
            // WebViewActivity instead of an external app.
            val clickableSpan2: ClickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    this@apply.dismiss()
                    val bundle = Bundle()
                    // Query parameters are appended in a fixed order (token, lang,
                    // platform=android, bg) without URL encoding, so each value is used exactly as
                    // the session and prefs return it.
                    val url =
                        ApiConfig.getBaseH5Url() + WebPaths.collectionStatementUrl +
                                "?token=${UserSession.token}" +
                                "&lang=" + LanguagePrefs.getLanguageTag() +
                                "&platform=android" +
                                "&bg=${ThemePrefs.getTheme()}"
                    bundle.putString("url", url)
                    startActivity(WebViewActivity::class.java, bundle)
                }

                override fun updateDrawState(tp: TextPaint) {
                    super.updateDrawState(tp)
                    tp.color = AppUtils.getColorFromContext(mContext, R.color.color_448)
                    tp.isUnderlineText = false //超链接的下划线状态 false表示不显示下划线
                }
            }

            span.setSpan(
                clickableSpan2,
                str.indexOf(str2),
                str.indexOf(str2) + str2.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            // The spannable text only receives taps on its ClickableSpans because
            // LinkMovementMethod is set on the next line. The transparent highlight stops a
            // colored block from showing while a link is pressed.
            bindView.textThird.text = span
            bindView.textThird.setMovementMethod(LinkMovementMethod.getInstance())
            bindView.textThird.setHighlightColor(Color.TRANSPARENT)

            // Same destination as the second link, reachable from the textSecond view.
            bindView.textSecond.setOnClickListener {
                this@apply.dismiss()
                val bundle = Bundle()
                val url =
                    ApiConfig.getBaseH5Url() + WebPaths.collectionStatementUrl +
                            "?token=${UserSession.token}" +
                            "&lang=" + LanguagePrefs.getLanguageTag() +
                            "&platform=android" +
                            "&bg=${ThemePrefs.getTheme()}"
                bundle.putString("url", url)

                startActivity(WebViewActivity::class.java, bundle)
            }
            // Dismisses the popup and finishes every activity tracked by AppActivityStack.
            bindView.textFirst.setOnClickListener {
                this@apply.dismiss()
                AppActivityStack.finishAllActivities()
            }
        }
    }

    override fun getLayoutRes(): Int = R.layout.f_me

    /**
     * Runs only for a logged-in user. It binds the stored device token as an alias of type "APP"
     * with the push agent, and its callback just logs, ignoring the success flag and message. It
     * then redraws the header from whatever user already holds.
     */
    override fun initData() {

        if (isLogin()) {
            //用户登录时可以调用此API   //msg:结果提示
            var mDeviceToken = UserSession.deviceToken
            PushAgent.getInstance(mContext).setAlias(mDeviceToken, "APP") { b: Boolean, s: String ->
                LogUtils.log(
                    "----" + mDeviceToken + "\u522b\u540d\u7ed1\u5b9a\u5df2\u53d1\u9001\u81f3\u53cb\u76df\u670d\u52a1\u5668"
                )
            }



            refreshUserViews()
        }
    }

    /**
     * Reads the cached profile before any network call, so the header is filled at once. This
     * fragment is then registered as the pull-to-refresh listener and as the click listener of
     * every row.
     */
    override fun initView() {
        user = UserSession.getUserInfo()
        refreshUserViews()
        bindView.refreshLayout.setOnRefreshListener(this)

        bindView.walletLayout.setOnClickListener(this)
        bindView.infoLayout.setOnClickListener(this)
        bindView.menuLayout.setOnClickListener(this)
        bindView.supportLayout.setOnClickListener(this)
        bindView.vipLayout.setOnClickListener(this)
        bindView.settingsButton.setOnClickListener(this)
        bindView.aboutLayout.setOnClickListener(this)
        bindView.pointsLayout.setOnClickListener(this)
        bindView.couponLayout.setOnClickListener(this)
        bindView.supportContainer.setOnClickListener(this)
        bindView.addressLayout.setOnClickListener(this)

    }


    /**
     * Dispatches on the view id. The one Bundle is shared by the branches that open
     * WebViewActivity. Branches gated by isLogin send logged-out users to LoginActivity instead.
     */
    @SuppressLint("NonConstantResourceId")
    override fun onClick(v: View) {
        val bundle = Bundle()
        when (v.id) {
            R.id.yjtx_layout -> if (isLogin()) {
                startActivity(MineWarningActivity::class.java)
            } else {
                startActivity(LoginActivity::class.java)
            }

            R.id.setting_layout -> startActivity(SettingActivity::class.java)
            R.id.top_layout -> if (isLogin()) {
                startActivity(PersonDataActivity::class.java)
            } else {
                startActivity(LoginActivity::class.java)
            }

            R.id.message -> {
                if (isLogin()) {
                    startActivity(MineMessageActivity::class.java)
                } else {
                    startActivity(LoginActivity::class.java)
                }
            }

            // The help page carries no token, so it opens even when logged out.
            R.id.help_layout -> {
                val url =
                    ApiConfig.getBaseH5Url() + "app_page/question_query.html" +
                            "?lang=" + LanguagePrefs.getLanguageTag() +
                            "&platform=android" +
                            "&bg=${ThemePrefs.getTheme()}"
                bundle.putString("url", url)
                startActivity(WebViewActivity::class.java, bundle)
            }


            R.id.yjfk_layout -> if (isLogin()) {
                startActivity(FeedbackActivity::class.java)
            } else {
                startActivity(LoginActivity::class.java)
            }

            // The points page gets the session token in its query, so it is only opened for a
            // logged-in user.
            R.id.jf_layout -> if (isLogin()) {
                val url =
                    ApiConfig.getBaseH5Url() + "app_page/integral/integral_center.html" +
                            "?token=${UserSession.token}" +
                            "&lang=" + LanguagePrefs.getLanguageTag() +
                            "&platform=android" +
                            "&bg=${ThemePrefs.getTheme()}"
                bundle.putString("url", url)
                startActivity(WebViewActivity::class.java, bundle)
            } else {
                startActivity(LoginActivity::class.java)
            }

            R.id.yq_layout -> if (isLogin()) {
                val url =
                    ApiConfig.getBaseH5Url() + "app_page/integral/invitation_page.html" +
                            "?token=${UserSession.token}" +
                            "&lang=" + LanguagePrefs.getLanguageTag() +
                            "&platform=android" +
                            "&bg=${ThemePrefs.getTheme()}"
                bundle.putString("url", url)
                startActivity(WebViewActivity::class.java, bundle)
            } else {
                startActivity(LoginActivity::class.java)
            }
            // Asks for read-storage permission on each tap. Customer service opens only when the
            // result for that permission is granted, and a denial does nothing.
            R.id.zxzx_layout -> {
                val rxPermissions = RxPermissions(this)
                rxPermissions.requestEach(Manifest.permission.READ_EXTERNAL_STORAGE)
                    .subscribe { permission ->
                        if (permission.granted) {
                            when (permission.name) {
                                Manifest.permission.READ_EXTERNAL_STORAGE ->
                                    AppUtils.openCustomerService(mContext)

                                else -> {}
                            }
                        }

                    }
            }
            R.id.sdhq_layout -> if (isLogin()) {
                startActivity(SdHqActivity::class.java)
            } else {
                startActivity(LoginActivity::class.java)
            }

            /*积分签到*/
            R.id.ll_jf -> {
                // Signing in needs a session; on success submitSignIn reloads the sign-in status.
                if (isLogin()) {
                    submitSignIn()
                } else {
                    startActivity(LoginActivity::class.java)
                }
            }


            else -> {

            }
        }
    }

    /**
     * Runs on every return to the screen. Logged in, it refetches the profile and sign-in state,
     * enables pull-to-refresh and sets the divider from joinCount. Logged out, it shows
     * placeholder texts, the default avatar and the unsigned chip style, and disables refresh. The
     * message badge is applied in both cases.
     */
    override fun onResume() {
        super.onResume()
        setHeaderColor(mContext, bindView.refreshHeader)

        if (isLogin()) {
            loadUserInfo()
            loadSignInStatus()
            bindView.refreshLayout.setEnableRefresh(true)
            bindView.divider.visibility =
                if (joinCount > 0) View.VISIBLE else View.GONE
        } else {
            bindView.badgeText.text =
                AppUtils.getStringRes(mContext, R.string.s_qjxdl)
            bindView.versionText.text =
                AppUtils.getStringRes(mContext, R.string.app_name)

            bindView.arrowIcon.visibility = View.VISIBLE
            bindView.countText.setTextColor(AppUtils.getColorRes(R.color.nowhite))
            bindView.countText.text =
                AppUtils.getStringRes(mContext, R.string.s_qd1)
            bindView.countText.visibility = View.VISIBLE
            bindView.menuLayout.setBackgroundResource(R.drawable.bg_448_9mm)
            AppUtils.loadCircleImageRes(
                bindView.avatar,
                R.mipmap.dtouxiang
            )
            bindView.refreshLayout.setEnableRefresh(false)
            bindView.divider.visibility = View.GONE
        }

        // Example: istz 150 shows the badge with "99+", istz 7 shows "7", and istz 0 hides it.
        bindView.balanceText.visibility =
            if (istz > 0) View.VISIBLE else View.GONE
        bindView.balanceText.text =
            if (istz > 99) "99+" else istz.toString()
    }


    /**
     * The count is always stored, but the view changes only while isShow is true. Otherwise the
     * next onResume applies it.
     */
    fun setUnreadCount(count: Int) {
        joinCount = count
        if (isShow) {
            bindView.divider.visibility = if (count > 0) View.VISIBLE else View.GONE
        }
    }

    /**
     * Follows the same store-then-maybe-draw rule as setUnreadCount. For example, a count of 120
     * is drawn as "99+" right away if the fragment is shown.
     */
    fun setMessageCount(count: Int) {
        istz = count
        if (isShow) {
            bindView.balanceText.visibility = if (count > 0) View.VISIBLE else View.GONE
            bindView.balanceText.text = if (count > 99) "99+" else count.toString()
        }
    }

    /**
     * Starts both requests again. Only loadUserInfo's callbacks finish the refresh animation, and
     * loadSignInStatus does not touch it.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        loadUserInfo()
        loadSignInStatus()
    }

    // 修改签到状态
    private fun submitSignIn() {
        // Sends an empty JSON body to signIn. On data it reloads the sign-in status, so the chip
        // switches to its signed state, and then shows a success toast. The onResult override is
        // left empty.
        val map = JSONObject()
        ApiConfig.initialize(mContext).signIn(map)
            .compose(SchedulerTransformers.schedulersTransformer())
            .compose(bindToLifecycle())
            .subscribe(object : BaseSubscriber<Any>(mContext) {
                override fun onData(data: Any) {
                    loadSignInStatus()
                    AppUtils.showToastMessage(
                        AppUtils.getStringRes(mContext, R.string.s_qdcg)
                    )
                }

                override fun onResult(t: HttpResult<Any>) {

                }
            })
    }

    /**
     * Does nothing while user is null. Otherwise it loads the avatar URL as a circle and sets the
     * nickname, and versionText always gets the app name.
     */
    private fun refreshUserViews() {
        user?.let {
            AppUtils.loadCircleImageUrl(bindView.avatar, it.avatar)
            bindView.badgeText.text = it.nickname
            bindView.versionText.text = AppUtils.getStringRes(mContext, R.string.app_name)
        }
    }

    /**
     * Fetches the profile with platform "Android" and ties the request to the fragment lifecycle
     * through bindToLifecycle.
     */
    private fun loadUserInfo() {
        val map = JSONObject()
        map["platform"] = "Android"
        ApiConfig.initialize(mContext).getUserInfo(map).compose(SchedulerTransformers.schedulersTransformer()).compose(bindToLifecycle())
            .subscribe(object : BaseSubscriber<UserBean>(mContext) {
                override fun onData(userInfoBean: UserBean) {
                    // The field and the session cache are updated before the isShow check, so the
                    // data is kept even when the view is hidden.
                    this@MineFragment.user = userInfoBean
                    UserSession.saveUserInfo(userInfoBean)

                    // Both finishing the refresh and redrawing the header are skipped while the
                    // fragment is not shown.
                    if (isShow) {
                        bindView.refreshLayout.finishRefresh(true)
                        refreshUserViews()
                    }

                    // Everything in this block depends on isOpen. A closed user posts neither
                    // KhSuccess nor triggers the account list or the popup.
                    if (userInfoBean.isOpen) {
                        EventBus.getDefault().post(KhSuccess())
                        // The account list is fetched only while the cached list is empty, so
                        // later profile loads do not repeat it.
                        if (UserSession.accountList.size == 0) {
                            loadAccountList()
                        }
                        // isNeedCollection is compared with true, so null counts as false. The
                        // popup opens only if it is not already showing.
                        if (userInfoBean.isNeedCollection == true && !popWindow.isShowing()) {
                            popWindow.showPopupWindow()
                        }
                    }

                    // Posted after every successful profile fetch, whatever isOpen is.
                    EventBus.getDefault().post(KhFragmentEvent())
                }

                override fun onResult(t: HttpResult<Any>) {
                    // Marks the pull-to-refresh as failed whenever this callback runs, with no
                    // isShow check.
                    bindView.refreshLayout.finishRefresh(false)
                }
            })
    }

    /**
     * Runs on the IO dispatcher inside lifecycleScope, so it is cancelled with the fragment. The
     * list is saved only when code is 1 and data is non-null. Otherwise the cache stays empty, and
     * the next open profile load tries again.
     */
    private fun loadAccountList() {
        lifecycleScope.launch(Dispatchers.IO) {
            val result = ApiConfig.initialize(mContext).getAccountList()
            if (result.code == 1) {
                val data = result.data
                if (data != null) {
                    UserSession.saveAccountList(data.list)
                }
            }
        }
    }

    /**
     * Fetches the sign-in state and shows menuLayout. It then gives the chip one of two styles:
     * signed (the s_yqd text, no arrow, bg_369_9mm, color_448) or unsigned (the s_qd1 text, arrow
     * shown, bg_448_9mm, nowhite skin color).
     */
    private fun loadSignInStatus() {
        ApiConfig.initialize(mContext).getSignInfo(JSONObject()).compose(SchedulerTransformers.schedulersTransformer())
            .compose(bindToLifecycle())
            .subscribe(object : BaseSubscriber<SignInfoBean>(mContext) {
                override fun onData(singBean: SignInfoBean) {
                    bindView.menuLayout.visibility = View.VISIBLE
                    if (singBean.hasSign) {
                        bindView.countText.text = AppUtils.getStringRes(mContext, R.string.s_yqd)
                        bindView.arrowIcon.visibility = View.GONE
                        bindView.menuLayout.setBackgroundResource(R.drawable.bg_369_9mm)
                        bindView.countText.setTextColor(
                            AppUtils.getColorFromContext(
                                mContext,
                                R.color.color_448
                            )
                        )
                    } else {
                        bindView.countText.text =
                            AppUtils.getStringRes(mContext, R.string.s_qd1)
                        bindView.arrowIcon.visibility = View.VISIBLE
                        bindView.menuLayout.setBackgroundResource(R.drawable.bg_448_9mm)
                        bindView.countText.setTextColor(
                            AppUtils.getSkinColor(
                                mContext,
                                R.color.nowhite
                            )
                        )
                    }
                }

                // Left empty, so a failed status request leaves the chip as it was.
                override fun onResult(t: HttpResult<Any>) {

                }
            })
    }

}
