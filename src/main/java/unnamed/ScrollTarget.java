/*
 * Three places a scroll can aim for: a plain scroll, the top or the bottom.
 */
package unnamed;

public enum ScrollTarget {
    SCROLL,
    TOP,
    BOTTOM;
}
