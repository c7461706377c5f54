package com.lantatro.streama.feature.offline.data.worker

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.pm.ServiceInfo
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import java.io.File
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import unnamed.DownloadJob
import unnamed.DownloadStatus
import unnamed.DownloadTask
import unnamed.FileDeleter
import unnamed.ProgressSnapshot
import unnamed.DownloadPreferenceStore
import unnamed.TaskStore
import unnamed.ThreadLocalHolder

/**
 * Downloads one task scheduled by DownloadScheduler (input: task_id, url, temp_file_path and the
 * optional subtitle arrays) as a foreground job. The steps, status writes and retries are
 * DownloadJob's.
 */
class DownloadWorker(
    context: Context,
    parameters: WorkerParameters,
    val repository: TaskStore,
    val fileHelper: DownloadPreferenceStore,
    val notifier: FileDeleter,
    val localLibrary: ThreadLocalHolder,
    private val httpClient: OkHttpClient,
) : CoroutineWorker(context, parameters) {

    companion object {
        const val CHANNEL_ID = "streama_download"
    }

    override suspend fun doWork(): Result = DownloadJob(this).run()

    /** Creates the low-importance download channel once; later calls find it and do nothing. */
    fun createNotificationChannel() {
        val manager = applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (manager.getNotificationChannel(CHANNEL_ID) == null) {
            manager.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, "下载", NotificationManager.IMPORTANCE_LOW),
            )
        }
    }

    /**
     * The foreground notification of a task: its title, a progress bar (indeterminate while the
     * total is unknown) and, while downloading, the speed and the seconds left when known. One
     * notification per task, keyed by the task id.
     */
    fun buildNotification(task: DownloadTask, downloadSpeed: Long, etaSeconds: Long): ForegroundInfo {
        val builder = NotificationCompat.Builder(applicationContext, CHANNEL_ID)
            .setContentTitle(task.title)
            .setOnlyAlertOnce(true)
        if (task.status == DownloadStatus.COMPLETED) {
            builder.setSmallIcon(android.R.drawable.stat_sys_download_done)
                .setContentText("下载完成")
                .setOngoing(false)
        } else {
            val text = StringBuilder()
            if (downloadSpeed > 0L) text.append(formatBytes(downloadSpeed)).append("/s")
            if (etaSeconds >= 0L) {
                if (text.isNotEmpty()) text.append(" · ")
                text.append("剩余 ").append(etaSeconds / 60).append(":").append("%02d".format(etaSeconds % 60))
            }
            val known = task.totalBytes > 0L
            val percent = if (known) (task.receivedBytes * 100L / task.totalBytes).toInt().coerceIn(0, 100) else 0
            builder.setSmallIcon(android.R.drawable.stat_sys_download)
                .setContentText(if (text.isEmpty()) "正在下载" else text.toString())
                .setProgress(100, percent, !known)
                .setOngoing(true)
        }
        val notificationId = task.id.hashCode()
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ForegroundInfo(notificationId, builder.build(), ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC)
        } else {
            ForegroundInfo(notificationId, builder.build())
        }
    }

    /**
     * Fetches url into file, reporting each chunk to onProgress. A non-2xx answer throws with the
     * HTTP code in the message (DownloadJob reads 401/403 as an expired link). A speed limit above
     * zero (KB/s) makes the copy wait whenever it runs ahead of the limit. The returned total is
     * the server's length, or the bytes received when it gave none.
     */
    suspend fun streamToFile(
        url: String,
        file: File,
        task: DownloadTask,
        speedLimitKbps: Long,
        onProgress: suspend (ProgressSnapshot) -> Unit,
    ): ProgressSnapshot = withContext(Dispatchers.IO) {
        val request = Request.Builder().url(url).build()
        httpClient.newCall(request).execute().use { response ->
            if (!response.isSuccessful) throw IOException("HTTP ${response.code}")
            val body = response.body ?: throw IOException("空响应")
            val contentLength = body.contentLength()
            val total = if (contentLength > 0L) contentLength else task.totalBytes
            val bytesPerSecond = speedLimitKbps * 1024L
            val startedAt = System.currentTimeMillis()
            var received = 0L
            file.outputStream().use { out ->
                body.byteStream().use { input ->
                    val buffer = ByteArray(64 * 1024)
                    while (true) {
                        ensureActive()
                        val read = input.read(buffer)
                        if (read < 0) break
                        out.write(buffer, 0, read)
                        received += read
                        if (bytesPerSecond > 0L) {
                            val due = received * 1000L / bytesPerSecond
                            val elapsed = System.currentTimeMillis() - startedAt
                            if (due > elapsed) delay(due - elapsed)
                        }
                        onProgress(ProgressSnapshot(received, total))
                    }
                }
            }
            ProgressSnapshot(received, if (contentLength > 0L) contentLength else received)
        }
    }

    private fun formatBytes(bytes: Long): String = when {
        bytes >= 1024L * 1024L -> "%.1f MB".format(bytes / (1024.0 * 1024.0))
        bytes >= 1024L -> "%.0f KB".format(bytes / 1024.0)
        else -> "$bytes B"
    }
}
