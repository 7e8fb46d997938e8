/*
 * Two groups of helpers. One uses the system DownloadManager to queue a file into the public
 * Downloads dir and reads a queued file's status and byte counts by id. The other builds paths in
 * the app's own external dirs, falling back to internal storage when there is no external dir, and
 * creates those dirs first. The file-name helper and fileExists work on paths and files alone.
 */
package utils

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Files the app makes or downloads: new picture/video paths in its own external dirs, and the
 * system DownloadManager's queue.
 */
object MediaFileUtils {

    /**
     * Queues url for download into the public Downloads dir as fileName and returns the download
     * id, or 1 when there is nothing to download or the queue refuses it.
     */
    @JvmStatic
    fun enqueueDownload(context: Context, downloadManager: DownloadManager, url: String?, fileName: String): Long {
        // A null or blank url is never parsed or queued.
        if (url.isNullOrBlank()) return 1L
        return try {
            val request = DownloadManager.Request(Uri.parse(url))
                .setTitle(fileName)
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
            // The id returned here is the one getDownloadStatus, getDownloadedBytes and
            // getDownloadTotalSize take.
            downloadManager.enqueue(request)
        } catch (e: Exception) {
            // A bad URI or a Downloads dir that can't be used throws from the Request setup; it is
            // logged and turned into the same 1 as a blank url.
            LogUtils.e("MediaFileUtils", e.message)
            1L
        }
    }

    /**
     * -1 when the id has no row or no status column; this value matches none of the
     * DownloadManager.STATUS_ constants.
     */
    @JvmStatic
    fun getDownloadStatus(downloadManager: DownloadManager, downloadId: Long): Int =
        query(downloadManager, downloadId, DownloadManager.COLUMN_STATUS)?.toInt() ?: -1

    @JvmStatic
    fun getDownloadedBytes(downloadManager: DownloadManager, downloadId: Long): Long =
        query(downloadManager, downloadId, DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR) ?: 0L

    @JvmStatic
    fun getDownloadTotalSize(downloadManager: DownloadManager, downloadId: Long): Long =
        query(downloadManager, downloadId, DownloadManager.COLUMN_TOTAL_SIZE_BYTES) ?: -1L

    /**
     * Reads one column of the first row for the id. It returns null when the query gives no
     * cursor, no row or no such column, and use closes the cursor on every path, including the
     * early return.
     */
    private fun query(downloadManager: DownloadManager, downloadId: Long, column: String): Long? {
        downloadManager.query(DownloadManager.Query().setFilterById(downloadId))?.use { cursor ->
            if (cursor.moveToFirst()) {
                val index = cursor.getColumnIndex(column)
                if (index >= 0) return cursor.getLong(index)
            }
        }
        return null
    }

    @JvmStatic
    fun newPictureFilePath(context: Context): String = newFilePath(context, Environment.DIRECTORY_PICTURES, "IMG_", ".jpg")

    @JvmStatic
    fun newVideoFilePath(context: Context): String = newFilePath(context, Environment.DIRECTORY_MOVIES, "VID_", ".mp4")

    private fun newFilePath(context: Context, type: String, prefix: String, suffix: String): String {
        // getExternalFilesDir gives null when external storage is unavailable, so the same type
        // name is used under internal filesDir.
        val dir = context.getExternalFilesDir(type) ?: File(context.filesDir, type)
        if (!dir.exists()) dir.mkdirs()
        // The stamp goes down to milliseconds, so two paths made in the same second still differ;
        // nothing checks whether the file already exists.
        val stamp = SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US).format(Date())
        return File(dir, prefix + stamp + suffix).absolutePath
    }

    @JvmStatic
    fun getDownloadsDirPath(context: Context): String {
        val dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) ?: File(context.filesDir, "Download")
        if (!dir.exists()) dir.mkdirs()
        return dir.absolutePath
    }

    /**
     * The last segment of a path or URL, without any query: ".../a/report.pdf?x=1" gives
     * "report.pdf".
     */
    @JvmStatic
    fun getFileNameFromPath(path: String): String = path.substringBefore('?').substringAfterLast('/')

    /**
     * An empty file counts as missing, so a download that left a zero-length file reads as not
     * there.
     */
    @JvmStatic
    fun fileExists(file: File?): Boolean = file != null && file.isFile && file.length() > 0
}
