/*
 * Three playback speeds, ordered SLOW, MEDIUM, FAST with ordinals 0 to 2.
 */
package unnamed;

public enum PlaybackSpeed {
    SLOW,
    MEDIUM,
    FAST;
}
