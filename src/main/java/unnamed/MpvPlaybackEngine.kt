/*
 * Plays a playlist through an mpv instance and exposes playback as state flows. It keeps playlist,
 * index, position, speed and track choices in a PlaybackSnapshot and turns transport calls into
 * mpv properties or commands. Loading items, applying options, reading tracks back and tearing the
 * player down go through MpvPlaybackHelper, which receives the engine itself. Most state-changing
 * methods end by calling refreshState or invalidateSessionState, which ask positionPoller to
 * publish. A view is bound to the current mpv instance in attachView and unbound in detachView or
 * release; mpv failures are caught and logged to AppLogger, and also to the session log while a
 * diagnostics session is open.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.Log

import androidx.media3.session.MediaSession

import com.lantatro.streama.core.player.mpv.DecoderCompatibilityStore

import dev.jdtech.mpv.MPVLib

import java.io.File
import java.util.LinkedHashSet

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * options is read at call time, for example by setPlaylist for rememberPlaybackSpeed and by
 * attachView when applying mpv options, so reassigning it affects later calls.
 */
class MpvPlaybackEngine(
    @JvmField val context: Context,
    @JvmField val preferences: PlayerSettingsStore,
    @JvmField var options: PlaybackPreferences,
) : PlaybackEngine {

    override val engineType = EngineType.MPV

    /**
     * The SupervisorJob keeps one failing child from cancelling the others; release cancels the
     * whole scope, which stops both init collectors.
     */
    val supervisorJob: CompletableJob = SupervisorJob()
    val scope = CoroutineScope(supervisorJob + Dispatchers.Main.immediate)

    /**
     * The engine's own snapshot; it is changed through updateState and reset to a fresh
     * PlaybackSnapshot by stop and release.
     */
    @JvmField val playbackState = MutableStateFlow(PlaybackSnapshot())
    @JvmField val playbackStateFlow: StateFlow<PlaybackSnapshot> = playbackState.asStateFlow()

    val listeners = LinkedHashSet<String>()

    /**
     * Reset to PlayerSnapshot.initial(engineType) in release.
     */
    @JvmField val _state = MutableStateFlow(PlayerSnapshot.initial(engineType))
    override val state: StateFlow<PlayerSnapshot> = _state.asStateFlow()

    /**
     * Always within 0..1 because setVolume clamps before storing, and it is kept even when no mpv
     * instance exists.
     */
    @JvmField var currentVolume = 1.0f

    @JvmField val sessionLogger = PlaybackLogger(context)
    @JvmField val seekDebouncer = SeekDebouncer()
    val compatibilityStore = DecoderCompatibilityStore(context)
    @JvmField val primaryGate = FontFallbackGate()
    // Keeps the last cache speed text shown in the media info
    @JvmField val frameBuffer = EventLog()
    /**
     * retrySoftwareDecoder refuses to run while this gate reports isActive.
     */
    @JvmField var fallbackGate = PlaybackGate(1)
    /**
     * Each emit runs PlayerInfoSupplier(0, this) through this emitter, which is bound to scope and
     * so stops with it.
     */
    val positionPoller = ThrottledEmitter(scope) { PlayerInfoSupplier(0, this).invoke() }
    val mainHandler = Handler(Looper.getMainLooper())

    @JvmField val pendingCallbacks = mutableListOf<Any>()
    @JvmField val mpvObserver = MpvEventObserver(this)
    @JvmField val playerServices = PlayerServices()

    /**
     * Null until a player is loaded and again after release; most commands return early or skip
     * the mpv call while it is null.
     */
    @JvmField var mpvLib: MPVLib? = null
    @JvmField var videoSurface: MpvSurfaceView? = null
    @JvmField var mediaSession: MediaSession? = null
    @JvmField var simplePlayer: ControllerPlayer? = null

    // Set once loadCurrent has built and initialized an mpv instance; option writes then go to
    // the running instance as properties.
    @JvmField var mpvInitialized = false
    var isBuffering = false
    var isSeeking = false
    var lastPositionMs = 0L
    var durationMs = 0L
    var bufferedMs = 0L
    var seekTargetMs = 0L
    var hasFirstFrame = false
    var startupLogged = false
    @JvmField var isPaused = false
    @JvmField var endOfFile = false
    @JvmField var lastSeekMs = 0L
    var prepareJob: Job? = null
    var seekJob: Job? = null
    // What applyMpvOptions last applied: settings, channel mode, passthrough, and the last sub-pos
    @JvmField var subtitleRequest: PreferenceValues? = null
    @JvmField var cachedChannelLayout: AudioChannelMode? = null
    @JvmField var cachedFlag: Boolean? = null
    @JvmField var cachedSpeed: Double? = null
    @JvmField var retryPositionMs = 0L
    var lastRetryAtMs = 0L

    // True while a diagnostics session is open for this engine
    @JvmField var loggingEnabled = false
    @JvmField var lastPlaylistKey: String? = null
    @JvmField var playlistSource: PlaylistSource? = null
    var currentUri: String? = null
    @JvmField var retryPending = false
    var positionJob: Job? = null
    var retryJob: Job? = null
    @JvmField var pendingTransition: PlaybackEvent? = null
    @JvmField var pendingSwitch: PlaybackEvent? = null
    /**
     * Set by retrySoftwareDecoder with the position, play state, speed and track ids captured just
     * before the decoder is reset.
     */
    @JvmField var pendingRestart: MpvFallbackRestore? = null
    var lastIsPlaying: Boolean? = null
    var lastReportedSpeed: Double? = null
    @JvmField var decoderState: MpvDecoderDecision? = null
    @JvmField var decoderConfig: MpvDecoderConfig? = null

    /**
     * Both collectors run on the main dispatcher from construction until release cancels scope.
     */
    init {
        scope.launch { collectPreferences() }
        scope.launch { collectPlaybackState() }
    }

    /**
     * Always goes to AppLogger; the session log is written only between startSession enabling
     * logging and endSession clearing it.
     */
    fun logError(tag: String, message: String, error: Throwable?) {
        AppLogger.log(LogLevel.ERROR, "playback", "mpv/$tag: $message", error)
        if (loggingEnabled) {
            sessionLogger.writeError(engineType, tag, message, error)
        }
    }

    fun logInfo(tag: String, message: String) {
        AppLogger.log(LogLevel.INFO, "playback", "mpv/$tag: $message", null)
        if (loggingEnabled) {
            sessionLogger.writeLine(engineType, tag, message)
        }
    }

    /**
     * Moves the subtitles clear of the video when a player exists. A publish is requested either way.
     */
    fun refreshState() {
        mpvLib?.let { lib ->
            MpvPlaybackHelper.updateAdaptiveSubtitlePosition(this, lib, null)
        }
        positionPoller.emit()
    }

    /**
     * Unlike refreshState this leaves the subtitle position alone and also asks simplePlayer to
     * refresh, so it is used after track changes and retry handling.
     */
    fun invalidateSessionState() {
        positionPoller.emit()
        simplePlayer?.refreshState()
    }

    /**
     * Replaces the whole value with the transform's result; all snapshot edits except the full
     * resets in stop and release go through here.
     */
    fun updateState(transform: (PlaybackSnapshot) -> PlaybackSnapshot) {
        playbackState.value = transform(playbackState.value)
    }

    val playbackSpeed: Float
        get() = playbackState.value.speed

    override fun playbackSpeed(): Float = playbackSpeed

    override fun setPlaylist(
        startIndex: Int,
        startPositionMs: Long,
        items: List<PlaylistItem>,
    ) {
        // Clamps into the list; an empty list gives the range 0..0, so index 0. With 3 items, 5
        // becomes 2 and -1 becomes 0.
        val safeIndex = startIndex.coerceIn(0, items.size.coerceAtLeast(1) - 1)
        // Old decoder choice, pending switch, position, seek and end flags are cleared before the
        // new list loads, so none of them carries over.
        clearDecoderState()
        pendingSwitch = null
        lastPositionMs = 0L
        isSeeking = false
        endOfFile = false
        // pendingSeekMs keeps the start position so attachView can reload the item at that point
        // if it is not loaded yet.
        updateState {
            it.copy(
                playlist = items,
                currentIndex = safeIndex,
                pendingSeekMs = startPositionMs,
            )
        }
        MpvPlaybackHelper.loadCurrent(this, startPositionMs)
        refreshState()
        // Runs after loadCurrent, so with a player present the saved speed goes to mpv; without
        // one it is only stored in the snapshot.
        val current = options
        if (current.rememberPlaybackSpeed) {
            setPlaybackSpeed(current.lastPlaybackSpeed)
        }
    }

    /**
     * An open session is always closed first, even when the preference is off and no new session
     * is opened.
     */
    fun startSession(index: Int, positionMs: Long, items: List<PlaylistItem>) {
        if (loggingEnabled) {
            endSession("new-playlist")
        }
        if (!options.mpvPlaybackLogEnabled) return
        val item = items.getOrNull(index)
        val size = items.size
        sessionLogger.writeSessionStart(engineType, item, index, size, positionMs, playlistSource, decoderState)
        lastPlaylistKey = null
        loggingEnabled = true
        // While registered, the registry callback triggers refreshState; endSession removes this
        // registration.
        ActiveEngineRegistry.register(engineType.name) { _, _ -> refreshState() }
        logInfo("mpv", "prepare")
    }

    /**
     * Safe to call repeatedly: it does nothing unless a session is open, so stop and release can
     * both call it.
     */
    fun endSession(reason: String) {
        if (!loggingEnabled) return
        ActiveEngineRegistry.unregister(engineType.name)
        sessionLogger.writeLine(engineType, "session", "end reason=$reason")
        loggingEnabled = false
    }

    /**
     * Out-of-range indexes are ignored; a valid one starts from position 0.
     */
    override fun playEpisode(index: Int) {
        val snapshot = playbackState.value
        if (index < 0 || index >= snapshot.playlist.size) return
        updateState { current -> current.copy(currentIndex = index) }
        pendingSwitch = null
        logInfo("mpv", "playEpisode index=$index")
        MpvPlaybackHelper.loadCurrent(this, 0L)
        refreshState()
    }

    /**
     * Any surface that is not an MpvSurfaceView is ignored without changing the current view.
     */
    override fun attachView(surface: Any) {
        if (surface !is MpvSurfaceView) return
        // The old view's listeners, holder callback and player are removed only when a different view replaces it.
        if (videoSurface != null && videoSurface !== surface) {
            videoSurface?.let { old ->
                old.onSurfaceSizeChanged = null
                old.builtInVideoOutput = null
                old.holder.removeCallback(old)
                old.setMpv(null)
            }
        }
        videoSurface = surface
        // Paired with removeCallback in detachView; the view hears of its surface from here on.
        surface.holder.addCallback(surface)
        // Cleared so a deferred callback from an earlier attach cannot fire; it is set again below
        // only if the surface cannot be attached yet.
        surface.onSurfaceReady = null
        surface.onSurfaceSizeChanged = { _: Int, _: Int ->
            refreshState()
        }
        // The video output mpv draws with (none when the custom mpv.conf sets vo); the view clears
        // vo while its surface is gone.
        surface.builtInVideoOutput = {
            refreshState()
            PlayerInfoSupplier(1, this).invoke()
        }
        surface.setMpv(mpvLib)
        val snapshot = playbackState.value
        val item = snapshot.playlist.getOrNull(snapshot.currentIndex)
        // When the selected item differs from the loaded one, it is loaded at pendingSeekMs and
        // the method returns, so options are not applied here on that path.
        if (item != null && snapshot.currentId != item.mediaId) {
            MpvPlaybackHelper.loadCurrent(this, snapshot.pendingSeekMs)
            return
        }
        // Without a player nothing is applied or enabled, and only a publish is requested.
        mpvLib?.let { lib ->
            MpvPlaybackHelper.applyMpvOptions(this, lib, resolveSettings(), options)
            surface.enabled = true
            // If the surface is not ready, attaching is retried from onSurfaceReady.
            if (!surface.tryAttachSurface()) {
                surface.onSurfaceReady = {
                    surface.tryAttachSurface()
                    refreshState()
                }
            }
        }
        refreshState()
    }

    /**
     * Unbinds the view from mpv but keeps the mpv instance, so playback state survives a later
     * attachView.
     */
    override fun detachView() {
        videoSurface?.let { surface ->
            surface.onSurfaceSizeChanged = null
            surface.builtInVideoOutput = null
            surface.disable()
            surface.holder.removeCallback(surface)
            surface.setMpv(null)
        }
        videoSurface = null
    }

    /**
     * Only the mpv pause property is written; the snapshot is not changed here.
     */
    override fun pause() {
        try {
            mpvLib?.setPropertyBoolean("pause", true)
            logInfo("mpv", "pause")
        } catch (error: Exception) {
            logError("mpv-error", "Error pausing", error)
            Log.e("MpvPlaybackEngine", "Error pausing", error)
        }
    }

    override fun play() {
        try {
            mpvLib?.setPropertyBoolean("pause", false)
            logInfo("mpv", "play")
        } catch (error: Exception) {
            logError("mpv-error", "Error playing", error)
            Log.e("MpvPlaybackEngine", "Error playing", error)
        }
    }

    /**
     * Milliseconds become seconds for mpv, e.g. 90500 gives "90.5" with "absolute"; with no player
     * the call is ignored.
     */
    override fun seekTo(positionMs: Long) {
        val lib = mpvLib ?: return
        try {
            lib.command(arrayOf("seek", (positionMs / 1000.0).toString(), "absolute"))
            // The debouncer hears of the jump only after mpv accepted the seek command.
            seekDebouncer.onPositionDiscontinuity()
            logInfo("mpv", "seekTo positionMs=$positionMs")
            refreshState()
        } catch (error: Exception) {
            logError("mpv-error", "Error seekTo", error)
            Log.e("MpvPlaybackEngine", "Error seekTo", error)
        }
    }

    /**
     * A negative delta seeks back, e.g. -10000 gives "-10.0" with "relative".
     */
    override fun seekBy(deltaMs: Long) {
        val lib = mpvLib ?: return
        try {
            lib.command(arrayOf("seek", (deltaMs / 1000.0).toString(), "relative"))
            seekDebouncer.onPositionDiscontinuity()
            logInfo("mpv", "seekBy deltaMs=$deltaMs")
            refreshState()
        } catch (error: Exception) {
            logError("mpv-error", "Error seekBy", error)
            Log.e("MpvPlaybackEngine", "Error seekBy", error)
        }
    }

    /**
     * Stops at the last item; for an empty playlist lastIndex is -1, so index 0 also returns here.
     */
    override fun playNext() {
        val snapshot = playbackState.value
        if (snapshot.currentIndex >= snapshot.playlist.lastIndex) return
        updateState { current -> current.copy(currentIndex = snapshot.currentIndex + 1) }
        pendingSwitch = null
        logInfo("mpv", "playNext index=${snapshot.currentIndex + 1}")
        MpvPlaybackHelper.loadCurrent(this, 0L)
        refreshState()
    }

    /**
     * Does nothing at the first item; otherwise loads the previous one from 0.
     */
    override fun playPrevious() {
        val snapshot = playbackState.value
        if (snapshot.currentIndex <= 0) return
        updateState { current -> current.copy(currentIndex = snapshot.currentIndex - 1) }
        pendingSwitch = null
        logInfo("mpv", "playPrevious index=${snapshot.currentIndex - 1}")
        MpvPlaybackHelper.loadCurrent(this, 0L)
        refreshState()
    }

    /**
     * Without a player the speed is only stored, for a later load to use; with one, the snapshot
     * changes only after mpv accepts the property, so a failure leaves the old speed.
     */
    override fun setPlaybackSpeed(speed: Float) {
        val lib = mpvLib
        if (lib == null) {
            updateState { current -> current.copy(speed = speed) }
            refreshState()
            return
        }
        try {
            lib.setPropertyDouble("speed", speed.toDouble())
            updateState { current -> current.copy(speed = speed) }
            logInfo("mpv", "setPlaybackSpeed speed=$speed")
            refreshState()
        } catch (error: Exception) {
            logError("mpv-error", "Error setting playback speed", error)
            Log.e("MpvPlaybackEngine", "Error setting playback speed", error)
        }
    }

    /**
     * mpv takes volume in percent: 0.35 gives 35.0 and 1.5 is clamped to 1.0, giving 100.0.
     */
    override fun setVolume(volume: Float) {
        val safeValue = volume.coerceIn(0f, 1f)
        currentVolume = safeValue
        val lib = mpvLib ?: return
        try {
            lib.setPropertyDouble("volume", (safeValue * 100.0))
            logInfo("mpv", "setVolume volume=$safeValue")
        } catch (error: Exception) {
            logError("mpv-error", "Error setting volume", error)
            Log.e("MpvPlaybackEngine", "Error setting volume", error)
        }
    }

    /**
     * Decides from the snapshot's isPlaying, not by reading the mpv pause property.
     */
    override fun togglePlayPause() {
        val snapshot = playbackState.value
        if (snapshot.isPlaying) pause() else play()
    }

    override fun selectAudioTrack(trackId: String?) {
        val lib = mpvLib ?: return
        try {
            // "mpv-audio:2" becomes 2; null or any id that does not parse turns audio off with
            // "no", while the snapshot still records the id as given.
            val mpvId = trackId?.removePrefix("mpv-audio:")?.toIntOrNull()
            if (mpvId == null) {
                lib.setPropertyString("aid", "no")
            } else {
                lib.setPropertyInt("aid", mpvId)
            }
            updateState { current -> current.copy(selectedAudioId = trackId) }
            logInfo("mpv", "selectAudioTrack trackId=${trackId.orEmpty()}")
            MpvPlaybackHelper.reloadTracks(this)
            invalidateSessionState()
        } catch (error: Exception) {
            logError("mpv-error", "Error selecting audio track", error)
            Log.e("MpvPlaybackEngine", "Error selecting audio track", error)
        }
    }

    override fun selectSubtitleTrack(trackId: String?) = selectPrimarySubtitle(trackId)

    fun selectPrimarySubtitle(trackId: String?) {
        selectSubtitle(SubtitleSlot.PRIMARY, trackId)
    }

    /**
     * One track cannot sit in both slots: choosing it for one slot clears it from the other. With
     * primary mpv-sub:1 and secondary mpv-sub:2, choosing mpv-sub:1 as secondary gives primary
     * null and secondary mpv-sub:1.
     */
    fun selectSubtitle(slot: SubtitleSlot, trackId: String?) {
        val lib = mpvLib ?: return
        try {
            val snapshot = playbackState.value
            val primary = snapshot.selectedSubtitleId
            val secondary = snapshot.selectedSecondarySubtitleId
            val updatedPrimary: String?
            val updatedSecondary: String?
            when (slot) {
                SubtitleSlot.PRIMARY -> {
                    updatedPrimary = trackId
                    updatedSecondary = if (trackId != null && trackId == secondary) null else secondary
                }
                SubtitleSlot.SECONDARY -> {
                    updatedPrimary = if (trackId != null && trackId == primary) null else primary
                    updatedSecondary = trackId
                }
            }
            val selection = TrackPair(updatedPrimary, updatedSecondary)
            // Old and new pairs are compared, and only the TrackSlotEntry items of the result are
            // written to mpv.
            val nextUpdate = VideoFilterUtils.computeSelectionChanges(
                slot,
                TrackPair(snapshot.selectedSubtitleId, secondary),
                TrackPair(selection.primary, selection.secondary),
            )
            nextUpdate.filterIsInstance<TrackSlotEntry>().forEach { entry ->
                val propertyName = when (entry.slot) {
                    SubtitleSlot.PRIMARY -> "sid"
                    SubtitleSlot.SECONDARY -> "secondary-sid"
                }
                // An id without a number after "mpv-sub:" throws; the catch below then logs it,
                // and the snapshot, tracks and publish are skipped.
                val intValue = entry.trackId?.let { id ->
                    id.removePrefix("mpv-sub:").toIntOrNull()
                        ?: throw IllegalStateException("Invalid MPV subtitle track id")
                }
                if (intValue == null) {
                    lib.setPropertyString(propertyName, "no")
                } else {
                    lib.setPropertyInt(propertyName, intValue)
                }
            }
            updateState { current ->
                current.copy(
                    selectedSubtitleId = selection.primary,
                    selectedSecondarySubtitleId = selection.secondary,
                )
            }
            logInfo("mpv", "selectSubtitle slot=${slot.name} trackId=${trackId.orEmpty()}")
            MpvPlaybackHelper.reloadTracks(this)
            invalidateSessionState()
        } catch (error: Exception) {
            logError("mpv-error", "Error selecting subtitle", error)
            Log.e("MpvPlaybackEngine", "Error selecting subtitle", error)
        }
    }

    fun addExternalSubtitle(
        url: String,
        label: String,
        language: String?,
        source: StreamSource,
    ) {
        val lib = mpvLib ?: return
        try {
            val resolved = if (source == StreamSource.LOCAL && url.startsWith("content://")) {
                CollectionUtils2.copyContentToCache(
                    context.contentResolver,
                    File(context.cacheDir, "external-subtitles"),
                    Uri.parse(url),
                    label,
                ) ?: url
            } else {
                url
            }
            // The "select" flag makes the added track active, with label as its title; mpv's
            // track list then holds it, and reloadTracks below reads it back.
            lib.command(arrayOf("sub-add", resolved, "select", label))
            logInfo("mpv", "addExternalSubtitle label=$label uri=$resolved")
            MpvPlaybackHelper.reloadTracks(this)
        } catch (error: Exception) {
            logError("mpv-error", "Error adding external subtitle", error)
            Log.e("MpvPlaybackEngine", "Error adding external subtitle", error)
        }
    }

    /**
     * Zeroing pendingSeekMs means a later reload from attachView starts at 0.
     */
    fun clearPendingSeek() {
        updateState { current -> current.copy(pendingSeekMs = 0L) }
        refreshState()
    }

    /**
     * Stops mpv but keeps the instance and its view; only release tears them down.
     */
    override fun stop() {
        clearDecoderState()
        pendingSwitch = null
        mpvLib?.command(arrayOf("stop"))
        playbackState.value = PlaybackSnapshot()
        endSession("stop-playback")
        refreshState()
    }

    /**
     * The snapshot is zeroed right after the seek and play calls, without waiting for mpv to
     * report the new position.
     */
    override fun replay() {
        seekTo(0L)
        play()
        updateState { current ->
            current.copy(
                positionMs = 0L,
                bufferedPositionMs = 0L,
                isEnded = false,
            )
        }
        logInfo("mpv", "replay")
        invalidateSessionState()
    }

    /**
     * Returns false, doing nothing, while the fallback gate is active or no retry is pending.
     */
    fun retrySoftwareDecoder(): Boolean {
        if (fallbackGate.isActive() || !retryPending) return false
        val snapshot = playbackState.value
        val positionMs = snapshot.positionMs
        // Position, play state, speed and track ids are captured before any state changes, so
        // resetDecoder can restore them.
        val restart = MpvFallbackRestore(
            positionMs,
            snapshot.isPlaying,
            snapshot.speed,
            snapshot.selectedAudioId,
            snapshot.selectedSubtitleId,
        )
        retryPending = false
        pendingTransition = null
        // Software decoding is forced; decoderState becomes a MANUAL software decision only when a
        // decision already existed.
        decoderConfig = MpvDecoderConfig(false, AppearanceMode.SW, null, false, null)
        decoderState = if (decoderState != null) {
            MpvDecoderDecision(AppearanceMode.SW, null, FallbackReason.MANUAL)
        } else {
            null
        }
        pendingRestart = restart
        logInfo("mpv-decoder", "software retry positionMs=$positionMs")
        resetDecoder(restart)
        return true
    }

    /**
     * Clears the error and ended flags so the UI leaves its error state, but only when a retry was
     * pending.
     */
    fun cancelRetry() {
        if (!retryPending) return
        retryPending = false
        updateState { current ->
            current.copy(
                isEnded = false,
                errorMessage = null,
            )
        }
        invalidateSessionState()
    }

    override fun release() {
        endSession("release")
        clearDecoderState()
        pendingSwitch = null
        // Cancelled early so collectors and the poller stop before the player goes away.
        scope.cancel()
        // The observer is removed before releasePlayer, so no mpv events reach the engine while it
        // is being torn down.
        mpvLib?.removeObserver(mpvObserver)
        pendingCallbacks.clear()
        // Clean up surface first
        videoSurface?.let { surface ->
            surface.onSurfaceSizeChanged = null
            surface.builtInVideoOutput = null
            surface.disable()
        }
        // Release mpv
        MpvPlaybackHelper.releasePlayer(this)
        // Release surface after mpv
        videoSurface?.setMpv(null)
        videoSurface?.let { surface ->
            surface.disable()
            surface.holder.removeCallback(surface)
        }
        videoSurface = null
        // Both flows go back to initial snapshots, so collectors see an empty player after
        // release.
        playbackState.value = PlaybackSnapshot()
        _state.value = PlayerSnapshot.initial(engineType)
    }
}
