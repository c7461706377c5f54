/*
 * Owns the active playback engine and switches between EXO and MPV engines as preferences and
 * media require. playerState holds at most one engine. The init collectors mirror that engine's
 * state into mutableState and end the startup analytics session on its error events, restarting
 * whenever a new engine is published. loadPlaylist picks an engine type from the target item, then
 * reuses, creates or recreates the engine. startPlayback reads the preferences and, when logging
 * is enabled for the chosen engine, opens a startup session in Analytics.
 */
package unnamed

import android.content.Context
import android.view.View
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@androidx.media3.common.util.UnstableApi
class PlayerController(
    val context: Context,
    val mediaSource: PlayerSettingsStore,
) {
    val engineFactory: (EngineType, PlaybackPreferences) -> PlaybackEngine = PlaybackEngineFactory(context, mediaSource)
    /**
     * Main.immediate runs launched work at once when already on the main thread; SupervisorJob
     * keeps one failing child from cancelling the others.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    val playerState = MutableStateFlow<PlaybackEngine?>(null)
    /**
     * Preferences last read by startPlayback; these are the defaults until then, and every engine
     * is built from them.
     */
    @JvmField var currentInfo = PlaybackPreferences()
    @JvmField var currentIndex: Int = 0
    @JvmField var playlist: List<PlaylistItem> = emptyList()
    var playerView: View? = null
    var volume: Float = 1.0f
    /**
     * Makes stop() act once per engine; loadPlaylist and recreatePlayer clear it.
     */
    var stopped = false
    @JvmField var pendingLoad = false
    @JvmField val mutableState = MutableStateFlow(PlayerSnapshot())
    val state: StateFlow<PlayerSnapshot> = mutableState.asStateFlow()

    init {
        // Mirrors the active engine's state into [mutableState].
        scope.launch {
            // collectLatest cancels the previous engine's collection when a new engine is
            // published, so only the active engine writes mutableState; a null engine leaves the
            // last snapshot in place.
            playerState.collectLatest { engine ->
                engine?.state?.collect { mutableState.value = it }
            }
        }
        // Ends the startup session when the active engine reports an error.
        scope.launch {
            playerState.collectLatest { engine ->
                if (engine == null) return@collectLatest
                engine.events.collect { event ->
                    if (event is PlaybackEngine.Event.Error) {
                        val reason = "error: ${event.message}"
                        endStartupSession(engine.engineType, reason)
                    }
                }
            }
        }
    }

    suspend fun startPlayback(mediaId: String, episodeId: String?, sourceId: String?): EngineType? {
        // first() takes a single snapshot of the preferences, which is kept for later engine
        // creation.
        val prefsSnapshot = mediaSource.settingsFlowWrapper.first()
        currentInfo = prefsSnapshot
        val engineType = playerTypeFor(prefsSnapshot)
        val enabled = when (engineType) {
            EngineType.EXO -> prefsSnapshot.exoPlaybackLogEnabled
            EngineType.MPV -> prefsSnapshot.mpvPlaybackLogEnabled
        }
        // Returns null, with no session opened, when logging is off for the chosen engine.
        if (!enabled) return null
        val logger = PlaybackLogger(context)
        logger.writeSessionStart(engineType, null, 0, 0, 0L, null, null)
        beginStartupSession(mediaId, episodeId, sourceId, engineType, logger)
        return engineType
    }

    private fun beginStartupSession(
        mediaId: String,
        episodeId: String?,
        sourceId: String?,
        engineType: EngineType,
        logger: PlaybackLogger,
    ) {
        val engineName = engineType.name
        val endAction = PlaybackLogSink(logger, engineType)
        // Starts a new session that takes over the entries logged so far.
        synchronized(Analytics.lock) {
            val pending = Analytics.pending
            // The copy and the clear both happen under the same lock, so the new session owns
            // exactly the entries that were pending.
            Analytics.session = StartupSession(engineName, endAction, false, pending.toList())
            pending.clear()
        }
        val extras = buildString {
            append("startup-begin mediaId=$mediaId")
            // Blank ids are omitted: mediaId "m", episodeId "" and sourceId "s1" give
            // "startup-begin mediaId=m sourceId=s1".
            episodeId?.takeIf { it.isNotBlank() }?.let { append(" episodeId=$it") }
            sourceId?.takeIf { it.isNotBlank() }?.let { append(" sourceId=$it") }
        }
        Analytics.log("player", extras)
    }

    fun getOrCreatePlayer(targetType: EngineType?): PlaybackEngine {
        // An existing engine is returned even if targetType differs; changing the engine type goes
        // through recreatePlayer.
        playerState.value?.let { return it }
        val type = targetType ?: playerTypeFor(currentInfo)
        val engine = engineFactory(type, currentInfo)
        // Volume is applied before the engine is published, and the view is attached only if one
        // is set.
        engine.setVolume(volume)
        playerState.value = engine
        playerView?.let { engine.attachView(it) }
        return engine
    }

    suspend fun currentPlayerType(): EngineType? {
        val prefs = mediaSource.settingsFlowWrapper.first()
        return playerTypeFor(prefs)
    }

    fun seekRelative(deltaMs: Long) {
        playerState.value?.seekBy(deltaMs)
    }

    fun seekTo(positionMs: Long) {
        playerState.value?.seekTo(positionMs)
    }

    fun setSpeed(speed: Float) {
        playerState.value?.setPlaybackSpeed(speed)
    }

    fun loadPlaylist(index: Int, positionMs: Long, playlist: List<PlaylistItem>) {
        // lastIndex is -1 for an empty list, so coerceAtLeast(0) keeps the range valid; with 3
        // items, index 5 becomes 2 and -1 becomes 0.
        val safeIndex = index.coerceIn(0, playlist.lastIndex.coerceAtLeast(0))
        pendingLoad = false
        stopped = false

        this.playlist = playlist
        currentIndex = safeIndex

        val first = playlist.getOrNull(safeIndex)
        // An item whose format or extension needs MPV overrides the preference; otherwise the
        // preferred engine is used, with AUTO meaning EXO.
        val target = if (requiresMpv(first)) EngineType.MPV else playerTypeFor(currentInfo)

        val engine = playerState.value

        // No engine yet: create one and load into it.
        if (engine == null) {
            getOrCreatePlayer(target).setPlaylist(safeIndex, positionMs, playlist)
            return
        }

        // Engine exists but is the wrong type for this media: swap engines and
        // re-attach the render view, then load into the new engine.
        if (target != engine.engineType) {
            recreatePlayer(target, playlist, safeIndex, positionMs)
            return
        }

        // Right type: just load.
        engine.setPlaylist(safeIndex, positionMs, playlist)
    }

    fun recreatePlayer(
        targetType: EngineType,
        playlist: List<PlaylistItem>?,
        index: Int?,
        positionMs: Long?
    ) {
        val currentPlayer = playerState.value
        val snapshot = currentPlayer?.state?.value
        // Each value falls back in turn: the argument first, then the old engine's snapshot (its
        // playlist only if non-empty), then the controller's stored value; position ends at 0.
        val targetPlaylist = playlist
            ?: snapshot?.playlist?.takeIf { it.isNotEmpty() }
            ?: this.playlist
        val targetIndex = index ?: snapshot?.currentIndex ?: currentIndex
        val targetPosition = positionMs ?: snapshot?.positionMs ?: 0L

        // The old engine is released before its replacement is created and published to
        // playerState.
        currentPlayer?.release()
        // Cleared so the next stop() reaches the new engine.
        stopped = false

        val newPlayer = engineFactory(targetType, currentInfo)
        newPlayer.setVolume(volume)
        playerState.value = newPlayer
        playerView?.let { newPlayer.attachView(it) }

        // With an empty playlist, the new engine stays unloaded and the stored playlist and index
        // keep their old values.
        if (targetPlaylist.isNotEmpty()) {
            val safeIndex = targetIndex.coerceIn(0, (targetPlaylist.lastIndex).coerceAtLeast(0))
            this.playlist = targetPlaylist
            currentIndex = safeIndex
            newPlayer.setPlaylist(safeIndex, targetPosition, targetPlaylist)
        }
    }

    fun stop() {
        val player = playerState.value ?: return
        // Repeated calls do nothing until a load or an engine swap clears stopped.
        if (stopped) return
        stopped = true
        player.stop()
    }

    companion object {
        fun endStartupSession(engineType: EngineType, reason: String) {
            Analytics.log("player", "startup-end reason=$reason")
            Analytics.endSession(engineType.name)
        }

        /** Returns true if the item's format or its URL's extension is in [MpvIds.ids]. */
        @JvmStatic fun requiresMpv(item: PlaylistItem?): Boolean {
            if (item == null) return false
            // container is compared after trimming and lowercasing.
            val provider = item.container?.trim()?.lowercase(Locale.ROOT)
            if (provider != null && provider in MpvIds.ids) return true
            val url = item.streamUrl ?: return false
            // The query is removed, then the text after the last dot is taken: "v.MKV?x=1" gives
            // "mkv", and a name with no dot gives "", which is mapped to null.
            val extension = url.substringBefore('?').substringAfterLast('.', "").trim().lowercase(Locale.ROOT).ifBlank { null }
            return extension != null && extension in MpvIds.ids
        }

        /** Decides the engine type from the user's prefs. AUTO maps to EXO. */
        @JvmStatic fun playerTypeFor(prefs: PlaybackPreferences): EngineType = when (prefs.enginePreference) {
            PlayerBackend.AUTO -> EngineType.EXO
            PlayerBackend.EXO -> EngineType.EXO
            PlayerBackend.MPV -> EngineType.MPV
        }

    }
}
