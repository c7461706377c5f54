/*
 * Provides two suspend helpers. The first fetches playback info through the passed view model's
 * API executor and caches the enriched item. It then folds that item into the view model's UI
 * state under its state mutex, so concurrent calls for different versions apply their updates one
 * at a time. The second resolves artwork while holding a permit from the caller's semaphore, which
 * caps how many lookups run at once, and maps the DTO to a home row entry.
 */
package unnamed

import com.lantatro.streama.core.model.EmbyItemDto
import com.lantatro.streama.feature.home.presentation.state.HomeMediaItem

import kotlin.coroutines.coroutineContext

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.sync.withPermit

class EpisodeLoadCoroutine {

    /**
     * Loads playback info for the given version, caches the enriched item and
     * merges it into the detail state if that state still shows [itemId].
     * Failures are only logged.
     */
    suspend fun loadPlaybackInfo(
        vm: DetailViewModel,
        version: ItemSource,
        preferredUi: EmbyItemDto,
        itemId: String,
    ) {
        runCatching {
            val forResuming = vm.apiExecutor.execute(version.id, PlaybackInfoFetch(0, itemId, null))
            // Checks cancellation after the fetch, so a cancelled load never writes a stale result
            // into the cache or the state.
            coroutineContext.ensureActive()

            val playbackInfo = forResuming.mediaSources

            // With no sources this returns from loadPlaybackInfo itself, because the runCatching
            // lambda is inline, so nothing is cached or merged.
            if (playbackInfo.isEmpty()) return

            val selectedPlaybackSource = playbackInfo.firstOrNull()
            // The codec comes from the first source and falls back to the DTO's own codec when
            // that source reports none.
            val videoCodec = selectedPlaybackSource?.videoCodec
                ?: preferredUi.videoCodec

            val enhancedItemDto = preferredUi.copy(
                videoCodec = videoCodec,
                mediaSources = playbackInfo,
            )

            // The cache is written before the state check, so it is filled even when the screen
            // has moved to another item or playback is locked.
            vm.playbackItemCache[version.id] = enhancedItemDto

            vm.stateMutex.withLock {
                val currentState = vm.uiState.value
                // State is re-read inside the lock, so a late response cannot overwrite the detail
                // of a newer item or a locked playback state.
                if (currentState.itemId == itemId && !currentState.playbackLocked) {
                    val mediaSourceAndDto = Pair3(version, enhancedItemDto)
                    vm.uiState.value = vm.stateReducer.withPlaybackInfo(
                        currentState,
                        mediaSourceAndDto,
                        forResuming.playSessionId,
                        vm.preferredStreams,
                    )
                }
            }
        }.exceptionOrNull()?.let { error ->
            if (error is CancellationException) throw error
            // Cancellation is rethrown just above so it still propagates. Every other failure ends
            // here, logging only the exception class name.
            DebugLog.log("detail", "detail playbackInfoFailed itemId=$itemId error=${error.javaClass.simpleName}")
        }
    }

    /**
     * Resolves artwork while holding a permit of [semaphore] and maps the item to a home row entry.
     */
    suspend fun buildHomeItem(
        semaphore: Semaphore,
        dto: EmbyItemDto,
        itemContext: TvArtworkResolver,
        sourceId: String,
        resumeStatusByItemId: Map<String?, Int?>,
        requestContext: EmbyRequestContext,
        artworkUrls: ResolvedArtwork,
    ): HomeMediaItem {
        // Only artwork resolution holds the permit; the mapping below runs after it is released.
        val artwork = semaphore.withPermit {
            itemContext.resolveArtwork(dto, requestContext, artworkUrls)
        }
        val seriesName = dto.seriesName
        val userData = dto.userData
        val isEpisode = dto.type.equals("Episode", ignoreCase = true)
        val itemType = itemContext.typeLabel(dto)
        // Episodes are keyed by their series. For example, seriesId s1 and id e5 give row id s1
        // and playItemId e5. Without a seriesId, the episode id is used.
        val homeItemId = if (isEpisode) {
            dto.seriesId ?: dto.id.orEmpty()
        } else {
            dto.id.orEmpty()
        }
        val playItemId = if (isEpisode) dto.id else null
        // Episodes take a non-blank series name as their title. Otherwise the item name is used.
        val title = if (isEpisode && seriesName != null) {
            seriesName.takeUnless { it.isBlank() } ?: dto.name
        } else {
            dto.name
        }
        // Type label Movie with year 2020 gives Movie·2020. A null year leaves just the label.
        val metaLine = listOfNotNull(itemContext.typeLabel(dto), dto.productionYear?.toString())
            .joinToString("·")
        // Played percentage is scaled to a fraction, so 45.0 becomes 0.45f.
        val resumeProgress = userData?.playedPercentage?.let { (it / 100.0).toFloat() }
        val resumeLabel = when {
            (userData?.playedPercentage ?: 0.0) > 0.0 -> "继续"
            else -> null
        }
        // Non-episodes look up a null key, which the map's nullable key type allows.
        val seasonKey = if (isEpisode) dto.seasonId ?: dto.parentId else null
        val resumeStatus = resumeStatusByItemId[seasonKey]
        var episodeLabel = dto.name
        if (isEpisode) {
            // Index 3 with name " Pilot " gives the number label, a space, then Pilot. A blank
            // name, or one equal to the label, gives the label alone. Non-episodes keep the
            // untrimmed name.
            val episodeNumber = dto.indexNumber?.let { "第${it}集" }
            episodeLabel = episodeLabel.trim()
            if (episodeNumber != null && !episodeNumber.isBlank()) {
                episodeLabel = if (!episodeLabel.isBlank() && episodeLabel != episodeNumber) {
                    "$episodeNumber $episodeLabel"
                } else {
                    episodeNumber
                }
            }
        }
        val secondaryTitle = if (isEpisode && seriesName != null && !seriesName.isBlank()) {
            seriesName
        } else {
            null
        }
        return HomeMediaItem(
            id = homeItemId,
            playItemId = playItemId,
            sourceId = sourceId,
            title = title,
            name = dto.name,
            metaLine = metaLine,
            imageUrl = artwork.primaryUrl ?: artwork.fallbackUrl,
            primaryImageUrl = artwork.primaryUrl,
            fallbackImageUrl = artwork.fallbackUrl,
            progress = resumeProgress,
            progressLabel = resumeLabel,
            typeLabel = itemType,
            productionYear = dto.productionYear,
            indexNumber = dto.indexNumber,
            resumeStatus = resumeStatus,
            episodeLabel = episodeLabel,
            seriesName = secondaryTitle,
            parentIndexNumber = dto.parentIndexNumber,
            playbackPositionTicks = userData?.playbackPositionTicks,
            lastPlayedDate = userData?.lastPlayedDate,
        )
    }
}
