/*
 * Two seek directions, forward and backward, with no further state.
 */
package unnamed;

public enum SeekDirection {
    FORWARD,
    BACKWARD
}
