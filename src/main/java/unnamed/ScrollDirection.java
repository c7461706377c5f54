/*
 * Enum with exactly two constants for scroll direction, BACKWARD and FORWARD.
 */
package unnamed;

public enum ScrollDirection {
   BACKWARD,
   FORWARD
}
