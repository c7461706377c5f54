/*
 * Wraps one ExoPlayer to implement PlaybackEngine. It covers playlist loading, transport controls,
 * seeking with an optional scrubbing mode, audio and subtitle track choice, preloading the next
 * item, view binding and frame capture. Nearly every mutating call ends with
 * updateScheduler.requestUpdate(), which runs PlaybackStateUtils.refreshState to publish a new
 * PlayerSnapshot through stateFlow. The player is rebuilt when the playlist switches between local
 * and streamed sources, and engineGeneration is then bumped so preload keys built for the old
 * player no longer match in consumePreload. Log lines always go to AppLogger, and they go to the
 * analytics file only while a session is active.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.media.audiofx.AudioEffect
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.Log
import android.view.PixelCopy
import android.view.SurfaceView
import android.view.TextureView
import android.view.ViewGroup

import androidx.media3.common.C
import androidx.media3.common.Format
import androidx.media3.common.PlaybackParameters
import androidx.media3.common.Player
import androidx.media3.common.Tracks
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.ScrubbingModeParameters
import androidx.media3.exoplayer.upstream.DefaultBandwidthMeter
import androidx.media3.session.MediaSession
import androidx.media3.ui.PlayerView
import androidx.media3.ui.R

import io.github.peerless2012.ass.media.AssHandler
import io.github.peerless2012.ass.media.widget.AssSubtitleView

import kotlin.coroutines.resume
import kotlin.math.max

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/**
 * The settings field is a var read at call time by several methods (pitch preservation,
 * performance seeking, playback logging, buffer config) and is also passed when a player is built,
 * so replacing it affects later calls and later rebuilds.
 */
