package unnamed

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lantatro.streama.core.database.entity.LocalMediaEntity
import com.lantatro.streama.core.database.entity.LocalSourceEntity
import com.lantatro.streama.core.database.entity.PlaybackProgressEntity
import com.lantatro.streama.navigation.`StreamaRoute$Player`
import java.time.Instant
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.media3.exoplayer.trackselection.TrackSelector

/** The player screen's view model; part of its callers know it under this name. */
typealias PlayerViewModel = MediaViewModel

/**
 * Holds playback state for one screen. The player, controls and list flows are merged into one
 * render state, and commands go out through a channel.
 */
class MediaViewModel(
    internal val appState: PlayerController,
    internal val settings: PlayerSettingsStore,
    private val sourceRepository: FontCache,
    private val analytics: ServerRepository,
    private val dataSource: EmbyApiHolder,
    authenticator: EmbyAuthenticator,
    private val playbackApi: AuthRepository,
    internal val danmakuRepository: DanmakuRepository,
    private val cacheStore: ApiClientHolder,
    private val traktAuthManager: TraktAuthManager,
    trackerFactoryList: Set<TaskFactory>,
    private val syncTracker: PlaybackProgressDao,
    cacheDao: LocalLibraryRepository,
    private val preferencesStore: OfflineDao,
    internal val clockProvider: IntroDbSubmitter,
    private val eventLogger: IntentHolder,
    private val sessionCache: ContextResourceLoader,
    internal val credentialStore: ServerCredentialStore,
    private val statsProvider: CastManager,
    private val context: Context,
    coroutineHolder: CoroutineHolder
) : ViewModel() {

    private var uiState: PlaybackSnapshot? = null
    private var mediaTitle: String? = null
    internal var errorMessage: String? = null
    internal var localPath: String? = null
    private var requestHeaders: Map<String, String>? = null
    private var isLoading: Boolean = false
    private var isInitialized: Boolean = false
    private var refreshJob: Job? = null
    private var lastSeekPosition: Long = 0L
    private var hasPendingSeek: Boolean = false
    private var isFinished: Boolean = false
    internal var seekJob: Job? = null
    private var lastUrl: String? = null
    private var mediaId: String? = null
    private val playbackResolver: PlaybackRepository
    @Volatile
    private var isStarted: Boolean = false
    @Volatile
    private var isReleased: Boolean = false
    @Volatile
    private var isReporting: Boolean = false
    private var resumePositionMs: Long? = null
    private var selectedTrackIndex: Int? = null
    private var loadJob: Job? = null
    private var preloadJob: Job? = null
    private var subtitleJob: Job? = null
    /** The speed before a held fast-forward (PlaybackControlsKt.startFastForward); null while none is held. */
    internal var speedBeforeFastForward: Float? = null

    init {
        // Initialisers run in declaration order, so this assignment happens before anything
        // declared below it can read playbackResolver.
        playbackResolver = PlaybackRepository(
            embyApi = dataSource,
            authStore = authenticator,
            databaseProvider = analytics,
            introDbSubmitter = clockProvider,
            serverClient = playbackApi,
            sourceResolver = { StateReaderTask(this, 0)() as List<SortPreference> }
        )
    }
    /**
     * SupervisorJob keeps one failing child from cancelling the other jobs in this scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * Uses scope, so it must stay declared after scope.
     */
    internal val historyRecorder = PlaybackHistoryRecorder(cacheDao, scope)
    internal var currentSource: String = ""
    private var playbackElapsed: Long = 0L
    private var playbackDurationMs: Long? = null
    private var playbackStartMs: Long? = null
    private var heartbeatJob: Job? = null
    private val playerStateFlow: MutableStateFlow<PlaybackState> = MutableStateFlow(PlaybackState())
    private val playerStateReadOnly: StateFlow<PlaybackState> = this.playerStateFlow.asStateFlow()
    internal var currentTitle: String? = null
    internal var progressJob: Job? = null
    /** The controls' state; PlaybackSync's toggles and the skip and seek prompts below publish on it. */
    @JvmField
    val controlsState: MutableStateFlow<PlayerControlState> = MutableStateFlow(PlayerControlState())
    private val controlsReadOnly: StateFlow<PlayerControlState> = this.controlsState.asStateFlow()
    private val listFlow: MutableStateFlow<ListUiState> = MutableStateFlow(ListUiState())
    private val listReadOnly: StateFlow<ListUiState> = this.listFlow.asStateFlow()
    /** The playlist state as the controls (PlaybackControlsKt) read it. */
    internal val listState: MutableStateFlow<ListUiState> get() = listFlow
    /**
     * WhileSubscribed stops collecting the three sources when nothing observes the result.
     * Subscribers see the default render state until the first combined value arrives.
     */
    private val combinedState: StateFlow<RenderStateData> = combine(this.playerStateFlow, this.controlsState, this.listFlow) { playback, controls, list -> RenderStateData(playback, controls, list) }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(),
        RenderStateData(PlaybackState(), PlayerControlState(), ListUiState())
    )
    /**
     * receiveAsFlow hands each command to exactly one collector. BUFFERED lets senders get ahead
     * of the collector without suspending until the buffer fills.
     */
    private val commandChannel: Channel<Any> = Channel(Channel.BUFFERED)
    private val commandFlow: Flow<Any> = this.commandChannel.receiveAsFlow()
    private var lastUpdateMs: Long = Long.MAX_VALUE
    private val pendingByKey = mutableMapOf<String, Any>()
    private val pendingByIndex = mutableMapOf<String, Any>()
    private val selectedMediaFlow: MutableStateFlow<String?> = MutableStateFlow(null)
    private val selectedMediaReadOnly: StateFlow<String?> = this.selectedMediaFlow.asStateFlow()
    private val memoryCache = LruCache2<String, Any>(0.75f, 32, 5, true)
    internal val historyKeys = StartupStageTimer()
    private var sessionJob: Job? = null
    private val trackStateFlow: MutableStateFlow<PreloadInfo?> = MutableStateFlow(PreloadIdle)
    private val trackStateReadOnly: StateFlow<PreloadInfo?> = this.trackStateFlow.asStateFlow()
    private val progressReporter: CacheLoader = CacheLoader(
        dataSource,
        playbackApi,
        trackerFactoryList.mapTo(ArrayList()) { it.create() },
        { StateReaderTask(this, 1)() as ApiContext },
        // A cached item is returned without opening a session; no server id, or a failed session or load, gives null.
        { itemId -> playbackResolver.getCachedItem(itemId) ?: mediaUrl?.takeUnless { it.isBlank() }?.let { serverId -> runCatching { playbackResolver.fetchItem(playbackResolver.resolveServer(serverId), itemId) }.getOrNull() } },
        settings,
        { entry -> saveProgress(entry) },
        { serverId -> saveLastPlayed(serverId) },
        // Marks the item played on its server; the reporter calls this once per item at 95% played.
        { info, id -> dataSource.markItemPlayed(info.baseUrl, info.embyToken, info.embyUserId, id) }
    )
    init {
        // The user's own intro/outro settings (PlayerSkipActions writes them) as the store holds them.
        viewModelScope.launch { context.localSkipSegmentsDataStore.data.collect { localSkipSegments = parseSegments(it[segmentsKey]) } }
        // Each player snapshot goes through PlayerStateCollector's history, media-server and tracker
        // steps: an ended playback is recorded, and a playing item's snapshot reaches its server
        // (start, pause/resume, progress, stop) and the trackers.
        viewModelScope.launch {
            appState.state.collect { playerState ->
                historyRecorder.currentJob.set(playerState)
                // PlayerStateCollector's list step: the playlist, its index and the settings as the engine plays them.
                listFlow.value = listFlow.value.copy(episodes = playerState.playlist, episodeIndex = playerState.currentIndex, settings = playerState.preferences, engineType = playerState.engineType ?: EngineType.EXO)
                if (playerState.playbackEnded) historyRecorder.recordPlayback(playerState, true)
                val item = playerState.currentItem
                if (item != null) loadIntroDbSegments(item)
                if (item != null) progressReporter.reportPlayerState(item.mediaId, item, playerState)
                if (item != null && progressReporter.trackers.isNotEmpty()) progressReporter.updateMediaSync(item.mediaId, playerState)
            }
        }
    }
    private var mediaSource: SkipSegment? = null
    internal var trackStateReadOnlyList: List<Any?> = emptyList()
    private var mediaInfo: MediaInfo? = null
    private var bufferJob: Job? = null
    private var mediaUrl: String? = null
    /** The speed a held fast-forward plays at (PlaybackControlsKt.startFastForward sets it). */
    internal var fastForwardTargetSpeed: Float = 2.0f
    /** Whether the controls were up when the held fast-forward began; stopFastForward restores that. */
    internal var overlayVisibleBeforeFastForward: Boolean = false
    /** A seek drag's target, kept until the drag is released (SettingsRouter.onGestureSeekPreview). */
    internal var pendingSeek: Long? = null
    /** The cast devices the player hands to (the cast controls and device picker). */
    internal val castManager: CastManager get() = statsProvider

    private var streamUrl: String? = null
    private var mediaKey: String? = null
    private var subtitleLanguage: String? = null
    private var trackSelector: TrackSelector? = null
    private var playbackToken: String? = null
    @Volatile
    private var pendingUpdate: Boolean = false
    private var volumeLevel: Int? = null
    @Volatile
    private var reportedProgress: Double = 0.9

    /** When the controls hide by themselves; Long.MAX_VALUE while they stay up. */
    @JvmField
    var hideDeadline: Long = Long.MAX_VALUE
    internal var seekFeedback: SeekFeedback? = null
    internal var seekFeedbackUntilMs: Long = 0L
    /** When the auto-next countdown started; null while none runs. */
    internal var autoNextStartAt: Long? = null
    /** Playback is paused when the player is not set to play when ready. */
    internal val isPaused: Boolean
        get() = !appState.state.value.playWhenReady
    private var pendingSkipSegment: SkipSegment? = null
    private var skipProgress: SkipProgress? = null
    /** Intro and outro segments fetched for an item, by media id. */
    internal var skipSegmentOverlays: Map<String, SkipSegmentOverlay> = emptyMap()
    /** The user's own intro and outro settings (SkipSegmentsCodec's store), by media id. */
    internal var localSkipSegments: Map<String, LocalSkipSegments> = emptyMap()
    /** Where the player's TheIntroDB segment submit stands (SubtitleScan's submitIntroSegment); null before one. */
    internal val _introDbState: MutableStateFlow<IntroDbState?> = MutableStateFlow(null)
    /** The media id TheIntroDB was last asked about (loadIntroDbSegments). */
    private var introDbItemId: String? = null

    /**
     * The submit panel's intro 提交 (PlayerViewModelFunction2 kind 3): the intro goes to TheIntroDB
     * through submitIntroSegment; one with no start given starts at 0.
     */
    fun submitIntro(startMs: Long?, endMs: Long) {
        viewModelScope.launch { submitIntroSegment("intro", startMs ?: 0L, endMs) }
    }

    /** The credits' 提交 (kind 4): credits with no end given run to the item's end. */
    fun submitCredits(startMs: Long, endMs: Long?) {
        viewModelScope.launch { submitIntroSegment("credits", startMs, endMs ?: appState.state.value.durationMs) }
    }

    /** The submit form hands a shown sent state back: no submit state again. */
    fun clearSubmitState() {
        _introDbState.value = null
    }

    /**
     * Asks TheIntroDB once per played item for its segments, when the item has a TMDB id
     * (PlaybackRepository.getEpisodeInfo: an episode by its series' id, season and number); the lookup
     * needs no key, and a saved one goes along as the bearer token (no Authorization header without
     * one). ComposeHelpers2.resolveSegments reads the answer (credits without an end run to the
     * item's end) into skipSegmentOverlays under the item's media id, where updateSkipSegment reads
     * it. No answer leaves the item's own segments.
     */
    private fun loadIntroDbSegments(item: PlaylistItem) {
        if (item.mediaId == introDbItemId) return
        val info = playbackResolver.getEpisodeInfo(item.mediaId) ?: return
        introDbItemId = item.mediaId
        val apiKey = credentialStore.storage.get("theintrodb.api_key")?.takeIf { it.isNotBlank() }
        scope.launch {
            val response = runCatching { eventLogger.client.getMedia(apiKey?.let { "Bearer $it" }, info.tmdbId, info.introDbType, info.season, info.episode) }.getOrNull()
                ?: return@launch
            skipSegmentOverlays = skipSegmentOverlays + (item.mediaId to ComposeHelpers2.resolveSegments(response, info.runtimeMs ?: item.durationMs))
        }
    }

    /**
     * The current playback is recorded first, while appState still holds it. Then jobs are
     * cancelled and the player is stopped.
     */
    override fun onCleared() {
        val currentState = appState.state.value
        if (currentState != null) {
            historyRecorder.recordPlayback(currentState, currentState.playbackEnded)
        }
        this.bufferJob?.cancel()
        seekJob?.cancel()
        this.refreshJob?.cancel()
        this.sessionJob?.cancel()
        appState.playerState.value?.stop()
        this.progressReporter.flushPending()
        for (tracking in progressReporter.trackers) {
            // Each tracker is disposed on its own, so one that throws does not stop the rest from
            // being disposed.
            val failure = runCatching { tracking.dispose() }.exceptionOrNull()
            if (failure != null) {
                CacheLoader.logWarning("Playback tracking dispose failed: ${failure.message}")
            }
        }
        progressReporter.reportJob?.cancel()
        // Cancel the reporter scope right away unless a flush is still running; then cancel once it completes.
        progressReporter.flushJob?.invokeOnCompletion { progressReporter.scope.cancel() }
            ?: progressReporter.scope.cancel()
    }

    /**
     * Prefers mediaUrl over existing, and treats blank as absent. Returns null for a blank id,
     * when no id can be resolved, when the entry is missing, played or has no position, and on any
     * failure.
     */
    internal suspend fun fetchPlaybackProgress(id: String, existing: String?): CachedResumePosition? {
        if (id.isBlank()) {
            return null
        }
        var activeId = this.mediaUrl
        if (activeId != null && activeId.isBlank()) {
            activeId = null
        }
        if (activeId == null) {
            activeId = if (existing != null) existing.takeIf { !it.isBlank() } else null
            if (activeId == null) return null
        }
        val request = try {
            playbackResolver.resolveServer(activeId)
        } catch (e: Throwable) {
            null
        }
        if (request == null) {
            return null
        }
        // Includes kind, server and user, so the same item id keeps separate entries per server
        // and user.
        val key = "playback:${request.serverType.key}:${request.serverId}:${request.userId}:$id"
        return try {
            val entry: PlaybackProgressEntity? = syncTracker.observeProgress(request.serverId, request.userId).first().firstOrNull { it.key == key }
            // 10,000 ticks of 100 ns make 1 ms. For example, 600,000,000 ticks becomes 60,000 ms
            // (60 s). A position of zero or less means there is no resume point.
            if (entry == null || entry.isWatched || entry.positionTicks <= 0L) {
                null
            } else {
                // Stored positions are in 100 ns ticks.
                CachedResumePosition(entry.positionTicks / 10000L, entry.remoteSyncPending)
            }
        } catch (e: Throwable) {
            null
        }
    }

    private suspend fun saveProgress(record: LocalProgressEntry) {
        // Saving progress is best effort; any failure is ignored.
        runCatching {
            // The key joins type, server, user and item, so upsert keeps one progress row per user
            // and item. remoteSyncPending is the inverse of remoteSyncEnabled.
            syncTracker.database.upsert(
                PlaybackProgressEntity(
                    "playback:${record.serverType.value}:${record.serverId}:${record.userId}:${record.itemId}",
                    record.serverId,
                    record.itemId,
                    record.userId,
                    record.title,
                    record.imageUrl,
                    record.positionTicks,
                    record.runTimeTicks,
                    record.isPaused,
                    record.isWatched,
                    record.itemType,
                    !record.remoteSyncEnabled,
                    Instant.now(),
                ),
            )
        }
    }

    private suspend fun saveLastPlayed(serverId: String) {
        analytics.touch(serverId, Instant.now())
    }

    /**
     * Runs on the IO dispatcher and returns null if the lookup throws.
     */
    internal suspend fun resolveDisplayName(uri: Uri): String? {
        return try {
            withContext(Dispatchers.IO) {
                appState.context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
                    val index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                    if (index >= 0 && cursor.moveToFirst()) cursor.getString(index) else null
                }
            }
        } catch (e: Exception) {
            null
        }
    }

    /**
     * On the first call, start and last are set to now, so both values log as 0. The coerce calls
     * keep a clock that steps backwards from giving negative numbers. For example, start=1000,
     * last=1200 and now=1500 log elapsedMs=500 deltaMs=300. A blank detail is left out.
     */
    internal fun logStartupStage(stage: PlaybackStage, detail: String) {
        val timer = historyKeys
        val now = timer.clock()
        val start = timer.startMs ?: now
        val last = timer.lastMs ?: now
        timer.startMs = start
        timer.lastMs = now
        val elapsed = (now - start).coerceAtLeast(0L)
        val delta = (now - last).coerceAtLeast(0L)
        val builder = StringBuilder()
        builder.append("stage=" + stage.label)
        builder.append(" elapsedMs=$elapsed")
        builder.append(" deltaMs=$delta")
        if (!detail.isBlank()) {
            builder.append(' ')
            builder.append(detail)
        }
        Analytics.log("startup", builder.toString())
    }

    /**
     * WidgetSourceUpdate's part for an opened player route: the route's server is the one the
     * progress reporter and the saved progress go to; a widget script's stream ("script") with its
     * history values becomes the history recorder's metadata (source key "widget:<source id>",
     * media key "<source key>:<media id>", ids escaped as every local library key is). The view
     * model serves every player route, so a route without them clears the previous metadata.
     */
    fun openRouteSource(route: `StreamaRoute$Player`) {
        mediaUrl = route.serverId
        val sourceId = route.widgetHistorySourceId
        val sourceName = route.widgetHistorySourceName
        val itemId = route.widgetHistoryMediaId
        val title = route.widgetHistoryTitle
        val playableId = route.widgetHistoryPlayableId
        val isScript = !route.widgetStreamUrl.isNullOrBlank() && route.widgetSourceType == "script"
        historyRecorder.pending = if (isScript && sourceId != null && sourceName != null && itemId != null && title != null && playableId != null) {
            // Both entities get the same timestamp.
            val now = System.currentTimeMillis()
            val sourceKey = "widget:" + sourceId.replace("%", "%25").replace(":", "%3A")
            val mediaKey = sourceKey + ":" + itemId.replace("%", "%25").replace(":", "%3A")
            PlaybackHistoryMetadata(
                LocalSourceEntity(sourceKey, "widget", sourceId, sourceName, null, "widget", now),
                LocalMediaEntity(
                    mediaKey, sourceKey, itemId, title, route.widgetHistorySubtitle, route.widgetHistoryPosterUrl,
                    route.widgetHistoryMediaType, route.widgetHistoryDetailLocator, now,
                ),
                playableId, route.widgetHistorySeasonNumber, route.widgetHistoryEpisodeNumber, route.widgetHistoryEpisodeTitle,
            )
        } else {
            null
        }
        // The entry was just replaced, so any pending request is dropped and the save mark cleared.
        historyRecorder.currentJob.set(null)
        historyRecorder.saving.set(false)
    }

    /**
     * The media server's playlist for [itemId] (PlaylistLoader's buildEmbyPlaylist): an episode
     * brings its whole season, in the server's order, as the Detail page lists it; anything else is
     * itself alone. The item itself is opened in version [sourceId] (openItem); an episode with a
     * series id is opened through openPlaybackSession, which keeps its series first
     * (PlaybackRepository.cachedItem: the series' TMDB id getEpisodeInfo asks TheIntroDB by, and the
     * series name and logo fallbacks). The other episodes take the version the server lists first,
     * and an episode without a playable source is left out. When the season cannot be listed, the
     * item plays alone.
     */
    suspend fun buildEmbyPlaylist(context: ServerSession, itemId: String, sourceId: String?): List<PlaylistItem> {
        val item = playbackResolver.openItem(context, itemId, sourceId) ?: return emptyList()
        val episodeSeriesId = playbackResolver.getCachedItem(item.mediaId)?.seriesId
        val opened = if (episodeSeriesId != null) playbackResolver.openPlaybackSession(context, itemId, sourceId, episodeSeriesId) else item
        val dto = playbackResolver.getCachedItem(opened.mediaId)
        val seriesId = dto?.seriesId
        val seasonId = dto?.seasonId
        if (seriesId == null || seasonId == null) return listOf(opened)
        val preferStrmDirectLink = analytics.observeById(context.serverId).first()?.preferStrmDirectLink == true
        val season = runCatching {
            playbackApi.withSession(context.serverId) { api, session ->
                val query = EmbyItemsQuery(fields = "Overview,PremiereDate,MediaSources,Path,UserData,Chapters")
                api.fetchEpisodes(session, seriesId, seasonId, null, query).items.mapNotNull { episode ->
                    if (episode.id == dto.id) {
                        opened
                    } else {
                        runCatching {
                            playbackResolver.buildPlaylistItem(episode, session.endpoint.requestBaseUrl, session.accessToken, session.userId, null, preferStrmDirectLink, session = session)
                        }.getOrNull()
                    }
                }
            }
        }.getOrNull()
        return if (season != null && season.contains(opened)) season else listOf(opened)
    }

    fun getMediaId(): String? {
        return mediaId
    }

    fun getAppState(): PlayerController {
        return appState
    }

    fun getMediaUrl(): String? {
        return mediaUrl
    }

    fun getStreamResolver(): PlaybackRepository {
        return playbackResolver
    }

    fun getSettings(): PlayerSettingsStore {
        return settings
    }

    /**
     * This returns the mutable flow, so callers can write playback state directly.
     */
    fun getPlaybackStateFlow(): MutableStateFlow<PlaybackState> {
        return playerStateFlow
    }

    /**
     * Does nothing when the list is empty. Otherwise it reloads the list at its current index and
     * position.
     */
    fun dispatchPendingUpdate(position: Long) {
        val state = this.listFlow.value
        if (state.episodes.isEmpty()) {
            return
        }
        this.appState.loadPlaylist(state.episodeIndex, position, state.episodes)
    }

    /**
     * Reads the position before the heartbeat is cancelled, then reloads the list from that
     * position.
     */
    fun refreshPlayback() {
        val currentElapsed = this.statsProvider.deviceStatus.value?.position ?: 0L
        this.heartbeatJob.let { it?.cancel() }
        this.heartbeatJob = null
        this.dispatchPendingUpdate(currentElapsed)
    }

    /**
     * Playback is recorded before the session fields are cleared and the player stops, because the
     * record reads appState's current state.
     */
    fun resetPlayback() {
        this.progressJob.let { it?.cancel() }
        this.progressJob = null
        val currentState = appState.state.value
        if (currentState != null) {
            historyRecorder.recordPlayback(currentState, currentState.playbackEnded)
        }
        this.playbackStartMs = null
        this.mediaSource = null
        this.mediaInfo = null
        this.bufferJob.let { it?.cancel() }
        this.bufferJob = null
        seekJob.let { it?.cancel() }
        this.seekJob = null
        this.streamUrl = null
        resetPlaybackState()
        // Pending progress is flushed before the player is stopped.
        this.progressReporter.flushPending()
        appState.stop()
        // Buffering and completion flags and the skip and up-next controls are cleared, so no
        // state from the old item carries over.
        this.playerStateFlow.value = this.playerStateFlow.value.copy(
            isBuffering = false,
            isCompleted = false
        )
        this.controlsState.value = PlayerControlState.copy(this.controlsState.value, false, false, false, null, false, false, 0.0f, 0.0f, false, false, false, false, false, 0L, null, null, null, null, null, false, null, null, 8224767)
    }

    /**
     * Records a seek for the on-screen feedback. Seeks in the same direction add up, and switching
     * direction restarts from a single step. With a 10000 ms step, two forward seeks show 20000
     * ms.
     */
    fun updateSeekTarget(seekDirection: SeekDirection) {
        val stateFlow = controlsState
        val previous = seekFeedback
        val accumulatedMs = if (previous != null && previous.direction == seekDirection) previous.amountMs else 0L
        val feedback = SeekFeedback(seekDirection, accumulatedMs + (stateFlow.value as PlayerControlState).seekStepMs)
        seekFeedback = feedback
        // The feedback stays up for 900 ms after the latest seek.
        seekFeedbackUntilMs = System.currentTimeMillis() + 900L
        stateFlow.value = PlayerControlState.copy(stateFlow.value as PlayerControlState, false, false, false, null, false, false, 0.0f, 0.0f, false, false, false, false, false, 0L, feedback, null, null, null, null, false, null, null, 8372223)
    }

    /**
     * Performs the skip. It seeks to the end of the pending segment, clears it, and marks its
     * progress dismissed so updateSkipSegment does not show it again. It does nothing when no
     * segment is pending.
     */
    fun clearPendingSkip() {
        val skipSegment = pendingSkipSegment ?: return
        appState.seekTo(skipSegment.endMs)
        pendingSkipSegment = null
        skipProgress = skipProgress?.let { SkipProgress.copy(it, 0L, 0L, false, false, true, 47) }
        val stateFlow = controlsState
        stateFlow.value = PlayerControlState.copy(stateFlow.value as PlayerControlState, false, false, false, null, false, false, 0.0f, 0.0f, false, false, false, false, false, 0L, null, null, null, null, null, false, null, null, 8355839)
        resetHideTimer()
    }

    /**
     * Drops the skip prompt's countdown without skipping: the pending segment is cleared and its
     * progress marked dismissed, so updateSkipSegment does not show it again.
     */
    fun cancelSkipCountdown() {
        pendingSkipSegment = null
        skipProgress = skipProgress?.let { SkipProgress.copy(it, 0L, 0L, false, false, true, 47) }
        controlsState.value = PlayerControlState.copy(controlsState.value, false, false, false, null, false, false, 0.0f, 0.0f, false, false, false, false, false, 0L, null, null, null, null, null, false, null, null, 8355839)
        resetHideTimer()
    }

    /**
     * Recomputes the skip prompt for the current position and publishes or clears it on
     * controlsState. The prompt's elapsed time only advances between successive calls.
     */
    fun updateSkipSegment(playerSnapshot: PlayerSnapshot) {
        val stateFlow = controlsState
        val playlistItem = playerSnapshot.currentItem
        val skipSegmentOverlay = playlistItem?.mediaId?.let { skipSegmentOverlays[it] as SkipSegmentOverlay? }
        val localSkipSegments = playlistItem?.mediaId?.let { localSkipSegments[it] as LocalSkipSegments? }
        val positionMs = playerSnapshot.positionMs
        val skipPrompt: SkipPrompt?
        if (playlistItem == null) {
            skipPrompt = null
        } else {
            // a local setting overrides the overlay, which overrides the item's own segment
            val introSetting = localSkipSegments?.intro
            val intro = if (introSetting != null) {
                if (introSetting.enabled && introSetting.startMs >= 0L && introSetting.endMs > introSetting.startMs) {
                    SkipSegment(introSetting.startMs, introSetting.endMs)
                } else {
                    null
                }
            } else {
                skipSegmentOverlay?.intro ?: playlistItem.skipSegment
            }
            // The outro follows the same rules as the intro.
            val outroSetting = localSkipSegments?.outro
            val outro = if (outroSetting != null) {
                if (outroSetting.enabled && outroSetting.startMs >= 0L && outroSetting.endMs > outroSetting.startMs) {
                    SkipSegment(outroSetting.startMs, outroSetting.endMs)
                } else {
                    null
                }
            } else {
                skipSegmentOverlay?.outro ?: playlistItem.creditsSegment
            }
            // The intro is checked first, so a position inside both segments prompts for the
            // intro.
            skipPrompt = if (intro != null && intro.contains(positionMs)) {
                SkipPrompt(intro, "\u8df3\u8fc7\u7247\u5934", false)
            } else if (outro != null && outro.contains(positionMs)) {
                // Only the outro prompt carries the skipOutro preference. The intro always passes
                // false.
                SkipPrompt(outro, "\u8df3\u8fc7\u7247\u5c3e", playerSnapshot.preferences.autoSkipOutroEnabled)
            } else {
                null
            }
        }
        val itemId = playlistItem?.mediaId
        val playing = playerSnapshot.isPlaying && !playerSnapshot.isBuffering
        val currentTimeMillis = System.currentTimeMillis()
        var progress = skipProgress
        val skipDecision: SkipDecision
        if (skipPrompt != null && itemId != null && !itemId.isBlank()) {
            // Progress belongs to one item and one segment. A different item or segment starts
            // again from zero.
            if (progress == null || progress.itemId != itemId || progress.segment != skipPrompt.segment) {
                progress = null
            }
            val updated = if (progress == null) {
                SkipProgress(itemId, skipPrompt.segment, 0L, currentTimeMillis, playing, playing, false)
            } else {
                val started = progress.started
                // Time only accrues when the previous call saw playback running after it had
                // started. A clock that went backwards adds nothing.
                var deltaMs = currentTimeMillis - progress.updatedAtMs
                if (!started || !progress.playing || deltaMs < 0L) {
                    deltaMs = 0L
                }
                // the prompt is shown for at most five seconds of playback
                val elapsedMs = (progress.elapsedMs + deltaMs).coerceAtMost(5000L)
                // Once dismissed, progress stays dismissed while the item and segment stay the
                // same. With calls every 2000 ms of playback, elapsed goes 0, 2000, 4000, 5000,
                // and the last call dismisses.
                SkipProgress.copy(progress, elapsedMs, currentTimeMillis, playing, started || playing, progress.dismissed || elapsedMs >= 5000L, 3)
            }
            // A segment reached while paused shows nothing until playback has run at least once.
            skipDecision = SkipDecision(if (!updated.started || updated.dismissed) null else skipPrompt, updated)
        } else {
            // Leaving the segment marks progress for the same item dismissed, so seeking back into
            // that segment shows no prompt. Progress for another item is dropped.
            val updated = progress?.takeIf { it.itemId == itemId }?.let {
                SkipProgress.copy(it, 0L, currentTimeMillis, false, false, true, 39)
            }
            skipDecision = SkipDecision(null, updated)
        }
        skipProgress = skipDecision.progress
        val activePrompt = skipDecision.prompt
        if (activePrompt != null) {
            val segment = activePrompt.segment ?: return
            // clearPendingSkip seeks past pendingSkipSegment, so it has to match the prompt being
            // shown.
            pendingSkipSegment = segment
            stateFlow.value = PlayerControlState.copy(stateFlow.value as PlayerControlState, false, false, false, null, false, false, 0.0f, 0.0f, false, false, false, false, false, 0L, null, SkipAction(activePrompt.label, segment, null), null, null, null, false, null, null, 8355839)
            return
        }
        pendingSkipSegment = null
        stateFlow.value = PlayerControlState.copy(stateFlow.value as PlayerControlState, false, false, false, null, false, false, 0.0f, 0.0f, false, false, false, false, false, 0L, null, null, null, null, null, false, null, null, 8355839)
    }

    /** The next item's preload; resetPlaybackState clears all four together. */
    internal var isPreloadActive: Boolean = false
    internal var preloadedItem: PlaylistItem? = null
    internal var preloadedInfo: PreloadInfo? = null
    internal var isPreloadPending: Boolean = false

    fun resetPlaybackState() {
        lastSeekPosition += 1L
        val heartbeatJob = heartbeatJob
        heartbeatJob?.cancel()
        this.heartbeatJob = null
        // After this, no preload can be consumed until a new preload sets the pending flag and
        // both preloaded fields again.
        isPreloadActive = false
        preloadedItem = null
        preloadedInfo = null
        isPreloadPending = false
        // Clears isNextEpisodePreloaded (bit 12); every other field keeps its value.
        controlsState.value = PlayerControlState.copy(controlsState.value, false, false, false, null, false, false, 0.0f, 0.0f, false, false, false, false, false, 0L, null, null, null, null, null, false, null, null, 8384511)
    }

    /** Set when a preloaded item is handed over; stopPlayback clears it. */
    internal var preparedTransition: PreparedTransitionToken? = null

    /** Clears the preload and the progress job, then stops the player if one was created. */
    fun stopPlayback() {
        resetPlaybackState()
        val job = progressJob
        job?.cancel()
        progressJob = null
        // Only an already created player is stopped; a null playerState means there is nothing to stop
        // and none is created here.
        preparedTransition = null
        val player = appState.playerState.value
        player?.stop()
    }

    /** Shows the controls and hides them again 3 s from now. */
    fun resetHideTimer() {
        hideDeadline = System.currentTimeMillis() + 3000
        controlsState.value = PlayerControlState.copy(controlsState.value, true, false, false, null, false, false, 0.0f, 0.0f, false, false, false, false, false, 0L, null, null, null, null, null, false, null, null, 8388606)
    }

    /** Opens the given panel; any panel other than NONE also sets the second flag. */
    fun updateSelectedMode(targetMode: PlayerPanelType) {
        controlsState.value = PlayerControlState.copy(controlsState.value, true, targetMode != PlayerPanelType.NONE, false, targetMode, false, false, 0.0f, 0.0f, false, false, false, false, false, 0L, null, null, null, null, null, false, null, null, 8388596)
    }

    /** The hide timer restarts only when the flag was true before the toggle. */
    fun toggleControls() {
        val wasSet = controlsState.value.isLongPressSpeed
        controlsState.value = PlayerControlState.copy(controlsState.value, true, !wasSet, false, null, !wasSet, false, 0.0f, 0.0f, false, false, false, false, false, 0L, null, null, null, null, null, false, null, null, 8388588)
        if (wasSet) {
            resetHideTimer()
        }
    }

    /** Locking keeps the controls up (deadline Long.MAX_VALUE); unlocking restarts the 3 s timer. */
    fun toggleLockState() {
        val wasLocked = controlsState.value.isOverlayLocked
        controlsState.value = PlayerControlState.copy(controlsState.value, !wasLocked, false, false, null, false, false, 0.0f, 0.0f, false, false, false, false, false, 0L, null, null, null, null, null, false, null, null, 8388606)
        if (!wasLocked) {
            resetHideTimer()
        } else {
            hideDeadline = Long.MAX_VALUE
        }
    }

    /** Turning the flag on hides the controls after 2 s; turning it off restarts the normal timer. */
    fun toggleCaptionsEnabled() {
        val wasSet = controlsState.value.isScreenLocked
        controlsState.value = PlayerControlState.copy(controlsState.value, true, false, !wasSet, null, false, false, 0.0f, 0.0f, false, false, false, false, false, 0L, null, null, null, null, null, false, null, null, 8388600)
        if (!wasSet) {
            hideDeadline = System.currentTimeMillis() + 2000
        } else {
            resetHideTimer()
        }
    }

    /** Closes the open panel and restarts the hide timer. */
    fun resetSelection() {
        controlsState.value = PlayerControlState.copy(controlsState.value, false, false, false, PlayerPanelType.NONE, false, false, 0.0f, 0.0f, false, false, false, false, false, 0L, null, null, null, null, null, false, null, null, 8388597)
        resetHideTimer()
    }
}
