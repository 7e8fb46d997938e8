/*
 * Base class for data-binding activities. It wraps the base context in a locale and scales
 * resources for screen density. It also records each fresh activity in two registries from
 * onCreate until onDestroy, and hands EventBus messages to update. setContentView inflates the
 * binding and stores the system language tag. onStart snapshots the session token and trade id, so
 * later isSwiftAccount or isSwiftSecurityAccount calls report only changes since then. One
 * progress popup is created on first use, reused, and dismissed after a delay or on pause.
 */
package base

import activity.SplashActivity
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.text.TextUtils
import android.view.inputmethod.InputMethodManager
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import app.LanguagePrefs
import app.MyApplication
import app.ThemePrefs
import app.UserSession
import bean.EventMessage
import com.gyf.immersionbar.ImmersionBar
import com.galdalix.R
import com.scwang.smart.refresh.header.ClassicsHeader
import com.trello.rxlifecycle3.components.support.RxFragmentActivity
import com.umeng.message.PushAgent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.jessyan.autosize.AutoSizeCompat
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import popWindow.ProgressPopWindow
import utils.ActivityCollector
import utils.AppActivityStack
import utils.AppUtils
import utils.LocaleUtils
import java.util.Locale

abstract class BaseActivity<SV : ViewDataBinding> : RxFragmentActivity() {

    /**
     * Last session token seen by isSwiftAccount; it is replaced only when the session value
     * differs.
     */
    private var mToken: String = ""
    private var mTradeId: String = ""

    // 数据绑定
    protected lateinit var bindingView: SV

    // Kotlin callers use the getter forms of bindingView and intentExtras.
    @JvmName("bindingViewOf")
    fun getBindingView(): SV = bindingView

    /**
     * Kotlin already generates getBindingView and getIntentExtras for the properties, so these
     * functions take other JVM names to avoid a signature clash.
     */
    @JvmName("intentExtrasOf")
    protected fun getIntentExtras(): Bundle = intentExtras

    /**
     * Created on the first showProgressDialog call and then reused for the life of the activity.
     */
    private var mDialogView: ProgressPopWindow? = null

    // 沉浸式主题
    protected val mImmersionBar: ImmersionBar by lazy { ImmersionBar.with(this) }

    override fun attachBaseContext(newBase: Context) {
        // In auto-language mode the context always uses the fixed "de" tag; otherwise it uses the
        // stored languageTag.
        val tag = if (LanguagePrefs.isAutoLanguage()) "de" else LanguagePrefs.languageTag
        super.attachBaseContext(LocaleUtils.wrapContext(newBase, tag))
    }

    /**
     * Positional overload, because the two-argument form of the method below needs finishAble
     * passed by name to skip the defaulted bundle.
     */
    protected fun baseStartActivity(cls: Class<out Activity?>?, finishAble: Boolean) {
        baseStartActivity(cls, null, finishAble)
    }

    protected fun baseStartActivity(cla: Class<*>?, bundle: Bundle? = null, finishAble: Boolean) {
        val intent = Intent(this@BaseActivity, cla)
        if (bundle != null) {
            intent.putExtras(bundle!!)
        }
        startActivity(intent)
        // Finishing after the start removes this screen from the back stack, and the overridden
        // finish plays the left-slide exit.
        if (finishAble) {
            finish()
        }
    }

    protected open fun baseStartActivity(cls: Class<out Activity?>?, bundle: Bundle?, flags: Int, finishAble: Boolean) {
        val intent = Intent(this@BaseActivity, cls)
        if (bundle != null) {
            intent.putExtras(bundle!!)
        }
        // Assigning replaces any flags rather than adding to them; the intent is new, so only the
        // caller's flags apply.
        intent.flags = flags
        startActivity(intent)
        if (finishAble) {
            finish()
        }
    }

    protected fun baseStartActivityForResult(cls: Class<*>?, requestCode: Int) {
        baseStartActivityForResult(cls, null, requestCode)
    }

