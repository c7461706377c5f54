package com.lantatro.streama.feature.home.presentation.state

/**
 * Stands first in the factories below so that only calls by field name reach them: a call with
 * positional arguments keeps going to the Java constructor, whose parameter order differs.
 */
class NamedArgumentsOnly private constructor()

/**
 * A hero item built the Kotlin way, by field name: id, title, supportingText and body are
 * required, every other field is null unless given and genres is empty.
 */
fun HomeHeroItem(
    vararg namedOnly: NamedArgumentsOnly,
    id: String,
    title: String,
    supportingText: String,
    body: String,
    serverId: String? = null,
    imageUrl: String? = null,
    badge: String? = null,
    rating: Double? = null,
    progress: Float? = null,
    logoUrl: String? = null,
    productionYear: Int? = null,
    genres: List<String> = emptyList(),
): HomeHeroItem =
    HomeHeroItem(id, serverId, title, supportingText, body, imageUrl, badge, rating, progress, logoUrl, productionYear, genres)

/**
 * A media item built the Kotlin way, by field name: id, title, displayTitle and supportingText
 * are required, every other field is null unless given.
 */
fun HomeMediaItem(
    vararg namedOnly: NamedArgumentsOnly,
    id: String,
    title: String,
    displayTitle: String,
    supportingText: String,
    targetEpisodeId: String? = null,
    serverId: String? = null,
    imageUrl: String? = null,
    posterUrl: String? = null,
    backdropUrl: String? = null,
    progress: Float? = null,
    badge: String? = null,
    rating: Float? = null,
    mediaTypeLabel: String? = null,
    year: Int? = null,
    episodeNumber: Int? = null,
    seasonEpisodeCount: Int? = null,
    headline: String? = null,
    subtitle: String? = null,
    seasonNumber: Int? = null,
    playbackPositionTicks: Long? = null,
    lastPlayedDate: String? = null,
): HomeMediaItem =
    HomeMediaItem(
        id, targetEpisodeId, serverId, title, displayTitle, supportingText, imageUrl, posterUrl, backdropUrl, progress,
        badge, rating, mediaTypeLabel, year, episodeNumber, seasonEpisodeCount, headline, subtitle, seasonNumber,
        playbackPositionTicks, lastPlayedDate,
    )
