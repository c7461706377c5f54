package unnamed

/**
 * A playback tracker (the Trakt and Simkl scrobblers the trackers' TaskFactory makes, one per
 * player): told when the current item's playback ends, so it sends its stop for that item, and
 * disposed with the player.
 */
interface PlaybackListener {
    /** The player's current item, position and play state, each time it reports progress. */
    fun onPlaybackProgress(snapshot: PlaybackTrackingSnapshot)

    fun onPlaybackEnded()

    fun dispose()
}
