/*
 * Shows the markets the signed-in user has opened. On each resume it fetches that list from the
 * API on a background dispatcher and turns failure codes into toasts or login screens. On success
 * it switches between an empty prompt and a list fed to SdHqAdapter. It also rebuilds the user's
 * Level from the list and writes it back to UserSession. Taps handled by onClick open a web page
 * in WebViewActivity that carries the session token, language and theme.
 */
package activity

import adapter.SdHqAdapter
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.LanguagePrefs
import app.ThemePrefs
import app.UserSession
import base.BaseActivity
import bean.CNBean
import bean.HKBean
import bean.HttpResult
import bean.Level
import bean.SdHqListBean
import bean.USBean
import com.galdalix.R
import com.galdalix.databinding.SdhqBinding
import http.ApiConfig
import http.ApiException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import utils.AppUtils
import utils.LogUtils

class SdHqActivity : BaseActivity<SdhqBinding>(), View.OnClickListener {
    /**
     * Created on first use in initViews with no data. Only loadSdHqData fills it, after a
     * successful response with a non-empty list.
     */
    private val adapter by lazy { SdHqAdapter(null) }

    private fun initViews() {
        bindingView.titleBar.textFirst.text = AppUtils.getStringRes(this, R.string.s_wdhq)

        // The back area finishes this screen. The clicked view is passed along but not used.
        bindingView.titleBar.frameLayout.setOnClickListener { v -> closeActivity(this@SdHqActivity, v) }
        bindingView.listView.layoutManager = LinearLayoutManager(this)
        bindingView.listView.adapter = adapter
        // These three views share onClick, which acts only on the ids it matches.
        bindingView.fragmentContainer.setOnClickListener(this)
        bindingView.titleText.setOnClickListener(this)
        bindingView.contentLayout.setOnClickListener(this)

        //个人信息
        UserSession.getUserInfo()?.let { data ->
            AppUtils.loadCircleImageUrl(bindingView.leftIcon, data.avatar)
            // A null nickname shows as empty text. With no stored user, the avatar and name are
            // left unset.
            bindingView.boldTitleText.text = data.nickname ?: ""

        }
    }

