/*
 * Five named animation kinds, from NONE to ROTATE, with no data attached.
 */
package unnamed;

public enum AnimationType {
    NONE,
    HEARTBEAT,
    SHAKE,
    BREATH,
    ROTATE;
}
