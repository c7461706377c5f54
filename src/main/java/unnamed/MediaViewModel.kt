package unnamed

import android.content.Context
import android.net.Uri
import com.lantatro.streama.core.database.entity.PlaybackProgressEntity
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
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** The player screen's view model; part of its callers know it under this name. */
typealias PlayerViewModel = MediaViewModel

/**
 * Holds playback state for one screen. The player, controls and list flows are merged into one
 * render state, and commands go out through a channel.
 */
class MediaViewModel(
    private val appState: PlayerController,
    private val settings: PlayerSettingsStore,
    private val sourceRepository: FontCache,
    private val analytics: ServerRepository,
    private val dataSource: EmbyApiHolder,
    authenticator: ConnectivityChecker,
    private val playbackApi: AuthRepository,
    private val danmakuRepository: DanmakuRepository,
    private val cacheStore: CacheStore,
    private val traktAuthManager: TraktAuthManager,
    trackerFactoryList: TrackerFactoryList,
    private val syncTracker: SyncTracker,
    cacheDao: CacheDao,
    private val preferencesStore: PreferencesStore,
    private val clockProvider: ClockProvider,
    private val eventLogger: EventLogger,
    private val sessionCache: SessionCache,
    private val credentialStore: CredentialStore,
    private val statsProvider: StatsProvider,
    private val context: Context,
    coroutineHolder: CoroutineHolder
) : ViewModelBase() {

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
    private var seekJob: Job? = null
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
    private var currentSession: PlaybackSession? = null
    private var loadJob: Job? = null
    private var preloadJob: Job? = null
    private var subtitleJob: Job? = null
    private var requestedSpeed: Float? = null

    init {
        // Initialisers run in declaration order, so this assignment happens before anything
        // declared below it can read playbackResolver.
        playbackResolver = PlaybackRepository(
            directiveProvider = dataSource,
            authenticator = authenticator,
            analytics = analytics,
            clockProvider = clockProvider,
            playbackApi = playbackApi,
            playlistLoader = PlaylistLoader(this, null, 0)
        )
    }
    /**
     * SupervisorJob keeps one failing child from cancelling the other jobs in this scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * Uses scope, so it must stay declared after scope.
     */
    private val historyRecorder = SyncHelper(cacheDao, scope)
    internal var currentSource: String = ""
    private val lazyValue = LazyValue(DefaultProvider(7))
    private var playbackElapsed: Long = 0L
    private var playbackDurationMs: Long? = null
    private var playbackStartMs: Long? = null
    private var heartbeatJob: Job? = null
    private val playerStateFlow: MutableStateFlow<PlaybackState> = MutableStateFlow(PlaybackState())
    private val playerStateReadOnly: StateFlow<PlaybackState> = this.playerStateFlow.asStateFlow()
    internal var currentTitle: String? = null
    private var progressJob: Job? = null
    private val controlsFlow: MutableStateFlow<ControlsState> = MutableStateFlow(ControlsState())
    private val controlsReadOnly: StateFlow<ControlsState> = this.controlsFlow.asStateFlow()
    private val listFlow: MutableStateFlow<ListUiState> = MutableStateFlow(ListUiState())
    private val listReadOnly: StateFlow<ListUiState> = this.listFlow.asStateFlow()
    /**
     * WhileSubscribed stops collecting the three sources when nothing observes the result.
     * Subscribers see the default render state until the first combined value arrives.
     */
    private val combinedState: StateFlow<RenderStateData> = combine(this.playerStateFlow, this.controlsFlow, this.listFlow, RenderCombiner(4, 5, null)).stateIn(
        ViewModelScopes.get(this),
        SharingStarted.WhileSubscribed(),
        RenderStateData(PlaybackState(), ControlsState(), ListUiState())
    )
    /**
     * receiveAsFlow hands each command to exactly one collector. BUFFERED lets senders get ahead
     * of the collector without suspending until the buffer fills.
     */
    private val commandChannel: Channel<Any> = Channel(Channel.BUFFERED)
    private val commandFlow: Flow<Any> = this.commandChannel.receiveAsFlow()
    private val throttleFlow = JsonWriterHolder('\u0000', 4)
    private var lastUpdateMs: Long = Long.MAX_VALUE
    private val pendingByKey = mutableMapOf<String, Any>()
    private val pendingByIndex = mutableMapOf<String, Any>()
    private val selectedMediaFlow: MutableStateFlow<String?> = MutableStateFlow(null)
    private val selectedMediaReadOnly: StateFlow<String?> = this.selectedMediaFlow.asStateFlow()
    private val memoryCache = LruCache2(0.75f, 32, 5, true)
    internal val historyKeys = ByteHolder(12, 0.toByte())
    private var sessionJob: Job? = null
    private val trackStateFlow: MutableStateFlow<PreloadInfo?> = MutableStateFlow(PreloadIdle)
    private val trackStateReadOnly: StateFlow<PreloadInfo?> = this.trackStateFlow.asStateFlow()
    private val progressReporter: CacheLoader = CacheLoader(
        dataSource,
        playbackApi,
        trackerFactoryList.map { it.create() },
        PlaylistLoader(this, null, 1),
        ViewModelTask(this, null, 8),
        ProgressCallback(this, 18),
        TrackingBlock(this, null, 0),
        TrackingBlock(this, null, 1),
        SyncBlock(this, null, 8)
    )
    private var mediaSource: SkipSegment? = null
    internal var trackStateReadOnlyList: List<Any?> = emptyList()
    private var mediaInfo: MediaInfo? = null
    private var skipState: TrackState? = null
    private var bufferJob: Job? = null
    private var mediaUrl: String? = null
    private var playbackRate: Float = 2.0f

    init {
        PlaybackConfig.load()
    }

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

    /**
     * The current playback is recorded first, while appState still holds it. Then jobs are
     * cancelled and the player is stopped.
     */
    override fun onCleared() {
        val currentState = appState.currentState.value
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
        progressReporter.flushJob?.invokeOnCompletion(DispatchLambda(progressReporter, 23))
            ?: progressReporter.scope.cancel()
    }

    /**
     * Prefers mediaUrl over existing, and treats blank as absent. Returns null for a blank id,
     * when no id can be resolved, when the entry is missing, played or has no position, and on any
     * failure.
     */
    internal suspend fun fetchPlaybackProgress(id: String, existing: String?): PlaybackPosition? {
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
            playbackResolver.resolveItemForPlaylist(activeId)
        } catch (e: Throwable) {
            null
        }
        if (request == null) {
            return null
        }
        // Includes kind, server and user, so the same item id keeps separate entries per server
        // and user.
        val key = "playback:${request.kind.key}:${request.serverId}:${request.userId}:$id"
        return try {
            val dao = syncTracker.progressDao
            val entry: PlaybackProgressEntity? = QueryRunner.runSuspending(ProgressQuery(key, dao, 17), dao.database, true, false)
            // 10,000 ticks of 100 ns make 1 ms. For example, 600,000,000 ticks becomes 60,000 ms
            // (60 s). A position of zero or less means there is no resume point.
            if (entry == null || entry.played || entry.positionTicks <= 0L) {
                null
            } else {
                // Stored positions are in 100 ns ticks.
                PlaybackPosition(entry.positionTicks / 10000L, entry.lastPlayedAt)
            }
        } catch (e: Throwable) {
            null
        }
    }

    /**
     * Runs on the IO dispatcher and returns null if the lookup throws.
     */
    internal suspend fun resolveDisplayName(uri: Uri): String? {
        return try {
            withContext(Dispatchers.IO, DisplayNameQuery(appState.context, uri, null, 1)) as String?
        } catch (e: Exception) {
            null
        }
    }

    internal fun launchPlayback(value: String) {
        ViewModelScopes.get(this).launch(block = ViewModelTask(this, value, null, 7))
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
        DebugLog.log("startup", builder.toString())
    }

    /**
     * Nothing is reported without a mediaUrl, after an error, or when playing a local path. Any
     * failure gives null.
     */
    internal suspend fun reportSession(session: PlaybackSession, positionMs: Long): SessionResponse? {
        val url = mediaUrl
        if (url == null || errorMessage != null || localPath != null) {
            return null
        }
        return try {
            playbackApi.reportProgress(url, SessionReportBlock(session, positionMs, null))
        } catch (e: Throwable) {
            null
        }
    }

    /**
     * An empty batch returns at once without switching to the IO dispatcher.
     */
    internal suspend fun loadProgressBatch(items: List<Any?>, extras: Map<String, Any?>): Any? {
        if (items.isEmpty()) {
            return emptyList<Any?>()
        }
        return withContext(Dispatchers.IO, ProgressBatchTask(this, items, extras, null, 19))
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
     * position, then reports the state.
     */
    fun dispatchPendingUpdate(position: Long) {
        val state = this.listFlow.value
        if (state.items.isEmpty()) {
            return
        }
        this.appState.loadPlaylist(state.index, position, state.items)
        PlaybackSync.reportState(this)
    }

    /**
     * Reads the position before the heartbeat is cancelled and the new task is launched, then
     * reloads the list from that position.
     */
    fun refreshPlayback() {
        val currentElapsed = this.statsProvider.state.value.position
        this.heartbeatJob.let { it?.cancel() }
        this.heartbeatJob = null
        ViewModelScopes.get(this).launch(block = dummyBlock(this, null, 4))
        this.dispatchPendingUpdate(currentElapsed)
    }

    /**
     * Playback is recorded before the session fields are cleared and the player stops, because the
     * record reads appState's current state.
     */
    fun resetPlayback() {
        this.progressJob.let { it?.cancel() }
        this.progressJob = null
        val currentState = appState.currentState.value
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
        resetPlaybackState(this)
        // Pending progress is flushed before the player is stopped.
        this.progressReporter.flushPending()
        appState.stop()
        // Buffering and completion flags and the skip and up-next controls are cleared, so no
        // state from the old item carries over.
        this.playerStateFlow.value = this.playerStateFlow.value.copy(
            isBuffering = false,
            isCompleted = false
        )
        this.controlsFlow.value = this.controlsFlow.value.copy(
            showSkipButton = false,
            skipSegment = null,
            nextEpisode = null,
            upNextItem = null
        )
    }

    /**
     * Records a seek for the on-screen feedback. Seeks in the same direction add up, and switching
     * direction restarts from a single step. With a 10000 ms step, two forward seeks show 20000
     * ms.
     */
    fun updateSeekTarget(seekDirection: SeekDirection) {
        val stateFlow = playerControlState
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
        val stateFlow = playerControlState
        stateFlow.value = PlayerControlState.copy(stateFlow.value as PlayerControlState, false, false, false, null, false, false, 0.0f, 0.0f, false, false, false, false, false, 0L, null, null, null, null, null, false, null, null, 8355839)
        PlaybackSync.resetHideTimer(this)
    }

    /**
     * Recomputes the skip prompt for the current position and publishes or clears it on
     * playerControlState. The prompt's elapsed time only advances between successive calls.
     */
    fun updateSkipSegment(playerSnapshot: PlayerSnapshot) {
        val stateFlow = playerControlState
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
}
