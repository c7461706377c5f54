package unnamed

/**
 * The current item's playback ended (PlaybackListener.onPlaybackEnded): TraktScrobbler sends STOP
 * for the item it is tracking, if any, and forgets it.
 */
data object Clear : TrackingUpdate

/**
 * The tracker was disposed with its player: TraktScrobbler's consumer coroutine ends, so events
 * queued after it are never handled.
 */
data object Stop : TrackingUpdate

/**
 * Where an item stood when it crossed the watched threshold and got its STOP; once an item has one,
 * TraktScrobbler sends no more START or PAUSE for it.
 */
data class WatchedProgress(val positionMs: Long, val durationMs: Long)
