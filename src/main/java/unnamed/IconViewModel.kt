package unnamed

import android.content.Context
import com.lantatro.streama.core.database.entity.EmbyServerEntity
import com.lantatro.streama.core.database.entity.IconPackEntity
import com.lantatro.streama.core.database.entity.IconPackEntryEntity
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class IconViewModel(
    private val context: Context,
    private val repository: ServerRepository,
    private val iconSource: IconSource,
) : ViewModelBase() {
    private val mutableState = MutableStateFlow(EditServerIconUiState())
    val state: StateFlow<EditServerIconUiState> = mutableState.asStateFlow()
    private var lastQuery = ""

    fun setQuery(query: String) {
        // The results are filtered from the state as it was before the update started.
        val current = mutableState.value
        mutableState.update { currentState ->
            currentState.copy(query = query, results = filterIcons(query, current.results))
        }
        viewModelScope.launch {
            if (lastQuery == query) {
                loadIcons(this@IconViewModel, query, lastQuery)
            }
        }
    }

    companion object {
        fun buildState(
            viewModel: IconViewModel,
            server: EmbyServerEntity?,
            packs: List<IconPackEntity>,
            entries: List<IconPackEntryEntity>,
            query: String,
        ): EditServerIconUiState {
            val packNameById = packs.associate { pack -> pack.id to pack.name }
            // Counts entries per pack id. A pack with no entries gets 0.
            val indexGrouping = entries.groupingBy { entry -> entry.packId }.eachCount()
            // A blank pack name falls back to its package name. Entries whose pack is not in packs
            // get an empty pack name.
            return EditServerIconUiState(
                serverName = server?.name.orEmpty(),
                selectedIconUrl = server?.iconUrl,
                selectedIconName = server?.iconName,
                query = query,
                packs = packs.map { entity -> PackItem(entity.id, entity.name.ifBlank { entity.packageName }, entity.packageName, indexGrouping[entity.id] ?: 0) },
                results = filterIcons(query, entries.map { entry -> IconPackEntryItem(entry.id, entry.packId, packNameById[entry.packId].orEmpty(), entry.name, entry.searchName, entry.drawable) }),
            )
        }

        /**
         * The icon source call runs on Dispatchers.IO, and the caller suspends until it returns.
         */
        suspend fun loadIcons(
            viewModel: IconViewModel,
            packId: String,
            query: String,
        ): Any =
            withContext(Dispatchers.IO) {
                viewModel.iconSource.loadIcons(packId, query)
            }

        /**
         * Tokens are split on ASCII comma, full-width comma, space, newline or tab. An icon
         * matches if any token occurs, ignoring case, in its search name, name or pack name. A
         * query with no tokens returns no icons, and at most 180 matches are kept.
         */
        fun filterIcons(query: String, icons: List<IconPackEntryItem>): List<IconPackEntryItem> {
            val tokens = query.split(',', '，', ' ', '\n', '\t')
                .map { token -> token.trim() }
                .filter { token -> token.isNotEmpty() }
            if (tokens.isEmpty()) return emptyList()
            return icons.filter { icon ->
                tokens.any { token ->
                    icon.searchName.contains(token, ignoreCase = true) ||
                        icon.name.contains(token, ignoreCase = true) ||
                        icon.packName.contains(token, ignoreCase = true)
                }
            }.take(180)
        }
    }
}
