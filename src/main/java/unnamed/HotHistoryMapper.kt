package unnamed

import com.lantatro.streama.core.database.entity.LocalSourceEntity

/**
 * Maps the local playback history rows that LocalLibraryQueries reads to the hot page's history
 * items. Every column is carried over as it is.
 */
object PlaybackHistoryMapper {
    @JvmStatic
    fun toUiModel(row: LocalPlaybackHistoryRow): HotHistoryItem =
        HotHistoryItem(
            row.playbackKey, row.mediaKey, row.sourceKey, row.sourceType, row.sourceId, row.sourceName,
            row.sourceIconUrl, row.sourceIconName, row.mediaId, row.title, row.subtitle, row.posterUrl,
            row.mediaType, row.detailLocator, row.playableId, row.seasonNumber, row.episodeNumber,
            row.episodeTitle, row.positionMillis, row.durationMillis, row.completed, row.lastPlayedAt,
        )

    /**
     * Groups the per-source history rows (newest first) into one SourceWithTracks per source, in
     * the order each source first appears, so the source played most recently comes first. The
     * rows carry no source updatedAt: the source's newest play stands in for it.
     */
    @JvmStatic
    fun groupBySource(rows: List<LocalPlaybackHistoryRow>): List<SourceWithTracks> =
        rows.groupBy { it.sourceKey }.values.map { tracks ->
            val first = tracks.first()
            SourceWithTracks(
                LocalSourceEntity(
                    first.sourceKey, first.sourceType, first.sourceId, first.sourceName,
                    first.sourceIconUrl, first.sourceIconName, first.lastPlayedAt,
                ),
                tracks,
            )
        }
}

/** One local source of the hot page's history grouped by source, with its latest plays. */
data class SourceItemUi(
    @JvmField val sourceKey: String,
    @JvmField val sourceType: String,
    @JvmField val sourceId: String,
    @JvmField val displayName: String,
    @JvmField val iconUrl: String?,
    @JvmField val iconName: String?,
    @JvmField val tracks: List<HotHistoryItem>,
)
