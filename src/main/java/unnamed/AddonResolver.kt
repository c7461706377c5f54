/*
 * Converts show, movie, calendar and history DTOs into display items, then fills those items in
 * with TMDB metadata fetched through MetaCacheRepository. The companion converters copy the same
 * title into both the title and the fallbackTitle, and use a fixed placeholder when no name is
 * present. The resolve methods later replace the title with the metadata title, keep each item's
 * own value wherever the metadata field is null, and pass the fallbackTitle along to the lookup.
 * List methods run one lookup per item concurrently and return results in input order. Calendar
 * items are then grouped by day relative to today in the system zone.
 */
package unnamed

import com.lantatro.streama.core.database.entity.MediaIdentityEntity
import com.lantatro.streama.feature.trakt.data.dto.TraktCalendarShowDto
import com.lantatro.streama.feature.trakt.data.dto.TraktMovieDto
import com.lantatro.streama.feature.trakt.data.dto.TraktShowDto
import com.lantatro.streama.feature.trakt.data.dto.TraktShowHistoryDto
import com.lantatro.streama.feature.trakt.presentation.screen.TraktWatchlistFilter as MediaType
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import unnamed.CalendarEntry as GroupedCalendarSection
import unnamed.CalendarItem as CalendarEpisodeItem
import unnamed.HistoryItem as WatchHistoryItem
import unnamed.TmdbLocalizedMedia as MediaMeta
import unnamed.WatchlistItem as MediaDetailItem
import java.time.Duration
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter

class AddonResolver(val api: MetaCacheRepository) {

    /**
     * Resolves every item first and groups afterwards, so the day sections hold titles and posters
     * that are already resolved. The cast on the grouped result is unchecked.
     */
    suspend fun mapCalendarItems(items: ArrayList<CalendarEpisodeItem>): List<GroupedCalendarSection> {
        // Items resolve concurrently and keep their input order, as the watchlist items do.
        val mapped: List<CalendarEpisodeItem> = coroutineScope { items.map { async { resolveCalendarItem(it) } }.awaitAll() }
        // Reads the zone once, so that "today" and the grouping are measured in the same zone.
        val zone = systemZone
        val today = LocalDate.now(zone)
        @Suppress("UNCHECKED_CAST")
        return DateLabels.groupByDay(mapped, today, zone) as List<GroupedCalendarSection>
    }

    /**
     * The calendar counterpart of resolvePlayableItem: the show's TMDB metadata gives the title,
     * and its poster where it has one. Without a TMDB id the item comes back as given.
     */
    suspend fun resolveCalendarItem(item: CalendarEpisodeItem): CalendarEpisodeItem {
        val tmdbId = item.tmdbId ?: return item
        val resolved: MediaMeta = api.getTvMeta(tmdbId, item.fallbackTitle)
        return item.copy(title = resolved.title, posterUrl = resolved.posterUrl ?: item.posterUrl)
    }

    /**
     * The title always comes from the metadata, but fallbackTitle is copied from the item, so the
     * original name survives for later lookups. Shows use getTvMeta; movies go through
     * getOrFetchMeta, which is given a cache key and a fetch block.
     */
    suspend fun resolvePlayableItem(item: MediaDetailItem): MediaDetailItem {
        val tmdbId = item.tmdbId ?: return item
        val resolved: MediaMeta =
            when (item.type) {
                MediaType.Shows -> api.getTvMeta(tmdbId, item.fallbackTitle)
                // For example, tmdbId 603 gives the cache key "movie:603".
                MediaType.Movies ->
                    api.getOrFetchMeta(
                        "movie:$tmdbId",
                        item.fallbackTitle,
                        { MetadataFetchCoroutine(api, tmdbId, 0).run() as MediaMeta? },
                    )
                // Any other media type is returned unchanged.
                else -> return item
            }
        // The constructor arguments are positional, so their order must match the MediaDetailItem
        // declaration. For example, if the item's year is "2019" and resolved.year is null, the
        // result keeps "2019".
        return MediaDetailItem(
            item.id,
            resolved.title,
            item.fallbackTitle,
            resolved.year ?: item.year,
            item.type,
            item.tmdbId,
            resolved.posterUrl ?: item.posterUrl,
            resolved.backdropUrl ?: item.backdropUrl,
            resolved.overview ?: item.overview,
            resolved.rating ?: item.rating,
        )
    }

