package unnamed

/**
 * The local player's progress as the player screen shows it (the cast/DLNA render state is
 * RemotePlaybackState). The view model publishes it; the overlay reads positionMs/durationMs and
 * fastForwardActive, the action handler position/duration and the seek-drag fields.
 */
data class PlaybackState(
    @JvmField val positionMs: Long = 0L,
    @JvmField val durationMs: Long = 0L,
    @JvmField val isBuffering: Boolean = false,
    @JvmField val isCompleted: Boolean = false,
    @JvmField val fastForwardActive: Boolean = false,
    @JvmField val isDragging: Boolean = false,
    @JvmField val seekPosition: Long? = null,
) {
    val position: Long get() = positionMs
    val duration: Long get() = durationMs
}

/**
 * The playlist the player screen works through: the episodes and the index playing now; title is
 * what the cast dialog shows when the list has no episode at that index; settings are the player
 * settings the engine plays with (the double-tap seek and held fast-forward speed among them).
 * The controls (PlaybackControlsKt) call the episodes items, and the index currentIndex; the
 * episode picker's entries (episodeSpecs) are the playlist's episodes, a season as the server
 * lists it.
 */
data class ListUiState(
    @JvmField val episodes: List<PlaylistItem> = emptyList(),
    @JvmField val episodeIndex: Int = 0,
    @JvmField val title: String? = null,
    @JvmField val settings: PlaybackPreferences = PlaybackPreferences(),
    /** The engine that plays the list (the overlay keys the surface by it). */
    @JvmField val engineType: EngineType = EngineType.EXO,
) {
    val items: List<PlaylistItem> get() = episodes
    val currentIndex: Int get() = episodeIndex
    val episodeSpecs: List<PlaylistItem> get() = episodes
}

/** What the player screen renders: the three flows the view model combines. */
data class RenderStateData(
    @JvmField val playback: PlaybackState = PlaybackState(),
    @JvmField val controls: PlayerControlState = PlayerControlState(),
    @JvmField val list: ListUiState = ListUiState(),
)

/** What the view model knows of the next item's preload; PreloadIdle until one starts. */
sealed interface PreloadInfo {
    /** The media being preloaded; none while idle. */
    val mediaId: String? get() = null
}

/** No preload running. */
data object PreloadIdle : PreloadInfo
