/*
 * Abstract data-binding fragment base that inflates the subclass layout in onCreateView, calls
 * initView once the view exists and calls initData on the first resume while added. It tracks
 * visibility in isShow and registers with ActivityCollector from view creation until destroy. It
 * records the session token and trade id at attach so subclasses can detect later account
 * switches. Shared helpers cover the progress popup, refresh header colors and starting
 * activities.
 */
package base

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import app.ThemePrefs
import app.UserSession
import bean.EventMessage
import com.scwang.smart.refresh.header.ClassicsHeader
import com.trello.rxlifecycle3.components.support.RxFragment
import com.galdalix.R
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
import utils.LogUtils

/**
 * des: 基类Fragment
 */
abstract class BaseFragment<SV : ViewDataBinding> : RxFragment() {
    @JvmField
    protected var isViewInitiated = false
    @JvmField
    protected var isDataInitiated = false
    @JvmField
    var isShow = false
    private lateinit var mInflater: LayoutInflater
    protected lateinit var bindView: SV
    open lateinit var mContext: Context

    // Kotlin callers use the getter forms of bindView and mContext.
    @JvmName("bindViewOf")
    fun getBindView(): SV = bindView

    @JvmName("mContextOf")
    fun getMContext(): Context = mContext
    private val mDialogView by lazy { ProgressPopWindow(context) }
    private var mToken = ""
    private var mTradeId = ""
    /**
     * Returns true once per change of UserSession.token and stores the new value. onAttach seeds
     * it, so later calls report only changes after attach: with "a" at attach and "b" later, the
     * next call is true and the one after is false.
     */
    protected fun isSwiftAccount(): Boolean {
        return if (mToken != UserSession.token) {
            mToken = UserSession.token
            true
        } else {
            false
        }
    }

    /**
     * Same one-shot change check as isSwiftAccount, applied to UserSession.tradeId.
     */
    protected fun isSwiftSecurityAccount(): Boolean {
        return if (mTradeId != UserSession.tradeId) {
            mTradeId = UserSession.tradeId

            true
        } else {
            false
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
        isSwiftAccount()
        isSwiftSecurityAccount()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflates with a null parent and attachToRoot false, so the fragment manager attaches the
        // returned root.
        bindView = DataBindingUtil.inflate(inflater, getLayoutRes(), null, false)
        mInflater = inflater
        return bindView.root
    }

    override fun onDestroy() {
        ActivityCollector.getInstance().unregister(this)
        // Cancels coroutines still pending in this scope, such as a delayed dismiss from
        // dismissProgressDialog.
        if (lifecycleScope.isActive) lifecycleScope.cancel()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        isShow = false
    }

    override fun onResume() {
        super.onResume()
        isShow = true
        // The flag makes initData run only on the first resume where the fragment is added. This
        // class never resets it, so later resumes skip initData.
        if (!isDataInitiated && isAdded) {
            isDataInitiated = true
            initData()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ActivityCollector.getInstance().register(this)
        initView()
    }

    protected abstract fun getLayoutRes(): Int



    protected abstract fun initView()

    protected abstract fun initData()

    /**
     * Treats the user as logged in when the session token is non-null and non-empty.
     */
    fun isLogin(): Boolean
        = !TextUtils.isEmpty(UserSession.token)

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessage(event: EventMessage?) {
        if (event != null) {
            LogUtils.log("----EventMessage:" + event.msgId)
        }
    }

    fun setHeaderColor(context: Context, header: ClassicsHeader) {
        // Theme 0 uses bg_app on white. Any other theme value uses white on black33.
        if (ThemePrefs.theme == 0) {
            header.setPrimaryColors(AppUtils.getColorFromContext(context, R.color.bg_app), AppUtils.getColorFromContext(context, R.color.white))
        } else {
            header.setPrimaryColors(AppUtils.getColorFromContext(context, R.color.white), AppUtils.getColorFromContext(context, R.color.black33))
        }
    }

    fun showProgressDialog() {
        val activity = activity
        // Shows only when a host activity exists and is not finishing, and the popup is not
        // already showing, so repeated calls do not stack.
        if (activity != null && !mDialogView.isShowing && !activity.isFinishing) {
            mDialogView.setBackgroundColor(mContext.getColor(R.color.translate))
            mDialogView.showPopupWindow()
        }
    }

    @JvmOverloads
    fun startActivity(cls: Class<*>?, bundle: Bundle? = null) {
        val intent = Intent()
        // A null cls throws NullPointerException, and requireActivity throws IllegalStateException
        // when the fragment is not attached.
        intent.setClass(requireActivity(), cls!!)
        if (bundle != null) {
            intent.putExtras(bundle)
        }
        startActivity(intent)
    }

    fun startActivityForResult(cls: Class<*>?, bundle: Bundle?, requestCode: Int) {
        val intent = Intent()
        intent.setClass(requireActivity(), cls!!)
        if (bundle != null) {
            intent.putExtras(bundle)
        }
        startActivityForResult(intent, requestCode)
    }

    fun startActivityForResult(cls: Class<*>?, requestCode: Int) {
        // Delegates with no extras.
        startActivityForResult(cls, null, requestCode)
    }

    fun dismissProgressDialog() {
        lifecycleScope.launch {
            // Waits 500 ms before hiding the popup. Because it runs in lifecycleScope, the dismiss
            // is dropped if the fragment is destroyed first.
            delay(500)
            withContext(Dispatchers.Main) {
                if (mDialogView.isShowing) {
                    mDialogView.dismiss()
                }
            }
        }
    }

    val argumentBundle: Bundle
        get() {
            val arguments = arguments
            // A fresh empty Bundle is not stored as the fragment's arguments, so writes to it are
            // lost.
            return arguments ?: Bundle()
        }
}
