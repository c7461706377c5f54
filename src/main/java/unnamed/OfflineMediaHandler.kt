package unnamed

import androidx.room.coroutines.createFlow
import androidx.sqlite.SQLiteConnection
import com.lantatro.streama.core.database.entity.OfflineMediaEntity
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

class OfflineMediaHandler(
    val repository: ThreadLocalHolder,
    val httpClient: FileDeleter,
) : ViewModelBase() {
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
        ViewModelScopes.scopeOf(this).launch {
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
}
