@file:JvmName("LiveTrackUtils")

package unnamed

/**
 * The side-loaded subtitles of [item] the player itself loads (one MediaItem subtitle
 * configuration each): the server's own files (a server stream without a download URL has none).
 */
fun embeddedSubtitles(item: PlaylistItem): ArrayList<SubtitleTrack> =
    item.subtitleTracks.filterTo(ArrayList()) { it.provenance == StreamSource.SERVER && it.uri.isNotBlank() }

/** The side-loaded subtitles of [item] the subtitle controller draws over the video: all but the server's. */
fun sourceSubtitles(item: PlaylistItem): ArrayList<SubtitleTrack> =
    item.subtitleTracks.filterTo(ArrayList()) { it.provenance != StreamSource.SERVER }

/** The track id under which [track] is offered and selected as an overlay subtitle. */
fun overlayKey(track: SubtitleTrack): String = "overlay:" + track.id