    /**
     * The history counterpart of resolvePlayableItem: items resolve concurrently and keep their
     * input order. A show's TMDB metadata gives the title (and the line built from it), and the
     * year, images, overview and rating where it has them. Without a TMDB id an item comes back as
     * given.
     */
    suspend fun enrichHistoryItems(items: List<WatchHistoryItem>): List<WatchHistoryItem> =
        coroutineScope { items.map { async { resolveHistoryItem(it) } }.awaitAll() }

    suspend fun resolveHistoryItem(item: WatchHistoryItem): WatchHistoryItem {
        val tmdbId = item.tmdbId ?: return item
        val resolved: MediaMeta = api.getTvMeta(tmdbId, item.fallbackTitle)
        // displayLabel is rebuilt from the resolved title. Without that, the subtitle would still
        // show the title from the DTO while the title field shows the new one.
        return item.copy(
            title = resolved.title,
            displayLabel = subtitleLine(resolved.title, item.episodeLabel, item.watchedAtLabel),
            year = resolved.year ?: item.year,
            posterUrl = resolved.posterUrl ?: item.posterUrl,
            backdropUrl = resolved.backdropUrl ?: item.backdropUrl,
            overview = resolved.overview ?: item.overview,
            rating = resolved.rating ?: item.rating,
        )
    }

