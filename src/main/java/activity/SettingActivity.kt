/*
 * Shows the settings screen, filling labels for cache size, language, theme and scroll direction
 * from stored preferences. Each row's click leads to another screen, a cache clear, or a logout
 * confirmation. initViews runs once from onCreate after setContentView, while onResume re-reads
 * theme, direction and login state each time the screen returns. Confirming in the logout dialog
 * calls requestLogout, which on success clears the session and starts MainActivity.
 */
package activity

import android.os.Bundle
import android.view.Gravity
import android.view.View
import app.LanguagePrefs
import app.ThemePrefs
import app.UpDownPrefs
import app.UserSession
import base.BaseActivity
import bean.HttpResult
import com.alibaba.fastjson.JSONObject
import com.galdalix.R
import com.galdalix.databinding.SettingBinding
import http.ApiConfig
import http.BaseSubscriber
import http.SchedulerTransformers
import utils.CacheUtils
import utils.AppUtils
import views.CustomDialog

/**
 * @description:设置页面
 */
open class SettingActivity : BaseActivity<SettingBinding>(), View.OnClickListener, CustomDialog.OnDialogClickListener {


    /**
     * The language label is set only here, not in onResume.
     */
    private fun initViews() {
        bindingView.includedLayout.frameLayout.setOnClickListener {
            finish()
        }
        bindingView.includedLayout.textSecond.text = AppUtils.getStringRes(this, R.string.s_sz)

        if (!isLogin()) {
            bindingView.textThird.visibility = View.GONE
        }
        // Stored values 0, 1 and 2 each pick their own label, and any other value falls to the
        // else label.
        when (LanguagePrefs.languageInt) {
            0 -> bindingView.textSecond.text = AppUtils.getStringRes(this, R.string.s_zidong)
            1 -> bindingView.textSecond.text = AppUtils.getStringRes(this, R.string.s_jtzw)
            2 -> bindingView.textSecond.text = AppUtils.getStringRes(this, R.string.s_english)
            else -> bindingView.textSecond.text = AppUtils.getStringRes(this, R.string.s_ft)

        }
        // The size comes from CacheUtils and is read again after a clear in onClick.
        bindingView.textFirst.text = CacheUtils.getSize(this)
        bindingView.layoutSixth.setOnClickListener(this)
        bindingView.layoutSecond.setOnClickListener(this)
        bindingView.layoutFifth.setOnClickListener(this)
        bindingView.layoutFourth.setOnClickListener(this)
        bindingView.layoutFirst.setOnClickListener(this)
        bindingView.layoutThird.setOnClickListener(this)
        bindingView.textThird.setOnClickListener(this)


    }

    /**
     * Sends an empty JSON body to the logout endpoint. The progress dialog stays up until onData
     * or onResult dismisses it, and bindToLifecycle ties the request to this activity.
     */
    protected fun requestLogout() {
        showProgressDialog()
        val jsonObject = JSONObject()
        ApiConfig.initialize(this).logoutUser(jsonObject)
            .compose(SchedulerTransformers.schedulersTransformer())
            .compose(bindToLifecycle<HttpResult<Any>>())
            .subscribe(object : BaseSubscriber<Any>(this) {
                override fun onData(t: Any) {
                    //登出成功
                    dismissProgressDialog()
                    // The session is cleared before navigating, and MainActivity receives type 0
                    // and isskip true.
                    UserSession.clearUserData()
                    val bundle = Bundle()
                    bundle.putInt("type", 0)
                    bundle.putBoolean("isskip", true)
                    baseStartActivity(MainActivity::class.java, bundle, true)
                }

                override fun onResult(t: HttpResult<Any>) {
                    dismissProgressDialog()
                }
            })
    }


    private val buttonIds: IntArray by lazy {
        intArrayOf(R.id.confirm_txt_exit, R.id.confirm_txt_enter)
    }

    /**
     * Built on first use, when the logout row is tapped; it closes on an outside touch and sends
     * its two button clicks back to this activity.
     */
    private val dialog: CustomDialog.Builder by lazy {
        CustomDialog.create(this, R.style.FullHeightDialog)
            .setContentView(R.layout.d_out_login)
            .setOnClickIds(*buttonIds)
            .setGravity(Gravity.CENTER)
            .setCancelOnTouchOutside(true)
            .setClickListener(this)
            .applyWindowParams()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.a_setting)
        initViews()
    }

    /**
     * Handles both settings rows and the logout dialog's buttons by view id.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.zyw_layout -> {
                baseStartActivity(LanguageActivity::class.java, false)
            }

            // Reads the size again right after clearing so the label updates at once.
            R.id.cache_layout -> {
                CacheUtils.clear(this)
                bindingView.textFirst.text = CacheUtils.getSize(this)
            }

            R.id.theme_layout -> {
                baseStartActivity(ThemeActivity::class.java, false)
            }

            R.id.zdph_layout -> {
                baseStartActivity(SetUpDownActivity::class.java, false)
            }

            R.id.logoff_layout -> {
                baseStartActivity(LogoffActivity::class.java, false)
            }

            R.id.gywm_layout -> {
                baseStartActivity(AboutUsActivity::class.java, false)
            }

            R.id.logout -> {
                dialog.show()
            }

            R.id.confirm_txt_exit -> {
                dialog.dismiss()
            }

            R.id.confirm_txt_enter -> {
                dialog.dismiss()
                requestLogout()
            }


        }
    }


    /**
     * Runs on every return, so choices made in screens started from onClick show without a
     * restart; a value of 0 picks the first label and any other value the second.
     */
    override fun onResume() {
        super.onResume()
        if (UpDownPrefs.getUpDown() == 0) {
            bindingView.textFifth.text = AppUtils.getStringRes(this, R.string.s_hzld)
        } else {
            bindingView.textFifth.text = AppUtils.getStringRes(this, R.string.s_lzhd)
        }
        if (ThemePrefs.getTheme() == 0) {
            bindingView.textFourth.text = AppUtils.getStringRes(this, R.string.s_jjh)
        } else {
            bindingView.textFourth.text = AppUtils.getStringRes(this, R.string.s_ldb)
        }
        if (isLogin()) {
            bindingView.layoutThird.visibility = View.VISIBLE
        } else {
            bindingView.layoutThird.visibility = View.GONE
        }

    }
}
