package unnamed

import android.util.Log
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import com.lantatro.streama.R
import com.lantatro.streama.feature.danmaku.data.dto.SearchAnimeItem
import com.lantatro.streama.feature.danmaku.data.dto.SearchEpisodeItem
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import top.yukonga.miuix.kmp.basic.Button
import top.yukonga.miuix.kmp.basic.ButtonDefaults
import top.yukonga.miuix.kmp.basic.Card
import top.yukonga.miuix.kmp.basic.CardDefaults
import top.yukonga.miuix.kmp.basic.CircularProgressIndicator
import top.yukonga.miuix.kmp.basic.Icon
import top.yukonga.miuix.kmp.basic.IconButton
import top.yukonga.miuix.kmp.basic.ProgressIndicatorDefaults
import top.yukonga.miuix.kmp.basic.Text
import top.yukonga.miuix.kmp.basic.TextField
import top.yukonga.miuix.kmp.theme.MiuixTheme
import top.yukonga.miuix.kmp.utils.PressFeedbackType

/*
 * The player's danmaku beyond its settings: the load for the item playing (through
 * DanmakuRepository.matchEpisodes over the enabled danmaku sources of the settings), and the
 * 搜索弹幕 panel (PlayerPanelType.DANMAKU_SEARCH) that searches the sources by title, lists a
 * result's episodes and binds the playing item to the episode picked. The player view model
 * that held these in the first commit is not in the build under that form: this holder is kept
 * with the view model (as its closeable, so it ends with it).
 */

/**
 * The danmaku loaded for the item [mediaId]: the [sources] asked (enabled ones with an address),
 * whether the load runs, the [comments] it gave and the ids of the sources they came from, and
 * [boundEpisode], the title of the episode the user bound from the search (null while the match
 * is automatic).
 */
data class PlayerDanmakuLoad(
    val mediaId: String? = null,
    val sources: List<DanmakuProvider> = emptyList(),
    val loading: Boolean = false,
    val comments: List<DanmakuItem> = emptyList(),
    val loadedSourceIds: Set<String> = emptySet(),
    val failed: Boolean = false,
    val boundEpisode: String? = null,
)

/** The search panel's state: the last title searched, whether it runs, its results (each with the name of the source it came from), and the episode load of a picked result. */
data class PlayerDanmakuSearchState(
    val query: String? = null,
    val searching: Boolean = false,
    val results: List<SearchAnimeItem> = emptyList(),
    val loadingEpisodes: Boolean = false,
)

/**
 * One player view model's danmaku: the load that follows the item playing, the search, and the
 * manual bind. Saves and network calls run in the view model's scope.
 */
class PlayerDanmaku private constructor(private val viewModel: MediaViewModel) : AutoCloseable {
    val load = MutableStateFlow(PlayerDanmakuLoad())
    val search = MutableStateFlow(PlayerDanmakuSearchState())
    private var loadJob: Job? = null
    private var searchJob: Job? = null
    private val repository: DanmakuRepository get() = viewModel.danmakuRepository

    companion object {
        private const val KEY = "unnamed.PlayerDanmaku"

        @JvmStatic
        fun of(viewModel: MediaViewModel): PlayerDanmaku = synchronized(viewModel) {
            viewModel.getCloseable<PlayerDanmaku>(KEY) ?: PlayerDanmaku(viewModel).also { viewModel.addCloseable(KEY, it) }
        }

        /**
         * The settings' danmaku sources as the repository asks them: the enabled ones with an
         * address, each made by the first commit's [toDanmakuSource] with its place among them.
         */
        @JvmStatic
        fun providersOf(preferences: PlaybackPreferences): List<DanmakuProvider> =
            preferences.danmakuSources.filter { it.enabled && !it.url.isBlank() }.mapIndexed { index, source -> toDanmakuSource(source, index) }

        /** What the matcher reads of the playing item: its ids, server, names, file and episode numbers. */
        @JvmStatic
        fun libraryItemOf(item: PlaylistItem): LibraryItem = LibraryItem(
            item.mediaId, item.mediaId, item.title, item.serverId, null, null,
            item.embySeriesName ?: item.seriesTitle.ifBlank { null }, item.videoFileName,
            item.episodeNumber, item.seasonNumber, null,
        )
    }

