/*
 * Five playback states, ending with UNKNOWN. No fields or behaviour are attached to the constants.
 */
package unnamed;

public enum PlaybackState3 {
    STOPPED,
    PLAYING,
    TRANSITIONING,
    PAUSED_PLAYBACK,
    UNKNOWN;

    PlaybackState3() {}
}
