/*
 * Hosts an account-opening web page in a WebView and answers the page's file-upload requests with
 * a camera capture or a document picker. onCreate configures the WebView. Its WebViewClient routes
 * some links to native screens, and its WebChromeClient keeps the page's callback in fileCallback
 * and the first accept type in acceptType before openFileChooser starts a chooser. The result
 * returns through onActivityResult to handleFileChooserResult. That method compresses a captured
 * photo, or scales a large video on a background thread whose progress listener delivers the
 * scaled file. fileCallback is shared by all these paths; a path that answers the page nulls it,
 * so later onReceiveValue? calls do nothing.
 */
package activity

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.provider.MediaStore
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.SslErrorHandler
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.RelativeLayout

import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider

import app.LanguagePrefs
import app.ThemePrefs
import app.UserSession

import base.BaseActivity

import bean.VideoInfoBean

import com.google.gson.GsonBuilder
import com.hw.videoprocessor.VideoProcessor
import com.hw.videoprocessor.util.VideoProgressListener
import com.galdalix.R
import com.galdalix.databinding.WebviewKhBinding

import com.tbruyelle.rxpermissions3.RxPermissions

import id.zelory.compressor.Compressor

import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

import http.ApiConfig

import ren.yale.android.cachewebviewlib.WebViewCacheInterceptorInst

import utils.AndroidJavaScriptInterface
import utils.AppUtils
import utils.LogUtils
import utils.MediaFileUtils

open class OpenAccountWebViewActivity : BaseActivity<WebviewKhBinding>() {

    /**
     * Set by onShowFileChooser and held until a result goes back to the page; nulling it after
     * delivery makes every later fileCallback?.onReceiveValue a no-op.
     */
    private var fileCallback: ValueCallback<Array<Uri>>? = null
    /**
     * First of the page's accept types. Any value containing "video" switches both the chooser and
     * the result handling into the video branch.
     */
    private var acceptType: String? = null
    /**
     * Path of the file a capture is meant to use. handleFileChooserResult compresses this path
     * when the result intent carries neither a data string nor clip data.
     */
    private var capturePath: String? = null
    /**
     * Uri form of capturePath. Only the photo capture intent passes it, as EXTRA_OUTPUT.
     */
    private var photoUri: Uri? = null
    private var url: String? = null
    /**
     * True until the first doUpdateVisitedHistory, so history from the initial load is wiped
     * exactly once.
     */
    private var clearHistoryPending = true
    /**
     * Lazy, so the WebView is created on first access, which comes in initWebView after
     * setContentView.
     */
    private val webViewLazy = lazy { WebView(this) }
    private val webView: WebView get() = webViewLazy.value
    /**
     * Passed with the chooser intent, and matched in both onActivityResult and
     * handleFileChooserResult.
     */
    private val fileChooserRequestCode = 1
    /**
     * Matched in onActivityResult, where that branch answers with the intent's single data Uri or
     * an empty array.
     */
    private val galleryRequestCode = 120

