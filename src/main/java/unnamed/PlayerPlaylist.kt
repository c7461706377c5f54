package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** Where PlaybackControlsKt.selectMedia goes: the playlist's entry at [index]. */
class IndexTarget(@JvmField val index: Int)

/** selectMedia's target when the media is neither in the playlist nor resolvable on a server. */
object NoTarget

/**
 * selectMedia's on-demand step ([key]: a media that is not in the playlist, on the view model's
 * server): the media's playlist is built on the server (its season for an episode) and played from
 * that media, where it was left off; the episode picker closes. A failure shows on the controls.
 */
class ResolveOnDemandTask(
    private val viewModel: MediaViewModel,
    private val key: ResolveOnDemandKey,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val resolver = viewModel.getStreamResolver()
            val playlist = viewModel.buildEmbyPlaylist(resolver.resolveServer(key.serverId), key.mediaId, null)
            val index = playlist.indexOfFirst { it.mediaId == key.mediaId }.coerceAtLeast(0)
            viewModel.appState.loadPlaylist(index, playlist.getOrNull(index)?.resumePositionMs ?: 0L, playlist)
            viewModel.controlsState.value = viewModel.controlsState.value.copy(episodeDrawerVisible = false)
            viewModel.resetHideTimer()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            viewModel.controlsState.value = viewModel.controlsState.value.copy(errorMessage = e.message ?: e.toString())
        }
    }
}

/**
 * PlayerControlState's copy in Kotlin's named form, as its Kotlin callers write it
 * (`copy(playbackSpeed = speed, isLongPressSpeed = true)`); each field not named keeps its value.
 */
fun PlayerControlState.copy(
    overlayVisible: Boolean = this.overlayVisible,
    isOverlayLocked: Boolean = this.isOverlayLocked,
    isScreenLocked: Boolean = this.isScreenLocked,
    activePanel: PlayerPanelType? = this.activePanel,
    episodeDrawerVisible: Boolean = this.episodeDrawerVisible,
    episodeInfoDialogVisible: Boolean = this.episodeInfoDialogVisible,
    playbackSpeed: Float = this.playbackSpeed,
    volumeProgress: Float = this.volumeProgress,
    isLongPressSpeed: Boolean = this.isLongPressSpeed,
    isInPiP: Boolean = this.isInPiP,
    canPlayPrevious: Boolean = this.canPlayPrevious,
    canPlayNext: Boolean = this.canPlayNext,
    isNextEpisodePreloaded: Boolean = this.isNextEpisodePreloaded,
    seekStepMs: Long = this.seekStepMs,
    seekFeedback: SeekFeedback? = this.seekFeedback,
    skipAction: SkipAction? = this.skipAction,
    traktProgressPositionMs: Long? = this.traktProgressPositionMs,
    autoNext: AutoNextState? = this.autoNext,
    errorMessage: String? = this.errorMessage,
    softwareDecoderFallbackRequired: Boolean = this.softwareDecoderFallbackRequired,
    gestureOverlay: GestureOverlayState? = this.gestureOverlay,
    sourceSwitchLabel: String? = this.sourceSwitchLabel,
): PlayerControlState = PlayerControlState(
    overlayVisible, isOverlayLocked, isScreenLocked, activePanel, episodeDrawerVisible, episodeInfoDialogVisible,
    playbackSpeed, volumeProgress, isLongPressSpeed, isInPiP, canPlayPrevious, canPlayNext, isNextEpisodePreloaded,
    seekStepMs, seekFeedback, skipAction, traktProgressPositionMs, autoNext, errorMessage,
    softwareDecoderFallbackRequired, gestureOverlay, showGestureOnboarding, sourceSwitchLabel,
)

/**
 * A subtitle file added to the playing item and selected (PlaybackControlsKt.prepareUri's step: its
 * callers hand a subtitle file's address, label, MIME type and origin): each engine's
 * addExternalSubtitle. ExoPlayer tells the format from the name's extension, so a SubRip file's
 * name gets ".srt" when it lacks it.
 */
fun PlaybackEngine.load(url: String, title: String, subtitle: String?, source: StreamSource?) {
    when (this) {
        is MpvPlaybackEngine -> addExternalSubtitle(url, title, null, source!!)
        is ExoPlaybackEngine -> addExternalSubtitle(
            url, title, if (subtitle == "application/x-subrip" && !title.endsWith(".srt")) "$title.srt" else title, source!!,
        )
    }
}

/** The engine's playlist entry at [index] (selectMedia's playItem). */
fun PlaybackEngine.playItem(index: Int) = playEpisode(index)

/**
 * Whether the engine holds [mediaId] prepared to take over (consumePreloaded): ExoPlayer's
 * consumable preload for that media (the one its play() hands over); mpv prepares none.
 */
fun PlaybackEngine.isPreloaded(mediaId: String): Boolean =
    this is ExoPlaybackEngine && preloadConsumable && preloadSession?.pendingRequest?.identity?.targetMediaId == mediaId

/**
 * consumePreloaded's progress job (SuspendTask case 22): a second after a preloaded item took
 * over, the hand-over token is cleared unless a newer hand-over replaced it.
 */
suspend fun MediaViewModel.settlePreparedTransition(token: PreparedTransitionToken) {
    delay(1_000L)
    if (preparedTransition == token) preparedTransition = null
}

/**
 * The 选集 button (PlaybackSync.toggleEpisodeDrawer, body lost): opens or closes the episode
 * drawer. While it is open the controls stay up; closing it (or a pick: selectMedia) restarts the
 * hide timer.
 */
fun MediaViewModel.toggleEpisodeDrawer() {
    val open = !controlsState.value.episodeDrawerVisible
    controlsState.value = controlsState.value.copy(overlayVisible = true, episodeDrawerVisible = open)
    if (open) hideDeadline = Long.MAX_VALUE else resetHideTimer()
}
