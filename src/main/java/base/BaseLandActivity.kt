/*
 * Abstract base for landscape data-binding screens. It registers each instance with
 * ActivityCollector on create and removes it on destroy, styles the system bars by theme on every
 * resume, and wraps the base context with a stored language tag. Subclasses must call
 * setContentView(layoutResID) before touching bindingView, since that override is the only place
 * it is assigned. A progress popup created on demand is hidden on pause, and its delayed dismissal
 * runs in lifecycleScope, which onDestroy cancels.
 */
package base

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import app.LanguagePrefs
import app.ThemePrefs
import app.UserSession
import bean.EventMessage
import com.gyf.immersionbar.ImmersionBar
import com.galdalix.R
import com.trello.rxlifecycle3.components.support.RxFragmentActivity
import com.umeng.message.PushAgent
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import popWindow.ProgressPopWindow
import utils.ActivityCollector
import utils.AppUtils
import utils.LocaleUtils
import utils.LogUtils

abstract class BaseLandActivity<SV : ViewDataBinding> : RxFragmentActivity() {
    protected lateinit var bindingView: SV
    /**
     * Created on first use, which is in onResume, and then reused so each resume restyles the same
     * bar controller.
     */
    protected val mImmersionBar: ImmersionBar by lazy { ImmersionBar.with(this) }
    protected fun baseGetIntentExtra(): Bundle? {
        return intent?.extras
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Paired with the remove in onDestroy, so the collector holds only activities that have
        // not been destroyed.
        ActivityCollector.getInstance().add(this)

        PushAgent.getInstance(this).onAppStart()
    }

    /**
     * 重新加载网络
     */
    protected fun reloadNet() {}


    override fun onDestroy() {
        ActivityCollector.getInstance().remove(this)
        // Cancelling here, before super, drops a pending dismissProgressDialog delay so it never
        // touches a destroyed window.
        if (lifecycleScope.isActive){
            lifecycleScope.cancel()
        }

        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()

        if (mDialogView?.isShowing() == true) {
            mDialogView?.dismiss()
        }
    }

    override fun onResume() {
        super.onResume()
        mImmersionBar.autoDarkModeEnable(true)
        // Theme value 1 picks the white bar color and any other value picks the default app
        // background; autoDarkMode is enabled before init() so the bar icons follow the chosen
        // color.
        if (ThemePrefs.getTheme()==1){
            mImmersionBar.barColorInt(getColor(R.color.bg_app_white))
        }else{
            mImmersionBar.barColorInt(getColor(R.color.bg_app))
        }
        mImmersionBar.init()
    }

    override fun setContentView(layoutResID: Int) {
        // The layout is inflated detached, with no parent, and its root becomes the content view,
        // so bindingView and the screen share one view tree.
        bindingView =
            DataBindingUtil.inflate(layoutInflater, layoutResID, null, false) as SV
        setContentView(bindingView.root)

        window.navigationBarColor = (AppUtils.getColorRes(R.color.color_0f10))

        val locale = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Resources.getSystem().configuration.locales[0]
        } else {
            Locale.getDefault()///这个获取的系统的语言，而不是当前使用的语言

        }
        var  languageTag = ""
        // Hong Kong, Macau and Taiwan map to "tc", other Chinese to "zh-CN", and the rest to the
        // bare language. For example, zh-TW gives "tc", zh-CN gives "zh-CN" and en-US gives "en".
        if(locale.country.contains("HK")){
            languageTag= "tc"
        }else if(locale.country.contains("MO")){
            languageTag= "tc"
        }else if(locale.country.contains("TW")){
            languageTag= "tc"
        }else if(locale.language.contains("zh")){
            languageTag= "zh-CN"
        }else{
            languageTag= locale.language
        }
        // The system-derived tag is saved only when none is stored or auto mode is on, so a
        // language the user picked by hand is kept.
        if (TextUtils.isEmpty(LanguagePrefs.getLanguageTag()) || LanguagePrefs.isAutoLanguage()){
            LanguagePrefs.languageTag = languageTag
        }
    }

    var mDialogView: ProgressPopWindow? = null
    fun showProgressDialog() {
        if (mDialogView == null) {
            mDialogView = ProgressPopWindow(this)
        }
        // Showing is skipped while the popup is already visible or the activity is finishing, so
        // repeated calls do not stack popups.
        if (mDialogView != null && mDialogView?.isShowing() == false && !isFinishing) {
            mDialogView?.setBackgroundColor(getColor(R.color.translate))
            mDialogView?.showPopupWindow()
        }
    }

    /**
     * 启动指定activity
     *
     * @param cls
     */
    protected fun startActivity(cls: Class<out Activity>?, finishAble: Boolean) {
        startActivity(cls, null, finishAble)
    }

    /**
     * @param cls
     * @param requestCode
     */
    protected fun startActivityForResult(cls: Class<*>?, requestCode: Int) {
        startActivityForResult(cls, null, requestCode)
    }

    /**
     * 带bundle的启动指定activity
     *
     * @param cla
     * @param bundle
     */
    protected fun startActivity(cla: Class<*>?, bundle: Bundle?, finishAble: Boolean) {
        val intent = Intent(this, cla)
        if (bundle != null) {
            intent.putExtras(bundle)
        }
        startActivity(intent)
        // Finishing right after the start removes this screen from the back stack.
        if (finishAble) {
            finish()
        }
    }

    /**
     * 带bundle的startActivityForResult
     *
     * @param cls
     * @param bundle
     * @param requestCode
     */
    protected fun startActivityForResult(cls: Class<*>?, bundle: Bundle?, requestCode: Int) {
        val intent = Intent(this, cls)
        if (bundle != null) {
            intent.putExtras(bundle)
        }
        startActivityForResult(intent, requestCode)
    }

    fun dismissProgressDialog() {
        lifecycleScope.launch {
            // Dismissal waits 500 ms, so a short request still shows the popup briefly. If the
            // activity is destroyed first, the cancelled scope skips it.
            delay(500)
            withContext(Dispatchers.Main) {
                mDialogView?.takeIf {
                    it.isShowing()
                }?.dismiss()
            }
        }
    }


    /** 返回 Intent 的 extras，没有时返回空 Bundle */
    protected fun getIntentExtras(): Bundle{
        val intent = intent
        // Unlike baseGetIntentExtra, this never returns null: a missing intent or missing extras
        // yields a new empty Bundle.
        return intent?.run{
            this.extras
        }?:Bundle()

    }

    /**
     * 是否已登录
     */
    protected val isLogin: Boolean
        /**
         * A null or empty token counts as logged out.
         */
        protected get() = !TextUtils.isEmpty(UserSession.getToken())

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessage(event: EventMessage?) {
        event?.apply {
            LogUtils.log(event.msgId.toString()) }
    }

    /**
     * Nothing is written to outState and super is not called, so no view or fragment state is
     * saved for recreation.
     */
    @SuppressLint("MissingSuperCall")
    override fun onSaveInstanceState(outState: Bundle) {

    }

    override fun attachBaseContext(newBase: Context) {
        // In auto mode the context is wrapped with the fixed tag "de", whatever tag is stored;
        // otherwise the stored tag is used.
        val desiredLanguageTag =
            if (LanguagePrefs.isAutoLanguage()) "de" else LanguagePrefs.getLanguageTag()
        val wrappedContext = LocaleUtils.wrapContext(newBase, desiredLanguageTag)
        super.attachBaseContext(wrappedContext)
    }
}
