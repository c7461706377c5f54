/*
 * Two layout choices, Split and Stacked, plus a shared Companion instance.
 */
package unnamed;

public enum TwoPaneMode {
    Split,
    Stacked;

    public static final TwoPaneModeCompanion Companion = new TwoPaneModeCompanion();
}
