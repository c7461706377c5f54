/*
 * Turns one requested item into an ordered playback list by branching on the item's type, compared
 * case-insensitively. An id is resolved first; then, depending on the type, one or two season or
 * series queries run through the repository's API before each entry is built with the same
 * library, hidden-item and endpoint settings. Each branch also sets the repository's cachedItem:
 * the series for an episode, the item itself for a series, and null otherwise. Only the starting
 * entry and the one after it get playback info loaded, which keeps the number of extra calls per
 * list at two or fewer.
 */
package unnamed

import com.lantatro.streama.core.model.EmbyItemDto

/**
 * Resolves the requested item and builds its `List<PlaylistItem>`: a single entry for
 * movies and other items, the episodes of the item's season for an episode, and the
 * episodes of the first season for a series.
 */
internal class EpisodeResolver(
    private val repository: PlaybackRepository,
    private val preferredId: String?,
    private val fallbackId: String?,
    private val libraryId: String,
    private val includeHidden: Boolean,
) {

    suspend operator fun invoke(context: ItemRequest): List<PlaylistItem> {
        // preferredId wins whenever it is non-null; if both ids are null, null is passed on to the
        // repository.
        val resolvedId = preferredId ?: fallbackId
        val item = repository.resolveItemForPlaylist(context, resolvedId)
        return when {
            item.type.equals("Movie", ignoreCase = true) -> {
                // Cleared so that a series cached by an earlier episode or series request is not
                // left behind for a movie.
                repository.cachedItem = null
                listOf(
                    repository.buildPlaylistItemWithDefaults(
                        item,
                        context.baseUrl,
                        context.userId,
                        context.accessToken,
                        libraryId,
                        includeHidden,
                        endpoint = context.endpoint,
                    )
                )
            }

            item.type.equals("Episode", ignoreCase = true) -> {
                // A missing seriesId or a failed lookup both yield null, because runCatching
                // swallows the error, so the episode still plays without series details.
                val series = item.seriesId?.let { seriesId -> runCatching { repository.embyApi.getItemDetail(context.baseUrl, context.userId, context.accessToken, seriesId, false) }.getOrNull() }
                repository.cachedItem = series
                // Episodes of the item's own season
                val episodes = item.seasonId?.let { seasonId ->
                    episodesOf(repository.embyApi.queryItems(context.baseUrl, context.userId, context.accessToken, seasonId, listOf("Episode"), "SortName").items)
                } ?: emptyList()
                // No seasonId or an empty season falls back to a single entry rather than failing,
                // unlike the series branch.
                if (episodes.isEmpty()) {
                    listOf(
                        repository.buildPlaylistItemWithDefaults(
                            item,
                            context.baseUrl,
                            context.userId,
                            context.accessToken,
                            libraryId,
                            includeHidden,
                            endpoint = context.endpoint,
                        )
                    )
                } else {
                    // If the item has no episodeKey, the resolved request id is used for matching
                    // instead.
                    val startKey = item.episodeKey() ?: resolvedId
                    val idx = episodes.indexOfFirst { it.episodeKey() == startKey }
                    // The item is not among its season's episodes, so only the item itself is
                    // returned.
                    if (idx < 0) {
                        listOf(
                            repository.buildPlaylistItemWithDefaults(
                                item,
                                context.baseUrl,
                                context.userId,
                                context.accessToken,
                                libraryId,
                                includeHidden,
                                endpoint = context.endpoint,
                            )
                        )
                    } else {
                        // With 4 episodes and idx 1, index 1 reuses the resolved item, index 2
                        // loads playback info, and indexes 0 and 3 stay as listed.
                        episodes.mapIndexed { index, episode ->
                            // The selected entry reuses the resolved item, the following episode
                            // gets its playback info loaded, the rest stay as listed
                            val isSelected = episode.episodeKey() == startKey
                            val episodeWithMedia = when {
                                isSelected -> item
                                idx >= 0 && index == idx + 1 -> repository.loadPlaybackInfo(episode, context)
                                else -> episode
                            }
                            // The boolean is computed from the entry actually built, so it is true
                            // only when that entry's key equals startKey.
                            repository.buildPlaylistItemWithDefaults(
                                episodeWithMedia,
                                context.baseUrl,
                                context.userId,
                                context.accessToken,
                                libraryId,
                                includeHidden,
                                episodeWithMedia.episodeKey() == startKey,
                                endpoint = context.endpoint,
                            )
                        }
                    }
                }
            }

            item.type.equals("Series", ignoreCase = true) -> {
                repository.cachedItem = item
                // error throws an IllegalStateException, which ends the whole call instead of
                // returning an empty list.
                val seriesId = item.episodeKey()
                    ?: error("剧集缺少媒体 ID")
                // Seasons are requested sorted by SortName, so the first season is the first in
                // that order.
                val seasons = repository.embyApi.queryItems(context.baseUrl, context.userId, context.accessToken, seriesId, listOf("Season"), "SortName").items
                val firstSeason = seasons.firstOrNull()?.id
                    ?: error("剧集暂无可播放分集")
                val episodes = episodesOf(repository.embyApi.queryItems(context.baseUrl, context.userId, context.accessToken, firstSeason, listOf("Episode"), "SortName").items)
                if (episodes.isEmpty()) {
                    // Unlike the episode branch, an empty first season is an error, since no
                    // single item could be played in its place.
                    error("剧集暂无可播放分集")
                }
                // A preferredId picks the start episode within the first season; without one, or
                // when it matches no episode, the first episode starts.
                val startKey = preferredId?.takeIf { id -> episodes.any { it.episodeKey() == id } }
                    ?: episodes.first().episodeKey()
                // Used both for the following-episode check and for the start flag passed to each
                // entry.
                val startIdx = episodes.indexOfFirst { it.episodeKey() == startKey }
                // With 5 episodes and startKey at index 2, indexes 2 and 3 load playback info and
                // the rest stay as listed. startKey always matches an episode here, so startIdx is
                // at least 0.
                episodes.mapIndexed { index, episode ->
                    val shouldResolveUrl = episode.episodeKey() == startKey ||
                        (startIdx >= 0 && index == startIdx + 1)
                    // The start episode is loaded here too, because the resolved item is the
                    // series and not an episode that could be reused.
                    val episodeWithMedia = if (shouldResolveUrl) {
                        repository.loadPlaybackInfo(episode, context)
                    } else {
                        episode
                    }
                    // The start flag is index == startIdx, so only the first episode matching
                    // startKey is marked.
                    repository.buildPlaylistItemWithDefaults(
                        episodeWithMedia,
                        context.baseUrl,
                        context.userId,
                        context.accessToken,
                        libraryId,
                        includeHidden,
                        index == startIdx,
                        endpoint = context.endpoint,
                    )
                }
            }

            else -> {
                // Any type other than Movie, Episode or Series becomes a single entry with no
                // cached item.
                repository.cachedItem = null
                listOf(
                    repository.buildPlaylistItemWithDefaults(
                        item,
                        context.baseUrl,
                        context.userId,
                        context.accessToken,
                        libraryId,
                        includeHidden,
                        endpoint = context.endpoint,
                    )
                )
            }
        }
    }
}