    protected fun baseStartActivityForResult(cls: Class<*>?, bundle: Bundle?, requestCode: Int) {
        val intent = Intent(this@BaseActivity, cls)
        if (bundle != null) {
            intent.putExtras(bundle!!)
        }
        // The two-argument call reaches the three-argument override below, so the right-slide
        // animation also plays here.
        startActivityForResult(intent, requestCode)
    }

    /**
     * 返回时动画
     */
    override fun finish() {
        super.finish()
        // The transition is set after super.finish so it applies to this exit.
        overridePendingTransition(R.anim.left_in_activity, R.anim.left_out_activity)
    }


    /**
     * 修改字体大小（不同屏幕适配）
     */
    override fun getResources(): Resources {
        // Density is converted only on the main thread, using 1080 as the design width. Calls from
        // other threads get the resources unchanged.
        if(MyApplication.isOnMainThread()) {
            AutoSizeCompat.autoConvertDensity(super.getResources(), 1080f, true)
        }
        return super.getResources()
    }

    /**
     * 关闭软键盘 [隐藏软键盘]
     */
    open fun hideKeyboard() {
        // 获取输入法管理器
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // 判断输入法是否是活动状态
        if (imm.isActive && currentFocus != null) {
            // The focused view may not yet be attached to a window, and without a token there is
            // nothing to hide.
            if (currentFocus?.windowToken != null) {
                // hideSoftInputFromWindow 从窗口中隐藏软键盘
                imm.hideSoftInputFromWindow(currentFocus!!.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
            }
        }
    }


    /**
     * 关闭软键盘 [隐藏软键盘]
     */
    fun hideSoftInput(token: IBinder?) {
        // A null token is ignored, so callers can pass a view's windowToken without checking it.
        if (token != null) {
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }

    protected val intentExtras: Bundle
        get() {
            val intent = intent
            // Never null. With no extras it returns a new empty Bundle on each call, so writes to
            // that bundle are not kept.
            return intent?.extras ?: Bundle()
        }

    /**
     * 判断Swift账户是否发生改变
     */
    protected fun isSwiftAccount(): Boolean {
        // Reading has a side effect. If the stored token is "a" and the session holds "b", the
        // call returns true and stores "b", and the next call returns false. Two calls in a row
        // therefore lose the change.
        return if (mToken != UserSession.getToken()) {
            mToken = UserSession.getToken()
            true
        } else {
            false
        }
    }

    /**
     * 判断Swift交易账户是否发生改变
     */
    protected fun isSwiftSecurityAccount(): Boolean {
        // Same compare-and-store rule as isSwiftAccount, applied to the trade account id.
        return if (mTradeId != UserSession.tradeId) {
            mTradeId = UserSession.tradeId
            true
        } else {
            false
        }
    }

    protected fun isLoginTrade(): Boolean {
        return UserSession.isLoginTradeAccount()
    }

    protected fun isLogin(): Boolean {
        // Logged in means only that the session token is non-empty.
        return !TextUtils.isEmpty(UserSession.getToken())
    }

    /**
     *	接收消息刷新界面
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessage(event: EventMessage?) {
        // Every event, including null, is passed on unchanged.
        update(event)
    }

    protected open fun update(message: EventMessage?) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        // When the activity is recreated from saved state, the state is cleared and the app
        // restarts at the splash screen in a new task. In that branch the activity is not added to
        // either registry.
        if (savedInstanceState != null) { // 有保存状态时清空并重新从启动页开始
            savedInstanceState.clear()
            startClearLastTask()
        } else {
            // 添加到 Activity 堆栈
            AppActivityStack.pushActivity(this)
            ActivityCollector.getInstance().add(this)
            // 在这里统计应用从后台到前台活动的次数
            val mPushAgent = PushAgent.getInstance(this)
            mPushAgent.onAppStart()
        }
        // The registries are updated before super.onCreate; super still receives the now-empty
        // bundle.
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        ActivityCollector.getInstance().remove(this)
        // Cancels coroutines still pending in this scope, such as a delayed dismissProgressDialog.
        if (lifecycleScope.isActive) {
            lifecycleScope.cancel()
        }
        AppActivityStack.removeActivity(this)
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Dismissing here keeps the popup from staying attached while the window is not in the
        // foreground.
        if (mDialogView?.isShowing() == true) {
            mDialogView?.dismiss()
        }
    }

    override fun onResume() {
        super.onResume()
        // 状态栏字体自动切换深浅色
        mImmersionBar.autoDarkModeEnable(true)
        mImmersionBar.apply {
            // Theme 1 gets the white bar colour and any other theme gets bg_app.
            // autoDarkModeEnable picks the status bar text shade to match.
            if (ThemePrefs.theme == 1) {
                mImmersionBar.barColorInt(getColor(R.color.bg_app_white))
            } else {
                mImmersionBar.barColorInt(getColor(R.color.bg_app))
            }
        }.init()
    }

    override fun onStart() {
        super.onStart()
        // 记录当前账户，供后续判断是否切换
        isSwiftAccount()
        // Resets both snapshots on every start, so later checks compare against the values at that
        // point.
        isSwiftSecurityAccount()
    }

    // startActivityForResult增加动画效果
    override fun startActivityForResult(intent: Intent, requestCode: Int, options: Bundle?) {
        super.startActivityForResult(intent, requestCode, options)
        // Forward navigation slides in from the right, the mirror of the exit animation in finish.
        overridePendingTransition(R.anim.right_in_activity, R.anim.right_out_activity)
    }

    open fun startClearLastTask() {
        val launchIntent = Intent(this, SplashActivity::class.java)
        // CLEAR_TASK together with NEW_TASK empties the task before the splash screen starts.
        launchIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(launchIntent)
    }

    override fun setContentView(layoutResID: Int) {
        // Inflates with no parent and then calls the View overload of setContentView, so this
        // override does not call itself.
        bindingView = DataBindingUtil.inflate(layoutInflater, layoutResID, null, false)
        setContentView(bindingView.root)
        // 根据系统语言得到语言标签
        val currentLocale: Locale =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) Resources.getSystem().configuration.locales[0] else Locale.getDefault()
        // The region is checked before the language. zh_TW or en_HK gives "tc", zh_CN gives
        // "zh-CN", and en_US gives "en".
        val tag =
            if (currentLocale.country.contains("HK") || currentLocale.country.contains(
                    "MO"
                ) || currentLocale.country.contains("TW")
            ) "tc" else if (currentLocale.language.contains(
                    "zh"
                )
            ) "zh-CN" else currentLocale.language
        // 未设置语言或跟随系统时保存系统语言
        if (TextUtils.isEmpty(LanguagePrefs.languageTag) || LanguagePrefs.isAutoLanguage()) {
            // A language the user chose explicitly is never overwritten; only an empty tag or auto
            // mode is updated.
            LanguagePrefs.languageTag = tag
        }
    }

    fun setHeaderColor(header: ClassicsHeader) {
        // Theme 0 uses a bg_app background with white text; any other value uses a white
        // background with black33 text.
        if (ThemePrefs.theme == 0) {
            // 黑色主题
            header.setPrimaryColors(
                AppUtils.getColorFromContext(
                    this,
                    R.color.bg_app
                ), AppUtils.getColorFromContext(
                    this, R.color.white
                )
            )
        } else {
            // 白色主题
            header.setPrimaryColors(
                AppUtils.getColorFromContext(
                    this,
                    R.color.white
                ), AppUtils.getColorFromContext(
                    this, R.color.black33
                )
            )
        }
    }

    fun showProgressDialog() {
        // 设置进度
        if (mDialogView == null) {
            mDialogView = ProgressPopWindow(this)
        }
        // Shows only when the popup is not already visible and the activity is not finishing.
        if (mDialogView?.isShowing() == false && !isFinishing) {
            mDialogView?.setBackgroundColor(getColor(R.color.translate))
            mDialogView?.showPopupWindow()
        }
    }

    fun dismissProgressDialog() {
        // 延迟关闭
        lifecycleScope.launch {
            // The 500 ms delay lets a quick show/dismiss pair still show the popup briefly. The
            // job is cancelled if the activity is destroyed first.
            delay(500)
            withContext(Dispatchers.Main) {
                if (mDialogView?.isShowing() == true) {
                    mDialogView?.dismiss()
                }
            }
        }
    }
}
