package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

/**
 * One player backend (ExoPlayer or mpv) as [PlayerController] drives it.
 *
 * Both engines publish everything they know through [state]; callers never poll the player.
 */
interface PlaybackEngine {

    val engineType: EngineType

    val state: StateFlow<PlayerSnapshot>

    /**
     * Errors the engine reports. Each new error message of [state] is one [Event.Error]; the same
     * message twice in a row is reported once.
     */
    val events: Flow<Event>
        get() = state.map { it.errorMessage }.distinctUntilChanged().filterNotNull().map { Event.Error(it) }

    /** Replaces the playlist and starts at [startIndex], [startPositionMs] into that item. */
    fun setPlaylist(startIndex: Int, startPositionMs: Long, items: List<PlaylistItem>)

    /** Renders into [view]; a view the engine cannot draw into is ignored. */
    fun attachView(view: Any)

    fun detachView()

    fun play()

    fun pause()

    fun togglePlayPause()

    fun seekTo(positionMs: Long)

    fun seekBy(deltaMs: Long)

    fun setPlaybackSpeed(speed: Float)

    /** The speed the engine plays at now; 1 when it cannot tell. */
    fun playbackSpeed(): Float

    fun setVolume(volume: Float)

    fun playEpisode(index: Int)

    fun playNext()

    fun playPrevious()

    fun replay()

    fun selectAudioTrack(trackId: String?)

    /** Shows the subtitle track [trackId] as the primary subtitle; null turns subtitles off. */
    fun selectSubtitleTrack(trackId: String?)

    fun stop()

    fun release()

    sealed interface Event {
        data class Error(val message: String) : Event
    }
}
