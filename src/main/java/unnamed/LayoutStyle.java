/*
 * Two layout styles; CARD has ordinal zero and HORIZONTAL one.
 */
package unnamed;

public enum LayoutStyle {
    CARD,
    HORIZONTAL;

}
