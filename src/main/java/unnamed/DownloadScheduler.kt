/*
 * Schedules media downloads as one-time WorkManager jobs. enqueue rejects an item that already has
 * a task, checks free storage when a size is known, creates a database task, and then calls
 * enqueueWork with a temp file path built from the new task id. enqueueWork reads the stored
 * download preferences for the network constraint and concurrency limit, packs the worker's input
 * and chooses plain or unique enqueueing. If scheduling throws, the newly created task row is
 * deleted before the exception propagates.
 */
package unnamed

import android.content.Context
import android.os.Environment
import android.os.StatFs
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.lantatro.streama.feature.offline.data.worker.DownloadWorker
import java.io.File
import java.util.regex.Pattern
import kotlinx.coroutines.flow.first

class DownloadScheduler(
    val context: Context,
    val dao: TaskStore,
    downloadNotifier: DownloadNotifier,
    val storageInfo: FileDeleter,
    val workManager: WorkManager,
    val networkMonitor: DownloadPreferenceStore
) {

    companion object {
        /**
         * Matches backslash, slash, colon, asterisk, question mark, double quote, angle brackets
         * and pipe, each replaced by an underscore.
         */
        private val INVALID_FILENAME_CHARS = Pattern.compile("[\\\\/:*?\"<>|]")
        private val MULTIPLE_SPACES = Pattern.compile("\\s+")

        @JvmStatic
        fun sanitizeFileName(input: String): String {
            var s = INVALID_FILENAME_CHARS.matcher(input).replaceAll("_")
            s = MULTIPLE_SPACES.matcher(s).replaceAll(" ").trim()
            // For example, "a/b:  c " becomes "a_b_ c"; a name that trims to nothing falls back to
            // the default file name.
            return s.ifEmpty { "video.mp4" }
        }
    }

    suspend fun enqueue(request: DownloadRequest): DownloadResult {
        // Check for existing download
        val existing = dao.findExisting(request.itemId)
        // An item that already has a task is refused with an error result, and nothing is created.
        if (existing != null) {
            return DownloadResult.Error("该媒体已下载")
        }

        val estimatedSize = request.fileSize
        // A size of zero or less skips the storage check, and it is stored as 0 on the task.
        if (estimatedSize > 0) {
            val availableBytes = try {
                val stat = StatFs(Environment.getExternalStorageDirectory().path)
                stat.availableBlocksLong * stat.blockSizeLong
            } catch (_: Exception) {
                // If querying storage fails, the available space counts as 0, so any known size is
                // then refused as lacking space.
                0L
            }
            // Keep 500 MB free on top of the download itself
            if (availableBytes < estimatedSize + 524_288_000L) {
                return DownloadResult.Error("存储空间不足")
            }
        }

        // Create download directory
        val downloadDir = File(context.cacheDir, "downloads")
        // The directory sits under the app cache, and its parent folders are created if needed.
        if (!downloadDir.exists()) {
            downloadDir.mkdirs()
        }

        // Create task in database
        val task = dao.createDownloadTask(
            mediaId = request.mediaId,
            itemId = request.itemId,
            title = request.title,
            fileName = sanitizeFileName(request.fileName),
            filePath = "",
            url = request.url,
            format = request.format,
            fileSize = estimatedSize.coerceAtLeast(0L)
        )

        // Build temp file path
        val tempFile = File(downloadDir, "${task.id}_${sanitizeFileName(request.fileName)}")

        // Enqueue work
        try {
            // The task row is stored with an empty file path; only the worker receives the temp
            // file path.
            enqueueWork(task.id, request.url, tempFile.absolutePath, request)
        } catch (e: Throwable) {
            // Removes the row just created so a failed schedule does not leave a task behind that
            // would block the next enqueue for the same item.
            dao.deleteTask(task.id)
            throw e
        }

        return DownloadResult.Success(task.id)
    }

    suspend fun enqueueWork(
        taskId: String,
        url: String,
        tempFilePath: String,
        request: DownloadRequest
    ) {
        // Suspends until the preference store emits its first value.
        val networkPrefs = networkMonitor.dataFlow.first()
        val wifiOnly = networkPrefs.wifiOnly
        val maxConcurrent = networkPrefs.maxConcurrentDownloads

        // Wi-Fi-only maps to an unmetered network requirement; otherwise any connection is
        // accepted.
        val networkType = if (wifiOnly) NetworkType.UNMETERED else NetworkType.CONNECTED

        val constraints = Constraints.Builder()
            .setRequiredNetworkType(networkType)
            .build()

        val inputData = Data.Builder().apply {
            putString("task_id", taskId)
            putString("url", url)
            putString("temp_file_path", tempFilePath)
            // Subtitle data goes in as three parallel arrays that share indexes, with a missing
            // language stored as an empty string.
            if (request.subtitles.isNotEmpty()) {
                val urls = request.subtitles.map { it.url }
                val names = request.subtitles.map { it.fileName }
                val langs = request.subtitles.map { it.language.orEmpty() }
                putStringArray("subtitle_urls", urls.toTypedArray())
                putStringArray("subtitle_file_names", names.toTypedArray())
                putStringArray("subtitle_languages", langs.toTypedArray())
            }
            // A null or blank danmaku title leaves its key out of the input.
            request.danmakuTitle?.takeIf { it.isNotBlank() }?.let {
                putString("danmaku_title", it)
            }
        }.build()

        // The task-id tag identifies this job, and the shared tag lets the concurrency count below
        // see every download job.
        val workRequest = OneTimeWorkRequestBuilder<DownloadWorker>()
            .setInputData(inputData)
            .setConstraints(constraints)
            .addTag(taskId)
            .addTag("streama_download")
            .build()

        // Check if concurrent downloads limit reached; a failed lookup counts as no active downloads
        val activeTasks = runCatching {
            // Blocks on the WorkManager future and counts shared-tag jobs that are enqueued or
            // running.
            workManager.getWorkInfosByTag("streama_download").get()
                .count { it.state == WorkInfo.State.ENQUEUED || it.state == WorkInfo.State.RUNNING }
        }.getOrDefault(0)
        // For example, with a limit of 3 and 3 active jobs, the request goes in as unique work
        // named by the task id; KEEP leaves an existing job of that name in place.
        if (activeTasks >= maxConcurrent) {
            // At the limit: enqueue as unique work named by the task id
            workManager.beginUniqueWork(taskId, ExistingWorkPolicy.KEEP, workRequest).enqueue()
        } else {
            // Below the limit, the request is enqueued as ordinary work.
            workManager.enqueue(workRequest)
        }
    }
}
