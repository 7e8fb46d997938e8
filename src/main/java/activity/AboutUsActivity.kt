/*
 * Shows the app's current version, opens two explanation pages in WebViewActivity, and asks the
 * server whether a newer version exists. When the server reports a greater version, a popup offers
 * the update, and tapping it either opens a store page (in mock mode) or enqueues the APK with the
 * system DownloadManager. Progress is tracked by polling: handler message 100 calls
 * pollDownloadStatus, which posts itself again until the download succeeds or fails, and then
 * starts the package installer. downloadId, totalBytes and downloadComplete are shared by the
 * click handler, the poll and onResume.
 */
package activity

import android.Manifest
import android.annotation.SuppressLint
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.view.View
import app.LanguagePrefs
import app.ThemePrefs
import base.BaseActivity
import bean.HttpResult
import bean.UpDataVBean
import com.alibaba.fastjson.JSONObject
import com.galdalix.R
import com.galdalix.databinding.AboutusBinding
import com.tbruyelle.rxpermissions3.RxPermissions
import http.ApiConfig
import http.BaseSubscriber
import http.SchedulerTransformers
import popWindow.UpDatePopWindow
import utils.EnvConfig
import utils.AppUtils
import utils.LogUtils
import utils.MediaFileUtils
import utils.WeakHandler
import views.CustomDialog
import views.NumberProgressBar

/**
 * 关于我们
 */
