/*
 * Turns three Trakt lists into local media and playback-history rows under one Trakt source and
 * upserts them. The lists are watched episodes, paused movies and paused episodes. An entry is
 * dropped when it lacks a TMDB id, or, for episodes, a season or number. Paused entries are also
 * dropped unless their progress is strictly between 0 and 100. The surviving candidates are
 * reduced to one record per playback key and one media row per media key. The source, media and
 * history rows are then written in that order, each in its own performSuspending call.
 */
package unnamed

import com.lantatro.streama.core.database.entity.LocalMediaEntity
import com.lantatro.streama.core.database.entity.LocalPlaybackHistoryEntity
import com.lantatro.streama.core.database.entity.LocalSourceEntity
import com.lantatro.streama.feature.trakt.data.dto.TraktEpisodeDto
import com.lantatro.streama.feature.trakt.data.dto.TraktMoviePlaybackProgressDto
import com.lantatro.streama.feature.trakt.data.dto.TraktPlaybackProgressDto
import com.lantatro.streama.feature.trakt.data.dto.TraktShowHistoryDto
import java.time.Instant

/**
 * Copies the Trakt history and paused playback into the local library (local_sources,
 * local_media_index, local_playback_history) under one "trakt" source, so Trakt items show in the
 * local watch history. The last step of the Trakt sync (SessionRefresher.settingsFlow).
 */
