package unnamed

/**
 * The item a playback tracker scrobbles (PlaybackTrackingSnapshot.media), read the same way by
 * TraktScrobbler and SimklScrobbler: key identifies the item for de-duplication, tmdbId is the id
 * both services are sent, and season/number only matter for episodes.
 * No file of the tree builds one yet.
 */
data class ScrobbleItem(
    val key: String,
    val tmdbId: Int?,
    val type: ScrobbleMediaType,
    val season: Int?,
    val number: Int?,
)

/** The kind of a scrobbled item; the trackers send movies and episodes and skip anything else. */
enum class ScrobbleMediaType {
    MOVIE,
    EPISODE,
    OTHER,
}
