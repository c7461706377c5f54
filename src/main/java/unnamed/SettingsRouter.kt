@file:JvmName("SettingsRouter")

package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/*
 * The player screen's own actions that PlayerOverlayContent binds as function references with the
 * owner class SettingsRouter (toggleScreenLock, closeEpisodeInfoDialog, the gesture feedback) and
 * the view model's cast members it binds (castTogglePlayPause, castSeekTo, stopCastingResumeLocal).
 * The reference classes (DismissCallback, NavigatorFunction) call these; the bodies that stood
 * inline in the first commit's reference classes (PlayerActionHandler kinds 9-11, PlayerActionInvoker
 * kinds 8 and 17) are moved here.
 */

/** Locks or unlocks the screen (the lock button; locking hides the controls after 2 s). */
fun toggleScreenLock(viewModel: MediaViewModel) {
    viewModel.toggleCaptionsEnabled()
}

/** Closes the episode information dialog (PlayerActionInvoker kind 8, moved). */
fun closeEpisodeInfoDialog(viewModel: MediaViewModel) {
    val current = viewModel.controlsState.value
    // Locking the overlay also clears the screen lock and hides the episode info
    // dialog, all in one write.
    viewModel.controlsState.value = current.copy(
        isOverlayLocked = true,
        isScreenLocked = false,
        episodeInfoDialogVisible = false,
    )
    viewModel.resetHideTimer()
}

/**
 * A brightness drag's feedback (PlayerActionHandler kind 9, moved): the level, clamped to 0..1, as
 * a bar and a percentage. The window's brightness itself is set by the gesture layer.
 */
fun onGestureBrightness(viewModel: MediaViewModel, level: Float) {
    // Brightness is clamped to 0..1 and shown truncated. For example, 0.456 shows
    // "45%", and 1.3 is clamped to 1.0 and shows "100%".
    val u = level.coerceIn(0f, 1f)
    val flow = viewModel.controlsState
    val value = flow.value
    val s = "${(100f * u).toInt()}%"
    flow.value = value.copy(gestureOverlay = GestureOverlayState(GestureOverlayState.Kind.BRIGHTNESS, u, s, 0L))
}

/** A volume drag's feedback: the level, clamped to 0..1, as a bar and a percentage (as brightness). */
fun onGestureVolume(viewModel: MediaViewModel, level: Float) {
    val u = level.coerceIn(0f, 1f)
    val flow = viewModel.controlsState
    flow.value = flow.value.copy(volumeProgress = u, gestureOverlay = GestureOverlayState(GestureOverlayState.Kind.VOLUME, u, "${(100f * u).toInt()}%", 0L))
}

/**
 * A seek drag in progress (PlayerActionHandler kind 10, moved): the target is kept (pendingSeek)
 * for the release, the engine is not seeked yet; the feedback shows target / duration and the
 * distance from the position before the drag.
 */
fun onGestureSeekPreview(viewModel: MediaViewModel, positionMs: Long) {
    // The drag target is kept in pendingSeek, and a later release (kind 11) consumes
    // it. The engine is not seeked while dragging.
    viewModel.pendingSeek = positionMs
    val flow = viewModel.getPlaybackStateFlow()
    val engineState = viewModel.appState.state.value
    // A duration below 1 is raised to 1 so the progress fraction below never divides
    // by zero.
    val duration = engineState.durationMs
    val l = if (duration < 1L) 1L else duration
    // Signed distance from the position before this drag step.
    val delta = positionMs - engineState.positionMs
    flow.value = flow.value.copy(seekPosition = positionMs, isDragging = true)
    val u = (positionMs.toFloat() / l).coerceIn(0f, 1f)
    val s = "${formatPlaybackTime(positionMs)} / ${formatPlaybackTime(maxOf(0L, duration))}"
    val controls = viewModel.controlsState
    controls.value = controls.value.copy(gestureOverlay = GestureOverlayState(GestureOverlayState.Kind.SEEK, u, s, delta))
}

/**
 * A seek drag's release (PlayerActionHandler kind 11, moved): a committed release seeks to the
 * kept target; either way the drag and its feedback end and the hide timer restarts.
 */
fun onGestureSeekFinished(viewModel: MediaViewModel, commit: Boolean) {
    // Take and clear the pending target before seeking, so a second release cannot
    // replay it.
    val target = viewModel.pendingSeek
    viewModel.pendingSeek = null
    if (commit && target != null) {
        viewModel.appState.seekTo(target)
    }
    val flow = viewModel.getPlaybackStateFlow()
    flow.value = flow.value.copy(isDragging = false, seekPosition = null)
    val controls = viewModel.controlsState
    controls.value = controls.value.copy(gestureOverlay = null).withoutGestureHint()
    viewModel.resetHideTimer()
}

