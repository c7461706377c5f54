/*
 * Switches playback to a new list of media sources and keeps the current position. It marks
 * playback user-paused and builds the list either from a fetched search detail or from a
 * collection. For a search, resolved episodes are ordered and filtered by the view model's
 * preferences. It then hands the entry matching the item to the player, updates the metadata
 * fields and the source list UI, and for searches resolves the media URL and starts candidate
 * resolution in the background. Any failure unpauses playback and shows an error.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

suspend fun MediaViewModel.switchSource(
    request: SourceRequest,
    item: SearchItem,
    listState: ListUiState,
) {
    // Read before anything changes, so the new sources start from the same playback position.
    val positionMs = state.value.positionMs
    state.value = state.value.copy(isUserPaused = true)
    runCatching {
        val newSources =
            when (request) {
                is SourceRequest.Search -> {
                    val detail = sourceRepository.fetchDetail(request.sourceId)
                    ListHelpers.applySourcePreferences(
                        sourceRepository.resolveEpisodes(
                            detail,
                            request.seasonTitle,
                            request.episodeTitle,
                            request.episodeNumber,
                        ),
                        sourceOrder,
                        sourceFilter,
                    )
                }

                is SourceRequest.Collection -> request.items.toList()
            }
        // An empty list throws IllegalStateException, which onFailure turns into loadError.
        check(newSources.isNotEmpty()) { "无可播放的聚合媒体源" }
        // When no source has the item's itemId, the first source is used, so a missing item gives
        // index 0.
        val targetIndex =
            newSources
                .indexOfFirst {
                    it.itemId == item.itemId
                }.takeIf { it >= 0 } ?: 0
        itemTitle = item.title
        itemSubtitle = item.subtitle
        itemArtwork = item.artwork
        // Search and collection fields exclude each other: a switch of one kind sets the other
        // kind's fields to null.
        searchKeyword = if (request is SourceRequest.Search) item.keyword else null
        collectionTitle = if (request is SourceRequest.Collection) item.collectionTitle else null
        collectionExtras = if (request is SourceRequest.Collection) item.extras else null
        player.setSources(targetIndex, positionMs, newSources)
        val selectedLabel = item.label.ifBlank { "服务器" }
        // Marks the option that matches the chosen item as the selected one.
        val nextSources = listState.sources.map { it.copy(isSelected = it.key == item.key) }
        _listUi.value =
            _listUi.value.copy(
                selectedSourceLabel = selectedLabel,
                episodeSources = emptyList(),
                sources = nextSources,
            )
        if (request is SourceRequest.Search) {
            resolveMediaUrl(request.sourceId)
            val sourceId = request.sourceId
            // Launched in viewModelScope rather than awaited, so this call returns without waiting
            // for candidate resolution.
            viewModelScope.launch {
                contentCandidatesRepository.resolve(sourceId)
            }
        }
        // Both the success and the failure path clear mediaPath.
        _ui.value = _ui.value.copy(mediaPath = null)
        ControlsVisibility.scheduleAutoHide(this)
    }.onFailure { error ->
        if (error is CancellationException) throw error
        // Undoes the pause set at the start, because the switch did not complete.
        state.value = state.value.copy(isUserPaused = false)
        _ui.value =
            _ui.value.copy(
                loadError = error.message ?: "切换聚合媒体源失败",
                mediaPath = null,
            )
    }
}
