package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lantatro.streama.core.database.entity.HomeCacheEntryEntity
import com.lantatro.streama.core.database.entity.LibraryPreferenceEntity
import androidx.room.coroutines.createFlow
import com.lantatro.streama.feature.home.data.HomeCachePayload
import com.lantatro.streama.feature.home.widget.HomeWidgetPageRepository
import com.lantatro.streama.feature.home.widget.WidgetPageConfig
import java.time.Instant
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class HomeViewModel internal constructor(
    serverRepository: ServerRepository,
    val repository: ItemRepository2,
    val settingsRepository: LibraryPreferenceDao,
    val mediaRepository: HomeCacheStore,
    val preferences: HomeRepository2,
    @JvmField val homeCache: HomeCache,
    val layoutSettings: SettingsStore2,
    scriptHomeLoader: ScriptHomeLoader,
    val widgetSource: HomeWidgetPageRepository,
    internal val homeSettings: WidgetPageLoader,
    val widgetScope: HomeContentRepository,
) : ViewModel() {

    companion object

    /**
     * Starts not refreshing, with no scope rendered and no message, until a load updates it.
     */
    @JvmField val mutableState = MutableStateFlow(HomeLoadState())
    val statusResolver = ScopeLoadStatuses()
    /**
     * Both sets accept null keys because a request key may be null. Adding a key marks it pending,
     * and the load removes it when it ends.
     */
    val pendingKeys = ConcurrentHashMap.newKeySet<String?>()
    val retriedKeys = ConcurrentHashMap.newKeySet<String?>()

    val lastRefreshed = ConcurrentHashMap<String?, Instant>()

    @JvmField val uiState: StateFlow<HomeUiState>

    init {
        val serverStore = serverRepository as ServerRepositoryImpl
        // null until the database answers: the selection shows loading meanwhile.
        val serversState = serverStore.observeServers()
            .stateIn(viewModelScope, SharingStarted.Eagerly, null)
        val linesState = serverStore.observeAllLines()
            .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())
        val latestState = settingsRepository.observeByServerId("home.scope").map { it?.value }
            .distinctUntilChanged()
            .stateIn(viewModelScope, SharingStarted.Eagerly, null)
        val spanSettingState = settingsRepository.observeByServerId("home.density").map { it?.value }
            .distinctUntilChanged()
            .stateIn(viewModelScope, SharingStarted.Eagerly, null)
        val availableLibrariesState = settingsRepository.observeAll()
            .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())
        val pageSources = widgetSource.observePageRegistry()
            .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

        val settingInputs = combine(
            latestState,
            spanSettingState,
            availableLibrariesState,
            flowOf(emptyList<HomeCacheState>()),
            pageSources,
        ) { repoState, spanState, libraries, extraScopes, pages ->
            HomeViewModelSelectionInputs(repoState, spanState, libraries, extraScopes, pages)
        }
        // The distinct check before flatMapLatest keeps identical inputs from restarting a load;
        // flatMapLatest drops the previous scope's content when the selection changes.
        val homeContent = combine(serversState, linesState, settingInputs) { servers, lines, settings ->
            HomeScopeSelections.resolveHomeSources(homeCache, servers, lines, settings)
        }
            .distinctUntilChanged()
            .onEach { selection -> selection.selectedScope?.let { onWidgetRequest(it) } }
            .flatMapLatest { selection -> loadHome(selection) }
            .distinctUntilChanged()

        val toggles = combine(
            layoutSettings.showBadgeFlow,
            layoutSettings.showTitleFlow,
            layoutSettings.showPosterFlow,
        ) { hideHomeLibrary, hideContinueWatching, hideHeroCarousel ->
            Triple(hideHomeLibrary, hideContinueWatching, hideHeroCarousel)
        }

        @Suppress("UNCHECKED_CAST")
        val buildUiState = HomeStateBuilder(this, null) as suspend (
            HomeInput, HomeLoadState, List<LibraryPreferenceEntity>, Triple<Boolean, Boolean, Boolean>, List<String>,
        ) -> HomeUiState
        uiState = combine(
            homeContent,
            mutableState,
            availableLibrariesState,
            toggles,
            layoutSettings.heroFilterTypesFlow,
            buildUiState,
        )
            .distinctUntilChanged()
            .stateIn(
                viewModelScope,
                SharingStarted.WhileSubscribed(5000L),
                HomeUiState(true, null, false, false, emptyList<Any>(), emptyList<Any>(), emptyList<Any>(), emptyList<Any>(), null, 586125),
            )
    }

    /**
     * The content of the selected scope: its cached home payload, read again on each change of the
     * cache row, and for a media server its locally kept media items and media identities.
     * Custom home pages show their payload as it is (cacheOnly), loaded from the page's rows.
     */
    private fun loadHome(selection: HomeSelectionState): Flow<HomeInput> {
        val key = selection.selectedScopeKey ?: return flowOf(HomeInput(selection, HomeContent()))
        val cacheOnly = selection.selectedScope?.type == HomeScopeType.CustomHome
        // A media server scope without its own entry falls back to the "emby:<id>" entry, where HomeRepository2 writes every server's page.
        val embyKey = ServerKeys.parse(key)?.let { "emby:" + it.serverId }
        val payloadFlow = combine(mediaRepository.observe(key), embyKey?.let { mediaRepository.observe(it) } ?: flowOf(null)) { own, emby ->
            ((own ?: emby) as HomeCacheEntryEntity?)?.let { HomeCacheMapper.toPayload(it) }
        }
        if (cacheOnly) {
            // A custom page: its cached payload, then the page loaded from its rows' sources.
            val pageId = key.removePrefix("widget:custom-home:")
            return flow { emitAll(emitHomeItems(payloadFlow.first() ?: HomeCachePayload(0, emptyList<Any>()), pageId)) }
                .map { (payload, _) -> HomeInput(selection, HomeContent(cachePayload = payload, cacheOnly = true)) }
        }
        val serverId = selection.selectedServer?.id
        if (serverId == null || selection.selectedScope?.type != HomeScopeType.Emby) {
            return payloadFlow.map { payload ->
                HomeInput(selection, HomeContent(cachePayload = payload, cacheOnly = cacheOnly))
            }
        }
        val database = repository.dao.config
        val itemsFlow = createFlow(database, false, arrayOf("emby_media_items")) { connection ->
            ServerMediaQueries.readServerItems(connection, serverId)
        }
        val identitiesFlow = createFlow(database, false, arrayOf("media_identities")) { connection ->
            ServerMediaQueries.readServerIdentities(connection, serverId)
        }
        return combine(itemsFlow, identitiesFlow, payloadFlow) { items, identities, payload ->
            HomeInput(selection, HomeContent(items, identities, payload, cacheOnly))
        }
    }

    /**
     * A custom page's home (AppSuspendTask kind 14, moved): the [cached] payload, flagged false,
     * then the page [pageId] loaded from its widget config, flagged true, again on each change of
     * the config.
     */
    fun emitHomeItems(cached: HomeCachePayload, pageId: String): Flow<Pair<HomeCachePayload, Boolean>> = flow {
        // The cached payload is emitted first, flagged false, before any fresh widget data.
        emit(Pair(cached, false))
        val items = widgetSource.observePageConfig(pageId)
            .mapLatest { config -> Pair(loadWidgetPage(cached, config), true) }
        emitAll(items)
    }

    /**
     * The page's hero and enabled rows loaded from their sources, in the config's order, over the
     * cached payload's continue watching and libraries; a row whose load fails is left out.
     */
    private suspend fun loadWidgetPage(cached: HomeCachePayload, config: WidgetPageConfig): HomeCachePayload {
        val sections = config.rows.filter { it.enabled }.mapNotNull { widgetScope.loadPageRow(it).getOrNull() }
        return HomeCachePayload(widgetScope.loadHeroItemsOrEmpty(config.hero), cached.continueWatching, cached.libraryEntries, sections)
    }

    fun onWidgetRequest(request: HomeCacheState) {
        val pageKey = request.key
        // Matches "widget:custom-home" exactly or with a ":" suffix. These keys only get a status
        // update, and no load is launched.
        val statusOnly = pageKey == "widget:custom-home" ||
            pageKey?.startsWith("widget:custom-home:") == true
        if (statusOnly) {
            // The status moves to Loaded only when the resolver asks to bootstrap. Any other
            // status is left unchanged.
            if (statusResolver.resolve(pageKey) == BootstrapAction.StartBootstrap) {
                statusResolver.statuses.put(
                    pageKey,
                    LoadStatus.Loaded,
                )
            }
            return
        }
        // 0 bootstraps the page. 1 does nothing. 2 refreshes unless the key is pending or was
        // refreshed less than five seconds ago.
        when (statusResolver.resolve(pageKey).ordinal) {
            0 -> {
                bootstrapPage(request)
                return
            }
            1 -> {}
            2 -> {
                if (!pendingKeys.contains(pageKey)) {
                    val refreshedAt = lastRefreshed[pageKey]
                    // isAfter is strict, so a refresh exactly five seconds old is repeated.
                    // Refreshes 3 s ago are skipped, and 6 s ago are repeated.
                    if (refreshedAt == null || !refreshedAt.isAfter(Instant.now().minusSeconds(5L))) {
                        refreshPage(request)
                        return
                    }
                }
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /** First load of a scope: the quick stage, then the full refresh in the background. */
    private fun bootstrapPage(request: HomeCacheState) =
        enqueueLoad(request, InitStage.Bootstrap, false, true, false)

    private fun refreshPage(request: HomeCacheState) =
        enqueueLoad(request, InitStage.Full, false, false, false)

    /** The full refresh LoadStatusUpdater starts after a bootstrap. */
    fun refreshInBackground(request: HomeCacheState) =
        enqueueLoad(request, InitStage.Full, false, false, false)

    /**
     * Each key is loaded once. A repeat request for a pending key retries only if the key is in
     * retriedKeys, and is dropped otherwise.
     */
    fun enqueueLoad(
        item: HomeCacheState,
        seedInitStage: InitStage,
        seedReadyForTabHost: Boolean,
        seedScriptTabsReady: Boolean,
        seedScriptPanelCached: Boolean,
    ) {
        val key = item.key
        // add returns false when the key is already pending.
        if (!pendingKeys.add(key)) {
            if (retriedKeys.contains(key)) {
                viewModelScope.launch { loadWithRetry(this, item) }
            }
            return
        }
        viewModelScope.launch {
            loadNextItem(
                scope = this,
                item = item,
                seedReadyForTabHost = seedReadyForTabHost,
                seedScriptTabsReady = seedScriptTabsReady,
                seedInitStage = seedInitStage,
                seedScriptPanelCached = seedScriptPanelCached,
            )
        }
    }

    /** Loads the scope's home cache in the given stage (LoadStatusUpdater holds the load). */
    private suspend fun loadNextItem(
        scope: CoroutineScope,
        item: HomeCacheState,
        seedReadyForTabHost: Boolean,
        seedScriptTabsReady: Boolean,
        seedInitStage: InitStage,
        seedScriptPanelCached: Boolean,
    ) {
        LoadStatusUpdater(this, item, seedReadyForTabHost, seedScriptTabsReady, seedInitStage, seedScriptPanelCached)
            .invoke(scope)
    }

    /** A retried key loads again in full, without waiting for the pending load. */
    private suspend fun loadWithRetry(scope: CoroutineScope, item: HomeCacheState) {
        LoadStatusUpdater(this, item, false, false, InitStage.Full, false).invoke(scope)
    }

}
