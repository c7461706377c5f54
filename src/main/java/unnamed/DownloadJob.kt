/*
 * Runs one background download from the worker's input data and records its progress and outcome
 * in the repository. It waits for a slot under a process-wide concurrency limit, then streams the
 * URL into a temporary file while a throttled local function writes progress and refreshes the
 * foreground notification. When streaming ends it forces one last progress write, saves the file
 * to public storage, sends any subtitle entries to the app, marks the task completed and registers
 * the video in the local library. Failures become either FAILED or PENDING with a retry, and the
 * slot is always released in finally.
 */
package unnamed

import androidx.work.ListenableWorker.Result
import com.lantatro.streama.feature.offline.data.worker.DownloadWorker
import java.io.File
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

/**
 * 一次后台下载作业。
 *
 * 整体流程：
 * 1. 从 InputData 取出任务参数与临时文件路径；
 * 2. 读一次偏好，作为本次下载的参数；
 * 3. 切到前台通知，下载到临时文件，节流上报进度；
 * 4. 把完整文件归档到系统公共存储，并处理弹幕 / 字幕条目；
 * 5. 把进度 / 完成 / 失败状态写回数据库。
 */
internal class DownloadJob(private val worker: DownloadWorker) {
    /**
     * The counter lives in the companion, so every DownloadJob in the process shares one limit.
     */
    companion object {
        /** The downloads of this process past their wait for a free slot. */
        private val running = AtomicInteger()
    }

