/*
 * Turns a requested item into playback entries: one per episode of a season for a series or an
 * episode, and otherwise one entry for the item. The fetched item's type picks the branch: a
 * series uses its first season by SortName, and an episode uses its own season. Each branch sets
 * helper.cachedItem before applyPlaybackInfo runs. Only the active episode is refetched in full
 * with transcoding allowed.
 */
package unnamed

import com.lantatro.streama.core.model.EmbyItemDto

/**
 * episodeId may be null, in which case fallbackId names the item to load; language and
 * forceRefresh go unchanged into every applyPlaybackInfo call.
 */
private class EpisodeListResolver(
    private val episodeId: String?,
    private val fallbackId: String,
    private val helper: PlaybackResolver,
    private val language: String,
    private val forceRefresh: Boolean,
) {

    suspend fun resolve(api: EmbyItemsApi, ctx: ApiContext): Any? {
        val id = episodeId ?: fallbackId
        val item = api.getItem(ctx, id)
        val type = item.type
        val episodes: List<EmbyItemDto>?
        val targetEpisodeId: String?

        when {
            type.equals("Series", ignoreCase = true) -> {
                // 父级是 Series
                helper.cachedItem = item

                val seriesId = EpisodeUtils.resolveId(item, null) ?: error("剧集缺少媒体 ID")

                // 获取第一季
                val seasons = api.queryItems(
                    ctx = ctx,
                    parentId = seriesId,
                    query = EmbyItemsQuery(
                        sortBy = "SortName",
                        includeItemTypes = listOf("Season"),
                    ),
                )

                // Only the first season returned is used, and an empty season list fails here with
                // error().
                val seasonId = seasons.items.firstOrNull()?.id
                    ?: error("剧集暂无可播放分集")

                // 获取剧集列表
                val children = api.queryEpisodes(
                    ctx = ctx,
                    parentId = seriesId,
                    seasonId = seasonId,
                    null,
                    query = EmbyItemsQuery(
                        sortBy = "SortName",
                        includeItemTypes = listOf("Episode"),
                        startIndex = 0,
                        limit = 1000,
                    ),
                )

                episodes = EpisodeUtils.toEpisodeList(children.items)
                // A series with no episodes fails here instead of falling back to one entry, so
                // the single-entry return below is reached only from the Episode branch.
                if (episodes.isEmpty()) error("剧集暂无可播放分集")

                // Without an explicit episodeId, or when it names no listed episode (the series'
                // own id), the first episode by SortName becomes the active one.
                targetEpisodeId = episodeId?.takeIf { id -> episodes.any { EpisodeUtils.resolveId(it, null) == id } }
                    ?: EpisodeUtils.resolveId(episodes.first(), null)
            }
            // The parent series is loaded for the cache, and an episode without a seriesId leaves
            // cachedItem null.
            type.equals("Episode", ignoreCase = true) -> {
                // 父级 Episode
                helper.cachedItem = (item.seriesId?.let { api.getItem(ctx, it) })

                val seasonId = item.seasonId
                // Without a season no list is built, and the null episodes value later yields one
                // entry for this item.
                if (seasonId == null) {
                    episodes = null
                } else {
                    val children = api.queryEpisodes(
                        ctx = ctx,
                        parentId = item.seriesId.orEmpty(),
                        seasonId = seasonId,
                        null,
                        query = EmbyItemsQuery(
                            sortBy = "SortName",
                            includeItemTypes = listOf("Episode"),
                            startIndex = 0,
                            limit = 1000,
                        ),
                    )

                    episodes = EpisodeUtils.toEpisodeList(children.items)
                }

                targetEpisodeId = EpisodeUtils.resolveId(item, null) ?: id
            }
            else -> {
                // Other item types clear the cache, so no series from an earlier call stays
                // attached, and they return one entry with transcoding allowed.
                helper.cachedItem = null
                return listOf(
                    helper.applyPlaybackInfo(
                        remote = item,
                        api = api,
                        ctx = ctx,
                        language = language,
                        forceRefresh = forceRefresh,
                        allowTranscoding = true,
                    )
                )
            }
        }

        if (episodes.isNullOrEmpty()) {
            return listOf(
                helper.applyPlaybackInfo(
                    remote = item,
                    api = api,
                    ctx = ctx,
                    language = language,
                    forceRefresh = forceRefresh,
                    allowTranscoding = true,
                )
            )
        }

        // For a series this always finds an index, since targetEpisodeId was taken from the list
        // itself; only an episode missing from its season's list gives -1.
        val activeIndex = episodes.indexOfFirst { EpisodeUtils.resolveId(it, null) == targetEpisodeId }
        // 只有分集入口在找不到当前分集时回退为单条
        if (activeIndex < 0 && !type.equals("Series", ignoreCase = true)) {
            return listOf(
                helper.applyPlaybackInfo(
                    remote = item,
                    api = api,
                    ctx = ctx,
                    language = language,
                    forceRefresh = forceRefresh,
                    allowTranscoding = true,
                )
            )

        }

        // Keeps list order. With three episodes and activeIndex 1, entries 0 and 2 are built from
        // the list DTOs with transcoding off, and entry 1 from a fresh getItem with transcoding
        // on.
        return episodes.mapIndexed { index, episode ->
            if (index == activeIndex) {
                // The active episode is reloaded by id, and one without an id stops the whole call
                // with error().
                val detail = EpisodeUtils.resolveId(episode, null)?.let { api.getItem(ctx, it) }     ?: error("分集缺少媒体 ID")
                helper.applyPlaybackInfo(
                    remote = detail,
                    api = api,
                    ctx = ctx,
                    language = language,
                    forceRefresh = forceRefresh,
                    allowTranscoding = true,
                )
            } else {
                helper.applyPlaybackInfo(
                    remote = episode,
                    api = api,
                    ctx = ctx,
                    language = language,
                    forceRefresh = forceRefresh,
                    allowTranscoding = false,
                )
            }
        }
    }
}
