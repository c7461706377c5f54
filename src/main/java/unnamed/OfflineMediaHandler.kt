package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.room.coroutines.createFlow
import androidx.sqlite.SQLiteConnection
import com.lantatro.streama.core.database.entity.OfflineMediaEntity
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import android.net.Uri
import androidx.room.util.performSuspending
import java.io.File

class OfflineMediaHandler(
    val repository: ThreadLocalHolder,
    val httpClient: FileDeleter,
) : ViewModel() {
    /**
     * Starts out loading, with no items and zero bytes, until the loader launched in init replaces
     * it.
     */
    val mutableState = MutableStateFlow<OfflineLibraryUiState>(
        OfflineLibraryUiState(
            0L,
            emptyList<OfflineMediaEntity>(),
            true
        )
    )
    /**
     * Exposes a read-only view, so only this class can change the state.
     */
    val state: StateFlow<OfflineLibraryUiState> = mutableState.asStateFlow()

    /**
     * Loading begins as soon as the object is constructed.
     */
    init {
        viewModelScope.launch {
            loadLibrary()
        }
    }

    /**
     * Watches the offline library (SuspendLambdaTask kind 21's body): both queries watch the
     * offline_media table, and combine waits until each has produced a first value; every later
     * change publishes the rows with their summed size (0 for an empty library) and ends loading.
     */
    suspend fun loadLibrary() {
        val database = repository.mediaDao.db
        combine(
            createFlow(database, false, arrayOf("offline_media")) { connection: SQLiteConnection ->
                OfflineDao.readAll(connection)
            },
            createFlow(database, false, arrayOf("offline_media")) { connection: SQLiteConnection ->
                OfflineDao.readTotalSize(connection)
            },
        ) { items, totalSize -> OfflineLibraryUiState(totalSize ?: 0L, items, false) }
            .collect { mutableState.value = it }
    }

    /**
     * Deletes an offline video (DispatchTask kind 12 -> SuspendTask kind 5's body, run in the view
     * model's scope): the file first (a content URI through the resolver, else the path itself;
     * failures are swallowed), then its offline_media rows. The statement matches mediaItemId, so
     * the row's mediaItemId is bound (SuspendTask bound the row id, which that column never holds).
     */
    fun process(entity: OfflineMediaEntity) {
        viewModelScope.launch {
            var uri: Uri? = null
            try { uri = Uri.parse(entity.localFilePath) } catch (_: Exception) { }
            if (uri != null && uri.scheme == "content") {
                try { httpClient.context.contentResolver.delete(uri, null, null) } catch (_: Exception) { }
            } else {
                try { File((if (uri?.scheme == "file") uri?.path else null) ?: entity.localFilePath).delete() } catch (_: Exception) { }
            }
            performSuspending(repository.mediaDao.db, false, true) { connection: SQLiteConnection ->
                val statement = connection.prepare("DELETE FROM offline_media WHERE mediaItemId = ?")
                try {
                    statement.bindText(1, entity.mediaItemId)
                    statement.step()
                } finally {
                    statement.close()
                }
            }
        }
    }
}
