/*
 * Fetches up to 50 resume items from the server, newest played first, stores them through the
 * repository's resume item saver, and then builds one card per item in the server's order. The
 * season counts and the locally stored progress are loaded after the save and before the mapping.
 * The counts come from a ScopedTask run inside coroutineScope, so mapping starts only once that
 * task has returned. Local progress is used only when the server gives no last-played date.
 */
package unnamed

import com.lantatro.streama.core.database.entity.EmbyServerEntity
import com.lantatro.streama.core.database.entity.PlaybackProgressEntity
import com.lantatro.streama.feature.hot.presentation.state.ContinueWatchingItem
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first

/**
 * The server's resume items for the 热门 tab's continue watching: the items are kept as the
 * server's resume items, and each becomes a card with its series poster, episode numbers, the
 * episode count of its season and its progress.
 */
class ContinueWatchingItemsLoader(
    private val home: HomeRepository,
    private val entity: EmbyServerEntity,
    private val scope: CoroutineScope,
) {
    suspend fun load(api: EmbyItemsApi, ctx: EmbyRequestContext): List<ContinueWatchingItem> {
        val response = api.getResumeItems(
            ctx,
            EmbyItemsQuery(
                sortBy = "DatePlayed",
                sortOrder = "Descending",
                limit = 50,
                fields = "SeriesId,SeasonId,ProductionYear,EndDate,Status,ProviderIds,UserData,CanDelete,Path,CanDownload",
                enableImageTypes = "Primary,Backdrop,Thumb,Logo",
            ),
        )
        val items = response.items
        home.resumeItemSaver.saveResumeItems(entity.id, entity.name, ctx.userId, items)
        // The task runs as the coroutineScope block, so load continues only after it and any
        // children it starts have finished; its map is read below by season key, and a key missing
        // from it leaves the card's child count null.
        val counts = coroutineScope(ScopedTask(items, home, api, ctx, null, 12))
        val progressMap = loadProgressMap(ctx)
        return items.map { dto ->
            val seasonKey = if (dto.type.equals("Episode", ignoreCase = true)) {
                // Only episodes get a season key; an episode without seasonId falls back to its
                // parentId.
                dto.seasonId ?: dto.parentId
            } else null
            val childCount = counts[seasonKey]
            val isEpisode = dto.type.equals("Episode", ignoreCase = true)
            // A Primary entry in the imageTags map wins over primaryImageTag; this tag is the
            // fallback poster for episodes and the only poster source for other items.
            val tags = dto.imageTags["Primary"] ?: dto.primaryImageTag
            // Poster order for an episode: the series poster when both series id and series tag
            // exist, otherwise the parent thumb (300 wide) when both its tag and id exist,
            // otherwise the item's own poster, otherwise null. Other items use their own poster or
            // null.
            val poster = if (isEpisode) {
                val seriesId = dto.seriesId
                val seriesTag = dto.seriesPrimaryImageTag
                val thumbTag = dto.parentThumbImageTag
                val thumbId = dto.parentThumbItemId
                if (seriesTag == null || seriesId == null) {
                    if (thumbTag != null && thumbId != null) api.thumbUrl(ctx, thumbId, thumbTag, 300, 90)
                    else if (tags != null) api.posterUrl(ctx, dto.id.orEmpty(), tags, 400, 600, 90)
                    else null
                } else api.posterUrl(ctx, seriesId, seriesTag, 400, 600, 90)
            } else if (tags != null) api.posterUrl(ctx, dto.id.orEmpty(), tags, 400, 600, 90) else null
            // Episodes are grouped under their series; everything else uses its own id
            val itemKey = if (isEpisode) dto.seriesId ?: dto.id.orEmpty() else dto.id.orEmpty()
            // Episodes show the series name when present and fall back to the episode name.
            val title = if (isEpisode) dto.seriesName ?: dto.name else dto.name
            val userData = dto.userData
            // playedPercentage is passed both as a 0–1 fraction and as the raw value, e.g. 42.0
            // becomes 0.42f and 42.0. The last-played date is the server's, or the local progress
            // updatedAt as a string, or null when neither exists.
            ContinueWatchingItem(
                itemKey,
                dto.seriesId,
                entity.id,
                entity.name,
                title,
                dto.seriesName,
                dto.parentIndexNumber?.let { "\u7b2c${it}\u5b63" },
                dto.indexNumber?.let { "${it}\u96c6 " },
                dto.parentIndexNumber,
                dto.indexNumber,
                childCount,
                dto.productionYear,
                dto.genres,
                poster,
                userData?.playedPercentage?.let { (it / 100.0).toFloat() },
                userData?.playedPercentage,
                userData?.lastPlayedDate ?: progressMap[dto.id]?.updatedAt?.toString(),
                dto.providerIds,
                entity.customIconUrl,
                entity.providerType,
            )
        }
    }

    /**
     * Takes only the first emission of the progress flow and keys it by itemId, so a later entry
     * with the same itemId replaces an earlier one. Any failure gives an empty map, but
     * CancellationException is rethrown so cancelling load is not swallowed.
     */
    private suspend fun loadProgressMap(ctx: EmbyRequestContext): Map<String, PlaybackProgressEntity> =
        runCatching {
            home.playbackProgressDao.observeProgress(entity.id, ctx.userId).first().associateBy { it.itemId }
        }.getOrElse { if (it is CancellationException) throw it; emptyMap() }
}