    companion object {
        /**
         * ZoneId.systemDefault() is read once, when the companion is initialised. Later changes to
         * the default zone do not reach this field.
         */
        @JvmField
        val systemZone: ZoneId = ZoneId.systemDefault()

        @JvmField
        val shortDateTimeFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("MM-dd HH:mm")

        /**
         * A null season or episode becomes 0. Each number is padded to at least two digits and
         * never truncated, and a fixed suffix follows each one. For example, season 1 episode 5
         * gives "01" + suffix + "05" + suffix, and season 123 stays "123".
         */
        @JvmStatic
        fun episodeLabel(season: Int?, episode: Int?): String =
            (season ?: 0).toString().padStart(2, '0') + "\u5b63" +
                (episode ?: 0).toString().padStart(2, '0') + "\u96c6"

        /**
         * Gives title, space, episode text, space, middle dot, space, watched label.
         */
        @JvmStatic
        fun subtitleLine(title: String, episodeText: String, watchedLabel: String): String =
            "$title $episodeText \u00b7 $watchedLabel"

        @JvmStatic
        fun toCalendarItem(dto: TraktCalendarShowDto, identity: MediaIdentityEntity?): CalendarEpisodeItem {
            val episode = dto.episode
            val show = dto.show
            // A null show or a null title falls to "", and the next line replaces any blank name
            // with the placeholder.
            val name = (if (show != null) TraktDisplay.showTitle(show) else null) ?: ""
            val title = if (name.isBlank()) "\u672a\u77e5\u5267\u96c6" else name
            val episodeText = episodeLabel(episode?.season, episode?.number)
            // The day label is computed relative to today when this function runs, and is not
            // updated afterwards.
            val dayLabel = DateLabels.formatTime(dto.firstAired, LocalDate.now(ZoneId.systemDefault()), ZoneId.systemDefault())
            return CalendarEpisodeItem(
                title,
                title,
                episodeText,
                dayLabel,
                dto.firstAired,
                show?.ids?.tmdb,
                if (show != null) TraktDisplay.posterUrl(show.images) else null,
                identity?.id,
                identity?.serverId,
                episode?.season,
                episode?.number,
            )
        }

        @JvmStatic
        fun toHistoryItem(dto: TraktShowHistoryDto, identity: MediaIdentityEntity?): WatchHistoryItem {
            val show = dto.show
            val name = (if (show != null) TraktDisplay.showTitle(show) else null) ?: ""
            val title = if (name.isBlank()) "\u672a\u77e5\u5267\u96c6" else name
            val episode = dto.episode
            val episodeText = episodeLabel(episode?.season, episode?.number)
            // A null, blank or unparseable watchedAt becomes null and gives the fixed "unknown
            // time" label. Instant.parse accepts only an ISO-8601 instant such as one ending in
            // "Z".
            val watchedAt =
                dto.watchedAt
                    ?.takeIf { !it.isBlank() }
                    ?.let { runCatching { Instant.parse(it) }.getOrNull() }
            val watchedLabel =
                if (watchedAt == null) {
                    "\u89c2\u770b\u65f6\u95f4\u672a\u77e5"
                } else {
                    val elapsed = Duration.between(watchedAt, Instant.now())
                    // The label is chosen by elapsed time. Under 60 minutes shows minutes, with a
                    // floor of 1, so 20 seconds ago shows 1. A future timestamp gives a negative
                    // duration, which also lands here and is shown as 1. For example, 90 minutes
                    // has toMinutes 90 and toHours 1, so it takes the hours branch with "1".
                    if (elapsed.toMinutes() < 60L) {
                        "${elapsed.toMinutes().coerceAtLeast(1L)} \u5206\u949f\u524d"
                    } else if (elapsed.toHours() < 24L) {
                        "${elapsed.toHours()} \u5c0f\u65f6\u524d"
                    } else {
                        // At 24 hours or more, the exact moment is shown in the system zone.
                        shortDateTimeFormatter.format(watchedAt.atZone(systemZone))
                    }
                }
            // Uses the history entry id when present. Otherwise the key is the show's trakt id
            // joined to the label, for example "42-" + label. A null show or id gives the text
            // "null" in that position.
            val key = dto.id?.toString() ?: "${show?.ids?.trakt}-$watchedLabel"
            return WatchHistoryItem(
                key,
                title,
                title,
                show?.ids?.tmdb,
                episodeText,
                watchedLabel,
                subtitleLine(title, episodeText, watchedLabel),
                episode?.season,
                episode?.number,
                show?.year?.toString() ?: "",
                if (show != null) TraktDisplay.posterUrl(show.images) else null,
                if (show != null) TraktDisplay.backdropUrl(show.images) else null,
                show?.overview,
                show?.rating,
                identity?.id,
                identity?.serverId,
            )
        }

        @JvmStatic
        fun movieToMediaItem(dto: TraktMovieDto): MediaDetailItem {
            val images = dto.images
            val ids = dto.ids
            val name =
                dto.title?.takeIf { !it.isBlank() }
                    ?: dto.originalTitle?.takeIf { !it.isBlank() }
                    ?: ""
            val title = if (name.isBlank()) "\u672a\u77e5\u7535\u5f71" else name
            val id = ids?.tmdb?.toString() ?: ids?.trakt?.toString() ?: title
            val year = dto.year?.toString() ?: ""
            return MediaDetailItem(
                id,
                title,
                title,
                year,
                MediaType.Movies,
                ids?.tmdb,
                TraktDisplay.posterUrl(images),
                TraktDisplay.backdropUrl(images),
                dto.overview,
                dto.rating,
            )
        }

        @JvmStatic
        fun showToMediaItem(dto: TraktShowDto): MediaDetailItem {
            val images = dto.images
            val ids = dto.ids
            var title = TraktDisplay.showTitle(dto) ?: ""
            if (title.isBlank()) {
                title = "\u672a\u77e5\u5267\u96c6"
            }
            val id = ids?.tmdb?.toString() ?: ids?.trakt?.toString() ?: title
            val year = dto.year?.toString() ?: ""
            return MediaDetailItem(
                id,
                title,
                title,
                year,
                MediaType.Shows,
                ids?.tmdb,
                TraktDisplay.posterUrl(images),
                TraktDisplay.backdropUrl(images),
                dto.overview,
                dto.rating,
            )
        }
    }
}
