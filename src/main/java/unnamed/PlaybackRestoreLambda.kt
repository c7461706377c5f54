/*
 * Runs one of two jobs for a detail view model, chosen by which constructor built the object. The
 * restore path loads seasons and picks which season and episode to select in the UI state. The
 * save path writes or removes a local favorite under the view model's mutex, and undoes the
 * optimistic favorite flag if that fails. The payload and request fields hold different types for
 * each path and are cast back where they are read, so the constructor used must match the branch
 * that reads them.
 */
package unnamed

import com.lantatro.streama.core.database.entity.LocalFavoriteEntity
import com.lantatro.streama.core.database.entity.LocalMediaEntity
import com.lantatro.streama.core.database.entity.LocalSourceEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.withLock

class PlaybackRestoreLambda {
    /**
     * Set only by the constructors: 0 for the season and episode restore path, 1 for the favorite
     * save path; invoke dispatches on it.
     */
    val variant: Int
    val detailViewModel: DetailViewModel
    val flag: Boolean
    /**
     * Typed Any? because each constructor stores a different type here: the item id string for
     * restore, the favorite snapshot for save.
     */
    val payload: Any?
    val request: Any?
    val loadSeasons: Boolean

    constructor(
        detailViewModel: DetailViewModel,
        flag: Boolean,
        snapshot: WidgetLocalFavoriteSnapshot,
        request: CollectionLoadRequest,
    ) {
        variant = 1
        this.detailViewModel = detailViewModel
        this.flag = flag
        payload = snapshot
        this.request = request
        // The save path never reads this; it is set to false only so the val is initialized.
        loadSeasons = false
    }

    constructor(
        loadSeasons: Boolean,
        detailViewModel: DetailViewModel,
        flag: Boolean,
        itemSource: ItemSource,
        itemId: String,
    ) {
        variant = 0
        this.loadSeasons = loadSeasons
        this.detailViewModel = detailViewModel
        this.flag = flag
        request = itemSource
        payload = itemId
    }

