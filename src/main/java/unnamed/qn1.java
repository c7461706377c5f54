/*
 * Two orientation constants, with Horizontal at ordinal 0 and Vertical at 1.
 */
package unnamed;

public enum qn1 {
    Horizontal,
    Vertical
}
