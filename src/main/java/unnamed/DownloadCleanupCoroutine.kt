/*
 * Either fully removes a download task (variant 0) or pauses it (any other variant), keyed by tag.
 * Cleanup deletes the repository row and cancels WorkManager work for the tag. It then deletes
 * cache files whose names start with the tag's first 8 characters, removes the task's stored
 * output file, and finally runs a DAO operation on the database.
 */
package unnamed

import android.net.Uri
import com.lantatro.streama.core.database.entity.DownloadTaskEntity
import java.io.File
import java.util.ArrayList

class DownloadCleanupCoroutine(
    val holder: DownloadViewModel,
    val tag: String,
    val variant: Int,
) {
    suspend fun invoke() {
        when (variant) {
            0 -> runCleanup()
            else -> runPause()
        }
    }

    suspend fun runCleanup() {
        val dm = holder.downloadRepository.deleteTask(tag) as DownloadTaskEntity?
        holder.workManager.workManager.cancelAllWorkByTag(tag)
        val downloadDir = File(holder.context.cacheDir, "downloads")
        // listFiles returns null when the directory is missing or unreadable, and in that case the
        // prefix scan is skipped.
        val matched = downloadDir.listFiles()
        if (matched != null) {
            val destination = ArrayList<File>()
            for (file in matched) {
                val name = file.name
                // Partial files start with the first 8 characters of the task id.
                val prefix = tag.take(8)
                // take(8) uses the whole tag when it is shorter than 8 characters. The match is
                // case-sensitive.
                if (name.startsWith(prefix, false)) {
                    destination.add(file)
                }
            }
            // Matches are collected first and deleted in a second pass. Delete results are not
            // checked.
            for (file in destination) {
                file.delete()
            }
        }
        if (dm != null) {
            val kd = dm.filePath
            if (kd != null) {
                // A parse failure falls through to the plain-path branch.
                val parsed: Uri? = try {
                    Uri.parse(kd)
                } catch (e: Exception) {
                    null
                }
                // Content URIs are deleted through the content resolver, with errors swallowed.
                // Other non-blank paths are cut to their last segment before deleteFile, so
                // "/a/b/v.mp4" becomes "v.mp4".
                if (parsed != null && parsed.scheme == "content") {
                    try {
                        holder.preferences.context.contentResolver.delete(parsed, null, null)
                    } catch (e: Exception) {
                    }
                } else if (!kd.isBlank()) {
                    val lastSeparator = kd.lastIndexOf('/')
                    val filePath = if (lastSeparator >= 0) kd.substring(lastSeparator + 1) else kd
                    holder.preferences.deleteFile(filePath)
                }
            }
        }
        val database = (holder.downloadRepository as DownloadTaskRepository).database.db
        // Runs whether or not a task row was returned.
        DatabaseCalls.performSuspending(DaoOperation(tag, 7), database, false, true)
    }

    suspend fun runPause() {
        holder.downloadRepository.setTaskStatus(tag, DownloadStatus.PAUSED)
        holder.workManager.workManager.cancelAllWorkByTag(tag)
    }
}
