package unnamed

import android.content.Context
import androidx.lifecycle.ViewModel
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
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

class IconViewModel(
    private val context: Context,
    private val repository: ServerRepository,
    private val iconSource: PageLoader,
) : ViewModel() {
    private val mutableState = MutableStateFlow(EditServerIconUiState())
    val state: StateFlow<EditServerIconUiState> = mutableState.asStateFlow()
    private var lastQuery = ""
    var serverId: String? = null
        private set

    /** Opens the editor on one server (the EditServerIcon route's serverId) and loads its icons. */
    fun load(serverId: String) {
        this.serverId = serverId
        viewModelScope.launch { loadIcons(this@IconViewModel, serverId, mutableState.value.query) }
    }

    fun setQuery(query: String) {
        // The results are filtered from the state as it was before the update started.
        val current = mutableState.value
        mutableState.update { currentState ->
            currentState.copy(query = query, results = filterIcons(query, current.results))
        }
        // Only the latest query reloads; an earlier one still waiting to run is dropped.
        lastQuery = query
        viewModelScope.launch {
            if (lastQuery == query) {
                loadIcons(this@IconViewModel, serverId, query)
            }
        }
    }

    /**
     * Saves [icon] as the server's custom icon: the image is downloaded into the app's
     * custom-icons directory (BackgroundTask's icon download: 15 s timeouts, redirects followed,
     * the URL's extension or png) and the server row takes its path and name. False when there is
     * no server or the download fails.
     */
    suspend fun selectIcon(icon: IconPackEntryItem): Boolean = withContext(Dispatchers.IO) {
        val id = serverId ?: return@withContext false
        val server = repository.observeById(id).first() ?: return@withContext false
        val path = runCatching {
            val iconDir = java.io.File(context.filesDir, "custom-icons").apply { mkdirs() }
            val ext = icon.iconUrl.substringBefore('?').substringAfterLast('/').substringAfterLast('.', "png").take(10).ifBlank { "png" }
            val file = java.io.File(iconDir, "$id.$ext")
            val conn = (java.net.URL(icon.iconUrl).openConnection() as java.net.HttpURLConnection).apply {
                connectTimeout = 15000; readTimeout = 15000; instanceFollowRedirects = true
            }
            conn.inputStream.use { input -> file.outputStream().use { output -> input.copyTo(output) } }
            file.absolutePath
        }.getOrNull() ?: return@withContext false
        val oldPath = server.customIconUrl
        repository.update(EmbyServerEntity.`copy$default`(server, null, path, icon.name, false, false, 0, 0, 0, null, 0, null, 0x7fff3f))
        if (oldPath != null && oldPath != path) deleteCustomIconFile(oldPath)
        loadIcons(this@IconViewModel, id, mutableState.value.query)
        true
    }

    /**
     * Clears the server's custom icon (NoArgActionAdapter kind 18): the downloaded file is
     * deleted only when it sits directly in custom-icons, and the row keeps no icon url or name.
     */
    suspend fun clearIcon() = withContext(Dispatchers.IO) {
        val id = serverId ?: return@withContext
        val server = repository.observeById(id).first() ?: return@withContext
        server.customIconUrl?.let { deleteCustomIconFile(it) }
        repository.update(EmbyServerEntity.`copy$default`(server, null, null, null, false, false, 0, 0, 0, null, 0, null, 0x7fff3f))
        loadIcons(this@IconViewModel, id, mutableState.value.query)
    }

    private fun deleteCustomIconFile(path: String) {
        if (path.isBlank()) return
        val dir = java.io.File(context.filesDir, "custom-icons")
        val f = java.io.File(path)
        if (f.parentFile?.canonicalPath == dir.canonicalPath) f.delete()
    }

    companion object {
        fun buildState(
            viewModel: IconViewModel,
            server: EmbyServerEntity?,
            packs: List<IconPackEntity>,
            entries: List<IconPackEntryEntity>,
            query: String,
        ): EditServerIconUiState {
            val packNameById = packs.associate { pack -> pack.id to pack.displayName }
            // Counts entries per pack id. A pack with no entries gets 0.
            val indexGrouping = entries.groupingBy { entry -> entry.packId }.eachCount()
            // A blank pack name falls back to its source URL. Entries whose pack is not in packs
            // get an empty pack name.
            return EditServerIconUiState(
                serverName = server?.name.orEmpty(),
                selectedIconUrl = server?.customIconUrl,
                selectedIconName = server?.customIconName,
                query = query,
                packs = packs.map { entity -> PackItem(entity.id, entity.displayName.ifBlank { entity.sourceUrl }, entity.sourceUrl, indexGrouping[entity.id] ?: 0) },
                results = filterIcons(query, entries.map { entry -> IconPackEntryItem(entry.id, entry.packId, packNameById[entry.packId].orEmpty(), entry.name, entry.searchName, entry.iconUrl) }),
            )
        }

        /**
         * The packs, their entries and the server are read once on Dispatchers.IO, and the state
         * is rebuilt from them for the query; the caller suspends until it is. No server id gives
         * the state without a server.
         */
        suspend fun loadIcons(
            viewModel: IconViewModel,
            serverId: String?,
            query: String,
        ): Any =
            withContext(Dispatchers.IO) {
                val packs = viewModel.iconSource.observePacks().first()
                val entries = viewModel.iconSource.observeEntries().first()
                val server = serverId?.let { id -> viewModel.repository.observeById(id).first() }
                // Built for the query the state holds when the read ends, so a slower earlier load can't undo a newer query.
                viewModel.mutableState.update { current -> buildState(viewModel, server, packs, entries, current.query) }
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
