/*
 * Starts playback for one media request by choosing a source, building a playlist from it and
 * handing that playlist to the player controller. load marks the view model as loading, attaches a
 * player and acquires a handle, then tries sources in order: a non-blank local path, a non-blank
 * widget stream URL, a launch snapshot, a primed playlist, and finally a playlist built from a
 * resolved server context. Each branch applies quality and codec preferences, works out a resume
 * position, checks for cancellation and calls loadPlaylist, after which the handle counts as
 * handed off. Other failures become a user error message, and a handle never handed off is
 * released in the finally block.
 */
package unnamed

import android.net.Uri
import com.lantatro.streama.core.database.entity.OfflineMediaEntity
import java.io.File
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeout

/**
 * Holds no state of its own; every input it reads and every result it publishes goes through the
 * view model passed in, so one instance can be reused for repeated loads.
 */
class PlaylistLoader(
    private val viewModel: MediaViewModel
) {
    /**
     * Declared as a CoroutineScope extension, so it must be called with a scope receiver; all
     * suspending work, including the timeout and the cancellation checks, runs in the caller's
     * coroutine.
     */
    suspend fun CoroutineScope.load() {
        viewModel.playbackSettings.shutdownIfNeeded()
        // Owned by this call until loadPlaylist succeeds; the finally block releases whatever is
        // left here unless handedOff was set.
        var handle: PlayerHandle? = null
        // Set only right after a successful loadPlaylist call, so a failure or cancellation before
        // that point leaves it false and triggers the release in the finally block.
        var handedOff = false

        // Loading and preparing are raised before any suspending work; in this method only the
        // empty-playlist and failure paths lower them again.
        viewModel.loading = true
        viewModel.timelineState.value = viewModel.timelineState.value.copy(isPreparing = true)
        try {
            // runCatching also catches CancellationException, which is why the error handler below
            // rethrows it instead of showing it as a load failure.
            runCatching {
                val settings = viewModel.settingsRepository.settings.first()
                // The attached player is published first; if acquireHandle returns a non-null
                // handle, it replaces this value in the ui state.
                val attached = viewModel.playerController.attachPlayer()
                viewModel.uiState.value = viewModel.uiState.value.copy(
                    playerHandle = attached,
                    playerSettings = settings
                )
                handle = viewModel.playerController.acquireHandle(
                    viewModel.mediaId,
                    viewModel.episodeId,
                    viewModel.sourceId
                )
                handle?.let {
                    viewModel.uiState.value = viewModel.uiState.value.copy(playerHandle = it)
                }

                viewModel.logStage(
                    LoadStage.LOAD_STARTED,
                    "mediaId=" + viewModel.mediaId + " episodeId=" + (viewModel.episodeId ?: "") +
                        " sourceServerId=" + (viewModel.sourceServerId ?: "") +
                        " sourceId=" + (viewModel.sourceId ?: "")
                )

                // A blank path is treated like no path, so an empty string falls through to the
                // widget and server modes.
                val localPath = viewModel.localPath?.takeUnless { it.isBlank() }
                if (localPath != null) {
                    val mediaId = viewModel.mediaId
                    val offlineEntity: OfflineMediaEntity? =
                        viewModel.offlineMediaDao.getByMediaId(viewModel.mediaId)
                    // Progress is keyed by the media id together with the episode id stored on the
                    // offline entity, which is null when no entity exists.
                    val progress = viewModel.resolveOfflineProgress(mediaId, offlineEntity?.episodeId)

                    val isContentUri = localPath.startsWith("content://")
                    val url = if (isContentUri) localPath else Uri.fromFile(File(localPath)).toString()
                    // For a content URI the name comes from a display-name query and falls back to
                    // "local_video.mp4" when that returns null.
                    val fileName = if (!isContentUri) {
                        File(localPath).name
                    } else {
                        viewModel.queryDisplayName(Uri.parse(localPath)) ?: "local_video.mp4"
                    }
                    // Title falls back from the view model title to the file name without its last
                    // extension ("show.ep1.mkv" gives "show.ep1"), then to a fixed string.
                    val title = viewModel.title?.takeUnless { it.isBlank() }
                        ?: fileName.substringBeforeLast('.').takeUnless { it.isBlank() }
                        ?: "\u672c\u5730\u89c6\u9891"
                    // Both branches yield the text after the last dot, or null when blank; a
                    // content URI whose name has no dot gives an empty string here, which becomes
                    // null.
                    val extension = if (isContentUri) {
                        fileName.substringAfterLast('.', "").takeUnless { it.isBlank() }
                    } else {
                        File(localPath).extension.takeUnless { it.isBlank() }
                    }

                    // Subtitles stored alongside the offline download; failures fall back to none.
                    val subtitles = runCatching {
                        val entity: OfflineMediaEntity? =
                            viewModel.offlineMediaDao.getByMediaId(viewModel.mediaId)
                        // The file name is the part after the last forward slash and then after
                        // the last backslash, so "C:\subs\a.ASS" gives "a.ASS".
                        parseSubtitlePaths(entity?.subtitlePaths).mapIndexed { index, path ->
                            val name = path.substringAfterLast('/').substringAfterLast('\\')
                            // The suffix check ignores case, so "a.ASS" and "b.ssa" map to the SSA
                            // type and everything else, including names with no extension, to
                            // SubRip.
                            val mimeType =
                                if (!name.endsWith(".ass", true) && !name.endsWith(".ssa", true)) {
                                    "application/x-subrip"
                                } else {
                                    "text/x-ssa"
                                }
                            SubtitleTrack(
                                "offline-sub-$index",
                                name,
                                "file://$path",
                                mimeType,
                                StreamSource.LOCAL
                            )
                        }
                    }.getOrDefault(emptyList())

                    val playlist = applySourcePreferences(
                        listOf(
                            PlayableSource(
                                mediaId = viewModel.mediaId,
                                title = title,
                                url = url,
                                itemId = viewModel.mediaId,
                                container = extension,
                                subtitles = subtitles,
                                fileName = fileName,
                                sourceName = title
                            )
                        ),
                        viewModel.preferredQuality,
                        viewModel.preferredCodec
                    )
                    viewModel.logStage(LoadStage.PLAYLIST_BUILT, "mode=local playlistSize=" + playlist.size)
                    // Throws if the coroutine was cancelled while the playlist was being built, so
                    // no playlist is handed to a load that is no longer wanted; the finally block
                    // then releases the handle.
                    currentCoroutineContext().ensureActive()
                    // Local and widget modes start at index 0 and pass 0L as the item position,
                    // where the snapshot and server modes pass a stored position.
                    viewModel.playerController.loadPlaylist(
                        0,
                        resolveResumeMs(viewModel.startPositionMs, 0L, progress),
                        playlist
                    )
                    handedOff = true
                    viewModel.logStage(LoadStage.ENGINE_HANDOFF, "mode=local startIndex=0")
                } else {
                    val widgetUrl = viewModel.widgetStreamUrl?.takeUnless { it.isBlank() }
                    if (widgetUrl != null) {
                        // Progress is keyed by the episode id when present, otherwise by the media
                        // id.
                        val progress = viewModel.loadProgress(viewModel.episodeId ?: viewModel.mediaId, null)
                        // Without a usable title, the last path segment of the media id is used,
                        // so "library/items/42" gives "42"; a media id ending in a slash gives a
                        // blank segment and the fixed "Widget Source".
                        val title = viewModel.title?.takeUnless { it.isBlank() }
                            ?: viewModel.mediaId.substringAfterLast('/').let {
                                if (it.isBlank()) "Widget Source" else it
                            }
                        val subtitles = viewModel.loadWidgetSubtitles(
                            viewModel.widgetSubtitleUrls,
                            viewModel.headers ?: emptyMap()
                        )
                        val mediaId = viewModel.mediaId
                        val itemId = viewModel.episodeId ?: viewModel.mediaId
                        // Missing headers become an empty map, the same default passed when
                        // loading the widget subtitles.
                        val headers = viewModel.headers ?: emptyMap()
                        val playlist = applySourcePreferences(
                            listOf(
                                PlayableSource(
                                    mediaId = mediaId,
                                    title = title,
                                    url = widgetUrl,
                                    itemId = itemId,
                                    headers = headers,
                                    subtitles = subtitles,
                                    sourceName = title
                                )
                            ),
                            viewModel.preferredQuality,
                            viewModel.preferredCodec
                        )
                        viewModel.logStage(LoadStage.PLAYLIST_BUILT, "mode=widget playlistSize=" + playlist.size)
                        currentCoroutineContext().ensureActive()
                        viewModel.playerController.loadPlaylist(
                            0,
                            resolveResumeMs(viewModel.startPositionMs, 0L, progress),
                            playlist
                        )
                        handedOff = true
                        viewModel.logStage(LoadStage.ENGINE_HANDOFF, "mode=widget startIndex=0")
                    } else {
                        val launchId = viewModel.launchId
                        // The lookup is given the current time alongside the launch id and request
                        // ids, so whether a snapshot matches can depend on when load runs.
                        val snapshot = findLaunchSnapshot(
                            launchId,
                            nowMs(),
                            viewModel.mediaId,
                            viewModel.episodeId,
                            viewModel.sourceServerId,
                            viewModel.sourceId
                        )
                        if (snapshot != null) {
                            val playlist = applySourcePreferences(
                                snapshot.items,
                                viewModel.preferredQuality,
                                viewModel.preferredCodec
                            )
                            val startPositionMs = viewModel.startPositionMs
                            val positionMs = snapshot.positionMs
                            // getOrNull keeps an out-of-range start index from throwing; progress
                            // then falls back to the episode id or media id.
                            val progress = viewModel.loadProgress(
                                snapshot.items.getOrNull(snapshot.startIndex)?.itemId
                                    ?: viewModel.episodeId ?: viewModel.mediaId,
                                null
                            )
                            val resumeMs = resolveResumeMs(startPositionMs, positionMs, progress)
                            // The launch id is cut to its first 12 characters in log lines, here
                            // and in the miss message below.
                            DebugLog.d(
                                "startup",
                                "launch-snapshot-hit launchId=" + (launchId?.take(12) ?: "") +
                                    " startIndex=" + snapshot.startIndex + " resumeMs=" + resumeMs
                            )
                            viewModel.logStage(
                                LoadStage.PLAYLIST_BUILT,
                                "mode=launch-snapshot playlistSize=" + playlist.size
                            )
                            currentCoroutineContext().ensureActive()
                            viewModel.playerController.loadPlaylist(snapshot.startIndex, resumeMs, playlist)
                            // The snapshot's server id is remembered only after the playlist has
                            // been handed to the controller.
                            viewModel.rememberServerId(snapshot.serverId)
                            handedOff = true
                            viewModel.logStage(
                                LoadStage.ENGINE_HANDOFF,
                                "mode=launch-snapshot startIndex=" + snapshot.startIndex + " resumeMs=" + resumeMs
                            )
                        } else {
                            // A miss is logged only when a non-blank launch id was supplied; a
                            // request without one goes straight to the primed lookup.
                            if (launchId != null && !launchId.isBlank()) {
                                DebugLog.d("startup", "launch-snapshot-miss launchId=" + launchId.take(12))
                            }
                            DebugLog.d(
                                "startup",
                                "primed-cache lookup mediaId=" + viewModel.mediaId +
                                    " episodeId=" + (viewModel.episodeId ?: "") +
                                    " sourceServerId=" + (viewModel.sourceServerId ?: "") +
                                    " sourceId=" + (viewModel.sourceId ?: "")
                            )
                            val primed = findPrimedPlaylist(
                                viewModel.mediaId,
                                viewModel.episodeId,
                                viewModel.sourceServerId,
                                viewModel.sourceId
                            )
                            if (primed == null) {
                                DebugLog.d("startup", "primed-cache miss")
                                // Resolution and remembering the server id happen before the
                                // build, so the server id is recorded even if the build later
                                // fails or times out.
                                val context = viewModel.sourceResolver.resolve(viewModel.sourceServerId)
                                viewModel.logStage(LoadStage.CONTEXT_RESOLVED, "serverId=" + context.serverId)
                                viewModel.rememberServerId(context.serverId)
                                // A build taking over 30 seconds throws
                                // TimeoutCancellationException, which the handler below treats as
                                // an ordinary failure rather than rethrowing.
                                val built = withTimeout(30000L) { viewModel.buildEmbyPlaylist(context) }
                                val playlist = applySourcePreferences(
                                    built,
                                    viewModel.preferredQuality,
                                    viewModel.preferredCodec
                                )
                                viewModel.logStage(
                                    LoadStage.PLAYLIST_BUILT,
                                    "mode=emby playlistSize=" + playlist.size + " " + describePlaylist(playlist)
                                )
                                // Picks the first item whose id matches the episode id or media
                                // id, otherwise 0; with ids [e1, e2, e3] and episode e2 the start
                                // index is 1, and with episode e9 it is 0.
                                val startIndex = playlist.indexOfFirst {
                                    it.itemId == (viewModel.episodeId ?: viewModel.mediaId)
                                }.takeIf { it >= 0 } ?: 0
                                DebugLog.d(
                                    "player",
                                    "build-playlist-finished playlistSize=" + playlist.size +
                                        " startIndex=" + startIndex
                                )
                                // The empty check comes before any playlist[startIndex] access,
                                // since startIndex is 0 even when there is nothing to index.
                                if (playlist.isEmpty()) {
                                    viewModel.loading = false
                                    viewModel.timelineState.value =
                                        viewModel.timelineState.value.copy(isPreparing = false)
                                    viewModel.playerUiState.value = viewModel.playerUiState.value.copy(
                                        errorMessage = "\u65e0\u53ef\u64ad\u653e\u7684\u5a92\u4f53\u6e90"
                                    )
                                    val current = handle
                                    if (current != null) {
                                        // Released here with its own reason and cleared, so the
                                        // finally block does not release the same handle a second
                                        // time as "load-failed".
                                        viewModel.playerController.releaseHandle(current, "no-playable-source")
                                        handle = null
                                    }
                                } else {
                                    val startPositionMs = viewModel.startPositionMs
                                    // The resume position combines the requested start, the chosen
                                    // item's stored position and its saved progress.
                                    val positionMs = playlist[startIndex].positionMs
                                    val progress = viewModel.loadProgress(playlist[startIndex].itemId, null)
                                    val resumeMs = resolveResumeMs(startPositionMs, positionMs, progress)
                                    currentCoroutineContext().ensureActive()
                                    viewModel.playerController.loadPlaylist(startIndex, resumeMs, playlist)
                                    handedOff = true
                                    viewModel.logStage(
                                        LoadStage.ENGINE_HANDOFF,
                                        "mode=emby startIndex=" + startIndex + " resumeMs=" + resumeMs
                                    )
                                }
                            } else {
                                val playlist = applySourcePreferences(
                                    primed.items,
                                    viewModel.preferredQuality,
                                    viewModel.preferredCodec
                                )
                                val startPositionMs = viewModel.startPositionMs
                                val positionMs = primed.positionMs
                                val progress = viewModel.loadProgress(
                                    primed.items.getOrNull(primed.startIndex)?.itemId
                                        ?: viewModel.episodeId ?: viewModel.mediaId,
                                    null
                                )
                                val resumeMs = resolveResumeMs(startPositionMs, positionMs, progress)
                                DebugLog.d(
                                    "startup",
                                    "primed-cache hit startIndex=" + primed.startIndex +
                                        " resumeMs=" + resumeMs + " " + describePlaylist(playlist)
                                )
                                viewModel.logStage(
                                    LoadStage.PLAYLIST_BUILT,
                                    "mode=primed playlistSize=" + playlist.size + " " + describePlaylist(playlist)
                                )
                                currentCoroutineContext().ensureActive()
                                viewModel.playerController.loadPlaylist(primed.startIndex, resumeMs, playlist)
                                // Unlike the snapshot path, a primed hit remembers the requested
                                // server id and does so only when one was given.
                                viewModel.sourceServerId?.let { viewModel.rememberServerId(it) }
                                handedOff = true
                                viewModel.logStage(
                                    LoadStage.ENGINE_HANDOFF,
                                    "mode=primed startIndex=" + primed.startIndex + " resumeMs=" + resumeMs
                                )
                            }
                        }
                    }
                }
            }.exceptionOrNull()?.let { error ->
                if (error is CancellationException && error !is TimeoutCancellationException) throw error
                // A null error message is logged as an empty string, while the user sees the text
                // produced by toUserMessage.
                viewModel.logStage(LoadStage.FAILED, error.message ?: "")
                // Every other caught failure, including a build timeout, lands here and resets
                // loading and preparing before the error message is shown.
                viewModel.loading = false
                // Preparing is cleared here so a failed load does not leave the timeline stuck in
                // its preparing state.
                viewModel.timelineState.value = viewModel.timelineState.value.copy(isPreparing = false)
                viewModel.playerUiState.value = viewModel.playerUiState.value.copy(
                    errorMessage = toUserMessage(error)
                )
            }
        } finally {
            // Give the handle back if playback was never handed to the engine.
            if (!handedOff) {
                // Runs on success, failure and cancellation alike, but releases only while
                // playback was never handed to the engine and a handle is still held.
                handle?.let { viewModel.playerController.releaseHandle(it, "load-failed") }
            }
        }
    }
}