class TraktLocalHistorySync(
    val repository: CacheRepository,
) {
    /**
     * Watched-history entries become completed records timed by watchedAt. Paused movies and
     * episodes become uncompleted records timed by pausedAt.
     */
    suspend fun syncTraktHistory(
        historyList: List<TraktShowHistoryDto>,
        moviePlaybackProgressList: List<TraktMoviePlaybackProgressDto>,
        playbackProgressList: List<TraktPlaybackProgressDto>
    ) {
        // Get the syncId and current time
        val cacheDao = repository
        // Taken once, so every entry without a usable timestamp, and the lastSyncedAt of a run
        // with no records, get the same value.
        val currentTimeMillis = System.currentTimeMillis()
        val syncId = "trakt"

        // Encode syncId into URI-safe format and prefix it
        val encodedSyncId = "trakt:" + syncId.replace("%", "%25", false).replace(":", "%3A", false)

        // Map all three lists into records, skipping entries without usable ids
        val mappedEntities = buildList<TraktLocalHistoryCandidate> {
            // A history entry needs a show, its ids, a TMDB id and an episode with both season and
            // number. A missing link at any level yields null, and the entry is skipped.
            for (dto in historyList) {
                val show = dto.show
                val entity = if (show != null) {
                    val ids = show.ids
                    if (ids != null) {
                        val tmdbId = ids.tmdb
                        if (tmdbId != null) {
                            val tvEp = dto.episode
                            val episodeId = if (tvEp != null) episodeMediaId(tvEp, tmdbId) else null
                            if (tvEp != null && episodeId != null) {
                                val watchedAt = parseTimestamp(currentTimeMillis, dto.watchedAt)
                                val mediaId = "tv:$tmdbId"
                                // When both title and originalTitle are blank or missing, the
                                // fixed placeholder label below is used, so a media row never gets
                                // an empty title.
                                val showTitle = TraktDisplay.showTitle(show) ?: ""

                                // Use unknown label if it's blank
                                val backupTitle = if (showTitle.isBlank()) "未知剧集" else showTitle

                                // Example: show TMDB 1399, season 1, episode 2 gives media key
                                // "trakt:trakt:tv%3A1399" and history key
                                // "trakt:trakt:tv%3A1399:episode%3Atmdb%3A1399%3A1%3A2". The
                                // episode title falls back to originalTitle and may stay null,
                                // unlike the show title.
                                buildRecord(
                                    encodedSyncId,
                                    mediaId,
                                    backupTitle,
                                    show.year?.toString(),
                                    TraktDisplay.posterUrl(show.images),
                                    "tv",
                                    "tmdb:$tmdbId",
                                    episodeId,
                                    tvEp.season,
                                    tvEp.number,
                                    tvEp.title?.takeIf { !it.isBlank() }
                                        ?: tvEp.originalTitle?.takeIf { !it.isBlank() },
                                    true,
                                    watchedAt
                                )
                            } else {
                                null
                            }
                        } else {
                            null
                        }
                    } else {
                        null
                    }
                } else {
                    null
                }
                if (entity != null) {
                    add(entity)
                }
            }

            for (dto in moviePlaybackProgressList) {
                val progress = dto.progress
                // Keeps only progress strictly inside (0, 100). For example, 42.5 is kept, while
                // 0.0 and 100.0 are dropped.
                val entity = if (!(progress <= 0.0) && !(progress >= 100.0)) {
                    val movie = dto.movie
                    if (movie == null) {
                        null
                    } else {
                        val ids = movie.ids
                        if (ids != null) {
                            val tmdbId = ids.tmdb
                            if (tmdbId != null) {
                                val watchedAt = parseTimestamp(currentTimeMillis, dto.pausedAt)
                                val mediaId = "movie:$tmdbId"
                                val movieTitle = movie.title?.takeIf { !it.isBlank() }
                                    ?: movie.originalTitle?.takeIf { !it.isBlank() }
                                    ?: ""

                                // Use unknown label if it's blank
                                val backupTitle = if (movieTitle.isBlank()) "未知电影" else movieTitle

                                // A movie is its own playable item: playableId "movie:tmdb:<id>"
                                // sits under mediaId "movie:<id>". TMDB 603 gives history key
                                // "trakt:trakt:movie%3A603:movie%3Atmdb%3A603", with no season,
                                // episode or episode title.
                                buildRecord(
                                    encodedSyncId,
                                    mediaId,
                                    backupTitle,
                                    movie.year?.toString(),
                                    TraktDisplay.posterUrl(movie.images),
                                    "movie",
                                    "tmdb:$tmdbId",
                                    "movie:tmdb:$tmdbId",
                                    null,
                                    null,
                                    null,
                                    false,
                                    watchedAt
                                )
                            } else {
                                null
                            }
                        } else {
                            null
                        }
                    }
                } else {
                    null
                }
                if (entity != null) {
                    add(entity)
                }
            }

            // Built exactly like the watched-history episodes, except completed is false and the
            // time comes from pausedAt. An episode that is both watched and paused yields the same
            // playback key twice, and the step below keeps only one.
            for (dto in playbackProgressList) {
                val progress = dto.progress
                val entity = if (!(progress <= 0.0) && !(progress >= 100.0)) {
                    val show = dto.show
                    if (show != null) {
                        val ids = show.ids
                        if (ids != null) {
                            val tmdbId = ids.tmdb
                            if (tmdbId != null) {
                                val episodeInfo = dto.episode
                                val episodeId = if (episodeInfo != null) episodeMediaId(episodeInfo, tmdbId) else null
                                if (episodeInfo != null && episodeId != null) {
                                    val watchedAt = parseTimestamp(currentTimeMillis, dto.pausedAt)
                                    val mediaId = "tv:$tmdbId"
                                    val showTitle = TraktDisplay.showTitle(show) ?: ""

                                    // Use unknown label if it's blank
                                    val backupTitle = if (showTitle.isBlank()) "未知剧集" else showTitle

                                    buildRecord(
                                        encodedSyncId,
                                        mediaId,
                                        backupTitle,
                                        show.year?.toString(),
                                        TraktDisplay.posterUrl(show.images),
                                        "tv",
                                        "tmdb:$tmdbId",
                                        episodeId,
                                        episodeInfo.season,
                                        episodeInfo.number,
                                        episodeInfo.title?.takeIf { !it.isBlank() }
                                            ?: episodeInfo.originalTitle?.takeIf { !it.isBlank() },
                                        false,
                                        watchedAt
                                    )
                                } else {
                                    null
                                }
                            } else {
                                null
                            }
                        } else {
                            null
                        }
                    } else {
                        null
                    }
                } else {
                    null
                }
                if (entity != null) {
                    add(entity)
                }
            }
        }

        // Keep the newest record per watch key
        val latestRecords = mappedEntities.groupBy { it.history.playbackKey }.values.map { group ->
            group.maxBy { it.history.lastPlayedAt }
        }
        // latestRecords keeps, per playbackKey, the record with the greatest lastPlayedAt. maxBy
        // keeps the first of equal maxima, and history entries are added first, so on a tie the
        // completed record wins over a paused one.
        val sortedRecords = latestRecords.sortedByDescending { it.history.lastPlayedAt }

        // Keep the media of the newest record per media id
        val latestMedia = sortedRecords.groupBy { it.media.mediaKey }.values.map { group ->
            group.maxBy { it.history.lastPlayedAt }.media
        }
        // A show with several episode records gets one media row, taken from its newest record, so
        // the row's updatedAt is that record's time.
        val sortedMedia = latestMedia.sortedByDescending { it.updatedAt }

        val newest = sortedRecords.firstOrNull()
        // sortedRecords is newest first, so the source's lastSyncedAt is the newest record time.
        // With no records it is the time read at the start.
        val lastSyncedAt = if (newest != null) newest.history.lastPlayedAt else currentTimeMillis
        // The source row is built and upserted even when no entry survived the mapping.
        val source = LocalSourceEntity(encodedSyncId, "trakt", "trakt", "Trakt", null, "trakt", lastSyncedAt)
        val watchRecords = sortedRecords.mapTo(ArrayList(sortedRecords.size)) { it.history }
        val batch = TraktSyncBatch(source, sortedMedia, watchRecords)

        val sourceDao = cacheDao.dao
        FlowUtils.performSuspending({ connection -> sourceDao.database.localSourceDao().upsertAdapter.upsert(connection, source) }, sourceDao.database, false, true)
        // Empty media or record lists skip their write call. Only the source row is then upserted.
        if (!batch.media.isEmpty()) {
            val mediaDao = cacheDao.dao
            FlowUtils.performSuspending({ connection -> mediaDao.database.localMediaDao().upsertAdapter.upsert(connection, batch.media) }, mediaDao.database, false, true)
        }
        if (!batch.records.isEmpty()) {
            val recordDao = cacheDao.dao
            FlowUtils.performSuspending({ connection -> recordDao.database.localPlaybackHistoryDao().upsertAdapter.upsert(connection, batch.records) }, recordDao.database, false, true)
        }
    }

    /**
     * The playable id of a TMDB episode, in the form of the movie ids above
     * ("episode:tmdb:<show tmdb id>:<season>:<number>"). Null without a season or number.
     */
    private fun episodeMediaId(episode: TraktEpisodeDto, tmdbId: Int): String? {
        val season = episode.season ?: return null
        val number = episode.number ?: return null
        return "episode:tmdb:$tmdbId:$season:$number"
    }

    /** An ISO-8601 instant as epoch millis; a missing or unparseable time gives fallbackMillis. */
    private fun parseTimestamp(fallbackMillis: Long, value: String?): Long {
        // A null or blank value returns the fallback without calling the parser.
        if (value.isNullOrBlank()) return fallbackMillis
        // runCatching turns a parse exception into null, which also selects fallbackMillis.
        return runCatching { Instant.parse(value).toEpochMilli() }.getOrNull() ?: fallbackMillis
    }

    /**
     * One media row and its playback row. Keys are built as PlaybackHistoryRecorder builds them:
     * the parent key, ":" and the escaped id ("%" as "%25", ":" as "%3A"). Trakt gives no position
     * or duration, so the position is 0 and the duration unknown.
     */
    private fun buildRecord(
        sourceKey: String,
        mediaId: String,
        title: String,
        subtitle: String?,
        posterUrl: String?,
        mediaType: String,
        detailLocator: String,
        playableId: String,
        seasonNumber: Int?,
        episodeNumber: Int?,
        episodeTitle: String?,
        completed: Boolean,
        watchedAt: Long,
    ): TraktLocalHistoryCandidate {
        // Escaping the ids keeps the ':' separators unambiguous. For example, mediaId "tv:1399" is
        // stored as the "tv%3A1399" part of the key.
        val mediaKey = sourceKey + ":" + escapeKey(mediaId)
        val media = LocalMediaEntity(mediaKey, sourceKey, mediaId, title, subtitle, posterUrl, mediaType, detailLocator, watchedAt)
        // The playableId is escaped the same way, so the history key is always the media key, one
        // ':' and the escaped playable id.
        val history = LocalPlaybackHistoryEntity(
            mediaKey + ":" + escapeKey(playableId),
            mediaKey,
            sourceKey,
            playableId,
            seasonNumber,
            episodeNumber,
            episodeTitle,
            0L,
            null,
            completed,
            watchedAt,
        )
        return TraktLocalHistoryCandidate(media, history)
    }

    /**
     * For example, "a%:b" becomes "a%25%3Ab". In the reverse order, the '%' that "%3A" introduces
     * would be escaped again to "%253A".
     */
    private fun escapeKey(value: String): String = value.replace("%", "%25", false).replace(":", "%3A", false)
}

/** The rows one Trakt history sync writes: its source, the media and their playback records. */
class TraktSyncBatch(
    @JvmField val source: LocalSourceEntity,
    @JvmField val media: List<LocalMediaEntity>,
    @JvmField val records: List<LocalPlaybackHistoryEntity>,
)
