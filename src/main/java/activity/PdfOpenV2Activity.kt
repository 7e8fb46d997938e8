/*
 * Shows a PDF whose URL and title arrive as intent extras. The file is cached in the app's
 * downloads directory under the last segment of the URL's path. A cached copy is shown at once.
 * Otherwise the PDF is downloaded to that path and shown when the download completes. Below
 * Android 10 the download waits for storage permission. The page indicator is visible only while a
 * download is running.
 */
package activity

import android.Manifest
import android.os.Build
import android.os.Bundle
import base.BaseActivity
import com.galdalix.R
import com.galdalix.databinding.PdfViewBinding
import com.liulishuo.filedownloader.BaseDownloadTask
import com.tbruyelle.rxpermissions3.Permission
import com.tbruyelle.rxpermissions3.RxPermissions
import io.reactivex.rxjava3.functions.Consumer
import java.io.File
import utils.AppUtils
import utils.DownloadManager2
import utils.LogUtils
import utils.MediaFileUtils

class PdfOpenV2Activity : BaseActivity<PdfViewBinding>() {
    private var pdfUrl: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.a_pdf2)
        val intentExtras = intentExtras

        // Stays null when the extra is missing, and loadPdf then does nothing.
        pdfUrl = intentExtras.getString("url")
        val title = intentExtras.getString("title")
        bindingView.titleBar.textSecond!!.setText(title)
        loadPdf()
    }

    private fun loadPdf() {
        LogUtils.info("-----pdfUrl------:$pdfUrl")
        if (pdfUrl == null) return
        // e.g. a URL ending in "/docs/a.pdf" maps to "<downloads dir>/a.pdf". Two URLs that share
        // a file name therefore share one cached file.
        val localPath = MediaFileUtils.getDownloadsDirPath(this) + "/" + MediaFileUtils.getFileNameFromPath(pdfUrl!!)
        val localFile = File(localPath)
        if (MediaFileUtils.fileExists(localFile)) {
            displayPdf(localFile)
            return
        }

        // Local copy so the lambda below works with a stable reference instead of re-reading the
        // mutable field.
        val u = pdfUrl

        // storage permissions are only requested below Android 10
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            val rxPermissions = RxPermissions(this)
            // requestEach emits one Permission per name. Gating on the WRITE entry starts the
            // download at most once. If that permission is denied, nothing is downloaded or shown.
            rxPermissions.requestEach(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ).subscribe(Consumer { p: Permission? ->
                p?.also {
                    if (p.granted) {
                        if (p.name == Manifest.permission.WRITE_EXTERNAL_STORAGE) {
                            bindingView.pageIndicator.show()
                            downloadPdf(u!!, localPath)
                        }
                    }
                }

            })
        } else {
            bindingView.pageIndicator.show()
            downloadPdf(u!!, localPath)
        }
    }

    private fun displayPdf(locFile: File) {
        // Opens on the first page, index 0, with swiping and antialiasing enabled.
        bindingView.pdfView.fromFile(locFile)
            .enableAntialiasing(true)
            .enableSwipe(true)
            .defaultPage(0).load()
    }

    private fun downloadPdf(url: String, savePath: String) {
        DownloadManager2.getInstance().download(url, savePath, object : DownloadManager2.DownloadCallback {
            override fun onCompleted(task: BaseDownloadTask?) {
                LogUtils.info("----Completed----")
                bindingView.pageIndicator.hide()
                // Loads from savePath, which is the same path the cache check looks for, so later
                // openings skip the download.
                displayPdf(File(savePath))
            }

            override fun onProgress(task: BaseDownloadTask?, sofarBytes: Int, totalBytes: Int) {
                // Float division gives a percentage, e.g. 512 of 2048 bytes gives 25.0.
                val p = sofarBytes.toFloat() / totalBytes * 100
                LogUtils.debug("----taskProgress:" + AppUtils.formatPrice2Grouped(p) + "%")
            }

            override fun onError(task: BaseDownloadTask?, e: Throwable?) {
                LogUtils.debug("----taskError:" + e?.message)
                // Only the indicator is hidden, so the screen stays without a document and no
                // retry is made.
                bindingView.pageIndicator.hide()
            }
        })
    }
}
