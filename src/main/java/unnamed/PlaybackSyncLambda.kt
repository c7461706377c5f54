/*
 * Runs one of three suspend bodies, chosen by caseId, which is fixed by the public constructor
 * used. Each constructor packs its arguments into the shared untyped slots, and the matching run
 * branch casts them back. Case 0 collects a channelFlow built from a MultiCaseSuspendLambda2
 * producer into an ItemFlowCollector. Case 1 fetches Trakt playback progress and publishes a
 * resume position to the view model's UI state. Case 2 switches the current playlist item to
 * another version and reloads its media sources.
 */
package unnamed

import com.lantatro.streama.core.model.EmbyItemDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.channelFlow

// One class serves three coroutine bodies; the slots hold different values for each case.
class PlaybackSyncLambda private constructor(
    private val caseId: Int,
    private val scope: Any? = null,
    private val client: Any? = null,
    private val item: Any? = null,
    private val mediaId: Long = 0L,
    private val itemId: String? = null,
    private val libraryIds: Any? = null,
    private val dto: Any? = null,
) {
    /**
     * Case 1 stores the view model in item, the playlist item in libraryIds and the Trakt target
     * in dto, matching the casts in runProgressSync.
     */
    constructor(
        viewModel: MediaViewModel,
        itemId: String,
        source: PlaylistItem,
        request: TraktPlaybackTarget,
    ) : this(1, item = viewModel, itemId = itemId, libraryIds = source, dto = request)

    /**
     * Case 2 stores the view model in libraryIds and the version id in dto, which runTrackSwitch
     * reads back.
     */
    constructor(viewModel: MediaViewModel, versionId: String) : this(2, libraryIds = viewModel, dto = versionId)

    /**
     * Case 0 fills every slot positionally, so the cache key holder lands in client and the detail
     * view model lands in scope.
     */
    constructor(
        cacheKeyHolder: CacheKeyHolder,
        detailViewModel: DetailViewModel,
        item: ItemHolder,
        mediaId: Long,
        itemId: String,
        libraryIds: Set<String>,
        dto: EmbyItemDto,
    ) : this(0, detailViewModel, cacheKeyHolder, item, mediaId, itemId, libraryIds, dto)

    /**
     * Any caseId other than 0 or 1 runs the version switch. Only case 0 uses the argument scope.
     */
    suspend fun run(argument: CoroutineScope): Any? = when (caseId) {
        0 -> runFlowCollect(argument)
        1 -> runProgressSync()
        else -> runTrackSwitch()
    }

    private suspend fun runFlowCollect(argument: CoroutineScope): Any? {
        // The producer block is case 9 of the merged lambda class.
        @Suppress("UNCHECKED_CAST")
        val producer = MultiCaseSuspendLambda2(client as CacheKeyHolder, null, 9) as suspend ProducerScope<Any?>.() -> Unit
        val flow = channelFlow(producer)
        @Suppress("UNCHECKED_CAST")
        val collector = ItemFlowCollector(
            argument,
            scope as DetailViewModel,
            item as ItemHolder,
            mediaId,
            itemId,
            libraryIds as Set<String>,
            dto as EmbyItemDto,
        )
        // Suspends until the flow completes. The collector receives the caller's scope together
        // with the detail values taken from the slots.
        flow.collect(collector)
        return Unit
    }

    private suspend fun runProgressSync(): Any? {
        val target = item as MediaViewModel
        val source = libraryIds as PlaylistItem
        val request = dto as TraktPlaybackTarget
        // The position falls back from the playlist item's start position, to the target's known
        // position, to the saved position. Any exception thrown inside becomes a failed result
        // instead of propagating.
        val result = runCatching {
            val positionMs = source.startPositionMs
                ?: request.knownPositionMs()
                ?: target.progressState.value.savedPositionMs
            // For an episode the resume calculation runs whatever the position is. For a movie,
            // progress is fetched first but only matched when the position is positive.
            when (request) {
                is TraktEpisodeTarget -> ResumeCalc.computeEpisodeResumePosition(
                    (target.traktSync as TraktSyncImpl).api.getEpisodePlaybackProgress(),
                    request.showId,
                    request.season,
                    request.episode,
                    positionMs,
                    target.volumeLevel,
                )
                is TraktMovieTarget -> {
                    val allProgress = (target.traktSync as TraktSyncImpl).api.getMoviePlaybackProgress()
                    val tmdbId = request.tmdbId
                    val volumeLevel = target.volumeLevel
                    if (positionMs > 0L) {
                        // The first entry whose movie tmdb id matches is used. With no match the
                        // result is null.
                        val matchingProgress = allProgress.firstOrNull { entry -> entry.movie?.ids?.tmdb == tmdbId }
                        matchingProgress?.let {
                            ResumeCalc.computeResumePosition(it.progress, volumeLevel, positionMs)
                        }
                    } else {
                        null
                    }
                }
            }
        }
        // Playlist state is read after the network calls, so the check below sees the item that is
        // current when they finish.
        val playlistState = target.playlistState.value
        val current = playlistState.items.getOrNull(playlistState.currentIndex)
        val currentId = current?.id
        val currentItemId = itemId!!
        // The result only applies while the same item is still playing.
        val resumeMs = result.getOrNull().takeIf { currentItemId == currentId }
        // If another item became current meanwhile, uiState is left alone. Otherwise
        // traktProgressPositionMs is set, or cleared to null on failure, and a sync is scheduled
        // only for a non-null position.
        if (itemId == currentId) {
            val uiState = target.uiState
            uiState.value = uiState.value.copy(traktProgressPositionMs = resumeMs)
            if (resumeMs != null) {
                ResumeCalc.scheduleSync(target, currentItemId, resumeMs)
            }
        }
        return Unit
    }

    private suspend fun runTrackSwitch(): Any? {
        val versionId = dto as String
        val target = libraryIds as MediaViewModel
        val playlistState = target.playlistState.value
        val current = playlistState.items.getOrNull(playlistState.currentIndex)
        // Nothing happens when there is no current item, when the version is already selected, or
        // when the current item offers no version with that id.
        if (current == null || versionId == current.selectedVersionId) {
            return Unit
        }
        if (current.versions.none { it.id == versionId }) {
            return Unit
        }
        val progressFlow = target.progressState
        val positionMs = progressFlow.value.positionMs
        // The position is captured before the flag is raised and is passed to
        // dispatchPendingUpdate later. This method clears the flag only in its failure path.
        progressFlow.value = progressFlow.value.copy(isSwitchingSource = true)
        val result = runCatching {
            val context = target.sourceRepository.loadPlaybackContext(target.itemId)
            // Sources are loaded for sourceItemId when it is present, and otherwise for the item's
            // own id.
            val sourceItemId = current.sourceItemId ?: current.id
            val sources = target.sourceRepository.loadMediaSources(context, target.userId, sourceItemId, versionId)
            val playable = SourceFilters.filterPlayable(sources, target.maxBitrate, target.sourceFilter)
            // An empty playable list is turned into an exception so that it takes the same failure
            // path as a load error.
            if (playable.isEmpty()) {
                throw IllegalStateException("\u65e0\u53ef\u64ad\u653e\u7684\u5a92\u4f53\u6e90")
            }
            // Prefers the playable source whose id equals the current item's id. Otherwise it
            // falls back to the playlist's current index clamped into range: index 5 with 3
            // playable sources gives 2.
            val index = playable.indexOfFirst { it.id == current.id }.takeIf { it >= 0 }
                ?: playlistState.currentIndex.coerceIn(0, playable.size - 1)
            target.lastUrl = versionId
            target.tracker.dispatchPendingUpdate(index, positionMs, playable)
            val playlistFlow = target.playlistState
            val selections = playlistFlow.value.versionSelections
            // The chosen version is recorded in versionSelections for this item before playback is
            // refreshed.
            playlistFlow.value = playlistFlow.value.copy(
                versionSelections = VersionSelections.withSelection(target.itemId, current.id, versionId, selections),
            )
            MediaViewModelActions.refreshPlayback(target)
        }
        // On any failure the switching flag is cleared. The exception message, or a fixed fallback
        // text when the message is null, is then shown as the error message.
        result.exceptionOrNull()?.let { error ->
            val progress = target.progressState
            progress.value = progress.value.copy(isSwitchingSource = false)
            val uiState = target.uiState
            uiState.value = uiState.value.copy(
                errorMessage = error.message ?: "\u5207\u6362\u89c6\u9891\u7248\u672c\u5931\u8d25",
            )
        }
        return Unit
    }
}
