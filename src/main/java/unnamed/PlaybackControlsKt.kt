/*
 * Drives player actions from a MediaViewModel: loading a URI, tap-to-seek, choosing an episode,
 * skipping to the next one, and a temporary long-press speed. Episode changes first try
 * consumePreloaded, which switches to an already prepared item when its id matches the pending
 * preload. Otherwise they reset playback state and ask the player to play by index or play next.
 * startFastForward and stopFastForward share the saved speed and overlay fields on the view model,
 * so they work as a pair. Most actions end by restarting the controls' hide timer.
 */
@file:JvmName("PlaybackControlsKt")

package unnamed

import android.net.Uri
import android.os.SystemClock
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun prepareUri(viewModel: MediaViewModel, uri: Uri, title: String, subtitle: String?, source: StreamSource?) {
    // Clears preload state and cancels the heartbeat job before the subtitle is added; the
    // playing item goes on (stopping would empty the engine's playlist).
    viewModel.resetPlaybackState()
    val appState = viewModel.appState
    val player = appState.getOrCreatePlayer(null)
    val uriString = uri.toString()
    player.load(uriString, title, subtitle, source)
    viewModel.resetHideTimer()
}

fun seekBySkip(viewModel: MediaViewModel, seekType: SeekType, backward: Boolean) {
    val appState = viewModel.appState
    val ordinal = seekType.ordinal
    var skipDuration: Long? = null
    // Ordinal 0 is the seek case; ordinal 1 only pauses, and any other ordinal calls
    // MultiFunctionAdapter.throwAbort without seeking.
    if (ordinal != 0) {
        if (ordinal == 1) {
            appState.getOrCreatePlayer(null).pause()
            viewModel.resetHideTimer()
            return
        }
        MultiFunctionAdapter.throwAbort()
        return
    }
    val configuredDuration = viewModel.listState.value.settings.doubleTapSeekMs
    // Only a positive setting counts. For example, doubleTapSeekMs = 0 with seekStepMs = 10000
    // seeks 10000 ms forward, or -10000 ms when backward.
    if (configuredDuration > 0L) {
        skipDuration = configuredDuration
    }
    // Falls back to the seek step of the controls when no skip duration is configured
    val longValue: Long = skipDuration ?: viewModel.controlsState.value.seekStepMs
    if (!backward) {
        appState.seekRelative(longValue)
        viewModel.updateSeekTarget(SeekDirection.FORWARD)
    } else {
        appState.seekRelative(-longValue)
        viewModel.updateSeekTarget(SeekDirection.BACKWARD)
    }
    viewModel.resetHideTimer()
}

/**
 * The target is resolved in this order: the preloaded item, then the list position whose mediaId
 * matches, then the caller's index if it is within bounds, then on-demand resolution when
 * getMediaUrl is non-blank; otherwise nothing happens.
 */
fun selectMedia(viewModel: MediaViewModel, mediaId: String, index: Int?) {
    val listFlow = viewModel.listState
    val controlsFlow = viewModel.controlsState
    if (consumePreloaded(viewModel, mediaId)) {
        controlsFlow.value = controlsFlow.value.copy(episodeDrawerVisible = false)
        viewModel.resetHideTimer()
    } else {
        val items = listFlow.value.items
        val pendingId = viewModel.getMediaUrl()
        val foundIndex = items.indexOfFirst { it.mediaId == mediaId }
        var targetIndex: Int? = if (foundIndex >= 0) foundIndex else null
        if (targetIndex == null) {
            // With items [a, b, c] and an unknown mediaId, index 2 gives IndexTarget(2), while
            // index 5 or -1 falls through to the pending URL check.
            targetIndex = if (index != null && index >= 0 && index < items.size) index else null
        }
        val target = if (targetIndex != null) {
            IndexTarget(targetIndex)
        } else if (pendingId != null && !pendingId.isBlank()) {
            ResolveOnDemandKey(pendingId, mediaId)
        } else {
            NoTarget
        }
        if (target is IndexTarget) {
            val itemIndex = target.index
            viewModel.autoNextStartAt = null
            val item = listFlow.value.items.getOrNull(itemIndex)
            val itemMediaId = item?.mediaId
            // The preload is checked again with the id actually stored at that index, because the
            // index may have come from the caller rather than from a match on mediaId.
            if (itemMediaId == null || !consumePreloaded(viewModel, itemMediaId)) {
                viewModel.resetPlaybackState()
                viewModel.appState.getOrCreatePlayer(null).playItem(itemIndex)
            }
            controlsFlow.value = controlsFlow.value.copy(episodeDrawerVisible = false)
            viewModel.resetHideTimer()
        } else if (target is ResolveOnDemandKey) {
            // Playback is stopped before the asynchronous resolution starts; the episode drawer
            // and hide timer are left unchanged on this path.
            viewModel.stopPlayback()
            viewModel.viewModelScope.launch(
                block = ResolveOnDemandTask(viewModel, target, null, 25) as suspend CoroutineScope.() -> Unit
            )
        } else if (target != NoTarget) {
            MultiFunctionAdapter.throwAbort()
        }
    }
}

