/*
 * Shows a web page by fetching its HTML with OkHttp on an IO coroutine and handing the text to the
 * WebView as data, instead of letting the WebView load the URL itself. onCreate reads the "url"
 * and "title" extras, sets up the title bar and WebView settings, starts loadPage, and installs a
 * WebViewClient. That client serves subresource requests through a cache interceptor, clears
 * history once after the first page, and asks the user in a dialog whether to go on after an SSL
 * error. The progress indicator starts before the request and completes once a body is loaded or
 * an IOException is caught.
 */
package activity

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.DialogInterface
import android.net.http.SslError
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import base.BaseActivity
import com.galdalix.R
import com.galdalix.databinding.HtmlViewBinding
import http.RequestInterceptor
import java.io.IOException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.logging.HttpLoggingInterceptor
import ren.yale.android.cachewebviewlib.WebViewCacheInterceptorInst
import utils.AppUtils
import utils.LogUtils

class HtmlViewActivity : BaseActivity<HtmlViewBinding>() {

    /**
     * Stays null when the intent has no "url" extra, and then loadPage returns without loading
     * anything.
     */
    private var url: String?=null
    // The first history entry is the loaded data page; it is cleared once
    private var clearHistoryPending = true

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.a_html_view)
        url=getIntentExtras().getString("url")
        val title=getIntentExtras().getString("title")

        // TextUtils.isEmpty treats both a missing extra (null) and "" as empty, so either case
        // shows the s_xq string as the title.
        if (TextUtils.isEmpty(title)){
            getBindingView().titleBar.textSecond.text=AppUtils.getStringRes(this, R.string.s_xq)
        }else{
            getBindingView().titleBar.textSecond.text=title
        }

        getBindingView().titleBar.frameLayout.setOnClickListener { view ->
            closeOnClick(view)
        }
        val webSettings=getBindingView().webView.settings
        webSettings.javaScriptEnabled=true
        webSettings.useWideViewPort=true//调整图片适应webView
        webSettings.loadWithOverviewMode=true//缩放至屏幕大小
        webSettings.allowFileAccess=false
        webSettings.setSupportZoom(true)
        webSettings.domStorageEnabled = true
        // With this mode the WebView uses any cached copy of a resource, even an expired one, and
        // goes to the network only when nothing is cached.
        webSettings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK

        // loadPage posts its UI work back to Dispatchers.Main, which queues behind the running
        // onCreate, so the WebViewClient assigned below is in place before the HTML is handed to
        // the WebView.
        lifecycleScope.launch(Dispatchers.IO) {
            loadPage()
        }

        getBindingView().webView.webViewClient = object : WebViewClient() {
            // Uses the outer field, not a local flag, so history is cleared on the first history
            // update only and later navigations stay in the back stack.
            override fun doUpdateVisitedHistory(view: WebView?, url: String?, isReload: Boolean) {
                if (clearHistoryPending) {
                    getBindingView().webView.clearHistory()
                    clearHistoryPending = false
                }
            }

            override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse? {
                // Every resource request from the WebView passes through this cache interceptor
                // instance, and whatever it returns is what the WebView gets.
                return WebViewCacheInterceptorInst.getInstance().interceptRequest(request);
            }


            // The SslErrorHandler stays pending until the user chooses: the positive button calls
            // proceed, while the negative button or a released back key calls cancel.
            override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
                val builder=AlertDialog.Builder(this@HtmlViewActivity)
                builder.setMessage(AppUtils.getStringRes(this@HtmlViewActivity, R.string.s_ssl_error))
                builder.setPositiveButton(AppUtils.getStringRes(this@HtmlViewActivity, R.string.s_qd), DialogInterface.OnClickListener(){
                    dialog, which ->
                    onSslProceedClick(handler, dialog, which)
                })
                builder.setNegativeButton(AppUtils.getStringRes(this@HtmlViewActivity, R.string.s_quxiao),DialogInterface.OnClickListener(){
                    dialog, which ->
                    onSslCancelClick(handler, dialog, which)
                })
                builder.setOnKeyListener(DialogInterface.OnKeyListener(){
                    dialog, keyCode, event ->
                    onSslDialogKey(handler, dialog, keyCode, event)
                })
                val dialog:Dialog=builder.create()
                dialog.show()
            }

            private fun onSslProceedClick(handler: SslErrorHandler, dialog: DialogInterface, which: Int) {
                handler.proceed()
            }

            private fun onSslCancelClick(handler: SslErrorHandler, dialog: DialogInterface, which: Int) {
                handler.cancel()
            }

            private fun onSslDialogKey(handler: SslErrorHandler, dialog: DialogInterface,
                                       keyCode: Int, event: KeyEvent): Boolean {
                // Acting only on ACTION_UP keeps a single back press from cancelling twice.
                // Returning false for every other key lets the dialog handle it as usual.
                if (event.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                    handler.cancel()
                    dialog.dismiss()
                    return true
                }
                return false
            }
        }
    }

    private suspend fun loadPage(){
        if (url==null) return
        withContext(Dispatchers.Main){
            getBindingView().indicator.start()
        }
        // Builds a new client on each call, with a 30000 ms connect timeout, RequestInterceptor
        // applied to each call, and network logging at BODY level.
        val client=OkHttpClient().newBuilder()
                .addNetworkInterceptor(HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY))
                .addInterceptor(RequestInterceptor())
                .connectTimeout(30000L, TimeUnit.MILLISECONDS).build()
        // url cannot be null here because of the check at the top of this method.
        val request=Request.Builder().url(url!!).build()
        try {
            val response=client.newCall(request).execute()
            val body=response.body()
            if (body!=null){
                // Read the body off the main thread
                val pageStr=body.string()
                withContext(Dispatchers.Main) {
                    getBindingView().indicator.complete()
                    getBindingView().webView.settings.defaultTextEncodingName = "utf-8"
                    // The HTML is loaded as a string with no base URL and no history URL, so the
                    // page's relative links have no site to resolve against.
                    getBindingView().webView.loadDataWithBaseURL(null, pageStr, "text/html", "utf-8", null)
                }
            }
        } catch (e: IOException) {
            withContext(Dispatchers.Main){
                getBindingView().indicator.complete()
            }
            LogUtils.d("IO异常:"+e.message)
        }
    }

    override fun onDestroy() {
        // The WebView is destroyed while the activity's views still exist, before super.onDestroy
        // runs.
        getBindingView().webView.destroy()
        super.onDestroy()
    }

    @Suppress("UNUSED_PARAMETER")
    private fun closeOnClick(view: View) {
        finish()
    }
}