    /** 执行下载。链接过期（401/403）或重试次数用尽时落 FAILED，其它异常回到 PENDING 并重试。 */
    suspend fun run(): Result {
        val input = worker.inputData
        // Missing input keys or an unknown task return failure before a slot is taken and without
        // changing the task status.
        val taskId = input.getString("task_id") ?: return Result.failure()
        val url = input.getString("url") ?: return Result.failure()
        val tempPath = input.getString("temp_file_path") ?: return Result.failure()
        val task = worker.repository.getTask(taskId) ?: return Result.failure()

        // 读一次偏好，传给本次下载。
        val speedLimitKbps = worker.fileHelper.prefs.first().downloadSpeedLimitKbps

        if (url.isBlank()) {
            worker.repository.updateTaskStatus(taskId, DownloadStatus.FAILED, "缺少下载地址")
            return Result.failure()
        }

        // 同时下载数已满时先等（任务仍为 PENDING），直到有下载结束；不与其它下载串联，互不影响。
        while (true) {
            // The limit is re-read on every pass, so a changed preference applies while the job
            // waits.
            val max = worker.fileHelper.prefs.first().maxConcurrentDownloads
            // Increments only when below max and returns the old value. For example, with max 2
            // and 1 running it returns 1 and the job proceeds; with 2 running it returns 2 and the
            // job sleeps one second.
            if (running.getAndUpdate { if (it < max) it + 1 else it } < max) break
            delay(1_000L)
        }
        // Every path after the slot is taken passes through finally, which gives the slot back.
        return try {
            worker.createNotificationChannel()
            worker.setForeground(worker.buildNotification(task, downloadSpeed = 0L, etaSeconds = -1L))
            worker.repository.setTaskStatus(taskId, DownloadStatus.DOWNLOADING)

            // 先下到内部临时路径 → 再归档到系统公共存储。
            val tempFile = File(tempPath).apply { parentFile?.mkdirs() }
            // A value of -1 means no snapshot has been seen yet, so the first call records the
            // baseline bytes and the start time.
            var lastSnapshot = -1L
            var startedAt = 0L
            var lastEmitAt = 0L

            // 非强制时每 800ms 最多上报一次：写库，并用估算的速度 / 剩余秒数刷新前台通知。
            suspend fun reportProgress(snapshot: ProgressSnapshot, force: Boolean = false) {
                val now = System.currentTimeMillis()
                if (lastSnapshot == -1L) {
                    lastSnapshot = snapshot.receivedBytes
                    startedAt = now
                }
                // On the first call lastEmitAt is 0, so the check passes and progress is reported
                // at once.
                if (!force && now - lastEmitAt < 800L) return
                lastEmitAt = now
                val elapsed = now - startedAt
                var speed = 0L
                if (elapsed > 0L) {
                    // This is the average rate since the first snapshot. For example, 1,000,000
                    // more bytes after 2,000 ms gives 500,000 bytes per second.
                    speed = (snapshot.receivedBytes - lastSnapshot) * 1000L / elapsed
                }
                // With total 10,000,000, received 4,000,000 and speed 500,000, the ETA is 12
                // seconds. When the total is unknown or not above received, the ETA is -1.
                val eta = if (speed > 0L) {
                    if (snapshot.totalBytes > snapshot.receivedBytes) {
                        (snapshot.totalBytes - snapshot.receivedBytes) / speed
                    } else {
                        -1L
                    }
                } else {
                    -1L
                }
                // A total of zero or less is stored as null.
                worker.repository.updateProgress(
                    taskId,
                    snapshot.receivedBytes,
                    snapshot.totalBytes.takeIf { it > 0 },
                )
                val downloading = task.copy(
                    totalBytes = snapshot.totalBytes,
                    receivedBytes = snapshot.receivedBytes,
                    status = DownloadStatus.DOWNLOADING,
                )
                worker.setForeground(worker.buildNotification(downloading, speed, eta))
            }

            val result = worker.streamToFile(url, tempFile, task, speedLimitKbps) { snapshot ->
                reportProgress(snapshot)
            }
            // 收尾强制写一次最终值。
            reportProgress(
                ProgressSnapshot(result.receivedBytes, result.totalBytes),
                force = true,
            )
            // A null URI is turned into an exception, so it goes through the retry-or-fail path
            // below.
            val publicUri = worker.notifier.saveToPublic(tempFile, task.fileName)
                ?: throw Exception("无法保存到公共存储")
            worker.repository.updateTaskMessage(taskId, publicUri.toString())

            val entries = DownloadSubtitleEntries.parseSubtitleEntries(worker.inputData)
            val savedEntries = if (entries.isNotEmpty()) {
                // The saved entries that come back here become the danmaku text passed to the
                // library.
                withContext(Dispatchers.IO) { worker.notifier.sendToApp(task, entries) }
            } else {
                emptyList()
            }
            // If a later step throws, the catch block overwrites COMPLETED with PENDING or FAILED.
            worker.repository.setTaskStatus(taskId, DownloadStatus.COMPLETED)

            val completed = task.copy(totalBytes = result.totalBytes, receivedBytes = result.receivedBytes, status = DownloadStatus.COMPLETED)
            worker.setForeground(worker.buildNotification(completed, downloadSpeed = 0L, etaSeconds = -1L))
            val danmakuText = PlaybackText.joinLines(savedEntries)
            // 读出但未使用。
            worker.inputData.getString("danmaku_title")?.isBlank()
            // 登记到本地媒体库。
            worker.localLibrary.addDownloadedVideo(
                task.title,
                task.mediaId,
                task.episodeTitle,
                task.coverUrl,
                publicUri.toString(),
                result.totalBytes.takeIf { it > 0 } ?: 0L,
                danmakuText,
            )
            Result.success()
        } catch (e: Exception) {
            // Cancellation is rethrown rather than recorded as a retry, and finally still releases
            // the slot.
            if (e is CancellationException) throw e
            // 消息含 401/403 视为链接过期；过期或重试次数已达上限 → 落 FAILED，否则回到 PENDING 重试。
            val expired = e.message?.let { m -> "401" in m || "403" in m } == true
            // WorkManager counts runAttemptCount from 0, so the task fails on the fourth run or
            // earlier if the link has expired.
            if (worker.runAttemptCount >= 3 || expired) {
                val reason = if (expired) "链接已过期，请重新下载" else e.message
                worker.repository.updateTaskStatus(taskId, DownloadStatus.FAILED, reason)
                Result.failure()
            } else {
                worker.repository.setTaskStatus(taskId, DownloadStatus.PENDING)
                Result.retry()
            }
        } finally {
            running.decrementAndGet()
        }
    }
}