fun skipToNext(viewModel: MediaViewModel) {
    viewModel.autoNextStartAt = null
    // The episode list is tried first; only when skipByOffset finds no target does the plain item
    // list advance. Past the last item, nextMediaId is null and playNext is called.
    if (skipByOffset(viewModel, 1) == null) {
        val value = viewModel.listState.value
        val items = value.items
        val nextMediaId = items.getOrNull(value.currentIndex + 1)?.mediaId
        if (nextMediaId == null || !consumePreloaded(viewModel, nextMediaId)) {
            viewModel.resetPlaybackState()
            viewModel.appState.getOrCreatePlayer(null).playNext()
        }
    }
    viewModel.resetHideTimer()
}

/**
 * Returns the chosen mediaId, or null when there are no episode specs, no current item, no current
 * id, or no spec at the shifted position. If the current id is missing from the specs,
 * indexOfFirst gives -1, so an offset of 1 picks specs[0].
 */
fun skipByOffset(viewModel: MediaViewModel, offset: Int): String? {
    val flow = viewModel.listState
    val options = flow.value.episodeSpecs
    if (options.isEmpty()) {
        return null
    }
    val items = flow.value.items
    val item = items.getOrNull(flow.value.currentIndex)
    if (item == null) {
        return null
    }
    val currentMediaId = item.mediaId ?: return null
    val currentPosition = options.indexOfFirst { it.mediaId == currentMediaId }
    val option = options.getOrNull(currentPosition + offset)
    if (option == null) {
        return null
    }
    val targetMediaId = option.mediaId
    selectMedia(viewModel, targetMediaId, null)
    return targetMediaId
}

fun startFastForward(viewModel: MediaViewModel) {
    val flow = viewModel.controlsState
    // The base speed and overlay visibility are captured only on the first start, so repeated
    // starts without a stop keep the original values to restore.
    if (viewModel.speedBeforeFastForward == null) {
        viewModel.speedBeforeFastForward = flow.value.playbackSpeed
        viewModel.overlayVisibleBeforeFastForward = flow.value.overlayVisible
    }
    val speed = viewModel.listState.value.settings.defaultLongPressSpeed
    viewModel.fastForwardTargetSpeed = speed
    Analytics.log("speed", "temporary-fast-forward start base=" + viewModel.speedBeforeFastForward + " target=" + speed)
    viewModel.appState.setSpeed(speed)
    flow.value = flow.value.copy(playbackSpeed = speed, isLongPressSpeed = true)
    viewModel.resetHideTimer()
}

fun stopFastForward(viewModel: MediaViewModel) {
    val flow = viewModel.controlsState
    // This does nothing unless long-press speed is active, so a stop without a matching start
    // leaves the speed untouched.
    if (!flow.value.isLongPressSpeed) {
        return
    }
    val savedSpeed = viewModel.speedBeforeFastForward
    val speed = savedSpeed ?: 1.0f
    val restoreOverlay = viewModel.overlayVisibleBeforeFastForward
    // Clearing the saved speed lets the next start capture a fresh base; a missing value resumes
    // at 1.0.
    viewModel.speedBeforeFastForward = null
    Analytics.log("speed", "temporary-fast-forward stop resume=" + speed)
    viewModel.appState.setSpeed(speed)
    flow.value = flow.value.copy(playbackSpeed = speed, isLongPressSpeed = false)
    if (restoreOverlay) {
        viewModel.resetHideTimer()
    } else {
        flow.value = flow.value.copy(overlayVisible = false)
        viewModel.hideDeadline = Long.MAX_VALUE
    }
}

fun consumePreloaded(viewModel: MediaViewModel, mediaId: String): Boolean {
    val item = viewModel.preloadedItem
    val info = viewModel.preloadedInfo
    val pending = viewModel.isPreloadPending
    val itemMediaId = item?.mediaId
    // The pending flag and both preloadedItem and preloadedInfo must name this mediaId; any
    // mismatch returns false before state is reset.
    if (!pending || itemMediaId != mediaId || info?.mediaId != mediaId) {
        return false
    }
    val appState = viewModel.appState
    val player = appState.playerState.value
    val ok = player != null && player.isPreloaded(mediaId)
    // This runs in both outcomes after the player check, so a rejected preload is dropped rather
    // than retried.
    viewModel.resetPlaybackState()
    if (!ok) {
        val message = "next-media fallback mediaId=" + mediaId + " reason=prepared-consume-rejected"
        Analytics.log("preload", message)
        return false
    }
    val displayName = item?.displayName ?: mediaId
    viewModel.currentTitle = displayName
    viewModel.currentSource = item?.sourceType.orEmpty()
    // The token records the consume time from elapsedRealtime and is stored on the view model,
    // then passed to settlePreparedTransition.
    val token = PreparedTransitionToken(mediaId, SystemClock.elapsedRealtime())
    viewModel.preparedTransition = token
    val job = viewModel.progressJob
    // The earlier progress job is cancelled first, so only the newest transition is settled.
    job?.cancel()
    viewModel.progressJob = viewModel.viewModelScope.launch(
        block = { viewModel.settlePreparedTransition(token) }
    )
    val consumedMessage = "next-media consumed mediaId=" + mediaId
    Analytics.log("preload", consumedMessage)
    return true
}
