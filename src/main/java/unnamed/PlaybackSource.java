/*
 * Read-side view of a player giving play state, duration, seek preparation and item lookup, plus a
 * derived end check.
 */
package unnamed;

public interface PlaybackSource {
    boolean isPlaying();

    long getDurationMs();

    AnimationState getState();

    ItemSnapshot prepareSeek(long position);

    /**
     * A position equal to the duration already counts as ended, so 5000 against a duration of 5000
     * returns true.
     */
    default boolean isAtOrAfterDuration(long positionMs) {
        return positionMs >= getDurationMs();
    }

    Object getItemAt(long index);

    Object getCurrentItem();
}