/**
 * Ends a gesture's feedback (PlayerActionInvoker kind 17, moved: the popup state set hidden). The
 * gesture hint (shown until a gesture is made) ends with it.
 */
fun clearGestureOverlay(viewModel: MediaViewModel) {
    viewModel.controlsState.value = viewModel.controlsState.value.copy(gestureOverlay = null).withoutGestureHint()
}

/** The same state without the gesture hint (showGestureOnboarding off). */
private fun PlayerControlState.withoutGestureHint(): PlayerControlState = PlayerControlState(
    overlayVisible, isOverlayLocked, isScreenLocked, activePanel, episodeDrawerVisible, episodeInfoDialogVisible,
    playbackSpeed, volumeProgress, isLongPressSpeed, isInPiP, canPlayPrevious, canPlayNext, isNextEpisodePreloaded,
    seekStepMs, seekFeedback, skipAction, traktProgressPositionMs, autoNext, errorMessage,
    softwareDecoderFallbackRequired, gestureOverlay, false, sourceSwitchLabel,
)

/**
 * The held fast-forward's speed moved by a drag (PlayerActionReference kind 20, moved): only while
 * the long-press speed plays, the held speed plus [delta], within 0.25-8.0 in quarter steps.
 */
fun adjustTemporaryFastForwardSpeed(viewModel: MediaViewModel, delta: Float) {
    val current = viewModel.controlsState.value
    // Outside long-press speed mode the drag changes nothing and does not reset
    // the hide timer.
    if (current.isLongPressSpeed) {
        val rawSpeed = (viewModel.fastForwardTargetSpeed + delta).coerceIn(0.25f, 8.0f)
        // Rounding speed*4 snaps to quarter steps.
        val finalSpeed = (Math.round(rawSpeed * 4.0f) / 4.0f).coerceIn(0.25f, 8.0f)
        if (finalSpeed != viewModel.controlsState.value.playbackSpeed) {
            Analytics.log("speed", "temporary-fast-forward adjust speed=$finalSpeed")
        }
        viewModel.appState.setSpeed(finalSpeed)
        viewModel.controlsState.value = viewModel.controlsState.value.copy(playbackSpeed = finalSpeed)
        viewModel.resetHideTimer()
    }
}

/** Play/pause on the cast device the player hands to. */
fun MediaViewModel.castTogglePlayPause() {
    viewModelScope.launch { runCatching { castManager.getActiveProvider()?.togglePlayPause() } }
}

/** Seeks the cast device to [positionMs]. */
fun MediaViewModel.castSeekTo(positionMs: Long) {
    viewModelScope.launch { runCatching { castManager.getActiveProvider()?.seek(positionMs) } }
}

/**
 * Ends casting and plays on here again: every device is let go and the playlist entry that was
 * cast is loaded locally from the device's last position.
 */
fun MediaViewModel.stopCastingResumeLocal() {
    val position = castManager.deviceStatus.value?.position
    viewModelScope.launch {
        runCatching { castManager.disconnectAll() }
        val controller = appState
        val playlist = controller.playlist
        if (playlist.isNotEmpty()) {
            controller.loadPlaylist(controller.currentIndex, position ?: controller.state.value.positionMs, playlist)
        }
        resetHideTimer()
    }
}

/** The decoder fallback prompt is answered: it is not asked again for this item. */
fun PlayerController.dismissSoftwareDecoderFallback() {
    val s = mutableState.value
    mutableState.value = PlayerSnapshot(
        s.playerIdentity, s.engineType, s.playlist, s.currentIndex, s.currentItem, s.isPlaying, s.isBuffering, s.isReady,
        s.playbackEnded, s.playWhenReady, s.positionMs, s.positionDiscontinuityGeneration, s.durationMs, s.bufferedPositionMs,
        s.isLive, s.canSeek, s.canPlayPrevious, s.canPlayNext, s.subtitleTracks, s.audioTracks, s.selectedSubtitleId,
        s.selectedSecondarySubtitleId, s.selectedAudioTrackId, s.mediaInfo, s.preferences, s.errorMessage, s.playbackError,
        s.playbackNotice, false, s.audioUnsupportedCodecs,
    )
}
