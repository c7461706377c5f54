/*
 * Labels the kind of touch gesture in progress, with NONE when there is none.
 */
package unnamed;

public enum SwipeGesture {
    NONE,
    HORIZONTAL,
    BRIGHTNESS,
    VOLUME,
    LONG_PRESS_SPEED;
}
