package unnamed;

/**
 * An event that TraktScrobbler's one consumer coroutine takes from its channel, in arrival order:
 * a playback {@link Snapshot}, the end of playback, or disposal. Named only by
 * Snapshot; it carries no members of its own.
 */
public interface TrackingUpdate {
}
