package unnamed;

/**
 * Kind of a Trakt playback entry (serial name
 * "com.lantatro.streama.feature.trakt.presentation.playback.TraktPlaybackMediaType"): a paused
 * movie or a paused episode, the two kinds the playback sync builds.
 */
public enum MediaType6 {
    Movie,
    Episode
}
