/*
 * Enumerates three window width classes, declared in the order COMPACT, MEDIUM, EXPANDED.
 */
package unnamed;

public enum WindowWidthClass {
    COMPACT,
    MEDIUM,
    EXPANDED;
}
