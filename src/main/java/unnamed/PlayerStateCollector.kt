/*
 * Turns each PlayerSnapshot into the view model's UI and bookkeeping state. collect reports
 * playback, sends a one-shot notice message, rebuilds playbackState and controlsState, merges
 * track lists, and does one-time work such as initial track and speed selection. Work tied to a
 * new currentItem.id runs once per id, tracked separately by lastPlayedId, lastSeriesId and
 * lastItemId: loading details, fetching the series item and resolving skip-segment and trakt
 * targets. It also decides when to preload the next episode and forwards each snapshot to the
 * session reporter. Here firstPlaybackSignalPending, trackSelectionDone and initialSpeedApplied
 * only move one way.
 */
package unnamed

import android.os.SystemClock
import androidx.lifecycle.viewModelScope
import com.lantatro.streama.R
import kotlinx.coroutines.launch

class PlayerStateCollector(val viewModel: PlayerViewModel) {

    fun collect(playerState: PlayerSnapshot) {
        // Reporting runs only when the reporter has a database. The latest snapshot is stored in
        // currentJob, and an ended snapshot is also recorded with true.
        if (viewModel.playbackReporter.database != null) {
            viewModel.playbackReporter.currentJob.set(playerState)
            if (playerState.playbackEnded) {
                viewModel.playbackReporter.recordPlayback(playerState, true)
            }
        }
        run {
            val notice = playerState.playbackNotice ?: return@run
            // The key combines engine, player identity, kind and timestamp. The same notice
            // repeated across snapshots is sent once, while a new timestamp or a player switch
            // sends it again.
            val noticeKey = NoticeKey(playerState.engineType, playerState.playerIdentity, notice.kind, notice.timestampMs)
            if (noticeKey != viewModel.noticeGate.target) {
                viewModel.noticeGate.target = noticeKey
                val message = when (notice.kind) {
                    PlaybackNoticeKind.MPV_HARDWARE_FALLBACK -> viewModel.appState.context.getString(R.string.player_mpv_hardware_fallback)
                    PlaybackNoticeKind.EMBEDDED_SUBTITLE_FONT_FALLBACK -> viewModel.appState.context.getString(R.string.player_embedded_subtitle_font_fallback)
                }
                // trySend does not suspend; if the channel cannot accept the message, it is not
                // delivered.
                viewModel.eventChannel.trySend(NoticeMessage(message))
            }
        }
        viewModel.traktWatchedThreshold = playerState.preferences.traktWatchedThreshold
        // A snapshot counts as still starting when nothing plays, position is zero or less,
        // playback has not ended and the error text is blank. The first snapshot that fails this
        // test logs FIRST_PLAYBACK_SIGNAL once.
        val isStartingPlayback =
            !playerState.isPlaying && playerState.positionMs <= 0L && !playerState.playbackEnded &&
                playerState.errorMessage.isNullOrBlank()
        if (viewModel.firstPlaybackSignalPending && !isStartingPlayback) {
            viewModel.logStartupStage(
                PlaybackStage.FIRST_PLAYBACK_SIGNAL,
                "positionMs=${playerState.positionMs} isPlaying=${playerState.isPlaying} " +
                    "ended=${playerState.playbackEnded}"
            )
            viewModel.firstPlaybackSignalPending = false
        }
        val now = SystemClock.elapsedRealtime()
        // A transition stays pending until the target item is buffering or playing, for at most one second
        val stalledLoading = viewModel.pendingTransition?.let { transition ->
            val matchesItem = playerState.currentItem?.id == transition.targetMediaId
            val starting = playerState.isBuffering || playerState.isPlaying
            // An error ends the wait at once. Example: a transition started at 10,000 ms and seen
            // at 10,400 ms with the old item current is stalled; seen at 11,000 ms it is not,
            // whatever the item.
            playerState.errorMessage == null && (!matchesItem || !starting) &&
                now - transition.startedAtMs < 1000L
        } ?: false
        // Once the transition is no longer stalled, it is dropped and its progress job is
        // cancelled.
        if (viewModel.pendingTransition != null && !stalledLoading) {
            viewModel.pendingTransition = null
            viewModel.progressJob?.cancel()
            viewModel.progressJob = null
        }
        // The hint shows while the player loads or before the first playback signal, but never
        // while a transition is stalled.
        val showPlayIcon = !stalledLoading &&
            (playerState.isLoading || (viewModel.firstPlaybackSignalPending && isStartingPlayback))
        val previousUi = viewModel.playbackState.value
        // displayPositionMs prefers resumePositionOverride over the reported position while the
        // override is non-null.
        val next = previousUi.copy(
            playerIdentity = playerState.playerIdentity,
            positionMs = playerState.positionMs,
            positionDiscontinuityGeneration =
                playerState.positionDiscontinuityGeneration,
            durationMs = playerState.durationMs,
            bufferedPositionMs = playerState.bufferedPositionMs,
            title = playerState.mediaInfo.title,
            subtitle = playerState.mediaInfo.subtitle,
            displayPositionMs = viewModel.resumePositionOverride ?: playerState.positionMs,
            isPlaying = playerState.isPlaying,
            showNextHint = showPlayIcon,
            playbackEnded = playerState.playbackEnded,
            isLive = playerState.isLive
        )
        // Compares exactly the fields copied above. When all match, the existing instance is kept
        // instead of publishing a new copy.
        val playbackEquals = previousUi.playerIdentity == next.playerIdentity &&
            previousUi.positionMs == next.positionMs &&
            previousUi.positionDiscontinuityGeneration ==
                next.positionDiscontinuityGeneration &&
            previousUi.durationMs == next.durationMs &&
            previousUi.bufferedPositionMs == next.bufferedPositionMs &&
            previousUi.title == next.title && previousUi.subtitle == next.subtitle &&
            previousUi.displayPositionMs == next.displayPositionMs &&
            previousUi.isPlaying == next.isPlaying &&
            previousUi.showNextHint == next.showNextHint &&
            previousUi.playbackEnded == next.playbackEnded && previousUi.isLive == next.isLive
        viewModel.playbackState.value = if (playbackEquals) previousUi else next
        // Preload info survives only while the current item and player identity match it and no
        // error is reported.
        viewModel.preloadInfo?.let { preload ->
            val matchesPreload = playerState.currentItem?.id == preload.itemId &&
                playerState.playerIdentity == preload.playerIdentity
            if (playerState.errorMessage != null || !matchesPreload) {
                viewModel.preloadInfo = null
            }
        }
        val previousControls = viewModel.controlsState.value
        val isLockedState = viewModel.isScreenLockedFlag
        // Speed comes from the live engine, defaulting to 1.0 when no engine is set.
        val speedState = viewModel.appState.engine.value?.playbackSpeed() ?: 1.0f
        val seekStepState = playerState.preferences.seekStepMs
        val nextControls = previousControls.copy(
            playbackSpeed = speedState,
            canPlayPrevious = playerState.canPlayPrevious,
            canPlayNext = playerState.canPlayNext,
            isNextEpisodePreloaded = viewModel.preloadInfo != null,
            seekStepMs = seekStepState,
            errorMessage = playerState.errorMessage,
            softwareDecoderFallbackRequired = playerState.softwareDecoderFallbackRequired
        )
        // Same field-by-field check for controls; controlsState is written only when one of these
        // differs.
        val controlsEquals = previousControls.canPlayPrevious == nextControls.canPlayPrevious &&
            previousControls.canPlayNext == nextControls.canPlayNext &&
            previousControls.isNextEpisodePreloaded == nextControls.isNextEpisodePreloaded &&
            previousControls.seekStepMs == nextControls.seekStepMs &&
            previousControls.errorMessage == nextControls.errorMessage &&
            previousControls.softwareDecoderFallbackRequired ==
                nextControls.softwareDecoderFallbackRequired &&
            previousControls.playbackSpeed == nextControls.playbackSpeed
        if (!controlsEquals) {
            viewModel.controlsState.value = nextControls
        }
        // Empty loaded track lists are passed as null to merge.
        viewModel.listUiState.value = viewModel.listUiState.value.merge(playerState, viewModel.loadedAudioTracks.takeIf { it.isNotEmpty() }, viewModel.loadedSubtitleTracks.takeIf { it.isNotEmpty() })
        viewModel.updateSkipSegment(playerState)
        val itemId = playerState.currentItem?.id
        // currentIndex is -1 when the item is not in the list, which makes both playlist checks
        // false and leaves only the player's flags. Example: with 5 items and currentIndex 4, 4 is
        // not in 0 until 4, so hasNextItem rests on canPlayNext alone.
        val currentIndex = viewModel.listUiState.value.items.indexOfFirst { it.id == itemId }
        val canPreviousPlaylist = playerState.canPlayPrevious || currentIndex > 0
        val playlistSize = viewModel.listUiState.value.items.size
        val hasNextItem = playerState.canPlayNext || (currentIndex in 0 until (playlistSize - 1))
        // nextEpisodeAt takes the wall-clock time once, when an ended state first qualifies. Any
        // other state clears it along with the autoNext value.
        if (playerState.playbackEnded && playerState.preferences.autoSkipOutroEnabled && hasNextItem) {
            if (viewModel.nextEpisodeAt == null) viewModel.nextEpisodeAt = System.currentTimeMillis()
        } else {
            viewModel.nextEpisodeAt = null
            viewModel.controlsState.value = viewModel.controlsState.value.copy(autoNext = null)
        }
        // Overrides the canPlayPrevious and canPlayNext copied earlier with values that also
        // consider the playlist position.
        viewModel.controlsState.value = viewModel.controlsState.value.copy(canPlayPrevious = canPreviousPlaylist, canPlayNext = hasNextItem)
        // Pending track choices are applied once. With none pending, selection is marked done at
        // once; otherwise it waits until there is a current item and the needed track lists are
        // non-empty.
        if (!viewModel.trackSelectionDone) {
            val pAudioId = viewModel.pendingAudioId
            val pSubtitleId = viewModel.pendingSubtitleId
            if (pAudioId == null && pSubtitleId == null) {
                viewModel.trackSelectionDone = true
            } else {
                val currentPlayerItem = playerState.currentItem
                if (currentPlayerItem != null) {
                    val audioTracksLoaded = pAudioId == null || playerState.audioTracks.isNotEmpty()
                    // A pending subtitle id of -1 means subtitles off, which needs no loaded
                    // tracks.
                    val subTracksLoaded = pSubtitleId == null || pSubtitleId == -1 || playerState.subtitleTracks.isNotEmpty()
                    if (audioTracksLoaded && subTracksLoaded) {
                        if (pAudioId != null) {
                            // The pending audio id's position in audioStreamIndexes picks the
                            // player track at that position. A missing id gives -1, getOrNull
                            // returns null and nothing is selected.
                            val audioIndex = currentPlayerItem.audioStreamIndexes.indexOf(pAudioId)
                            val audioTrackId = playerState.audioTracks.getOrNull(audioIndex)?.id
                            if (audioTrackId != null) viewModel.appState.engine.value?.selectAudioTrack(audioTrackId)
                        }
                        if (pSubtitleId != null) {
                            if (pSubtitleId == -1) {
                                viewModel.appState.engine.value?.selectSubtitleTrack(null)
                            } else {
                                // External ids are compared on the text after the last ':', or the
                                // whole id if there is none. For example, an id "x:7" matches
                                // pending id 7.
                                val matchingExternal = currentPlayerItem.externalSubtitles.find { it.id.substringAfterLast(':', it.id) == pSubtitleId.toString() }
                                val targetTrackId = if (matchingExternal != null) {
                                    // A matched external subtitle is found among player tracks by
                                    // title, falling back to the first track.
                                    playerState.subtitleTracks.find { it.title == matchingExternal.title }?.id ?: playerState.subtitleTracks.firstOrNull()?.id
                                } else {
                                    val subtitleIndex = currentPlayerItem.subtitleStreamIndexes.indexOf(pSubtitleId)
                                    if (subtitleIndex >= 0) {
                                        // Tracks whose title matches any external subtitle are
                                        // removed, and the index is tried on that filtered list.
                                        // If it is out of range there, the full list is tried.
                                        val externalTracks = playerState.subtitleTracks.filter { standard -> currentPlayerItem.externalSubtitles.none { it.title == standard.title } }
                                        externalTracks.getOrNull(subtitleIndex)?.id ?: playerState.subtitleTracks.getOrNull(subtitleIndex)?.id
                                    } else null
                                }
                                if (targetTrackId != null) viewModel.appState.engine.value?.selectSubtitleTrack(targetTrackId)
                            }
                        }
                        // Marked done even when no track matched, so selection is not attempted
                        // again.
                        viewModel.trackSelectionDone = true
                    }
                }
            }
        }
        val currentPlayId = playerState.currentItem?.id
        // A new non-blank item id resets playback state and loads that item's details once.
        if (!currentPlayId.isNullOrBlank() && currentPlayId != viewModel.lastPlayedId) {
            viewModel.lastPlayedId = currentPlayId
            viewModel.resetPlaybackState()
            playerState.currentItem?.let { viewModel.loadItemDetails(it, null) }
        }
        if (!currentPlayId.isNullOrBlank() && currentPlayId != viewModel.lastSeriesId) {
            viewModel.lastSeriesId = currentPlayId
            val playbackItem = playerState.currentItem
            if (playbackItem != null) {
                viewModel.seriesJob?.cancel()
                val seriesId = playbackItem.id
                // Any earlier fetch is cancelled and the flow cleared first; a failed fetch leaves
                // it null.
                viewModel.seriesItemFlow.value = null
                viewModel.seriesJob = viewModel.viewModelScope.launch {
                    viewModel.appClient.getItem(seriesId).onSuccess { viewModel.seriesItemFlow.value = it }
                }
            }
        }
        if (!currentPlayId.isNullOrBlank() && currentPlayId != viewModel.lastItemId) {
            val item = playerState.currentItem
            if (item != null) {
                viewModel.skipJob?.cancel()
                viewModel.outroJob?.cancel()
                viewModel.controlsState.value = viewModel.controlsState.value.copy(traktProgressPositionMs = null)
                val resolved = viewModel.streamResolver.getItem(item.id)
                val currentItem = viewModel.streamResolver.seriesItem
                // TargetNotReady leaves the item unhandled so a later state can retry
                val request = when {
                    resolved == null -> TargetNotReady
                    resolved.type.equals("Movie", ignoreCase = true) -> {
                        // The Tmdb key is matched ignoring case; a missing or non-numeric value
                        // gives TargetUnavailable.
                        val tmdbId = resolved.providerIds.entries.find { it.key.equals("Tmdb", ignoreCase = true) }?.value?.toIntOrNull()
                        val durationMs = resolved.runTimeTicks
                        // runTimeTicks is divided by 10,000 for milliseconds. For example,
                        // 36,000,000,000 ticks becomes 3,600,000 ms; null stays null.
                        if (tmdbId != null) MovieTarget(tmdbId, durationMs?.let { it / 10_000L }) else TargetUnavailable
                    }
                    resolved.type.equals("Episode", ignoreCase = true) -> {
                        // Episodes take the Tmdb id from the series item, so they wait until
                        // streamResolver has one.
                        if (currentItem == null) {
                            TargetNotReady
                        } else {
                            val tmdbId = currentItem.providerIds.entries.find { it.key.equals("Tmdb", true) }?.value?.toIntOrNull()
                            val season = resolved.seasonNumber
                            val episode = resolved.episodeNumber
                            val durationMs = resolved.runTimeTicks
                            if (tmdbId != null && season != null && episode != null) EpisodeTarget(tmdbId, season, episode, durationMs?.let { it / 10_000L }) else TargetUnavailable
                        }
                    }
                    else -> TargetUnavailable
                }
                // Any outcome other than TargetNotReady records lastItemId, so unavailable items
                // are not retried. Skip segments load only for a PlaybackTarget when a segment
                // config exists.
                if (request != TargetNotReady) {
                    if (request is PlaybackTarget && viewModel.segmentService.settings.currentConfig() != null) {
                        val itemId = item.id
                        viewModel.skipJob = viewModel.viewModelScope.launch { viewModel.loadSkipSegments(itemId, item, request) }
                    }
                    viewModel.lastItemId = currentPlayId
                }
            }
        }
        if (!currentPlayId.isNullOrBlank()) {
            // While traktProgressPositionMs is set, a sync is scheduled on every snapshot. It is
            // reset to null when a new item is handled above.
            viewModel.controlsState.value.traktProgressPositionMs?.let { traktId ->
                viewModel.scheduleTraktSync(currentPlayId, traktId.toLong())
            }
        }
        val playlist = viewModel.listUiState.value.items
        // The next item comes from the player queue first, otherwise from the entry after the
        // current one in the loaded playlist.
        val nextItem = playerState.queue.getOrNull(playerState.queueIndex + 1)
        val nextRequest = if (nextItem != null) {
            PlayNextRequest(nextItem)
        } else {
            val nextUpId = playlist.indexOfFirst { it.id == playerState.currentItem?.id }.takeIf { it >= 0 }?.let { playlist.getOrNull(it + 1)?.id }
            nextUpId?.let { ResolveOnDemandRequest(it) }
        }
        // True when the current position lies inside the item's creditsRange; a null range gives
        // false.
        val isAutoSkipIntro = playerState.currentItem?.creditsRange?.contains(playerState.positionMs) == true
        // The threshold is a percentage, multiplied out in whole numbers:
        // exoNextEpisodePreloadThresholdPercent when it is 1..100, otherwise 95. For example, a duration of
        // 3,000,000 ms at 95 triggers once the position reaches 2,850,000 ms. Being inside
        // creditsRange also triggers. nextEpisodeTriggered limits this to one launch.
        if (playerState.preferences.autoPlayNextEnabled && !viewModel.nextEpisodeTriggered && playerState.durationMs > 0 && playerState.positionMs > 0 && nextRequest != null &&
            (playerState.positionMs * 100L >= playerState.durationMs * (playerState.preferences.exoNextEpisodePreloadThresholdPercent.takeIf { it in 1..100 } ?: 95) || isAutoSkipIntro)
        ) {
            val itemId = playerState.currentItem?.id
            if (nextRequest != null && itemId != null) {
                // The incremented generation is passed to loadNextEpisode, and any earlier preload
                // job is cancelled before the new launch.
                val generation = ++viewModel.nextEpisodeCounter
                viewModel.nextEpisodeTriggered = true
                viewModel.preloadJob?.cancel()
                viewModel.preloadJob = viewModel.viewModelScope.launch { viewModel.loadNextEpisode(nextRequest, itemId, generation) }
            }
        }
        val sessionReporter = viewModel.sessionReporter
        val activeItem = playerState.currentItem
        if (activeItem != null) {
            val itemId = activeItem.id
            // Media sync is launched only when there are sync targets, while the state report runs
            // for every snapshot with a current item.
            if (sessionReporter.syncTargets.isNotEmpty()) {
                sessionReporter.scope.launch { sessionReporter.updateMediaSync(itemId, playerState) }
            }
            // The server's start, pause/resume, progress and stop reports (moved to the reporter).
            sessionReporter.reportPlayerState(itemId, activeItem, playerState)
        }
        // The speed is restored at most once. A remembered speed of exactly 1.0 needs no change,
        // and the controls copy the same value the engine was given.
        if (!viewModel.initialSpeedApplied) {
            viewModel.initialSpeedApplied = true
            if (playerState.preferences.rememberPlaybackSpeed) {
                val lastPlaybackSpeed = playerState.preferences.lastPlaybackSpeed
                if (lastPlaybackSpeed != 1.0f) {
                    viewModel.appState.setSpeed(lastPlaybackSpeed)
                    viewModel.controlsState.value = viewModel.controlsState.value.copy(playbackSpeed = playerState.preferences.lastPlaybackSpeed)
                }
            }
        }
    }
}
