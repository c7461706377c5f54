package unnamed

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lantatro.streama.core.database.entity.IconPackEntity
import com.lantatro.streama.core.database.entity.IconPackEntryEntity
import java.io.File
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

public class NodeViewModel(public val context: Context, public val repository: PageLoader) : ViewModel() {

    public val uiState: MutableStateFlow<IconPackImportUiState> = MutableStateFlow(IconPackImportUiState("", emptyList(), false, null, null))

    public val state: StateFlow<IconPackImportUiState> = uiState.asStateFlow()

    init {
        // Packs and entries are combined into the listed packs with their icon counts, and each
        // emission is stored in the state in this view model's scope.
        val flow = combine(repository.observePacks(), repository.observeEntries(), ::packItems)
        flow.onEach { packs -> uiState.update { it.copy(packs = packs) } }.launchIn(viewModelScope)
    }

    /**
     * The import runs on the IO dispatcher. Every Throwable, including cancellation, is returned
     * as a failure instead of being thrown.
     */
    public suspend fun fetchSafely(input: String): Result<ImportedIconPack> {
        return try {
            val result = Dispatchers.IO
            Result.success(withContext(result) { importPack(input) })
        } catch (throwable: Throwable) {
            Result.failure(throwable)
        }
    }

    /**
     * Imports the pack behind a link (StreamaSuspendTask kind 20's body, moved here), replacing an
     * earlier import of the same link.
     */
    public suspend fun importPack(source: String): ImportedIconPack {
        // nameUUIDFromBytes is deterministic, so the same source always maps to the same
        // pack id. A re-import replaces the earlier pack instead of adding a duplicate.
        val packId = "icon-pack-" + UUID.nameUUIDFromBytes(source.toByteArray(Charsets.UTF_8))
        // The link is read again first, so a failed read keeps the old rows and the pack's files.
        val imported = withContext(Dispatchers.IO) { IconPackParser.parse(packId, source) }
        repository.deletePack(packId)
        File(context.applicationContext.filesDir, "icon-packs/" + packId).deleteRecursively()
        repository.insertPack(imported.pack)
        repository.insertEntries(imported.entries)
        return imported
    }

    public companion object {
        /** Each pack with its number of entries; a blank name falls back to the pack's link. */
        public fun packItems(packs: List<IconPackEntity>, entries: List<IconPackEntryEntity>): List<PackItem> {
            val counts = entries.groupingBy { entry -> entry.packId }.eachCount()
            return packs.map { pack -> PackItem(pack.id, pack.displayName.ifBlank { pack.sourceUrl }, pack.sourceUrl, counts[pack.id] ?: 0) }
        }
    }
}