    /**
     * VideoProcessor calls this from the compression thread with progress as a fraction, so UI
     * work goes through runOnUiThread and a main-looper Handler. When progress reaches 1, it waits
     * one second, hides the dialog and returns scaledVideoPath to the page as a Uri built by
     * getFileUri.
     */
    private val scaleProgressListener = VideoProgressListener { progress ->
        runOnUiThread {
            showProgressDialog()
        }
        LogUtils.debug("------scale progress\uff1a$progress")
        // Only the completing tick schedules delivery. For example, of ticks 0.25, 0.5 and 1.0,
        // only 1.0 passes this check.
        if (progress >= 1f) {
            Handler(Looper.getMainLooper()).postDelayed({
                dismissProgressDialog()
                if (fileCallback != null) {
                    scaledVideoPath?.let {
                        // Call after scaling is finished
                        val mCameraUri = getFileUri(this@OpenAccountWebViewActivity, File(it))
                        fileCallback?.onReceiveValue(arrayOf(mCameraUri))
                        // Nulled so that a second completing tick, if one arrives, finds no
                        // callback and cannot answer the page twice.
                        fileCallback = null
                        // Only the logging is guarded here, because getFileSize opens a
                        // FileInputStream that can throw.
                        try {
                            LogUtils.info("------scaleVideoPath:$it")
                            LogUtils.info("-----compressSize:" + getFileSize(File(it)))
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }, 1000L)
        }
    }

    /**
     * Written on the compression thread before processing starts, and read on the main thread by
     * scaleProgressListener once progress completes.
     */
    private var scaledVideoPath: String? = null


    /**
     * A null Uri or a null stream from the resolver leaves dstFile untouched. Any exception is
     * printed and swallowed, so callers cannot tell a failed copy from a good one.
     */
    private fun copyUriToFile(context: Context, srcUri: Uri?, dstFile: File) {
        if (srcUri == null) return
        try {
            val inputStream = context.contentResolver.openInputStream(srcUri) ?: return
            val outputStream: OutputStream = FileOutputStream(dstFile)
            copyStream(inputStream, outputStream)
            inputStream.close()
            outputStream.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @Throws(Exception::class)
    private fun copyStream(input: InputStream, output: OutputStream) {
        val bufferSize = 2048
        val buffer = ByteArray(bufferSize)
        val `in`: InputStream = BufferedInputStream(input, bufferSize)
        val out: OutputStream = BufferedOutputStream(output, bufferSize)
        try {
            var len: Int
            while (`in`.read(buffer, 0, bufferSize).also { len = it } != -1) {
                out.write(buffer, 0, len)
            }
            out.flush()
        } finally {
            try {
                out.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            try {
                `in`.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }


    /**
     * Reads width, height and bitrate from the video behind contentUri. handleFileChooserResult
     * uses them to size the scaled output.
     */
    private fun extractVideoInfo(contentUri: Uri): VideoInfoBean {
        val mediaMetadataRetriever = MediaMetadataRetriever()
        mediaMetadataRetriever.setDataSource(this@OpenAccountWebViewActivity, contentUri)
        //Get video information
        val infoBean = VideoInfoBean()
        // extractMetadata returns a string or null. Null becomes 0, while a non-numeric string
        // makes toInt throw NumberFormatException.
        infoBean.setOriginWidth(mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)?.toInt() ?: 0)
        infoBean.setOriginHeight(mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)?.toInt() ?: 0)
        infoBean.setBitrate(mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE)?.toInt()?:0)
        LogUtils.debug("-------" + GsonBuilder().create().toJson(infoBean))
        return infoBean
    }


    /**
     * Prefixes the current time in milliseconds to the Uri path's last segment. For example, path
     * "/video/42" at time 1234 gives "123442". With no '/' in the path, filename is null and the
     * result ends in "null", e.g. "1234null".
     */
    private fun buildFileName(contentUri: Uri?): String? {
        if (contentUri == null) {
            return null
        }
        val path = contentUri.path
        val lastIndex = path?.lastIndexOf('/')
        val filename = if (lastIndex != null && lastIndex != -1) path.substring(lastIndex + 1) else null
        val timeTag = System.currentTimeMillis().toString()
        return timeTag + filename
    }

    /**
     * Copies the content into app-private filesDir under buildFileName plus ".jpg" and returns the
     * absolute path. It returns null only when no name was built, and returns the path even if
     * copyUriToFile failed silently.
     */
    private fun cacheUriAsJpeg(context: Context, contentUri: Uri): String? {
        val filesDir = context.filesDir
        val srcFileName = buildFileName(contentUri)
        if (!TextUtils.isEmpty(srcFileName)) {
            val file = File("$filesDir" + File.separator + srcFileName + ".jpg")
            copyUriToFile(context, contentUri, file)
            return file.absolutePath
        }
        return null
    }


    /**
     * Takes the size from FileInputStream.available(), which for a local file is its remaining
     * byte count. A missing file shows a toast and returns 0.
     */
    private fun getFileSize(path: File): Long {
        var size: Long = 0
        if (path.exists()) {
            val fis = FileInputStream(path)
            size = fis.available().toLong()
            LogUtils.debug("-------" + size)
        } else {
            AppUtils.showToastMessage("File does not exist")
        }
        return size
    }

    /**
     * Combines the H5 base address, session token, language and theme with fixed values
     * platform=android, AccountOpeningType=0 and isModify=0. The parameters follow the '#'
     * fragment, so the page's script reads them rather than the server.
     */
    private fun loadOpenAccountPage() {
        val h5 = ApiConfig.getBaseH5Url()
        val token = UserSession.getToken()
        val platform = "android"
        val accountId = 0
        val theme = ThemePrefs.getTheme()
        val lang = LanguagePrefs.getLanguageTag()
        val isModify = 0
        url = "${h5}open_wap/index.html#/#/documentType?token=${token}&lang=${lang}&platform=${platform}&bg=${theme}&AccountOpeningType=${accountId}&isModify=${isModify}"
        webView.loadUrl(url!!)
        // The query carries the session token, so only the page address is logged
        LogUtils.info("----Web:" + url?.substringBefore('?'))
    }

    /**
     * Collects Uris from the chooser result and answers fileCallback. A non-OK result leaves the
     * list empty, so the page receives an empty array and the pick ends.
     */
    private fun handleFileChooserResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode != fileChooserRequestCode || fileCallback == null) {
            return
        }
        val results: MutableList<Uri> = ArrayList()
        if (resultCode == RESULT_OK) { // Take/choose files successfully
            if (data == null || (data.dataString == null && data.clipData == null)) {
                var compressImagePath: File? = null
                val path = capturePath
                if (path != null) {
                    compressImagePath = File(path)
                }
                //Need to compress pictures
                try {
                    // If capturePath was null, Compressor receives null. Only IOException is
                    // caught here, and it leaves results empty.
                    compressImagePath = Compressor(this@OpenAccountWebViewActivity).compressToFile(compressImagePath)
                    results.addAll(arrayOf(Uri.fromFile(compressImagePath)))
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            } else {
                val ds = data.dataString
                val clipData = data.clipData
                // A multi-select result fills clipData and a single pick sets dataString. Both are
                // gathered into results.
                if (clipData != null) {
                    val count = clipData.itemCount
                    for (i in 0 until count) {
                        val item = clipData.getItemAt(i)
                        val fileUri = item.uri
                        results.add(fileUri)
                    }
                }
                if (ds != null) {
                    results.addAll(arrayOf(Uri.parse(ds)))
                }
            }
        }
        // For a video, the first result is copied into filesDir only to measure its size. Files
        // over 9 MB are scaled on a background thread and delivered later by
        // scaleProgressListener; smaller ones go back to the page unchanged.
        if (acceptType != null && acceptType!!.contains("video")) {
            if (results.isNotEmpty()) {
                try {
                    val cachePath = cacheUriAsJpeg(this, results[0])
                    var compressSize: Long = 0
                    if (cachePath != null) {
                        compressSize = if (cacheUriAsJpeg(this, results[0]) != null) {
                            getFileSize(File(cachePath))
                        } else {
                            0
                        }
                    } else {
                        // A null cachePath returns the original Uris at once. compressSize then
                        // stays 0, and the later else branch finds fileCallback already null.
                        fileCallback?.onReceiveValue(results.toTypedArray())
                        fileCallback = null
                    }
                    //When the uploaded resource exceeds 9M, compression operation needs to be performed
                    if (compressSize > 9 * 1024 * 1024) {
                        // Runs off the main thread because reading metadata and
                        // VideoProcessor.process both block until the work finishes.
                        val videoCompressThread = Thread {
                            //Set compression save path
                            scaledVideoPath = MediaFileUtils.newVideoFilePath(this@OpenAccountWebViewActivity)
                            //Get video information
                            val infoBean = extractVideoInfo(results[0])
                            //Compress to a width of 540, keeping the aspect ratio
                            val compressWidth = 540
                            // Keeps the source aspect ratio. For example, a 1080x1920 source gives
                            // 1920 / 1080 * 540 = 960.
                            val compressHeight = (infoBean.getOriginHeight().toFloat() / infoBean.getOriginWidth() * compressWidth).toInt()
                            //Start compressing video
                            try {
                                // Inside the Thread lambda, this still refers to the activity,
                                // because a Kotlin lambda has no receiver of its own.
                                VideoProcessor.processor(this)
                                    .input(results[0])
                                    .output(scaledVideoPath)
                                    .outWidth(compressWidth)
                                    .outHeight(compressHeight)
                                    .progressListener(scaleProgressListener)
                                    .process()
                            } catch (e: java.lang.Exception) {
                                e.printStackTrace()
                                // If scaling throws, the original Uris are sent instead, from this
                                // background thread.
                                fileCallback?.onReceiveValue(results.toTypedArray())
                                fileCallback = null
                            }
                        }
                        videoCompressThread.start()
                    } else {
                        fileCallback?.onReceiveValue(results.toTypedArray())
                        fileCallback = null
                    }
                } catch (e: java.lang.Exception) {
                    // Any other failure in the video branch falls back to returning the
                    // unprocessed results.
                    LogUtils.debug("------1:" + e.message)
                    fileCallback?.onReceiveValue(results.toTypedArray())
                    fileCallback = null
                }
            } else {
                // A video request that ended with nothing picked answers the page with an empty
                // array.
                fileCallback?.onReceiveValue(results.toTypedArray())
                fileCallback = null
            }
        } else {
            fileCallback?.onReceiveValue(results.toTypedArray())
            fileCallback = null
        }
    }

    /**
     * Builds a chooser whose main entry is a GET_CONTENT picker, with a camera intent added as an
     * extra option. The camera intent is VIDEO_CAPTURE for video types, or ACTION_IMAGE_CAPTURE
     * writing to photoUri otherwise. onShowFileChooser must set acceptType and fileCallback first,
     * and the result returns under fileChooserRequestCode.
     */
    private fun openFileChooser() {
        // A missing accept type answers the page with null at once, so it is not left waiting.
        if (TextUtils.isEmpty(acceptType)) {
            AppUtils.showToastMessage("Unknown type")
            fileCallback?.onReceiveValue(null)
            fileCallback = null
            return
        }
        val photoPickerIntent: Intent
        if (acceptType != null && acceptType!!.contains("video")) {
            //Video operations
            capturePath = MediaFileUtils.newVideoFilePath(this)
            capturePath?.let { path ->
                photoUri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    FileProvider.getUriForFile(
                        this@OpenAccountWebViewActivity,
                        packageName + ".provider",
                        File(path)
                    )
                } else {
                    Uri.fromFile(File(path))
                }
            }
            // The video intent gets no EXTRA_OUTPUT, so the recording app chooses where to store
            // the file and returns its Uri in the result data.
            photoPickerIntent = Intent("android.media.action.VIDEO_CAPTURE")
            photoPickerIntent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);//Video recording quality max 1 min 0
            photoPickerIntent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 9)//Record for 9s
            photoPickerIntent.putExtra(MediaStore.EXTRA_SIZE_LIMIT, 19 * 1024 * 1024L)//Size 19M
        } else {
            //Picture operations
            capturePath = MediaFileUtils.newPictureFilePath(this)
            capturePath?.let { path ->
                photoUri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    FileProvider.getUriForFile(
                        this@OpenAccountWebViewActivity,
                        packageName + ".provider",
                        File(path)
                    )
                } else {
                    Uri.fromFile(File(path))
                }
            }
            photoPickerIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            photoPickerIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
        }
        photoPickerIntent.addCategory(Intent.CATEGORY_DEFAULT)
        val extraIntents: MutableList<Intent> = ArrayList()
        extraIntents.add(photoPickerIntent)

        //Choose a document
        try {
            val documentIntent = Intent("android.intent.action.GET_CONTENT")
            // Only non-video types are filtered by their MIME type
            if (acceptType != null && !acceptType!!.contains("video")) {
                documentIntent.addCategory(Intent.CATEGORY_OPENABLE)
                documentIntent.type = acceptType
            }
            // EXTRA_INITIAL_INTENTS puts the capture intent beside the document picker, so one
            // request code covers both routes.
            val finalIntent = Intent.createChooser(documentIntent, "File Chooser")
            finalIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, extraIntents.toTypedArray<Parcelable>())
            startActivityForResult(finalIntent, fileChooserRequestCode)
        } catch (e: Exception) {
            // If the chooser cannot be started, the only response here is a toast.
            AppUtils.showToastMessage(AppUtils.getStringRes(this@OpenAccountWebViewActivity, R.string.s_qazglq))
        }
    }

    /**
     * Applies the same provider rule as openFileChooser. scaleProgressListener uses it to return
     * the scaled video.
     */
    private fun getFileUri(context: Context, file: File): Uri {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Android 7.0 and above need a content URI from the FileProvider
            FileProvider.getUriForFile(context, context.packageName + ".provider", file)
        } else {
            Uri.fromFile(file)
        }
    }

    /**
     * Configures settings, installs both clients and the JavaScript bridge, then places the
     * WebView in frameLayout. It has to run before loadOpenAccountPage so the clients are in place
     * for the first load.
     */
    @SuppressLint("SetJavaScriptEnabled")
    protected fun initWebView() {
        webView.overScrollMode = WebView.OVER_SCROLL_NEVER
        webView.settings.apply {
            javaScriptEnabled = true
            useWideViewPort = true
            loadWithOverviewMode = true
            setSupportZoom(false)
            domStorageEnabled = true
            // Skips WebView's own HTTP cache. Caching goes through the interceptor in
            // shouldInterceptRequest instead.
            cacheMode = WebSettings.LOAD_NO_CACHE
            builtInZoomControls = true
            databaseEnabled = true
            defaultTextEncodingName = "UTF-8"
            supportMultipleWindows()
            databaseEnabled = true
            allowFileAccess = true
        }

        // Drives the progress indicator, clears history once, passes requests through the cache
        // interceptor and redirects selected links to native screens.
        webView.webViewClient = object : WebViewClient() {
            // The first history update after loading clears the back stack once, gated by
            // clearHistoryPending.
            override fun doUpdateVisitedHistory(view: WebView?, url: String?, isReload: Boolean) {
                if (clearHistoryPending) {
                    webView.clearHistory() // Clear WebView's history
                    clearHistoryPending = false // Only clear it once
                }
            }

            // The indicator is completed on finish, on error and on an SSL error, so it stops even
            // when a load fails.
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                bindingView.indicator.complete()
            }

            override fun onPageStarted(
                view: WebView?,
                url: String?,
                favicon: Bitmap?,
            ) {
                super.onPageStarted(view, url, favicon)
                bindingView.indicator.start()
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?,
            ) {
                super.onReceivedError(view, request, error)
                bindingView.indicator.complete()
            }

            // The default implementation cancels the request, so the indicator is completed here
            // as well.
            override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
                super.onReceivedSslError(view, handler, error)
                bindingView.indicator.complete()
            }

            override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse? {
                //Intercept WebView requests to cache html, js and image resources locally
                return WebViewCacheInterceptorInst.getInstance().interceptRequest(request)
            }

            // Hijack for jumping to other pages
            @Deprecated("Deprecated in Java")
            @SuppressLint("CheckResult")
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                // Checks run in order: a finance-detail link opens WebViewActivity, then "tel"
                // opens the dialer. Next, "onlineService" opens customer service after a storage
                // permission, or the login screen when logged out. Last, "account_type" while
                // logged out goes to login. Any other URL returns false so the WebView loads it
                // itself.
                if (url != null) {
                    if (url.contains("index/h5/finacedetail")) {
                        val bundle = Bundle()
                        bundle.putString("url", url)
                        baseStartActivity(WebViewActivity::class.java, bundle, false)
                        return true
                    } else {
                        if (url.startsWith("tel")) {
                            val intent = Intent(Intent.ACTION_DIAL, Uri.parse(url))
                            // FLAG_ACTIVITY_NEW_TASK opens the dialer in its own task.
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            startActivity(intent)
                            return true
                        } else if (url.contains("onlineService")) {
                            if (isLogin()) {
                                // subscribe runs once per requested permission. Customer service
                                // opens only when this permission is granted, and the returned
                                // subscription is not kept.
                                RxPermissions(this@OpenAccountWebViewActivity)
                                    .requestEach(
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    )
                                    .subscribe { permission ->
                                        if (permission.granted && permission.name == Manifest.permission.WRITE_EXTERNAL_STORAGE) {
                                            AppUtils.openCustomerService(this@OpenAccountWebViewActivity)
                                        }
                                    }

                            } else {
                                baseStartActivity(LoginActivity::class.java, false)
                            }
                            return true
                        } else if (!isLogin() && url.contains("account_type")) {
                            baseStartActivity(LoginActivity::class.java, false)
                            return true
                        }

                    }
                    return false
                }
                return super.shouldOverrideUrlLoading(view, url as String?)
            }

            @SuppressLint("CheckResult")
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                if (request.url.toString().contains("index/h5/finacedetail")) {
                    val bundle = Bundle()
                    bundle.putString("url", request.url.toString())
                    baseStartActivity(WebViewActivity::class.java, bundle, false)
                    return true
                } else {
                    if (request.url.toString().startsWith("tel")) {
                        val intent = Intent(Intent.ACTION_DIAL, request.url)
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        startActivity(intent)
                        return true
                    } else if (request.url.toString().contains("onlineService.html")) {
                        if (isLogin()) {
                            RxPermissions(this@OpenAccountWebViewActivity)
                                .requestEach(
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                )
                                .subscribe { permission ->
                                    if (permission.granted && permission.name == Manifest.permission.WRITE_EXTERNAL_STORAGE) {
                                        AppUtils.openCustomerService(this@OpenAccountWebViewActivity)
                                    }
                                }
                        } else {
                            baseStartActivity(LoginActivity::class.java, false)
                        }
                        return true
                    } else if (!isLogin() && request.url.toString().contains("account_type")) {
                        baseStartActivity(LoginActivity::class.java, false)
                        return true
                    }
                }
                return false
            }

        }

        // The chrome client handles file uploads, and the bridge object is exposed to page script
        // under the name "android".
        webView.webChromeClient = FileChooserChromeClient()
        webView.addJavascriptInterface(AndroidJavaScriptInterface(this), "android")

        // Clearing the container first means a repeated initWebView does not add the WebView to a
        // second parent, which addView would reject.
        bindingView.frameLayout.removeAllViews()
        bindingView.frameLayout.addView(webView)
    }

    /**
     * Answers the page's file input by requesting permissions before opening the chooser.
     */
    inner class FileChooserChromeClient : WebChromeClient() {
        /**
         * Shows an empty full-size FrameLayout while a video loads.
         */
        override fun getVideoLoadingProgressView(): View {
            val frameLayout = FrameLayout(this@OpenAccountWebViewActivity)
            frameLayout.layoutParams = RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            return frameLayout
        }

        override fun onShowFileChooser(
            webView: WebView?,
            filePathCallback: ValueCallback<Array<Uri>>?,
            fileChooserParams: FileChooserParams?,
        ): Boolean {
            // requestEach emits one result per permission, and only the READ_EXTERNAL_STORAGE
            // result opens the chooser or cancels. Returning true tells the WebView that the
            // callback will be answered later.
            RxPermissions(this@OpenAccountWebViewActivity)
                .requestEach(
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                .subscribe { permission ->
                    if (permission.granted) { // Permission granted
                        if (permission.name == Manifest.permission.READ_EXTERNAL_STORAGE) {
                            fileCallback = filePathCallback
                            val acceptTypes = fileChooserParams?.acceptTypes
                            // Only the first accept type is used. With none, the chooser is not
                            // opened.
                            if (acceptTypes != null && acceptTypes.size != 0) {
                                acceptType = acceptTypes[0]
                                openFileChooser()
                            }
                        }
                    } else if (permission.name == Manifest.permission.READ_EXTERNAL_STORAGE) {
                        // A denied read permission answers null, which cancels the pick on the
                        // page.
                        filePathCallback?.onReceiveValue(null)
                    }
                }
            return true
        }
    }


    /**
     * Chooser results go to handleFileChooserResult only while a callback is pending.
     * galleryRequestCode results answer with the single data Uri or an empty array.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == fileChooserRequestCode) {
            if (fileCallback == null) {
                return
            }
            handleFileChooserResult(requestCode, resultCode, data)
        } else if (requestCode == galleryRequestCode) {
            val fileUri = if (data != null && resultCode == RESULT_OK) {
                data.data
            } else null
            if (resultCode == RESULT_OK && fileUri != null) {
                fileCallback?.onReceiveValue(arrayOf(fileUri))
            } else {
                fileCallback?.onReceiveValue(emptyArray())
            }
            fileCallback = null
        }
    }

    /**
     * The order matters: the layout is set, the WebView is configured and attached, and only then
     * is the page loaded.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.a_webview_kh)
        initWebView()
        loadOpenAccountPage()
    }

    /**
     * The WebView is detached from its container before destroy, so it is no longer part of the
     * view hierarchy when torn down.
     */
    override fun onDestroy() {
        bindingView.frameLayout.removeAllViews()
        webView.removeAllViews()
        webView.destroy()
        super.onDestroy()
    }

    /**
     * Back steps through WebView history while it can. Otherwise the default handling runs, and
     * with the history cleared once, that leaves the first page.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack()
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * In theme 0, a white status bar color is reapplied on every resume.
     */
    override fun onResume() {
        super.onResume()
        if (ThemePrefs.getTheme() == 0) {
            mImmersionBar.autoDarkModeEnable(true)
            mImmersionBar.statusBarColorInt(AppUtils.getColorRes(R.color.bg_app_white)).init()
        }
    }
}
