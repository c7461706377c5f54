/*
 * Backs the download manager screen. The init block collects a Room-backed flow over
 * download_tasks and swaps in each new task list, keeping any current error message.
 * downloadConfig mirrors the settings store and starts from defaults until the store emits.
 * enqueueDownload turns a task into a one-time DownloadWorker job. The setters write to the
 * settings store, whose flow then updates downloadConfig.
 */
package unnamed

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder

import com.lantatro.streama.core.database.entity.DownloadTaskEntity
import com.lantatro.streama.feature.offline.data.worker.DownloadWorker

import java.io.File

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class DownloadViewModel(
    val downloadRepository: TaskStore,
    val preferences: FileDeleter,
    val workManager: WorkManagerProvider,
    val taskRepository: PreferenceStore2,
    val context: Context
) : ViewModel() {

    /**
     * Starts with no error, an empty list and the loading flag set; the first emission from the
     * task flow clears that flag.
     */
    val _uiState = MutableStateFlow(DownloadManagerUiState(null, emptyList<DownloadTaskEntity>(), true))
    val uiState: StateFlow<DownloadManagerUiState> = _uiState.asStateFlow()

    val downloadConfig: StateFlow<DownloadPreferences> = taskRepository.dataFlow
        .stateIn(viewModelScope, SharingStarted.Eagerly, DownloadPreferences(0L, 2, false))

    init {
        viewModelScope.launch {
            // downloadRepository must be a DownloadTaskRepository at run time, or this cast throws
            // inside the launched coroutine and the task list never loads.
            val dao = (downloadRepository as DownloadTaskRepository).database
            // Each emitted list replaces the tasks wholesale. The existing errorMessage is carried
            // over and loading becomes false.
            RoomFlows.createFlow(dao.db, arrayOf("download_tasks")) { DownloadTaskQueries.readAllNewestFirst(it) }
                .collect { _uiState.value = DownloadManagerUiState(_uiState.value.errorMessage, it, false) }
        }
    }

    fun enqueueDownload(task: DownloadTaskEntity) {
        // The downloads folder under the app cache directory is created on first use, so the
        // worker gets a path whose parent exists.
        val targetDir = File(context.cacheDir, "downloads").apply { if (!exists()) mkdirs() }
        // The task id is prefixed so two tasks with the same file name get different paths, e.g.
        // id "7" and "clip.mp4" give "7_clip.mp4".
        val tempFile = File(targetDir, "${task.id}_${task.fileName}")

        // The worker reads task_id, url and temp_file_path from its input data. It runs only while
        // a network is connected, and it is tagged with the task id so it can be looked up by tag.
        val request = OneTimeWorkRequestBuilder<DownloadWorker>()
            .setInputData(
                Data.Builder()
                    .putString("task_id", task.id)
                    .putString("url", task.sourceUrl)
                    .putString("temp_file_path", tempFile.absolutePath)
                    .build()
            )
            .setConstraints(
                Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build()
            )
            .addTag(task.id)
            .build()
        // A plain enqueue, not a unique one, so calling this twice for the same task queues two
        // separate workers.
        workManager.workManager.enqueue(request)
    }

    /**
     * The download settings sheet's choices (its option popups, named nowhere): the number of
     * downloads run at once (1-4) and the speed limit in KB/s (0 = none), written to the download
     * settings store; downloadConfig follows the store.
     */
    fun setMaxConcurrentDownloads(count: Int) {
        // The count is stored as given; nothing here enforces the 1-4 range.
        viewModelScope.launch { taskRepository.storeInt(count) }
    }

    fun setSpeedLimit(kbps: Long) {
        viewModelScope.launch { taskRepository.storeLong(kbps) }
    }

}
