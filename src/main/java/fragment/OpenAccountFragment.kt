/*
 * Shows a theme-dependent background video and prepares an account-opening web page whose query
 * string carries the session token, language and theme. initData configures a WebView with
 * JavaScript, DOM storage and file access, hands resource requests to a cache interceptor, exposes
 * an AndroidJavaScriptInterface as android, and loads the page. onResume reloads and starts the
 * video each time the screen returns, and relabels three texts when the session reports an open
 * account. onDestroyView stops playback and clears the player listeners. A KhFragmentEvent
 * refreshes isLogin from the session.
 */
package fragment

import activity.LoginCounterActivity
import activity.OpenAccountWebViewActivity
import android.content.DialogInterface
import android.graphics.Bitmap
import android.media.MediaPlayer
import android.net.Uri
import android.net.http.SslError
import android.view.KeyEvent
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AlertDialog
import app.LanguagePrefs
import app.ThemePrefs
import app.UserSession
import base.BaseFragment
import com.galdalix.R
import com.galdalix.databinding.OpenAccountBinding
import event.KhFragmentEvent
import http.ApiConfig
import org.greenrobot.eventbus.Subscribe
import ren.yale.android.cachewebviewlib.WebViewCacheInterceptorInst
import utils.AndroidJavaScriptInterface
import utils.AppUtils

open class OpenAccountFragment : BaseFragment<OpenAccountBinding>(), View.OnClickListener {
    private var isLogin = false

    /**
     * Created from mContext on first use, which is in initData.
     */
    private val mWebView by lazy { WebView(mContext) }

    override fun getLayoutRes() = R.layout.f_open_account


    override fun initData() {
        mWebView.overScrollMode = WebView.OVER_SCROLL_NEVER
        mWebView.settings.apply {
            javaScriptEnabled = true
            useWideViewPort = true
            loadWithOverviewMode = true
            setSupportZoom(false)
            domStorageEnabled = true
            // The WebView's own cache is bypassed, and each resource request is handed to
            // WebViewCacheInterceptorInst in shouldInterceptRequest.
            cacheMode = WebSettings.LOAD_NO_CACHE
            builtInZoomControls = true
            databaseEnabled = true
            defaultTextEncodingName = "UTF-8"
            supportMultipleWindows()
            databaseEnabled = true
            allowFileAccess = true
        }

        mWebView.webViewClient = object : WebViewClient() {

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
            }

            // Each SSL error asks the user what to do. The positive button proceeds with the load.
            // The negative button cancels it, and so does releasing the Back key. The Back handler
            // also dismisses the dialog and consumes the key.
            override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
                val dialog = AlertDialog.Builder(mContext)
                    .setMessage(AppUtils.getStringRes(mContext, R.string.s_ssl_error))
                    .setPositiveButton(AppUtils.getStringRes(mContext, R.string.s_qd)
                    ) { dialog1, which -> handler.proceed() }
                    .setNegativeButton(AppUtils.getStringRes(mContext, R.string.s_quxiao)
                    ) { dialog1, which -> handler.cancel() }
                    .setOnKeyListener(DialogInterface.OnKeyListener { dialog1, keyCode, event ->
                        if (event.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                            handler.cancel()
                            dialog1.dismiss()
                            return@OnKeyListener true
                        }
                        false
                    })
                    .create()
                dialog.show()

            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
            }

            override fun shouldInterceptRequest(
                view: WebView,
                request: WebResourceRequest
            ): WebResourceResponse? {
                // As WebViewClient defines, a null result lets the WebView load the request
                // itself.
                return WebViewCacheInterceptorInst.getInstance().interceptRequest(request)
            }
        }
        // Page scripts reach this bridge under the name android. The bridge is built with the
        // hosting activity.
        mWebView.addJavascriptInterface(AndroidJavaScriptInterface(activity), "android")
        // Example: with base H5 url B, token T, language tag L and theme 1, the page loaded is B +
        // open_wap/index.html#/#/documentType?token=T&lang=L&platform=android&bg=1&AccountOpeningType=0&isModify=0.
        mWebView.loadUrl(
            ApiConfig.getBaseH5Url() + "open_wap/index.html#/#/documentType?token=${UserSession.getToken()}" +
                    "&lang=${LanguagePrefs.getLanguageTag()}&platform=android&bg=${ThemePrefs.getTheme()}&AccountOpeningType=0&isModify=0"
        )
    }


    override fun initView() {
        bindView.thirdText.setOnClickListener(this)
        bindView.secondText.setOnClickListener(this)
        // The prepared callback passes the MediaPlayer to bindPlayerListener, so the placeholder
        // background can be cleared once frames render.
        bindView.videoView.setOnPreparedListener { mp -> bindPlayerListener(this, mp) }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.login -> {
                startActivity(LoginCounterActivity::class.java)
            }
            R.id.open -> {
                startActivity(OpenAccountWebViewActivity::class.java)
            }
            else -> {
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Playback is stopped and both player callbacks are cleared when the view is torn down.
        // This drops the prepared listener that refers to this fragment.
        bindView.videoView.stopPlayback()
        bindView.videoView.setOnCompletionListener(null)
        bindView.videoView.setOnPreparedListener(null)
    }

    override fun onResume() {
        super.onResume()
        //重置一下
        bindView.videoView.setBackgroundColor(
            AppUtils.getSkinColor(mContext, R.color.bg_app)
        )
        //根据主题选择背景视频
        if (ThemePrefs.getTheme() == 0) {
            bindView.videoView.setVideoURI(Uri.parse("android.resource://" + mContext.getPackageName() + "/2131820546"))
        } else {
            bindView.videoView.setVideoURI(Uri.parse("android.resource://" + mContext.getPackageName() + "/2131820547"))
        }
        bindView.videoView.start()


        //判断是否登录
        isLogin = UserSession.isAccountOpen
        // Labels change only when the account is open. When it is not open, the texts keep
        // whatever they already show; they are not restored here.
        if (isLogin) {
            bindView.fourthText.text = AppUtils.getStringRes(mContext, R.string.s_ktzh)
            bindView.firstText.text = AppUtils.getStringRes(mContext, R.string.s_qmfg)
            bindView.thirdText.text = AppUtils.getStringRes(mContext, R.string.s_ljkh)
        }

    }


    private fun bindPlayerListener(fragment: OpenAccountFragment, mp: MediaPlayer) {
        // Only the rendering-start event triggers an action: it sets the background to 0, which is
        // fully transparent, so the video shows through. Every info event is reported as handled
        // by returning true.
        mp.setOnInfoListener { _, what, extra ->
            if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                fragment.bindView.videoView.setBackgroundColor(0)
            }
            true
        }
    }

    /**
     * Only updates isLogin; the texts change on the next onResume. Events arrive only while this
     * fragment is registered with EventBus.
     */
    @Subscribe
    fun event(event: KhFragmentEvent?) {
        if (event == null) return
        isLogin = UserSession.isAccountOpen
    }


}