@Suppress("DEPRECATION")
class ExoPlaybackEngine(
    @JvmField val context: Context,
    val host: PlayerSettingsStore,
    @JvmField internal var settings: PlaybackPreferences,
) : PlaybackEngine {

    override val engineType: EngineType = EngineType.EXO
    /**
     * A SupervisorJob keeps a failure in one child coroutine from cancelling its siblings.
     * release() cancels the whole scope, which stops pollState and observeSettings.
     */
    private val supervisor = SupervisorJob()
    @JvmField internal val scope = CoroutineScope(supervisor + Dispatchers.Main.immediate)
    internal val cacheManager = PlaybackDiskCache(context)
    /**
     * State is written only through stateFlow and exposed read-only.
     */
    @JvmField internal val stateFlow = MutableStateFlow(PlayerSnapshot.initial(engineType))
    /**
     * Consumers get a read-only view; only this class and its helpers write through stateFlow.
     */
    override val state: StateFlow<PlayerSnapshot> = stateFlow.asStateFlow()
    @JvmField internal val bandwidthMeter =
        DefaultBandwidthMeter.Builder(context).build()

    @JvmField internal val loadControl = FontFallbackGate()

    @JvmField internal val eventLog = EventLog()

    internal val preloadCallback = ForwardingTransferListener(this)

    @JvmField internal val speedState = SeekDebouncer()

    @JvmField internal var playlist: List<PlaylistItem> = emptyList()

    internal val playbackSpeedProcessor = PlaybackSpeedProcessor()

    /**
     * Built on first access. Because release() calls controller.close(), releasing an engine whose
     * controller was never used still constructs it.
     */
    private val controllerLazy = lazy { PlayerAction(this, 0).invoke() as SubtitleController }

    val controller: SubtitleController
        get() = controllerLazy.value

    /**
     * Assigned in init and replaced in setPlaylist on a local/streaming switch. Code holding an
     * older reference can tell it is stale by an identity check, as resetScrubbing does.
     */
    @JvmField internal var player: ExoPlayer

    /**
     * Kept apart from the player so a rebuilt player gets the same clamped volume.
     */
    internal var volume: Float = 1f

    @JvmField internal val listeners = TransferRateSampler(elapsedRealtimeClock())

    @JvmField internal var lastTrackLabel: String = ""

    @JvmField internal var mediaMetadataState: MediaInfo = MediaInfo()

    @JvmField internal var ready = true

    @JvmField internal var audioTracks: List<SelectionEventData> = emptyList()
    @JvmField internal var textTracks: List<ItemEventData> = emptyList()

    @JvmField internal val analytics = PlaybackLogger(context)

    /**
     * Each requestUpdate() call eventually runs refreshState for this engine, so state changes
     * made directly on the player reach stateFlow only through this scheduler or the polling loop.
     */
    @JvmField internal val updateScheduler = StateUpdateScheduler(scope) { PlaybackStateUtils.refreshState(this) }

    private val preloadPolicy = PreloadPolicy(this)

    @JvmField internal var preloadSession: PreloadSession? = null

    @JvmField internal var preloadResources: PreloadResources? = null

    @JvmField internal var playerView: PlayerView? = null

    @JvmField internal var assSubtitleView: AssSubtitleView? = null

    @JvmField internal var assHandler: AssHandler? = null
    @JvmField internal var subtitleRenderer: LayoutListener? = null

    internal var mediaSession: MediaSession? = null

    /**
     * Bumped on every playlist replacement, local-mode rebuild, stop and release.
     */
    @JvmField internal var playbackGeneration: Long = 0L

    /**
     * Bumped only when the player is rebuilt. It is stored in each preload key and compared in
     * consumePreload.
     */
    @JvmField internal var engineGeneration: Long = 0L

    @JvmField internal var lastSeekMs = 0L

    internal var lastProgressUpdateMs = 0L

    /**
     * True when any item in the current playlist has a local URL per isLocalUrl. It selects the
     * player built without a cache.
     */
    internal var localMode = false

    @JvmField internal var activeRequest: PlaybackEvent? = null

    @JvmField internal var pendingPreload: EmbeddedFontLoadReport? = null

    @JvmField internal var pendingPrepareItem: PlaylistItem? = null

    @JvmField internal var playlistApplied = false

    @JvmField internal var videoDecoderName: String? = null

    @JvmField internal var audioDecoderName: String? = null

    @JvmField internal var videoFormat: Format? = null
    @JvmField internal var audioFormat: Format? = null

    @JvmField internal var audioEffect: AudioEffect? = null

    @JvmField internal var previousAssHandler: AssHandler? = null

    @JvmField internal var currentTracks: Tracks? = null

    @JvmField internal var pendingMediaItems: List<Any?>? = null

    @JvmField internal var playerListener: PlaybackEventListener? = null

    @JvmField internal var analyticsListener: PlayerAnalyticsListener? = null

    internal var playbackJob: Job? = null

    /**
     * Set by prepareScrubbing and cleared only by resetScrubbing or by a failed scrubbing setup.
     */
    internal var scrubbing = false

    /**
     * True when the last scrubbing seek target lay between the current and buffered positions. A
     * non-forced resetScrubbing leaves it set.
     */
    @JvmField internal var seekWithinBuffer = false

    /**
     * Gates analytics writes and the ActiveEngineRegistry entry. endSession clears it; setPlaylist
     * sets it only when playback logging is enabled.
     */
    @JvmField internal var sessionActive = false
    @JvmField internal var sessionMediaId: String? = null

    @JvmField internal var startupComplete = false

    /**
     * When true, play() first tries to switch to the preloaded next item. invalidatePreload and a
     * successful consumePreload clear it.
     */
    @JvmField internal var preloadConsumable = false

    @JvmField internal var startElapsedMs = 0L

    @JvmField internal var pendingReplay = false

    /**
     * Decides by isPlaying, not playWhenReady. While buffering with playWhenReady already true,
     * isPlaying is false, so this calls play() again rather than pausing.
     */
    override fun togglePlayPause() {
        if (player.isPlaying) pause() else play()
    }

    /**
     * Out-of-range indexes are ignored silently. prepare() is called after the seek so a player
     * left idle by stop or an error starts loading again.
     */
    override fun playEpisode(index: Int) {
        if (index < 0 || index >= playlist.size) return
        clearPlaybackState()
        player.seekToDefaultPosition(index)
        player.playWhenReady = true
        player.prepare()
        logEvent("exo", "playEpisode index=$index")
        updateScheduler.requestUpdate()
    }

    override fun playNext() {
        val lastIndex = playlist.lastIndex
        val index = player.currentMediaItemIndex
        // Allows only indexes below the last one. With 3 items lastIndex is 2, so index 1 advances
        // and index 2 returns. An empty playlist gives lastIndex -1 and an empty range, so nothing
        // happens.
        if (index !in 0..<lastIndex) return
        player.seekToNextMediaItem()
        player.playWhenReady = true
        // The logged index is read after the seek, so it names the new item.
        logEvent("exo", "playNext index=${player.currentMediaItemIndex}")
        updateScheduler.requestUpdate()
    }

    override fun playPrevious() {
        // At the first item nothing happens; playback is not restarted.
        if (player.currentMediaItemIndex <= 0) return
        player.seekToPreviousMediaItem()
        player.playWhenReady = true
        logEvent("exo", "playPrevious index=${player.currentMediaItemIndex}")
        updateScheduler.requestUpdate()
    }

    override fun seekTo(positionMs: Long) {
        // An unknown duration (C.TIME_UNSET is negative) or zero falls back to Long.MAX_VALUE, so
        // only the lower bound of 0 applies. With duration 60000, a request for 75000 becomes
        // 60000 and -500 becomes 0.
        val duration = player.duration.takeIf { d -> d > 0L } ?: Long.MAX_VALUE
        val target = positionMs.coerceIn(0L, duration)
        // Runs before the seek so scrubbing parameters apply to it, and so seekWithinBuffer is
        // judged against the pre-seek position.
        prepareScrubbing(target)
        player.seekTo(target)
        logEvent("exo", "seekTo positionMs=$target")
        updateScheduler.requestUpdate()
    }

    override fun seekBy(deltaMs: Long) {
        val duration = player.duration.takeIf { d -> d > 0L } ?: Long.MAX_VALUE
        // Same clamping as seekTo. From 10000 with delta -15000 the target is 0; from 55000 with
        // delta +10000 and duration 60000 it is 60000.
        val target = (player.currentPosition + deltaMs).coerceIn(0L, duration)
        prepareScrubbing(target)
        player.seekTo(target)
        logEvent("exo", "seekBy deltaMs=$deltaMs nextPositionMs=$target")
        updateScheduler.requestUpdate()
    }

    override fun setPlaybackSpeed(speed: Float) {
        // With pitch preservation on, pitch stays 1 while speed changes. Otherwise pitch equals
        // speed, so 2x playback also raises the pitch.
        val pitch = if (settings.exoPitchPreserved) 1f else speed
        runCatching {
            player.setPlaybackParameters(PlaybackParameters(speed, pitch))
            updateScheduler.requestUpdate()
        }.onFailure { throwable ->
            reportError(
                "exo-error",
                "setPlaybackSpeed failed speed=$speed pitch=$pitch error=${throwable.javaClass.simpleName}",
                throwable,
            )
            Log.e("ExoPlaybackEngine", "Error setting playback speed", throwable)
        }
        // Logged whether or not the parameter change succeeded.
        logEvent("exo", "setPlaybackSpeed speed=$speed pitch=$pitch")
    }

    override fun playbackSpeed(): Float {
        // Returns 1f if reading the parameters throws.
        return runCatching { player.playbackParameters.speed }.getOrDefault(1f)
    }

    override fun replay() {
        // Errors are cleared from the snapshot first so the restart does not publish a stale
        // error. The seek keeps the current item and goes to position 0.
        clearPlaybackState()
        player.seekTo(player.currentMediaItemIndex, 0L)
        player.playWhenReady = true
        player.play()
        logEvent("exo", "replay")
        updateScheduler.requestUpdate()
    }

    fun endSession(reason: String) {
        // Does nothing when no session is active, so repeated stop/release/new-playlist calls end
        // a session only once.
        if (!sessionActive) return
        ActiveEngineRegistry.unregister(engineType.name)
        analytics.writeLine(engineType, "session", "end reason=$reason")
        sessionActive = false
    }

    fun reportError(tag: String, message: String, error: Throwable) {
        // Every error reaches AppLogger. The analytics file receives it only during an active
        // session.
        AppLogger.log(LogLevel.ERROR, "playback", "exo/$tag: $message", error)
        if (sessionActive) {
            analytics.writeError(engineType, tag, message, error)
        }
    }

    fun logEvent(tag: String, message: String) {
        AppLogger.log(LogLevel.INFO, "playback", "exo/$tag: $message", null)
        if (sessionActive) {
            analytics.writeLine(engineType, tag, message)
        }
    }

    fun runOnPlayerThread(action: () -> Unit) {
        // Runs inline when already on the player's application looper. Otherwise the action is
        // posted and runs later, so the caller cannot rely on its effects having happened on
        // return.
        if (Looper.myLooper() == player.applicationLooper) {
            action()
            return
        }
        Handler(player.applicationLooper).post { action() }
    }

    fun resetScrubbing(player: Player, force: Boolean) {
        // Calls for a player other than the current one are ignored, for example events from a
        // player replaced in setPlaylist.
        if (player !== this.player) return
        if (scrubbing) {
            scrubbing = false

            runCatching {
                // The flag is cleared before the calls so a failure here still leaves the engine
                // marked as not scrubbing; the failure is only logged.
                this.player.setScrubbingModeEnabled(false)
                this.player.setScrubbingModeParameters(ScrubbingModeParameters.DEFAULT)
            }.onFailure { error ->
                logEvent("exo-warning", "performance seek reset failed error=${error.javaClass.simpleName}")
            }
        }
        // Only a forced reset forgets whether the last seek was inside the buffer.
        if (force) seekWithinBuffer = false
    }

    fun prepareScrubbing(positionMs: Long) {
        // Does nothing unless performance mode is enabled, leaving scrubbing and seekWithinBuffer
        // as they were.
        if (!settings.exoPerformanceModeEnabled) return
        val currentPosition = player.currentPosition
        val bufferedPosition = player.bufferedPosition
        // Only forward seeks into buffered data count. With current 30000 and buffered 45000, a
        // target of 40000 gives true, while 20000 or 50000 give false.
        seekWithinBuffer = positionMs >= currentPosition && positionMs <= bufferedPosition
        scrubbing = true
        runCatching {
            // Audio and metadata tracks are disabled while scrubbing so only video is decoded for
            // quick visual seeks.
            val parameters = ScrubbingModeParameters.Builder()
                .setDisabledTrackTypes(setOf(C.TRACK_TYPE_AUDIO, C.TRACK_TYPE_METADATA))
                .setShouldIncreaseCodecOperatingRate(true)
                .setAllowSkippingMediaCodecFlush(true)
                .setShouldEnableDynamicScheduling(true)
                .setUseDecodeOnlyFlag(true)
                .build()
            player.setScrubbingModeParameters(parameters)
            player.setScrubbingModeEnabled(true)
        }.onFailure { error ->
            scrubbing = false
            seekWithinBuffer = false
            logEvent("exo-warning", "performance seek unavailable error=${error.javaClass.simpleName}")
        }
    }

    fun createPreloadSession(): PreloadSession? {
        // Returns null when either the preload resources or their callback are missing.
        // preloadSession is then null, and prepareNext rejects every request.
        val resources = preloadResources ?: return null
        val nativeCallback = resources.callback ?: return null
        return PreloadSession(
            nativeCallback,
            preloadPolicy,
            PreloadCallback(this, 0),
            PreloadCallback(this, 1),
        )
    }

    fun invalidatePreload(reason: String, drainPendingChange: Boolean) {
        val session = preloadSession
        // Read before the session is invalidated so the log line can still name the request being
        // dropped.
        val targetMediaId = session?.pendingRequest?.identity?.targetMediaId
        val generation = session?.pendingRequest?.identity?.generation
        pendingPrepareItem = null
        preloadConsumable = false
        // Turned off so the player keeps running past the end of the current item instead of
        // waiting for a preload switch.
        player.pauseAtEndOfMediaItems = false
        preloadSession?.invalidate(drainPendingChange)
        // A log line is written only when a request was actually pending.
        if (targetMediaId != null) {
            logEvent(
                "exo-preload",
                "invalidated targetMediaId=$targetMediaId generation=${generation ?: -1L} reason=$reason",
            )
        }
    }

    /**
     * Returns PreloadStarted when the next item was handed to the preload manager. It returns
     * PreloadRejected when preloading does not apply, and PlaybackFailed when setting it up threw.
     * explicitStop always runs first, so any earlier preload is dropped even on rejection. Only a
     * started request keeps pendingPrepareItem set.
     */
    fun prepareNext(currentMediaId: String, item: PlaylistItem, callback: (PreparedMediaReady) -> Unit): ToggleBase {
        val session = preloadSession
        var result: ToggleBase = PreloadRejected
        if (session == null) {
            explicitStop()
            return result
        }
        explicitStop()
        // The resume position is removed so the preloaded item is keyed and started from the
        // beginning.
        val targetItem = item.copy(resumePositionMs = null)
        val targetMediaId = targetItem.mediaId
        pendingPrepareItem = targetItem
        logEvent("exo-preload", "prepare-started currentMediaId=$currentMediaId targetMediaId=$targetMediaId")

        val sessionCallback = PreloadInstalledCallback(this, callback)
        val nativeCallback = session.listener
        val policy = session.player
        val currentItem = policy.engine.playlist.getOrNull(policy.currentIndex())

        // Preloads only non-blank, non-local URLs, and only when the policy's current playlist
        // item is the one the caller says is playing. Otherwise the session is invalidated and the
        // request is rejected.
        if (!targetItem.streamUrl.isBlank() && !isLocalUrl(targetItem.streamUrl) && currentItem?.mediaId == currentMediaId) {
            session.invalidate(true)
            val preparedItem = targetItem.copy(resumePositionMs = null)
            // The key captures the current item, target ids, cache key and both generations.
            // consumePreload requires all of them to still match before it switches.
            val key = PreloadTarget(
                currentMediaId,
                preparedItem.mediaId,
                preparedItem.mediaSourceId,
                preparedItem.buildCacheKey(),
                policy.engine.engineGeneration,
                session.generation,
            )
            val req = PreloadRequest(key, preparedItem, sessionCallback)
            session.pendingItem = req

            val onPreloaded = MediaItemMoveHandler(session, req, 0)
            val onPreloadError = MediaItemMoveHandler(session, req, 1)

            val nativeManager = nativeCallback.preloadManager
            val targetId = preparedItem.mediaId
            val url = preparedItem.streamUrl
            if (!url.isBlank() && !url.startsWith("file://") && !url.startsWith("content://")) {
                nativeCallback.clear()
                // Any exception while building or registering the media item clears the native
                // callback and yields PlaybackFailed with the exception's class name.
                result = runCatching {
                    val mediaItem = nativeCallback.mediaItemFactory(preparedItem.copy(resumePositionMs = null))
                    val listener = PreloadListener(nativeCallback, onPreloadError, onPreloaded)
                    nativeCallback.pendingItem = mediaItem
                    nativeCallback.listener = listener
                    nativeManager.addListener(listener)
                    nativeManager.add(mediaItem, 0)
                    nativeManager.invalidate()
                    PreloadStarted(targetId)
                }.getOrElse { error ->
                    nativeCallback.clear()
                    PlaybackFailed(targetId, error.javaClass.simpleName)
                }
            }
            // A request that did not start is removed only if it is still the session's pending
            // item, so a newer request installed meanwhile is kept.
            if (!result.mode && session.pendingItem === req) {
                session.pendingItem = null
                nativeCallback.clear()
            }
        } else {
            session.invalidate(true)
        }
        // When the result's mode flag is false, the pending target is dropped and the caller is
        // expected to fall back to normal loading.
        if (!result.mode) {
            pendingPrepareItem = null
            logEvent("exo-preload", "fallback targetMediaId=$targetMediaId reason=prepare-rejected")
        }
        return result
    }

    fun explicitStop() {
        invalidatePreload("explicit", drainPendingChange = true)
        // Invalidation drains any pending change, and then the shared preload state helpers are
        // cleared.
        PlaybackStateUtils.clearPreloadState(this@ExoPlaybackEngine)
    }

    /**
     * Returns true only when it switched playback to the preloaded next item. A request already
     * consumed returns false without invalidating. Any other mismatch invalidates the session and
     * returns false, and play() then proceeds normally.
     */
    fun consumePreload(targetMediaId: String): Boolean {
        val session = preloadSession ?: return false
        val generation = session.pendingRequest?.identity?.generation
        val req = session.pendingRequest ?: return false
        val key = req.identity
        if (req.consumed) return false

        val policy = session.player
        val currentIndex = policy.currentIndex()
        val engine = policy.engine
        val nextIndex = currentIndex + 1
        val nextTarget = policy.preparedMediaAt(nextIndex)
        // Identity check: the same target, and no player rebuild or session invalidation since the
        // request was made.
        if (key.targetMediaId == targetMediaId &&
            key.playerIdentity == engine.engineGeneration &&
            key.generation == session.generation
        ) {
            val currentItem = engine.playlist.getOrNull(currentIndex)
            // Position check: the current item is still the one active when preloading began, and
            // the prepared item one slot ahead has the same id and cache key. With current index
            // 2, the request must target index 3 and the media at 3 must match.
            if (key.activeMediaId == currentItem?.mediaId &&
                req.targetIndex == nextIndex &&
                nextTarget?.mediaId == targetMediaId &&
                nextTarget.cacheKey == key.cacheKey
            ) {
                // The request is replaced by a copy flagged consumed, so a second play() cannot
                // switch again.
                session.pendingRequest = PendingInsertion(key, req.item, req.payload, req.targetIndex, req.source, req.fallbackItem, true)
                engine.player.pauseAtEndOfMediaItems = false
                // Seeks to the start of the next item with playWhenReady set, which is where the
                // preloaded data begins.
                engine.player.seekTo(nextIndex, 0L)
                engine.player.playWhenReady = true
                preloadConsumable = false
                player.pauseAtEndOfMediaItems = false
                logEvent("exo-preload", "consumed targetMediaId=$targetMediaId generation=${generation ?: -1L}")
                updateScheduler.requestUpdate()
                return true
            }
        }
        session.invalidate(true)
        return false
    }

    suspend fun captureFrame(): Bitmap? {
        // Returns null without a bound view or before layout gives it a positive size. The bitmap
        // matches the view's size, not the video's.
        val targetView = playerView ?: return null
        val width = targetView.width
        val height = targetView.height
        if (width <= 0 || height <= 0) return null
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        return when (val surface = targetView.videoSurfaceView) {
            is TextureView -> surface.getBitmap(bitmap)

            is SurfaceView -> withContext(Dispatchers.IO) {
                coroutineScope {
                    suspendCancellableCoroutine<Bitmap?> { continuation ->
                        if (Build.VERSION.SDK_INT >= 26) {
                            PixelCopy.request(surface, bitmap, { result ->
                                continuation.resume(
                                    if (result == PixelCopy.SUCCESS) bitmap else null
                                )
                            }, Handler(Looper.getMainLooper())
                            )
                            // Recycles the bitmap if the waiting coroutine is cancelled before
                            // PixelCopy reports.
                            continuation.invokeOnCancellation { bitmap.recycle() }
                        } else continuation.resume(null)
                    }
                }
            }

            else -> null
        }
    }

    override fun setPlaylist(
        startIndex: Int, startPositionMs: Long, items: List<PlaylistItem>
    ) {
        // Resets preload, errors, the subtitle controller and request bookkeeping before the new
        // items are stored.
        invalidatePreload("playlist-replaced", drainPendingChange = false)
        clearPlaybackState()
        playlistApplied = false
        controller.reset()
        playbackGeneration += 1L
        activeRequest = null
        pendingPreload = null
        playlist = items
        // Clamps the start index into the list. With 3 items, 7 becomes 2 and -1 becomes 0. With
        // an empty list the index is 0, and getOrNull gives a null subtitle source.
        val safeIndex = startIndex.coerceIn(0, max(items.size - 1, 0))
        controller.setSource(items.getOrNull(safeIndex))
        startElapsedMs = SystemClock.elapsedRealtime()
        startupComplete = false
        pendingReplay = false
        val shouldUseLocalMode =
            items.any { item -> isLocalUrl(item.streamUrl) }
        // Local and streaming sources use differently configured players, so switching rebuilds the player.
        if (shouldUseLocalMode != localMode) {
            localMode = shouldUseLocalMode
            invalidatePreload("local-mode-rebuild", drainPendingChange = false)
            playbackGeneration += 1L
            activeRequest = null
            pendingPreload = null
            val oldPlayer = player
            resetScrubbing(oldPlayer, true)
            oldPlayer.currentMediaItemIndex
            oldPlayer.currentPosition
            oldPlayer.playWhenReady
            val oldListener = playerListener
            // Listeners are removed before release so the old player's final callbacks do not
            // reach this engine.
            if (oldListener != null) oldPlayer.removeListener(oldListener)
            val oldAnalyticsListener = analyticsListener
            if (oldAnalyticsListener != null) oldPlayer.removeAnalyticsListener(oldAnalyticsListener)
            val oldResources = preloadResources
            preloadResources = null
            // When the preload resources own this player, they are released together so the
            // preload manager does not outlive its player.
            if (oldResources != null && oldResources.player === oldPlayer) {
                oldResources.callback.clear()
                oldResources.preloadManager.release()
                oldResources.player.release()
            } else {
                oldPlayer.release()
            }
            cacheManager.release()
            player = if (localMode) {
                createPlayerWithoutCache(settings)
            } else {
                createPlayerWithCache(settings)
            }
            // The clamped volume is reapplied because the new player starts at its own default.
            player.volume = volume
            // Bumped before the new preload session is built, so keys made for the old player fail
            // the check in consumePreload.
            engineGeneration += 1L
            preloadSession = createPreloadSession()
            PlaybackStateUtils.attachListeners(
                this@ExoPlaybackEngine,
                player
            )
            val tempAudioSessionId = player.audioSessionId
            // Loudness gain is applied only when the player reports a nonzero audio session id.
            if (tempAudioSessionId != 0) ExoPlayerUtils.applyLoudnessGain(this@ExoPlaybackEngine, tempAudioSessionId)
            playerView?.player = player
            SubtitleScaling.attachSubtitleView(this)
            // Any in-flight subtitle load is cancelled and cues are cleared, then the controller
            // is reattached and refreshed against the new player.
            val subtitleController = controller
            subtitleController.loadJob?.cancel()
            subtitleController.loadJob = null
            subtitleController.clearCues()
            subtitleController.attachView()
            subtitleController.updateCues(true)
            subtitleController.onUpdate.invoke()
            // The media session is bound to a player, so it is released and rebuilt for the new
            // one.
            mediaSession?.release()
            mediaSession = ExoPlayerUtils.buildMediaSession(this@ExoPlaybackEngine, player)
            updateScheduler.requestUpdate()
        }
        // A negative start position becomes 0.
        val safeStartPositionMs = startPositionMs.coerceAtLeast(0L)
        if (sessionActive) endSession("new-playlist")
        // Without playback logging no session starts, so the log lines below reach AppLogger only.
        if (settings.exoPlaybackLogEnabled) {
            analytics.writeSessionStart(
                engineType,
                items.getOrNull(safeIndex),
                safeIndex,
                items.size,
                safeStartPositionMs,
                null,
                null,
            )
            sessionMediaId = null
            sessionActive = true
            ActiveEngineRegistry.register(engineType.name, PreloadCallback(this, 2))
            logEvent("exo", "prepare localMode=$localMode")
        }
        logEvent(
            "startup",
            "exo setPlaylist-start elapsedMs=${PlaybackStateUtils.elapsedSinceStart(this@ExoPlaybackEngine)} playlistSize=${items.size} startIndex=$safeIndex startPositionMs=$safeStartPositionMs localMode=$localMode",
        )
        // Items are set, then prepared, then started. The elapsedMs values in the startup log
        // lines measure from startElapsedMs, set above.
        player.setMediaItems(items.map(PlaylistItem::toMediaItem), safeIndex, safeStartPositionMs)
        logEvent(
            "startup",
            "exo setMediaItems-done elapsedMs=${PlaybackStateUtils.elapsedSinceStart(this@ExoPlaybackEngine)}",
        )
        player.prepare()
        logEvent(
            "startup",
            "exo prepare-called elapsedMs=${PlaybackStateUtils.elapsedSinceStart(this@ExoPlaybackEngine)}",
        )
        player.playWhenReady = true
        logEvent(
            "exo",
            "prepared playWhenReady=true elapsedMs=${PlaybackStateUtils.elapsedSinceStart(this@ExoPlaybackEngine)}",
        )
        updateScheduler.requestUpdate()
    }

    override fun pause() {
        player.pause()
        // The buffer length is clamped to at least 1 for the log only; it does not change
        // playback.
        val exoBufferMs = settings.bufferConfig.maxBufferMs.coerceAtLeast(1)
        val exoBufferMb = settings.bufferConfig.maxCacheSizeMb
        logEvent(
            "exo",
            "pause cacheTargetMs=$exoBufferMs cacheSizeMb=$exoBufferMb",
        )
        updateScheduler.requestUpdate()
    }

    override fun play() {
        // When a preload is ready to use, play() first tries to switch to it. A successful switch
        // has already set playWhenReady, so nothing more is done.
        if (preloadConsumable) {
            preloadSession?.pendingRequest?.identity?.targetMediaId?.let { targetMediaId ->
                if (consumePreload(targetMediaId)) {
                    return
                }
            }
        }
        player.playWhenReady = true
        player.play()
        logEvent("exo", "play")
        updateScheduler.requestUpdate()
    }

    override fun stop() {
        // Clears everything tied to the playlist but keeps the player, so a later setPlaylist can
        // reuse it.
        clearPlaybackState()
        resetScrubbing(player, true)
        playlistApplied = false
        invalidatePreload("stop", drainPendingChange = false)
        player.playWhenReady = false
        player.stop()
        player.clearMediaItems()
        controller.reset()
        playbackGeneration += 1L
        activeRequest = null
        pendingPreload = null
        playlist = emptyList()
        videoFormat = null
        audioFormat = null
        videoDecoderName = null
        audioDecoderName = null
        endSession("stop-playback")
        updateScheduler.requestUpdate()
    }

    /**
     * The engine cannot be reused afterward. The scope is cancelled, so anything launched in it
     * later is cancelled at once, and the player is released.
     */
    override fun release() {
        endSession("release")
        resetScrubbing(player, true)
        invalidatePreload("release", drainPendingChange = false)
        scope.cancel()
        controller.close()
        playbackGeneration += 1L
        activeRequest = null
        pendingPreload = null
        SubtitleScaling.detachSubtitleView(this)
        playerView?.player = null
        playerView = null
        previousAssHandler = null
        audioEffect?.release()
        audioEffect = null
        mediaSession?.release()
        mediaSession = null
        val oldResources = preloadResources
        preloadResources = null
        val currentPlayer = player
        // Released through the preload resources when they own the player, as in the local-mode
        // rebuild.
        if (oldResources != null && oldResources.player === currentPlayer) {
            oldResources.callback.clear()
            oldResources.preloadManager.release()
            oldResources.player.release()
        } else {
            currentPlayer.release()
        }
        cacheManager.release()
    }

    override fun setVolume(value: Float) {
        // Clamped and stored, so 1.4 becomes 1.0 and -0.2 becomes 0.0. The stored value is
        // reapplied after a player rebuild.
        volume = value.coerceIn(0f, 1f)
        player.volume = volume

        logEvent("exo", "setVolume volume=$volume")
    }

    override fun selectAudioTrack(trackId: String?) {
        // A null id disables the audio track type. Otherwise earlier audio overrides are cleared
        // and a single override for the given id is applied.
        player.trackSelectionParameters =
            player.trackSelectionParameters.buildUpon().clearOverridesOfType(C.TRACK_TYPE_AUDIO)
                .setTrackTypeDisabled(C.TRACK_TYPE_AUDIO, trackId == null).apply {
                    if (trackId != null) {
                        PlaybackStateUtils.applyTrackOverride(
                            this@ExoPlaybackEngine,
                            this,
                            trackId,
                            C.TRACK_TYPE_AUDIO
                        )
                    }
                }.build()
        logEvent("exo", "selectAudioTrack trackId=${trackId.orEmpty()}")
        updateScheduler.requestUpdate()
    }

    override fun selectSubtitleTrack(trackId: String?) {
        // Track ids prefixed with "overlay:" are rendered by the subtitle controller instead of the player.
        val mode = when {
            trackId == null -> RenderMode.OFF
            trackId.startsWith("overlay:") -> RenderMode.OVERLAY
            else -> RenderMode.NATIVE
        }
        when (mode) {
            RenderMode.OFF -> {
                // Off clears the overlay selection and disables the player's text tracks.
                controller.selectTrackByKey(null)
                player.trackSelectionParameters =
                    player.trackSelectionParameters.buildUpon()
                        .clearOverridesOfType(C.TRACK_TYPE_TEXT)
                        .setTrackTypeDisabled(C.TRACK_TYPE_TEXT, true).build()
            }

            RenderMode.NATIVE -> {
                // The overlay is cleared first so native and overlay subtitles are not shown
                // together.
                controller.selectTrackByKey(null)
                player.trackSelectionParameters =
                    player.trackSelectionParameters.buildUpon()
                        .clearOverridesOfType(C.TRACK_TYPE_TEXT)
                        .setTrackTypeDisabled(C.TRACK_TYPE_TEXT, false)
                        .apply {
                            PlaybackStateUtils.applyTrackOverride(
                                this@ExoPlaybackEngine,
                                this,
                                requireNotNull(trackId),
                                C.TRACK_TYPE_TEXT
                            )
                        }.build()
            }

            RenderMode.OVERLAY -> {
                val overlayTrackId = requireNotNull(trackId)
                val mediaItem = playlist.getOrNull(player.currentMediaItemIndex)
                // The overlay track is looked up among the current playlist item's subtitle tracks
                // by its overlay key.
                val track = mediaItem?.subtitleTracks?.firstOrNull { overlayKey(it) == overlayTrackId }
                if (mediaItem == null || track == null) {
                    logEvent("exo", "selectSubtitle missing-overlay-track")
                    // Returns without requesting a state update when the item or track is missing.
                    return
                }
                // An unknown key makes the controller load the track; a known key is just
                // reselected.
                if (!controller.tracksByKey.containsKey(overlayTrackId)) {
                    controller.selectTrack(mediaItem.mediaId, track)
                } else {
                    controller.selectTrackByKey(overlayTrackId)
                }
            }
        }
        val trackLabel = when (mode) {
            RenderMode.OFF -> "off"
            RenderMode.NATIVE -> requireNotNull(trackId)
            RenderMode.OVERLAY -> "overlay"
        }
        logEvent("exo", "selectSubtitle track=$trackLabel")
        updateScheduler.requestUpdate()
    }

    fun addExternalSubtitle(subUrl: String, lang: String, name: String, source: StreamSource) {
        val mediaIndex = player.currentMediaItemIndex
        // Returns quietly when the player's index has no matching playlist item.
        val mediaItem = playlist.getOrNull(mediaIndex) ?: return
        val label = SubtitleLabels.labelFor(lang)
        val mimeType = ExoPlayerUtils.subtitleMimeType(name, subUrl, null)
        // The id combines media id and URL, so the same URL added for the same item produces the
        // same id.
        val subtitleTrack = SubtitleTrack("external:${mediaItem.mediaId}:$subUrl", lang, subUrl, mimeType, source)
        val mergedItems = VideoFilterUtils.updateItemAt(playlist, mediaIndex, subtitleTrack)
        // updateItemAt returning the same list instance signals a duplicate, so this uses an
        // identity check.
        if (mergedItems === playlist) {
            logEvent("exo", "addExternalSubtitle skipped-duplicate label=$label")
            return
        }
        playlist = mergedItems
        val scheduler = updateScheduler
        // Server-sourced tracks are recorded in the playlist but not selected now.
        if (source == StreamSource.SERVER) {
            logEvent("exo", "addExternalSubtitle ignored-server-runtime label=$label")
            scheduler.requestUpdate()
            return
        }
        // Any other source is shown immediately as an overlay track through the controller.
        controller.selectTrack(mediaItem.mediaId, subtitleTrack)
        logEvent("exo", "addExternalSubtitle overlay label=$label mime=$mimeType")
        scheduler.requestUpdate()
    }

    override fun detachView() {
        val subtitleController = controller
        // The layout listener is removed only if it was attached, and the flag is cleared so a
        // later attach adds it once.
        if (subtitleController.layoutListenerAttached) {
            subtitleController.contentFrame?.removeOnLayoutChangeListener(subtitleController.layoutListener)
            subtitleController.layoutListenerAttached = false
        }
        subtitleController.detachAssView()
        subtitleController.detachSubtitleView()
        subtitleController.contentFrame = null
        subtitleController.playerView = null
        SubtitleScaling.detachSubtitleView(this)
        playerView?.player = null
        playerView = null
    }

    override fun attachView(view: Any) {
        // Views other than PlayerView are ignored.
        val viewTarget = view as? PlayerView ?: return
        // A different previously bound view is unbound from the player and its subtitle scaling is
        // detached before the new one is taken.
        if (this.playerView !== viewTarget) {
            SubtitleScaling.detachSubtitleView(this)
            playerView?.player = null
        }
        playerView = viewTarget
        viewTarget.player = player
        SubtitleScaling.attachSubtitleView(this)
        val subtitleController = controller
        // Re-attaching the view the controller already tracks keeps its existing content frame and
        // only refreshes the listener, views and cues.
        if (subtitleController.playerView === viewTarget) {
            subtitleController.contentFrame = subtitleController.contentFrame
                ?: viewTarget.findViewById<ViewGroup>(R.id.exo_content_frame)
                ?: viewTarget
            subtitleController.videoSize = viewTarget.player?.videoSize
            subtitleController.attachLayoutListener()
            subtitleController.attachView()
            subtitleController.updateCues(true)
            return
        }
        // Switching to a new view first tears down the controller's attachments to the old one,
        // then rebinds to the new view's content frame. The PlayerView itself is used when it has
        // no exo_content_frame child.
        if (subtitleController.layoutListenerAttached) {
            subtitleController.contentFrame?.removeOnLayoutChangeListener(subtitleController.layoutListener)
            subtitleController.layoutListenerAttached = false
        }
        subtitleController.detachAssView()
        subtitleController.detachSubtitleView()
        subtitleController.contentFrame = null
        subtitleController.playerView = viewTarget
        subtitleController.contentFrame = viewTarget.findViewById<ViewGroup>(R.id.exo_content_frame) ?: viewTarget
        subtitleController.videoSize = viewTarget.player?.videoSize
        subtitleController.attachLayoutListener()
        subtitleController.attachView()
        subtitleController.updateCues(true)
    }

    fun clearPlaybackState() {
        // Replaces the snapshot with a copy without errors. It is called before actions that
        // restart or replace playback.
        stateFlow.value = PlayerSnapshot.withoutErrors(stateFlow.value)
    }

    /**
     * Runs after every property initializer above, so objects built with this, such as
     * updateScheduler and preloadPolicy, exist before player is assigned and must not touch it
     * while being constructed.
     */
    init {
        player = createPlayerWithCache(settings)
        volume = 1f
        preloadSession = createPreloadSession()
        PlaybackStateUtils.attachListeners(this@ExoPlaybackEngine, player)
        mediaSession = ExoPlayerUtils.buildMediaSession(this@ExoPlaybackEngine, player)
        playbackJob?.cancel()
        // Any earlier polling job is cancelled before the state polling loop starts; settings are
        // observed in a separate coroutine in the same scope.
        playbackJob = scope.launch { pollState() }
        scope.launch { observeSettings() }
    }

}
