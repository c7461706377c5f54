package unnamed

import com.lantatro.streama.feature.home.widget.HomeWidgetPageRepository
import java.time.Instant
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

class HomeViewModel(
    serverRepository: ServerRepository,
    val repository: ItemRepository2,
    val settingsRepository: LibraryPreferenceDao,
    val mediaRepository: HomeCacheStore,
    val preferences: HomeRepository2,
    val sessionStore: HomeCache?,
    val layoutSettings: SettingsStore2,
    scriptHomeLoader: ScriptHomeLoader,
    val widgetSource: HomeWidgetPageRepository,
    val homeSettings: WidgetPageLoader,
    val widgetScope: HomeContentRepository,
) : ViewModelBase() {

    companion object

    /**
     * Starts with both flags false and all three fields null until a load updates it.
     */
    val mutableState = MutableStateFlow(HomeLoadState(false, false, null, null, null))
    val statusResolver = CacheHolder2(1)
    /**
     * Both sets accept null keys because a request key may be null. Adding a key marks it pending,
     * and nothing shown here removes it.
     */
    val pendingKeys = ConcurrentHashMap.newKeySet<String?>()
    val retriedKeys = ConcurrentHashMap.newKeySet<String?>()

    val loadJobs = ConcurrentHashMap<String, Job>()
    val lastRefreshed = ConcurrentHashMap<String?, Instant>()

    val uiState: StateFlow<HomeUiState>

    init {
        val serverStore = serverRepository as ServerRepositoryImpl
        val activeServer = serverStore.observeActiveServer()
            .stateIn(ViewModelScopeProvider.scopeOf(this), SharingStarted.Eagerly, null)
        ViewModelScopeProvider.scopeOf(this).launch {
            activeServer.collect { server -> preferences.onServerChanged(server) }
        }

        val serversState = serverStore.observeServers()
            .stateIn(ViewModelScopeProvider.scopeOf(this), SharingStarted.Eagerly, emptyList())
        val continueWatchingState = observeTables(
            repository.dao.database,
            arrayOf("media_identities"),
        ) { connection -> buildLibraryItemProjection(connection, null) }
            .stateIn(ViewModelScopeProvider.scopeOf(this), SharingStarted.Eagerly, emptyList())
        val latestState = TransformFlow(
            settingsRepository.observeByServerId("home.scope"),
            3
        ).distinctUntilChanged()
            .stateIn(ViewModelScopeProvider.scopeOf(this), SharingStarted.Eagerly, null)
        val spanSettingState = TransformFlow(
            settingsRepository.observeByServerId("home.density"),
            4
        ).distinctUntilChanged()
            .stateIn(ViewModelScopeProvider.scopeOf(this), SharingStarted.Eagerly, null)
        val availableLibrariesState = settingsRepository.observeAll()
            .stateIn(ViewModelScopeProvider.scopeOf(this), SharingStarted.Eagerly, emptyList())
        val pageSources = widgetSource.observePageRegistry()
            .stateIn(ViewModelScopeProvider.scopeOf(this), SharingStarted.Eagerly, emptyList())

        val sourceInputs = combine(
            activeServer,
            serversState,
            continueWatchingState,
        ) { server, servers, recentItems ->
            Triple(server, servers, recentItems)
        }
        val settingInputs = combine(
            latestState,
            spanSettingState,
            availableLibrariesState,
            flowOf(emptyList<LibrarySummary>()),
            pageSources,
        ) { repoState, spanState, libraries, extraLibraries, pages ->
            listOf(repoState, spanState, libraries, extraLibraries, pages)
        }
        // The distinct check before transformLatest keeps identical inputs from restarting a load.
        // transformLatest cancels the running loadHome when new inputs arrive.
        val homeContent = sourceInputs
            .combine(settingInputs) { sources, settings -> resolveHomeSources(sources, settings) }
            .distinctUntilChanged()
            .transformLatest { data ->
                emitAll(loadHome(data))
            }
            .distinctUntilChanged()

        // The first emission passes without waiting.
        val firstEmission = AtomicBoolean(true)
        val cachedState = MutableStateFlow<HomeUiState?>(null)
        // The cache is read off the main thread. uiState's initial value uses whatever this read
        // has stored by then, or an empty HomeUiState.
        ViewModelScopeProvider.scopeOf(this).launch(Dispatchers.IO) {
            cachedState.value = mediaRepository.readCachedState()
        }

        val liveState = combine(
            homeContent,
            mutableState,
            availableLibrariesState,
            combine(
                layoutSettings.summaryState,
                layoutSettings.refreshState,
                layoutSettings.serverName,
            ) { summary, refreshing, serverName -> Triple(summary, refreshing, serverName) },
            layoutSettings.lyricsSyncLookahead,
        ) { snapshot, loadState, libraries, settings, lookahead ->
            buildUiState(snapshot, loadState, libraries, settings, lookahead)
        }
            .stateIn(ViewModelScopeProvider.scopeOf(this), SharingStarted.Eagerly, HomeUiState(true))

        // Shows either the live state or the cached copy. The debounce waits a per-state delay,
        // and the first emission passes without waiting.
        val displayedState = combine(liveState, cachedState) { live, cached -> pickDisplayedState(live, cached) }
            .distinctUntilChanged()
            .debounce { state -> debounceMillis(state, firstEmission) }
            .distinctUntilChanged()
        uiState = displayedState.stateIn(
            ViewModelScopeProvider.scopeOf(this),
            SharingStarted.WhileSubscribed(5000L),
            cachedState.value ?: HomeUiState(),
        )
        // Collecting a StateFlow delivers its current value first, so the HomeUiState(true)
        // placeholder is saved as well.
        ViewModelScopeProvider.scopeOf(this).launch {
            liveState.collect { state -> mediaRepository.save(state) }
        }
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
                statusResolver.states.put(
                    pageKey,
                    BootstrapState.Loaded,
                )
            }
            return
        }
        // 0 bootstraps the page. 1 does nothing. 2 refreshes unless the key is pending or was
        // refreshed less than five seconds ago.
        when (statusResolver.resolve(pageKey).ordinal) {
            0 -> {
                ViewModelScopeProvider.scopeOf(this).launch { bootstrapPage(request, pageKey) }
                return
            }
            1 -> {}
            2 -> {
                if (!pendingKeys.contains(pageKey)) {
                    val refreshedAt = lastRefreshed[pageKey]
                    // isAfter is strict, so a refresh exactly five seconds old is repeated.
                    // Refreshes 3 s ago are skipped, and 6 s ago are repeated.
                    if (refreshedAt == null || !refreshedAt.isAfter(Instant.now().minusSeconds(5L))) {
                        ViewModelScopeProvider.scopeOf(this).launch { refreshPage(request) }
                        return
                    }
                }
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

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
                ViewModelScopeProvider.scopeOf(this).launch { loadWithRetry(item) }
            }
            return
        }
        ViewModelScopeProvider.scopeOf(this).launch {
            loadNextItem(
                item = item,
                seedReadyForTabHost = seedReadyForTabHost,
                seedScriptTabsReady = seedScriptTabsReady,
                seedInitStage = seedInitStage,
                seedScriptPanelCached = seedScriptPanelCached,
            )
        }
    }

}
