/*
 * Three playback commands: START, PAUSE and STOP, with ordinals 0, 1 and 2.
 */
package unnamed;

public enum PlaybackAction {
    START,
    PAUSE,
    STOP;
}
