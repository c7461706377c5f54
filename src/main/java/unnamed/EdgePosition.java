/*
 * Four edge positions; ordinals zero to three follow declaration order.
 */
package unnamed;

public enum EdgePosition {
    START,
    END,
    TOP,
    BOTTOM;

}