class AboutUsActivity:BaseActivity<AboutusBinding>(), View.OnClickListener,
    CustomDialog.OnDialogClickListener {
    /**
     * Message 100 is the only poll signal; each poll that finds the download still active posts
     * another 100, so the delayed messages form a loop until a final status stops it.
     */
    private var handler: WeakHandler? = WeakHandler(Looper.myLooper()!!) { msg ->
        if (msg.what == 100) {
            pollDownloadStatus()
        }
        false
    }
    /**
     * Set once the download succeeds; after that the update button installs the downloaded file
     * instead of enqueuing a new download.
     */
    private var downloadComplete: Boolean = false
    private val downloadManager: DownloadManager by lazy { getSystemService(DOWNLOAD_SERVICE) as DownloadManager }
    private val popWindow: UpDatePopWindow by lazy { UpDatePopWindow(this) }
    /**
     * -1 means nothing has been enqueued yet; it is replaced by the id returned from
     * MediaFileUtils.enqueueDownload.
     */
    private var downloadId = -1L
    /**
     * -1 means the size is unknown; the first running poll fetches it and later polls reuse the
     * cached value.
     */
    private var totalBytes = -1L
    /**
     * Both views are looked up inside the popup's content view, so first use of either also
     * creates popWindow.
     */
    private val progressBar: NumberProgressBar by lazy { popWindow.getContentView().findViewById(R.id.progress_bar) }
    private val updateView: View by lazy { popWindow.getContentView().findViewById(R.id.update) }

    /**
     * Returns the installed versionName, or an empty string if the package lookup throws; the
     * result is compared against the server version in checkUpdate.
     */
    private fun readVersionName(context: Context): String {
        val versionCode = try {
            val packageManager: PackageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            val versionCode = if (Build.VERSION.SDK_INT >= 28) {
                packageManager.versionName
            } else {
                packageManager.versionName
            }
            LogUtils.log("versionName", "$versionCode")
            versionCode

        } catch (e: Exception) {
            LogUtils.d("VersionInfo Exception$e")
            ""
        }
        return versionCode
    }

    @SuppressLint("SetTextI18n") private fun initData() {
        bindingView.titleBar.frameLayout.setOnClickListener { finish() }
        bindingView.titleBar.textSecond.text = AppUtils.getStringRes(this, R.string.s_gywm)

        // Label and version are joined with two spaces, e.g. the label followed by "  1.2.3".
        bindingView.versionText.text = AppUtils.getStringRes(this, R.string.s_dqbb) + "  " + readVersionName(this)
    }

    private fun initListener() {
        bindingView.rightLayout.setOnClickListener(this)
        bindingView.bottomLayout.setOnClickListener(this)
        bindingView.leftLayout.setOnClickListener(this)
    }
    /**
     * Opens the APK with the installer in a new task; from Android N on, the read-URI grant lets
     * the installer read the content URI that DownloadManager returns.
     */
    private fun installApk(apkUri: Uri) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive")
        } else {
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive")
        }
        startActivity(intent)
    }
    /**
     * Tries the store app first; if no activity can handle that intent, startActivity throws and
     * the catch opens the web download page for the current language instead.
     */
    private fun openMarket() {
        try {
            val uri = Uri.parse("market://details?id=com.galdalix")
            val intent = Intent(Intent.ACTION_VIEW, uri)
            intent.setPackage("com.android.vending")
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        } catch (e: Exception) {
            val uri = Uri.parse(EnvConfig.getStaticBaseUrl() + "app_page/download.html?lang=" + LanguagePrefs.getLanguageTag())
            val intent = Intent().apply {
                action = Intent.ACTION_VIEW
                data = uri
            }
            startActivity(intent)
        }

    }
    /**
     * Reads the download's current status and acts on it; only the running, pending and paused
     * states schedule another poll, so success or failure ends the loop.
     */
    private fun pollDownloadStatus() {
        val status = MediaFileUtils.getDownloadStatus(downloadManager, downloadId)
        LogUtils.d("----DownloadManagerStatus:$status")
        when (status) {
            DownloadManager.STATUS_RUNNING -> {
                val downloadedBytes = MediaFileUtils.getDownloadedBytes(downloadManager, downloadId)
                LogUtils.d("----DownloadManagerProgress:$downloadedBytes")
                totalBytes = if (totalBytes < 0) {
                    MediaFileUtils.getDownloadTotalSize(downloadManager, downloadId)
                } else {
                    totalBytes
                }
                // For example, 2,500,000 of 10,000,000 bytes gives 25.0, shown as 25 percent.
                val percentage = downloadedBytes * 100.0 / totalBytes
                progressBar.progress = percentage.toInt()
                // While running, progress is refreshed every 100 ms.
                handler?.sendEmptyMessageDelayed(100, 100)
            }

            DownloadManager.STATUS_FAILED -> {
                LogUtils.d("----DownloadManager:下载失败")
                handler?.removeMessages(100)
                AppUtils.showToastMessage(AppUtils.getStringRes(this, R.string.s_wlcw))
            }

            // A download that has not started or is paused is checked again sooner, every 50 ms.
            DownloadManager.STATUS_PENDING, DownloadManager.STATUS_PAUSED -> {
                handler?.sendEmptyMessageDelayed(100, 50)
                LogUtils.d("----DownloadManager:下载等待开始时")
            }

            // Marks completion so later taps and onResume know to install rather than download,
            // then installs immediately when DownloadManager can supply a file URI.
            DownloadManager.STATUS_SUCCESSFUL -> {
                downloadComplete = true
                LogUtils.d("----DownloadManager:下载完成")
                progressBar.progress = 100
                handler?.removeMessages(100)
                val uri: Uri? = downloadManager.getUriForDownloadedFile(downloadId)

                // 调用 installApk 方法安装 APK
                uri?.let { installApk(it) }
            }
        }

    }

    /**
     * Shows the progress dialog, requests version info (adding channel "G" only in mock mode), and
     * hides the dialog in both onData and onResult.
     */
    private fun checkUpdate() {
        showProgressDialog()
        val argJson = JSONObject()
        if(EnvConfig.isMockEnabled()) {
            argJson["channel"] = "G"
        }
        ApiConfig.initialize(this).initApp(argJson).compose(SchedulerTransformers.schedulersTransformer()).compose(bindToLifecycle())
            .subscribe(object : BaseSubscriber<UpDataVBean>(this@AboutUsActivity) {
                override fun onData(t: UpDataVBean) {
                    dismissProgressDialog()
                    // A missing server version becomes an empty string before the comparison.
                    val version = t.version ?: ""

                    // The popup appears only when the server version is greater than the installed
                    // one; otherwise a toast says the app is current.
                    if (AppUtils.isVersionGreater(version, readVersionName(this@AboutUsActivity))) {
                        LogUtils.d("have a new version")
                        // 强制更新
                        if (t.enforce) {
                            // A forced update hides the cancel button and ignores back presses, so
                            // the popup cannot be dismissed; an optional update can be closed by
                            // tapping outside.
                            popWindow.getContentView().findViewById<View>(R.id.cancel).visibility =View.GONE
                            popWindow.setBackPressEnable(false)
                        } else {
                            popWindow.setOverlayNavigationBar(false)
                            popWindow.setOutSideDismiss(true)
                        }
                        // The tap picks one path: the store page in mock mode, a new download if
                        // none has finished, or a reinstall of the finished file.
                        updateView.setOnClickListener {
                            if(EnvConfig.isMockEnabled()) {
                                openMarket()
                            } else if(!downloadComplete) {
                                upDateClick(t, version)
                            } else {
                                val downloadFileUri = downloadManager.getUriForDownloadedFile(downloadId)
                                downloadFileUri?.let { it1 -> installApk(it1) }
                            }

                        }
                        // Turns literal backslash-n sequences in the server text into real line
                        // breaks.
                        popWindow.setTextById(t.content?.replace("\\n", "\n")?:"", com.mukesh.R.id.text)
                        popWindow.setTextById(version, R.id.version_name)
                        // Keeps a repeated check from showing the popup a second time.
                        if (!popWindow.isShowing()) {
                            popWindow.showPopupWindow()
                        }
                    } else {
                        AppUtils.showToastMessage(AppUtils.getStringRes(this@AboutUsActivity, R.string.s_dqwzxbb))
                    }
                }

                override fun onResult(t: HttpResult<Any>) {
                    dismissProgressDialog()
                }
            })
    }

    /**
     * Swaps the update button for the progress bar and starts the download; below API 29 the
     * storage permissions are requested first.
     */
    private fun upDateClick(t: UpDataVBean, version: String) {
        updateView.visibility = View.GONE
        progressBar.visibility = View.VISIBLE
        val downloadUrl = t.link
        // The saved file name includes the server version string.
        val outputFilePath = "LinkTradePro_v${version}.apk"

        if (Build.VERSION.SDK_INT < 29) {
            val rxPermissions = RxPermissions(this)
            rxPermissions.requestEach(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe { permission ->
                if (permission.granted) {
                    // requestEach emits once per permission, so enqueuing only on the READ grant
                    // starts at most one download per request.
                    if (permission.name == Manifest.permission.READ_EXTERNAL_STORAGE) {
                        val enqueueDownload = MediaFileUtils.enqueueDownload(this, downloadManager, downloadUrl, outputFilePath)
                        // A return of 1L is handled as not enqueued, so no id is stored and no
                        // poll starts.
                        if (enqueueDownload == 1L) {
                            return@subscribe
                        } else {
                            downloadId = enqueueDownload
                        }
                        // 监听下载进度
                        handler?.sendEmptyMessageDelayed(100, 100)
                    }
                }
            }
        }else{
            // From API 29 on, the download is enqueued without asking for storage permissions.
            val enqueueDownload = MediaFileUtils.enqueueDownload(this, downloadManager, downloadUrl, outputFilePath)
            if (enqueueDownload == 1L) {
                return
            } else {
                downloadId = enqueueDownload
            }
            // 监听下载进度
            handler?.sendEmptyMessageDelayed(100, 100)
        }

    }

    override fun onClick(v: View) {
        val bundle = Bundle()

        when (v.id) {
            // Checks for an update; the other two cases open explanation pages 7 and 8 with the
            // language, platform and theme in the URL.
            R.id.jcgx_layout -> {
                checkUpdate()
            }

            R.id.mzsm_layout -> {
                bundle.putString(
                    "url",
                    ApiConfig.getBaseH5Url() + "app_page/explain.html?pageId=7&lang=" + LanguagePrefs.getLanguageTag() + "&platform=android&bg=" + ThemePrefs.getTheme()
                )
                baseStartActivity(WebViewActivity::class.java, bundle, false)
            }

            R.id.yhty_layout -> {
                bundle.putString(
                    "url",
                    ApiConfig.getBaseH5Url() + "app_page/explain.html?pageId=8&lang=" + LanguagePrefs.getLanguageTag() + "&platform=android&bg=" + ThemePrefs.getTheme()
                )
                baseStartActivity(WebViewActivity::class.java, bundle, false)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.a_aboutus)
        initData()
        initListener()
    }

    /**
     * Clears pending messages and nulls the handler; every send uses handler?, so no later poll is
     * scheduled.
     */
    override fun onDestroy() {
        handler?.removeCallbacksAndMessages(null)
        handler = null
        super.onDestroy()
    }

    /**
     * When the user returns, for example after leaving the installer, the button comes back in
     * place of the progress bar so a tap can install the finished file again.
     */
    override fun onResume() {
        super.onResume()
        if(downloadComplete && popWindow.isShowing()) {
            updateView.visibility = View.VISIBLE
            progressBar.visibility = View.GONE
        }
    }
}
