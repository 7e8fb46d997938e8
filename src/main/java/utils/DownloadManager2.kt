/*
 * Starts one FileDownloader task per call and passes three of its events to the caller's
 * DownloadCallback: progress, completion and error. Pending, paused and warn events are dropped,
 * so the caller hears nothing while a task waits or is paused. The single instance comes from
 * getInstance and keeps no state between downloads.
 */
package utils

import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadListener
import com.liulishuo.filedownloader.FileDownloader

/**
 * Downloads one file to a path with FileDownloader (set up in MyApplication) and reports progress,
 * completion and failure to the caller's callback.
 */
class DownloadManager2 private constructor() {

    interface DownloadCallback {
        fun onCompleted(task: BaseDownloadTask?)
        fun onProgress(task: BaseDownloadTask?, sofarBytes: Int, totalBytes: Int)
        fun onError(task: BaseDownloadTask?, e: Throwable?)
    }

    /**
     * Returns what start() gives, the FileDownloader id of the new task. Each call builds its own
     * listener, which holds only the callback passed in.
     */
    fun download(url: String, savePath: String, callback: DownloadCallback): Int {
        return FileDownloader.getImpl().create(url).setPath(savePath).setListener(object : FileDownloadListener() {
            override fun pending(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {}

            override fun progress(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {
                callback.onProgress(task, soFarBytes, totalBytes)
            }

            override fun completed(task: BaseDownloadTask?) {
                callback.onCompleted(task)
            }

            override fun paused(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {}

            override fun error(task: BaseDownloadTask?, e: Throwable?) {
                callback.onError(task, e)
            }

            override fun warn(task: BaseDownloadTask?) {}
        }).start()
    }

    companion object {
        private val manager by lazy { DownloadManager2() }

        @JvmStatic
        fun getInstance() = manager
    }
}