    /**
     * The scope is used only by the restore path, to start its lookups as child coroutines.
     */
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        when (variant) {
            0 -> restore(coroutineScope)
            else -> save()
        }
    }

    private suspend fun restore(coroutineScope: CoroutineScope) {
        val itemSource: ItemSource = request as ItemSource
        val itemId = payload as String
        val forceRefresh = flag
        val state = detailViewModel.uiState

        // The season list and the pending episode's season id are fetched at the same time, and
        // both are awaited before any state is changed.
        val deferredSeasons = if (loadSeasons) {
            coroutineScope.async {
                detailViewModel.loadSeasons(itemSource, itemId)
            }
        } else {
            null
        }
        val deferredPendingSeasonId = if (loadSeasons && detailViewModel.pendingEpisodeId != null) {
            coroutineScope.async {
                detailViewModel.findPendingEpisodeSeasonId(itemSource)
            }
        } else {
            null
        }

        // Without loadSeasons this list is empty, so the whole selection block below is skipped.
        val seasons: List<VSeason> = deferredSeasons?.await() ?: emptyList()
        // The season of the pending episode only counts when it is one of the loaded seasons.
        var seasonId: String? = deferredPendingSeasonId?.await()?.takeIf { pendingId ->
            seasons.any { it.id == pendingId }
        }
        // Last watched is looked up only when no episode is pending; the async is awaited at once,
        // so this lookup runs after the others have finished.
        val lastWatched: LastWatchedEpisode? =
            if (loadSeasons && detailViewModel.pendingEpisodeId == null && seasons.isNotEmpty()) {
                coroutineScope.async {
                    detailViewModel.findLastWatched(itemSource, itemId, seasons)
                }.await()
            } else {
                null
            }

        // A deep-linked episode whose season is not among the loaded seasons is dropped, so the
        // steps below fall back to the season target and the last watched episode.
        if (detailViewModel.selectionSource == EpisodeSelectionSource.DeepLink &&
            detailViewModel.pendingEpisodeId != null &&
            seasonId == null
        ) {
            detailViewModel.pendingEpisodeId = null
        }

        if (seasons.isNotEmpty()) {
            // A deep link to a season without an episode takes precedence over the last watched episode.
            val ignoreLastWatched = detailViewModel.pendingEpisodeId == null &&
                detailViewModel.selectionSource == EpisodeSelectionSource.DeepLink &&
                detailViewModel.deepLinkTarget() != null
            val numberedSeasons = seasons.map { season ->
                NumberedSeason(detailViewModel.seasonNumbers[season.id], season.id)
            }
            // Example for the fallback below: with seasons numbered 1, 2 and 4 and a target number
            // of 3, season 2 is picked; with a target of 0 no lower number exists, so the first
            // season is used.
            val target = detailViewModel.deepLinkTarget()
            if (seasonId == null) {
                seasonId = if (ignoreLastWatched) null else lastWatched?.seasonId
            }
            // Falls back to the targeted season number, then the closest lower one, then the first season.
            seasonId = seasonId?.takeIf { id -> numberedSeasons.any { it.id == id } }
                ?: target?.seasonNumber?.let { number ->
                    numberedSeasons.firstOrNull { it.number == number }?.id
                        ?: numberedSeasons
                            .mapNotNull { season -> season.number?.let { it to season.id } }
                            .filter { it.first < number }
                            .maxByOrNull { it.first }
                            ?.second
                }
                ?: numberedSeasons.firstOrNull()?.id

            // Episodes come from the cached map; a season not yet cached gives an empty list here
            // and is loaded below.
            val episodes = if (seasonId != null) {
                state.value.episodesBySeason[seasonId] ?: emptyList()
            } else {
                emptyList()
            }

            // The last watched episode becomes pending only when nothing has chosen one yet;
            // marking the source LastWatched keeps this block from running again while the source
            // stays set.
            if (detailViewModel.selectionSource == null && lastWatched != null) {
                detailViewModel.pendingEpisodeId = lastWatched.episodeId
                detailViewModel.pendingSeasonNumber = detailViewModel.seasonNumbers[lastWatched.seasonId]
                detailViewModel.selectionSource = EpisodeSelectionSource.LastWatched
            }

            val preferredEpisodeId = detailViewModel.pendingEpisodeId
                ?: if (ignoreLastWatched) null else lastWatched?.episodeId
            val episodeId = detailViewModel.resolveEpisodeId(preferredEpisodeId, episodes)
            state.value = state.value.copy(
                seasons = seasons,
                selectedSeasonId = seasonId,
                selectedEpisodeId = episodeId,
            )
            // Episodes are fetched when a refresh is forced or the season is not cached; otherwise
            // the episode is selected straight from the cached list.
            if (seasonId != null && (forceRefresh || !state.value.episodesBySeason.containsKey(seasonId))) {
                detailViewModel.loadEpisodes(
                    seasonId,
                    forceRefresh,
                )
            } else {
                detailViewModel.selectEpisode(
                    episodeId,
                    episodes,
                )
            }
        } else if (loadSeasons) {
            // Seasons were requested but none came back, so the empty list is still stored in the
            // state.
            state.value = state.value.copy(
                seasons = seasons,
            )
        }
    }

    private suspend fun save() {
        val snapshot: WidgetLocalFavoriteSnapshot = payload as WidgetLocalFavoriteSnapshot
        val response: CollectionLoadRequest = request as CollectionLoadRequest
        val isFavorite = flag
        // runCatching turns any failure in the saves or the removal into a result; the mutex keeps
        // favorite writes from overlapping calls from interleaving.
        val result = runCatching {
            detailViewModel.favoriteMutex.withLock {
                // Adding saves the source, then the media, then the favorite, in that order.
                if (isFavorite) {
                    val sourceEntity: LocalSourceEntity = snapshot.source
                    detailViewModel.localRepository.saveSource(sourceEntity)
                    val mediaEntity: LocalMediaEntity = snapshot.media
                    detailViewModel.localRepository.saveMedia(mediaEntity)
                    val favoriteEntity: LocalFavoriteEntity = snapshot.favorite
                    detailViewModel.localRepository.saveFavorite(favoriteEntity)
                } else {
                    detailViewModel.localRepository.removeFavorite(snapshot.favorite.id)
                }
            }
        }
        // The flag is flipped back only if the state still shows the same request, the same media
        // id and the value this call set; otherwise newer state is left alone. Example: adding
        // fails while the same media still shows true, so the state becomes false.
        if (result.exceptionOrNull() != null) {
            // Roll back the optimistic favorite state if it still belongs to this media.
            detailViewModel.uiState.update { state ->
                if (detailViewModel.collectionRequest == response &&
                    currentMediaId(response, state) == snapshot.media.id &&
                    state.isFavorite == isFavorite
                ) {
                    state.copy(isFavorite = !isFavorite)
                } else {
                    state
                }
            }
            // A message event is sent on every failure, whether or not the state was rolled back.
            detailViewModel.messages.send(
                DetailMessageEvent("收藏操作失败，请稍后重试"),
            )
        }
    }
}