    override fun close() {
        loadJob?.cancel()
        searchJob?.cancel()
    }

    /**
     * Loads danmaku for each item the player plays, and again when danmaku are switched on or off
     * or the usable sources change, until the caller's scope ends.
     */
    suspend fun follow() {
        val items = viewModel.appState.state.map { it.currentItem }.distinctUntilChangedBy { it?.mediaId }
        val sources = viewModel.settings.settingsFlowWrapper.map { it.danmakuSettings.enabled to providersOf(it) }.distinctUntilChanged()
        combine(items, sources) { item, _ -> item }.collect { item ->
            if (item != null) start(item, false)
        }
    }

    /** Loads again for the item playing (the panel's retry), past the repository's memory cache. */
    fun retry() {
        val item = viewModel.appState.state.value.currentItem ?: return
        start(item, true)
    }

    private fun start(item: PlaylistItem, force: Boolean) {
        loadJob?.cancel()
        loadJob = viewModel.viewModelScope.launch { loadFor(item, force) }
    }

    private suspend fun loadFor(item: PlaylistItem, force: Boolean) {
        val preferences = viewModel.settings.settingsFlowWrapper.first()
        val sources = providersOf(preferences)
        // Another item starts without the search and binding of the last one.
        val bound = load.value.boundEpisode.takeIf { load.value.mediaId == item.mediaId }
        if (load.value.mediaId != item.mediaId) search.value = PlayerDanmakuSearchState()
        // Danmaku switched off or no usable source: nothing is asked.
        if (!preferences.danmakuSettings.enabled || sources.isEmpty()) {
            load.value = PlayerDanmakuLoad(item.mediaId, sources, boundEpisode = bound)
            return
        }
        load.value = PlayerDanmakuLoad(item.mediaId, sources, loading = true, boundEpisode = bound)
        if (force) repository.clearCacheForSeries(item.mediaId)
        val result = try {
            withContext(Dispatchers.IO) {
                repository.matchEpisodes(ArrayList(sources), item.mediaId, item.title, listOf(libraryItemOf(item)))
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Log.w("PlayerDanmaku", "Danmaku load failed: ${e.message}")
            null
        }
        val comments = (result as? LoadedResult)?.items?.filterIsInstance<DanmakuItem>() ?: emptyList()
        // The sources the comments came from: the stored matches' sources, the sources whose
        // address the comments carry, or the only source asked.
        val ids = LinkedHashSet<String>()
        (result as? LoadedResult)?.sources?.forEach { if (it is SourceComments && it.comments.isNotEmpty()) ids.add(it.source.id) }
        comments.mapTo(HashSet()) { it.source }.forEach { tag -> sources.firstOrNull { it.baseUrl == tag }?.let { ids.add(it.id) } }
        if (ids.isEmpty() && comments.isNotEmpty() && sources.size == 1) ids.add(sources[0].id)
        load.value = PlayerDanmakuLoad(item.mediaId, sources, false, comments, ids, comments.isEmpty(), bound)
    }

    /** Searches every usable source for [query]; each result remembers its source's name. */
    fun search(query: String) {
        if (query.isBlank()) return
        searchJob?.cancel()
        search.value = search.value.copy(query = query, searching = true, results = emptyList())
        searchJob = viewModel.viewModelScope.launch {
            val sources = providersOf(viewModel.settings.settingsFlowWrapper.first())
            val results = withContext(Dispatchers.IO) {
                coroutineScope {
                    sources.map { source ->
                        async {
                            repository.searchAnimeBangumi(source.baseUrl, query, source.token, source.compatMode)
                                .map { SearchAnimeItem.copy(it, 0, emptyList<SearchEpisodeItem>(), source.name, 16896) }
                        }
                    }.awaitAll().flatten()
                }
            }
            search.value = search.value.copy(searching = false, results = results)
        }
    }

    /**
     * Loads a result's episodes, as the first commit's episode load (MultiStepSuspendLambda2's
     * searchDanmaku) does: nothing when they are there; the result's own source (by name) or the
     * first usable one; the bangumi's episodes by anime id, else a title search whose result with
     * the same anime id, bangumi id or title (else the first) gives the episodes; the result is
     * replaced in the list.
     */
    fun loadEpisodes(item: SearchAnimeItem) {
        if (item.episodes.isNotEmpty()) return
        search.value = search.value.copy(loadingEpisodes = true)
        viewModel.viewModelScope.launch {
            val usable = providersOf(viewModel.settings.settingsFlowWrapper.first())
            val source = usable.firstOrNull { !item.sourceName.isBlank() && it.name == item.sourceName } ?: usable.firstOrNull()
            if (source == null) {
                search.value = search.value.copy(loadingEpisodes = false)
                return@launch
            }
            runCatching {
                withContext(Dispatchers.IO) {
                    val episodes = if (item.animeId <= 0L) emptyList() else {
                        repository.fetchBangumiDetails(source.baseUrl, item.animeId, source.token, source.compatMode)
                            .map { SearchEpisodeItem(it.episodeId, it.episodeTitle, it.episodeNumber?.trim()?.toIntOrNull(), 0) }
                    }
                    if (episodes.isNotEmpty()) listOf(SearchAnimeItem.copy(item, episodes.size, episodes, null, 262144))
                    else repository.searchAnimeBangumi(source.baseUrl, item.animeTitle, source.token, source.compatMode)
                }
            }.onSuccess { results ->
                val match = results.firstOrNull { found ->
                    found.animeId == item.animeId || (!found.bangumiId.isBlank() && found.bangumiId == item.bangumiId) ||
                        found.animeTitle == item.animeTitle
                } ?: results.firstOrNull()
                val count = match?.episodeCount?.takeIf { it > 0 } ?: item.episodeCount
                val updated = SearchAnimeItem.copy(item, count, match?.episodes ?: emptyList<SearchEpisodeItem>(), null, 262144)
                search.value = search.value.copy(
                    results = search.value.results.map { if (it.animeId == item.animeId && it.sourceName == item.sourceName && it.animeTitle == item.animeTitle) updated else it },
                    loadingEpisodes = false,
                )
            }.onFailure { error ->
                search.value = search.value.copy(loadingEpisodes = false)
                Log.e("PlayerViewModel", "Failed to load danmaku episodes", error)
            }
        }
    }

    /** The episode picked last ("anime · episode"), shown once its bind is done (onManualBind). */
    private var picked: String? = null

    /**
     * Binds the item playing to the danmaku episode [episodeId] of [animeTitle] (the search result
     * picked) through the first commit's ManualBindCoroutine: the source is the one the result came
     * from (its name; the first usable one otherwise), the binding is saved, the rest of the season
     * is bound from the bangumi's episodes, the danmaku load runs again and the danmaku panel opens.
     */
    suspend fun bind(episodeId: String, animeId: Long, animeTitle: String) {
        val anime = search.value.results.firstOrNull { it.animeId == animeId && it.animeTitle == animeTitle }
        val episodeTitle = anime?.episodes?.firstOrNull { it.episodeId.toString() == episodeId }?.episodeTitle
        picked = listOfNotNull(animeTitle, episodeTitle).joinToString(" · ")
        coroutineScope { ManualBindCoroutine(viewModel, episodeId, animeId, anime?.sourceName ?: animeTitle).invoke(this) }
    }

    /**
     * ManualBindCoroutine's step after the bind (onManualBind): the load runs again for [item] when
     * it is still the one playing (it finds the stored match); the panel's bar names the episode picked.
     */
    fun onManualBind(item: LibraryItem, sourceUrl: String) {
        val playing = viewModel.appState.state.value.currentItem?.takeIf { it.mediaId == item.id } ?: return
        load.value = load.value.copy(mediaId = playing.mediaId, boundEpisode = picked)
        start(playing, true)
    }
}

/**
 * PlaybackLambda kind 1's call (the search panel's episode pick, PlayerTriCallback(viewModel, 1)
 * in PlayerUiLambda): [episodeId] the danmaku episode, [animeId] and [animeTitle] the result it
 * belongs to; the bind is the first commit's ManualBindCoroutine (PlayerDanmaku.bind).
 */
suspend fun MediaViewModel.manualBind(episodeId: String, animeId: Long, animeTitle: String) =
    PlayerDanmaku.of(this).bind(episodeId, animeId, animeTitle)

/** The player's composables named only by the player's panel content (PlayerUiLambda case 5 / 9). */
object MyPlayerComponents {
    /**
     * The 搜索弹幕 panel: a back button (the close icon while no result is open, the back arrow
     * over a result's episodes), the title field (the title playing at first) with the 搜索弹幕
     * button, then the results as cards (title, then type · N 集 · year and the source), or, for
     * the result opened, its episodes; a ring while searching or loading episodes, 没有找到剧集
     * for a result without episodes. A card opens the result and loads its episodes
     * ([onLoadEpisodes]); an episode binds it ([onSelectEpisode] with the anime id, the episode
     * id and the anime title). [onBack] goes back to the danmaku panel. [onPickFile] (a local
     * danmaku file) has no loader in the build, so the panel offers no file button.
     */
    @JvmStatic
    @Composable
    fun danmakuSearchPanel(
        state: DanmakuUiState,
        onSearch: (String) -> Unit,
        onLoadEpisodes: (SearchAnimeItem) -> Unit,
        onSelectEpisode: Function3<Any?, Any?, Any?, Any?>,
        onBack: () -> Unit,
        @Suppress("UNUSED_PARAMETER") onPickFile: () -> Unit,
    ) {
        var query by rememberSaveable { mutableStateOf(state.searchQuery ?: state.title ?: "") }
        val opened: MutableState<SearchAnimeItem?> = remember { mutableStateOf(null) }
        // The opened result as the list holds it now (its episodes arrive later).
        val openedItem = opened.value?.let { o -> state.searchResults.firstOrNull { it.animeId == o.animeId && it.animeTitle == o.animeTitle && it.sourceName == o.sourceName } ?: o }
        val white = Color.White
        Column(Modifier.fillMaxWidth()) {
            Row(
                Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                IconButton({ if (opened.value != null) opened.value = null else onBack() }) {
                    Icon(if (opened.value == null) ThemeTokens.errorColors() else ThemeTokens.secondaryColors(), stringResource(R.string.player_back), tint = white)
                }
                Text(
                    openedItem?.animeTitle ?: stringResource(R.string.player_danmaku_search),
                    Modifier.weight(1f), color = white, fontWeight = FontWeight.SemiBold, maxLines = 1,
                    overflow = TextOverflow.Ellipsis, style = MiuixTheme.textStyles.title4,
                )
            }
            if (openedItem == null) {
                TextField(
                    query, { query = it }, Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                    label = stringResource(R.string.player_danmaku_search), useLabelAsPlaceholder = true, singleLine = true,
                )
                Button(
                    { onSearch(query.trim()) }, Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
                    enabled = !query.isBlank() && !state.isSearching, colors = ButtonDefaults.buttonColorsPrimary(),
                ) {
                    Icon(ThemeTokens.iconColors(), null, tint = MiuixTheme.colorScheme.onPrimary)
                    Spacer(Modifier.width(8.dp))
                    Text(stringResource(R.string.player_danmaku_search), color = MiuixTheme.colorScheme.onPrimary)
                }
            }
            val busy = if (openedItem == null) state.isSearching else state.isLoadingEpisodes && openedItem.episodes.isEmpty()
            if (busy) {
                Box(Modifier.fillMaxWidth().padding(vertical = 32.dp), contentAlignment = Alignment.Center) {
                    CircularProgressIndicator(
                        colors = ProgressIndicatorDefaults.progressIndicatorColors(
                            foregroundColor = MiuixTheme.colorScheme.primary, backgroundColor = white.copy(alpha = 0.18f),
                        ),
                    )
                }
            } else if (openedItem != null && openedItem.episodes.isEmpty()) {
                Text(
                    stringResource(R.string.player_danmaku_no_episodes), Modifier.padding(horizontal = 4.dp, vertical = 16.dp),
                    color = white.copy(alpha = 0.6f), style = MiuixTheme.textStyles.body1,
                )
            }
            LazyColumn(Modifier.fillMaxWidth().heightIn(max = 480.dp).padding(horizontal = 16.dp)) {
                if (openedItem != null) {
                    items(openedItem.episodes, key = { it.episodeId }) { episode ->
                        Box(
                            Modifier.fillMaxWidth()
                                .clickable { onSelectEpisode.invoke(openedItem.animeId, episode.episodeId.toString(), openedItem.animeTitle) }
                                .padding(horizontal = 4.dp, vertical = 10.dp),
                        ) {
                            Text(episode.episodeTitle, color = white, maxLines = 2, overflow = TextOverflow.Ellipsis, style = MiuixTheme.textStyles.body1)
                        }
                    }
                } else {
                    items(state.searchResults) { item ->
                        // type description (else type) · N 集 (the count, else the episodes') · year
                        val kind = item.typeDescription.ifBlank { item.type }.ifBlank { null }
                        val count = (item.episodeCount.takeIf { it > 0 } ?: item.episodes.size).takeIf { it > 0 }?.let { "$it 集" }
                        val label = listOfNotNull(kind, count, item.year.takeIf { it > 0 }?.toString()).joinToString(" · ")
                        Card(
                            Modifier.fillMaxWidth().padding(vertical = 4.dp),
                            colors = CardDefaults.defaultColors(white.copy(alpha = 0.05f), white),
                            pressFeedbackType = PressFeedbackType.Sink,
                            onClick = { opened.value = item; onLoadEpisodes(item) },
                        ) {
                            Column(Modifier.fillMaxWidth().padding(12.dp)) {
                                Text(item.animeTitle, color = white, maxLines = 2, overflow = TextOverflow.Ellipsis, style = MiuixTheme.textStyles.headline1)
                                val line = listOf(label, item.sourceName).filter { !it.isBlank() }.joinToString(" · ")
                                if (line.isNotEmpty()) Text(line, color = white.copy(alpha = 0.66f), maxLines = 1, style = MiuixTheme.textStyles.body2)
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * The search panel (PlayerPanelType.DANMAKU_SEARCH, opened by the danmaku panel's 搜索弹幕) as
 * PlayerUiLambda case 5 joins it: the search, the episode load, the bind (PlaybackLambda kind 1),
 * back to the danmaku panel (PlayerActionTask 17), in the player's panel sheet (not full width,
 * as the search panels are drawn). The search starts with the title playing once opened.
 */
@Composable
fun playerDanmakuSearchPanel(viewModel: MediaViewModel, title: String?) {
    val danmaku = remember(viewModel) { PlayerDanmaku.of(viewModel) }
    val search by danmaku.search.collectAsState()
    val state = DanmakuUiState(
        title = title, searchQuery = search.query, searchResults = search.results,
        isSearching = search.searching, isLoadingEpisodes = search.loadingEpisodes,
    )
    LaunchedEffect(danmaku) {
        if (danmaku.search.value.query == null && !title.isNullOrBlank()) danmaku.search(title)
    }
    val onSelect = remember(viewModel) { PlaybackLambda(viewModel, 1) }
    SheetContainer({ viewModel.resetSelection() }, false) {
        MyPlayerComponents.danmakuSearchPanel(
            state, { PlayerSettingsActions.searchDanmaku(viewModel, it) },
            { PlayerSettingsActions.loadDanmakuEpisodes(viewModel, it) },
            { a, b, c -> onSelect.invoke(a, b, c) }, { PlayerActionTask(viewModel, 17).invoke() }, { },
        )
    }
}