    override fun onClick(view: View) {
        val bundle = Bundle()
        when (view.id) {
            // Both ids open the same page. The query carries the current session token, language
            // tag, platform and theme so the page matches the app's state.
            R.id.ckhqqx, R.id.hqsc -> {
                bundle.putString(
                    "url",
                    "${ApiConfig.getBaseH5Url()}app_page/quotation_card.html?token=${UserSession.token}&lang=${LanguagePrefs.languageTag}&platform=android&bg=${ThemePrefs.theme}"
                )
                bundle.putInt("type", 2)
                baseStartActivity(WebViewActivity::class.java, bundle, false)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.a_sdhq)

        initViews()

    }

    override fun onResume() {
        super.onResume()
        // Reloaded on every resume, not only in onCreate, so returning from the web page or a
        // login screen shows the latest markets.
        loadSdHqData()

    }

    /**
     * 获取已开通的行情并刷新界面
     */
    private fun loadSdHqData() {
        // Runs in the lifecycle scope, so the request is cancelled when the activity is destroyed.
        // Every UI change below is switched to Main explicitly.
        lifecycleScope.launch(Dispatchers.IO) {
            val result = withContext(Dispatchers.IO) {
                val result: HttpResult<SdHqListBean> = try {
                    // Any thrown error is turned into an HttpResult by handleException, so the
                    // code below always has a code to branch on.
                    ApiConfig.initialize(this@SdHqActivity).getMyQuotation()
                } catch (e: Throwable) {
                    ApiException.handleException(this@SdHqActivity, e)
                }
                LogUtils.error("ApiCaller", result.msg)
                // Code 1 means success. Every other code is handled here, and then the same result
                // is still returned to the UI step.
                if (result.code != 1) {
                    when (result.code) {
                        6 -> LogUtils.debug("---->ApiCaller:数据拉取失败")

                        500 -> withContext(Dispatchers.Main) {
                            AppUtils.showToast("server error")
                        }

                        400 -> withContext(Dispatchers.Main) {
                            AppUtils.showToast("param error")
                        }

                        // 401 opens LoginActivity and 402 opens LoginCounterActivity, each with
                        // the code in the "code" extra. This screen is not finished and stays
                        // underneath.
                        401 -> withContext(Dispatchers.Main) {
                            val intent = Intent(this@SdHqActivity, LoginActivity::class.java)
                            val bundle = Bundle()
                            bundle.putInt("code", result.code)
                            intent.putExtras(bundle)
                            this@SdHqActivity.startActivity(intent)
                        }

                        402 -> withContext(Dispatchers.Main) {
                            val intent = Intent(this@SdHqActivity, LoginCounterActivity::class.java)
                            val bundle = Bundle()
                            bundle.putInt("code", result.code)
                            intent.putExtras(bundle)
                            this@SdHqActivity.startActivity(intent)
                        }

                        else -> {
                            // 这几个错误码不弹出提示
                            if (result.code != 1010110 && result.code != 1010109 && result.code != 1010602) {
                                result.msg?.let { msg ->
                                    withContext(Dispatchers.Main) {
                                        AppUtils.showToast(msg)
                                    }
                                }
                            }
                        }
                    }
                }
                result
            }

            withContext(Dispatchers.Main) {
                if (result.code == 1) {
                    // A null list changes nothing on screen. The UI is touched only when the code
                    // is 1 and a list is present.
                    val list = result.data?.list
                    list?.let {
                        if (it.size == 0) {
                            AppUtils.setRichText(
                                bindingView.subtitleText,
                                AppUtils.getStringRes(this@SdHqActivity, R.string.s_kkthq)
                            )
                            bindingView.moreIcon.visibility = View.GONE
                            bindingView.closeIcon.visibility = View.GONE
                            bindingView.rightIcon.visibility = View.GONE
                        } else {
                            AppUtils.setRichText(
                                bindingView.subtitleText,
                                AppUtils.getStringRes(this@SdHqActivity, R.string.s_ykthq)
                            )

                            val userBean = UserSession.getUserInfo()
                            // The previous level is replaced by a fresh Level, so markets absent
                            // from this list are dropped from the saved user. For example, entries
                            // HK level 2 and US level 1 give HK = HKBean(level = 2) and US =
                            // USBean(level = 1), leave CN as a fresh Level has it, and show the HK
                            // and US icons. Other types are skipped, and a repeated type keeps its
                            // last entry.
                            userBean?.apply {
                                level = Level()
                                for (i in it.indices) {
                                    when (it[i].type) {
                                        "HK" -> {
                                            bindingView.moreIcon.visibility = View.VISIBLE
                                            level?.HK = HKBean(level = it[i].level)
                                        }

                                        "CN" -> {
                                            bindingView.rightIcon.visibility = View.VISIBLE
                                            level?.CN = CNBean(level = it[i].level)
                                        }

                                        "US" -> {
                                            bindingView.closeIcon.visibility = View.VISIBLE
                                            level?.US = USBean(level = it[i].level)
                                        }

                                    }
                                }
                            }

                            // Stores the rebuilt level in the session so later reads of
                            // UserSession.getUserInfo() see the current markets.
                            UserSession.saveUserInfo(userBean)
                        }

                        // An empty list shows contentLayout as the empty state. Otherwise the list
                        // and its title are shown, and the adapter receives the list.
                        if (it.size == 0) {
                            bindingView.contentLayout.visibility = View.VISIBLE
                            bindingView.listView.visibility = View.GONE
                            bindingView.titleText.visibility = View.GONE
                        } else {
                            bindingView.contentLayout.visibility = View.GONE
                            bindingView.listView.visibility = View.VISIBLE
                            bindingView.titleText.visibility = View.VISIBLE
                            adapter.setNewInstance(it)
                        }
                    }

                }

            }

        }
    }

    /**
     * 关闭界面
     *
     * @param view
     */
    private fun closeActivity(activity: SdHqActivity, view: View?) {
        // Finishes the given activity. The view is ignored.
        activity.finish()
    }

}
